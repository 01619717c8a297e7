// Stand-in for NetEase NIM IM's UserInfoProvider (IM SDK, not served here): the app's user data for notifications.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface UserInfoProvider {

    UserInfo getUserInfo(String account);

    String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType);

    String getDisplayTitleForMessageNotifier(IMMessage message);

    android.graphics.Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId);
}
