/*
 * Fills the tip area of the base message row with a fixed footer tip. addTipContainer inflates the
 * tips layout, gives its HTML tip block a minimum height and hides the plain tip view. No bindData
 * override exists here, so the tip content is set once, when the layout is inflated.
 */
package com.module.chat.view.message.viewholder;

import android.view.LayoutInflater;

import com.lib.base.utils.ScreenUtils;
import com.lib.room.entity.UserInfoEntity;
import com.module.chat.databinding.ChatBaseMessageViewHolderBinding;
import com.module.chat.databinding.ChatMessageTipsBinding;

import app.media2.ViewExtKt;

/**
 * 底部提示 TipContainer
 */
public final class ChatFooterMessageViewHolder extends ChatBaseMessageViewHolder {

    private ChatMessageTipsBinding tipBinding;

    public ChatFooterMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int chatType, UserInfoEntity otherUser,
                                       UserInfoEntity mUserInfo) {
        super(binding, chatType, otherUser, mUserInfo);
    }

    @Override
    public void addTipContainer() {
        tipBinding = ChatMessageTipsBinding.inflate(
                LayoutInflater.from(getBaseViewBinding().getRoot().getContext()),
                this.getTipContainer(),
                true
        );

        // The minimum height is 42 dp, converted to pixels for the current screen.
        tipBinding.llMessageHtmlTip.setMinimumHeight(ScreenUtils.dip2px(42));
        ViewExtKt.hide(tipBinding.messageTip);

        // Pending bindings are applied right away, so the layout is settled before the row is
        // first shown.
        tipBinding.executePendingBindings();
    }

}
