/*
 * Shows a text message whose content MessageUtil converts into a spannable with emoji expressions.
 * bindData writes the same spannable into both the incoming and the outgoing bubble and sets the
 * layout's received flag. It then reapplies both bubble backgrounds and clears their padding.
 */
package com.module.chat.view.message.viewholder;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;

import com.lib.room.entity.ChatInfoEntity;
import com.lib.room.entity.UserInfoEntity;
import com.module.chat.R;
import com.module.chat.common.MessageUtil;
import com.module.chat.databinding.ChatBaseMessageViewHolderBinding;
import com.module.chat.databinding.ChatMessageTextViewHolderBinding;

public final class ChatTextMessageViewHolder extends ChatBaseMessageViewHolder {

    private ChatMessageTextViewHolderBinding textBinding;

    public ChatTextMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int chatType, UserInfoEntity otherUser,
                                     UserInfoEntity mUserInfo) {
        super(binding, chatType, otherUser, mUserInfo);
    }

    @Override
    public void addContainer() {
        textBinding = ChatMessageTextViewHolderBinding.inflate(
                LayoutInflater.from(getBaseViewBinding().getRoot().getContext()),
                this.getContainer(),
                true
        );
    }

    @Override
    public void bindData(ChatInfoEntity message, ChatInfoEntity lastMessageEntity, UserInfoEntity otherUser,
                         UserInfoEntity mUserInfo) {
        super.bindData(message, lastMessageEntity, otherUser, mUserInfo);
        // bindData does nothing more until the text layout has been inflated.
        if (textBinding == null) return;

        showCoinIncome(message);

        Context context = textBinding.getRoot().getContext();
        // One spannable is built and reused for both bubbles, so the conversion runs once per
        // bind.
        SpannableString spannableString = MessageUtil.identifyFaceExpressionString(
                context,
                message.getContent(),
                0
        );

        textBinding.setReceived(isReceivedMessage(message));

        textBinding.messageIn.setText(spannableString);
        textBinding.messageOut.setText(spannableString);

        // The backgrounds and zero padding are reapplied on every bind. Padding is reset after the
        // backgrounds are set, because setting a drawable background can apply that drawable's own
        // padding to the view.
        textBinding.llIn.setBackgroundResource(R.drawable.ic_message_in);
        textBinding.llOut.setBackgroundResource(R.drawable.ic_message_out);
        textBinding.llIn.setPadding(0, 0, 0, 0);
        textBinding.llOut.setPadding(0, 0, 0, 0);

        // Pending bindings, including the received flag, are applied immediately instead of on the
        // next frame.
        textBinding.executePendingBindings();
    }
}
