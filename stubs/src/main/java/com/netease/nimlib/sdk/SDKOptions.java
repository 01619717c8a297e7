// Stand-in for NetEase NIM IM's SDKOptions (IM SDK, not served here).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class SDKOptions {
    public String appKey;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UserInfoProvider userInfoProvider;
    public MessageNotifierCustomization messageNotifierCustomization;
    public MixPushConfig mixPushConfig;
    public String sdkStorageRootPath;
    public boolean asyncInitSDK;
    public boolean checkManifestConfig;
    public boolean enableFcs;
    public boolean reducedIM;
    public boolean notifyStickTopSession;
    public boolean shouldConsiderRevokedMessageUnreadCount;
}
