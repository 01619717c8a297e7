/*
 * Supplies the NIM SDK's notification layer with names, titles and avatars for chat accounts.
 * Every lookup goes through getUserInfo, which converts the string account with
 * MessageHelper.formatYXAccount and then asks UserInfoEntityProvider. A session id that converts
 * to 0 is treated as the system sender: it gets the fixed name "系统" and the system-message icon.
 * Avatars are loaded synchronously through Glide with a short timeout, and a bundled drawable is
 * used when that fails.
 */
package com.lib.common.third.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.lib.base.utils.LogUtils;
import com.lib.base.utils.ScreenUtils;
import com.lib.common.R;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import com.bumptech.glide.request.RequestOptions;

import java.util.concurrent.TimeUnit;

public class PushUserInfoProvider implements UserInfoProvider {

    private static final String TAG = "PushUserInfoProvider";

    /**
     * Kept for the provider's lifetime; both the Glide requests and the drawable lookups go
     * through it.
     */
    private Context context;

    public PushUserInfoProvider(Context context) {
        this.context = context;
    }

    @Override
    public UserInfo getUserInfo(String account) {
        LogUtils.d(TAG,"getUserInfo account:"+account);
        long yxAccount = MessageHelper.INSTANCE.formatYXAccount(account);
        return UserInfoEntityProvider.INSTANCE.getUserInfo(yxAccount);
    }

    @Override
    public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
        LogUtils.d(TAG,"getDisplayNameForMessageNotifier:"+account);
        // The system check uses sessionId while the name lookup uses account. A message from any
        // account in a session that converts to 0 therefore shows "系统".
        long yxAccount = MessageHelper.INSTANCE.formatYXAccount(sessionId);
        if (yxAccount == 0L) {
            return "系统";
        }
        UserInfo info = getUserInfo(account);
        if (info != null) {
            return info.getName();
        }
        // An unknown non-system account gets an empty name here, while the title method below
        // returns null.
        return "";
    }

    @Override
    public String getDisplayTitleForMessageNotifier(IMMessage imMessage) {
        LogUtils.d(TAG,"getDisplayTitleForMessageNotifier:");
        UserInfo info = getUserInfo(imMessage.getFromAccount());
        if (info != null) {
            return info.getName();
        }
        return null;
    }

    @Override
    public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
        int defaultResId = R.drawable.common_notification_avatar_default;
        long sessionIds = MessageHelper.INSTANCE.formatYXAccount(sessionId);
        if (sessionIds == 0L) {
            defaultResId = R.drawable.ic_system_message;
        }
        UserInfo uinfo;
        // Only P2P sessions look up an avatar URL; other session types go straight to the default
        // image.
        String url = SessionTypeEnum.P2P == sessionType && (uinfo = getUserInfo(sessionId)) != null ? uinfo.getAvatar() : null;
        LogUtils.d(TAG, "getAvatarForMessageNotifier:" + url);
        Bitmap bitmap = TextUtils.isEmpty(url) ? null : getNotificationBitmapFromCache(url);
        if (bitmap == null) {
            // Reached when there is no URL or when the load failed or timed out; a drawable that
            // is not a BitmapDrawable leaves the result null.
            Drawable drawable = context.getResources().getDrawable(defaultResId);
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            }
        }
        return bitmap;
    }

    public Bitmap getNotificationBitmapFromCache(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // The target is a 48dp square converted to pixels, center-cropped.
        int size = ScreenUtils.dip2px(48);
        try {
            // submit().get blocks the calling thread for at most 400 ms; a timeout or any load
            // error is caught and returned as null.
            return (Bitmap) Glide.with(context).asBitmap()
                    .load(url).apply(new RequestOptions().centerCrop().override(size, size))
                    .submit().get(400, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
