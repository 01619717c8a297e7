/*
 * Renders a gift message in one of two layouts, chosen by whether the message was received. Only
 * the received block or the sent block is shown, and the bubble switches between the incoming and
 * outgoing drawable. The gift name and count fill the matching pair of texts. After the base
 * bindData and the coin-income display, it also drives two reward texts owned by the base row
 * binding, shown only for blind-box gifts with a non-empty description.
 */
package com.module.chat.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import com.lib.room.entity.ChatInfoEntity;
import com.lib.room.entity.UserInfoEntity;
import com.module.chat.R;
import com.module.chat.databinding.ChatBaseMessageViewHolderBinding;
import com.module.chat.databinding.ChatMessageGiftItemBinding;

import app.media2.ViewExtKt;

public final class ChatGiftMessageViewHolder extends ChatBaseMessageViewHolder {

    private ChatMessageGiftItemBinding textBinding;

    public ChatGiftMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int chatType, UserInfoEntity otherUser,
                                     UserInfoEntity mUserInfo) {
        super(binding, chatType, otherUser, mUserInfo);
    }

    @Override
    public void addContainer() {
        textBinding = ChatMessageGiftItemBinding.inflate(
                LayoutInflater.from(getBaseViewBinding().getRoot().getContext()),
                this.getContainer(),
                true
        );
    }

    @Override
    public void bindData(ChatInfoEntity message, ChatInfoEntity lastMessageEntity, UserInfoEntity otherUser,
                         UserInfoEntity mUserInfo) {
        super.bindData(message, lastMessageEntity, otherUser, mUserInfo);
        if (textBinding == null) return;

        // One flag drives visibility, background and which text pair is written, so all of these
        // steps must stay in step with each other.
        boolean isReceived = isReceivedMessage(message);
        textBinding.setReceived(isReceived);
        textBinding.setGiftUrl(message.getGiftUrl());
        textBinding.clReceived.setVisibility(isReceived ? View.VISIBLE : View.GONE);
        textBinding.clSend.setVisibility(isReceived ? View.GONE : View.VISIBLE);
        textBinding.container.setBackgroundResource(isReceived ? R.drawable.ic_message_in : R.drawable.ic_message_out);

        showCoinIncome(message);

        if (isReceived) {
            textBinding.receivedText.setText("送你礼物:" + message.getGiftName());
            // The count gets an x prefix, so a count of 3 renders as x3.
            textBinding.tvReceivedGiftCount.setText("x" + message.getGiftCount());
        } else {
            textBinding.tvSendText.setText("赠送礼物:" + message.getGiftName());
            textBinding.tvSendGiftCount.setText("x" + message.getGiftCount());
        }

        // The container's padding is cleared after the bubble drawable is set as its background.
        textBinding.container.setPadding(0, 0, 0, 0);
        String prizeDesc = message.getBlindBoxPrizeDesc();
        String rewardDesc = message.getBlindBoxRewardDesc();
        // The prize text shows for a blind-box gift with a non-empty prize description, on either
        // side. The reward text also needs the message to be received.
        boolean isOpenBlindBox = message.wasBlindBox() && prizeDesc != null && prizeDesc.length() != 0;
        boolean isBlindBoxReward = message.wasBlindBox() && rewardDesc != null && rewardDesc.length() != 0 && isReceived;
        // Both texts are written even when they stay hidden, so a recycled row always overwrites
        // any earlier value.
        getBaseViewBinding().tvRewardBox.setText(message.getBlindBoxPrizeDesc());
        ViewExtKt.setVisibleIf(getBaseViewBinding().tvRewardBox, isOpenBlindBox);
        getBaseViewBinding().tvRewardExtra.setText(message.getBlindBoxRewardDesc());
        ViewExtKt.setVisibleIf(getBaseViewBinding().tvRewardExtra, isBlindBoxReward);
    }

}
