/*
 * Supplies notification texts for incoming chat messages through the NetEase IM SDK's notifier
 * customization hook. The notification body uses the message's own push content when it has one,
 * and otherwise formats the message through MessageUtils. The ticker converts the sender's IM
 * account to a numeric id and looks that id up in UserInfoEntityProvider to show a nickname.
 * Revocation tips are always empty.
 */
package com.lib.common.third.chat;

import com.lib.common.bean.MsgResponse;
import com.lib.common.third.chat.provider.UserInfoEntityProvider;
import com.lib.netease.push.CustomUserInfo;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class AppMessageNotifier implements MessageNotifierCustomization {


    @Override
    public String makeNotifyContent(String nick, IMMessage message) {
        CharSequence pushContent = null;
        String content = null;
        if (message != null) {
            pushContent = message.getPushContent();
        }
        // An empty push content counts as missing, so both null and "" take the formatting path.
        boolean noPushContent = pushContent == null || pushContent.length() == 0 ;
        if (noPushContent) {
            MessageUtils messageUtils = MessageUtils.INSTANCE;
            MsgResponse msgResponse = messageUtils.executeFormatMessage(message);
            // A message that cannot be formatted gets the fixed generic text, while one that
            // formats but yields no content gets an empty string.
            if (msgResponse != null) {
                String executeFormatContent = messageUtils.executeFormatContent(msgResponse);
                if (executeFormatContent != null) {
                    content = executeFormatContent;
                } else {
                    content = "";
                }
            } else {
                content = "您收到一条新消息";
            }
        } else {
            if (message != null) {
                content = message.getPushContent();
            }
        }


        return content;
    }

    @Override
    public String makeTicker(String nick, IMMessage message) {
        String from = null;
        if (message != null) {
            from = message.getFromAccount();
        }
        boolean noFrom = from == null || from.length() == 0;
        if (noFrom) {
            return "新消息";
        }
        // The IM account string is converted to the app's numeric user id before the provider
        // lookup.
        long accountId = MessageUtils.INSTANCE.formatYXAccount(from);
        CustomUserInfo userInfo = UserInfoEntityProvider.INSTANCE.getUserInfo(accountId);


        boolean noNickName = userInfo == null || userInfo.getNickName() == null || userInfo.getNickName().length() == 0;

        // With a non-empty nickname the ticker is that name followed by a fixed suffix; a missing
        // user or a blank name gives the fixed short text.
        return !noNickName ? (userInfo != null ? userInfo.getNickName() : null) + "有新消息 " : "新消息";

    }


    @Override
    public String makeRevokeMsgTip(   String nick,   IMMessage message) {
        // Revocation notices get empty text.
        return "";
    }


}
