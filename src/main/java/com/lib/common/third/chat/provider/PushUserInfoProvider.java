/*
 * Supplies user names, titles and avatars to the IM SDK for message notifications. Accounts are
 * converted to numeric IDs by MessageUtils and looked up through UserInfoEntityProvider. An ID of
 * 0 is treated as the system sender, which gets a fixed display name and a system icon. Avatars
 * are loaded through Glide with a short blocking wait, and a bundled drawable is used when no
 * bitmap arrives.
 */
package com.lib.common.third.chat.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.lib.base.utils.LogUtils;
import com.lib.base.utils.ScreenUtils;
import com.lib.common.R;
import com.lib.common.third.chat.MessageUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.concurrent.TimeUnit;

import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

public class PushUserInfoProvider implements UserInfoProvider {
    /**
     * Used for resources and for Glide requests.
     */
    private Context context;
    private static final String TAG = "PushUserInfoProvider";
    public PushUserInfoProvider(Context context) {
        this.context = context;
    }


    /**
     * 获取用户信息
     */
    @Override
    public  UserInfo getUserInfo(String account) {
        LogUtils.d(TAG,"getUserInfo account:"+ account);
        // The string account is converted to the numeric ID that UserInfoEntityProvider takes.
        long YAccount = MessageUtils.INSTANCE.formatYXAccount(account);
        return UserInfoEntityProvider.INSTANCE.getUserInfo(YAccount);
    }


    @Override
    public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
        LogUtils.d(TAG,"getDisplayNameForMessageNotifier:"+ account);
        // The system check uses sessionId, while the name lookup below uses account. A sessionId
        // that converts to 0 yields the fixed system label whatever the account is.
        long YAccount = MessageUtils.INSTANCE.formatYXAccount(sessionId);
        if(YAccount == 0){
            return "系统";
        }
        UserInfo userInfo = getUserInfo(account);
        if(userInfo != null) {
            return userInfo.getName();
        }else{
            // An unknown user gets an empty name rather than null.
            return "";
        }
    }

    @Override
    public String getDisplayTitleForMessageNotifier(IMMessage message) {
        LogUtils.d(TAG,"getDisplayTitleForMessageNotifier:");
        UserInfo userInfo = getUserInfo(message.getFromAccount());
        // Stays null when the sender's info is not found.
        String name = null;
        if(userInfo != null){
            name = userInfo.getName();
        }
        return name;
    }

    @Override
    public Bitmap getAvatarForMessageNotifier(SessionTypeEnum ste, String account) {
        Bitmap bitmap = null;
        String url = null;
        // The default avatar drawable is swapped for the system icon when the account converts to
        // 0.
        int idef = R.drawable.common_notification_avatar_default;
        long YAccount = MessageUtils.INSTANCE.formatYXAccount(account);
        if(YAccount == 0){
            idef = R.drawable.ic_system_message;
        }
        // Only one-to-one sessions look up a user avatar; other session types go straight to the
        // drawable fallback.
        if(SessionTypeEnum.P2P == ste) {
            UserInfo userInfo = getUserInfo(account);
            if (userInfo != null) {
                url = userInfo.getAvatar();
            }
        }
        LogUtils.d(TAG,"getAvatarForMessageNotifier:"+url);
        if(!TextUtils.isEmpty(url)) {
            bitmap = getNotificationBitmapFromCache(url);
        }
        // If the fallback drawable is not a BitmapDrawable, null is returned.
        if(bitmap == null) {
            Drawable d = context.getResources().getDrawable(idef);
            if(d instanceof BitmapDrawable) {
                return ((BitmapDrawable) d).getBitmap();
            }
        }
        return bitmap;
    }

    /**
     * 下载推送需要大头像
     */
    public  Bitmap getNotificationBitmapFromCache(String url) {
        if(TextUtils.isEmpty(url)){
            return null;
        }
        Bitmap bitmap = null;
        // Requests a square of 48 dp, converted to pixels by ScreenUtils, with center crop.
        final int size = ScreenUtils.dip2px(48);
        FutureTarget<Bitmap> target = null;
        try {
            target = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions().centerCrop().override(size, size))
                    .submit();
            // Blocks the calling thread for at most 400 ms. A timeout, load error or interruption
            // lands in the catch and leaves bitmap null, which the avatar method replaces with the
            // default drawable.
            bitmap = target.get(400, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            if (target != null) {
                // Clears the pending request so a load that finishes late no longer holds the
                // target.
                Glide.with(context).clear(target);
            }
        }
        return bitmap;
    }


}
