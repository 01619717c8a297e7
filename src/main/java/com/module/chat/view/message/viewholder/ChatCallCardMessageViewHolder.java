/*
 * Shows a call-card chat message: addContainer inflates the card layout into the base holder's
 * content container. bindData runs the base binding first, then hands the message and its received
 * flag to the data-binding layout.
 */
package com.module.chat.view.message.viewholder;

import android.view.LayoutInflater;

import com.lib.room.entity.ChatInfoEntity;
import com.lib.room.entity.UserInfoEntity;
import com.module.chat.databinding.ChatBaseMessageViewHolderBinding;
import com.module.chat.databinding.ChatMessageCallCardItemBinding;

public final class ChatCallCardMessageViewHolder extends ChatBaseMessageViewHolder {

    private ChatMessageCallCardItemBinding textBinding;

    public ChatCallCardMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int chatType, UserInfoEntity otherUser,
                                         UserInfoEntity mUserInfo) {
        super(binding, chatType, otherUser, mUserInfo);
    }

    @Override
    public void addContainer() {
        // The view is inflated with attachToParent true, so the card joins the container at once,
        // and the binding is kept for bindData to fill.
        textBinding = ChatMessageCallCardItemBinding.inflate(
                LayoutInflater.from(getBaseViewBinding().getRoot().getContext()),
                this.getContainer(),
                true
        );
    }

    @Override
    public void bindData(ChatInfoEntity message, ChatInfoEntity lastMessageEntity, UserInfoEntity otherUser,
                         UserInfoEntity mUserInfo) {
        super.bindData(message, lastMessageEntity, otherUser, mUserInfo);
        // bindData does nothing more until the card has been inflated.
        if (textBinding == null) return;
        // The local holds the result of isReceivedMessage, despite its name.
        boolean isSend = isReceivedMessage(message);
        textBinding.setReceived(isSend);
        textBinding.setMessage(message);
        // The variables just set are applied now rather than on the next frame, so a recycled row
        // does not briefly show the previous message's values.
        textBinding.executePendingBindings();
    }
}
