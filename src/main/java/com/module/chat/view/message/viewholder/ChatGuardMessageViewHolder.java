/*
 * Shows a guard card in the base row's tip area, with the current user's avatar on the left and
 * the other user's on the right. bindData runs the base binding first, then wires the guard button
 * to the item click listener and picks a wing style from the sweet level. It fills the title and
 * description, tints both avatar borders with the colour ChatUIHelper derives from that level, and
 * loads both avatars.
 */
package com.module.chat.view.message.viewholder;

import android.view.LayoutInflater;

import com.lib.room.entity.ChatInfoEntity;
import com.lib.room.entity.UserInfoEntity;
import com.module.chat.databinding.ChatBaseMessageViewHolderBinding;
import com.module.chat.databinding.ChatMessageGuardCardBinding;
import com.module.chat.helper.ChatUIHelper;
import com.module.chat.view.interfaces.IMessageItemClickListener;

import app.media2.ImageLoader;
import app.media2.ViewExtKt;

/**
 * 守护卡片
 */
public final class ChatGuardMessageViewHolder extends ChatBaseMessageViewHolder {
    private final String TAG = "ChatGuardMessageViewHol";

    private ChatMessageGuardCardBinding itemBinding;

    public ChatGuardMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int chatType, UserInfoEntity otherUser,
                                      UserInfoEntity mUserInfo) {
        super(binding, chatType, otherUser, mUserInfo);
    }

    @Override
    public void addTipContainer() {

        itemBinding = ChatMessageGuardCardBinding.inflate(
                LayoutInflater.from(getBaseViewBinding().getRoot().getContext()),
                this.getTipContainer(),
                true
        );
    }

    @Override
    public void bindData(ChatInfoEntity message, ChatInfoEntity lastMessageEntity, UserInfoEntity otherUser,
                         UserInfoEntity mUserInfo) {
        super.bindData(message, lastMessageEntity, otherUser, mUserInfo);
        if (itemBinding == null) return;

        // The listener is fetched on each click, and a null listener makes the tap do nothing. The
        // message passed on is whatever getCurrentMessage() returns at that moment.
        itemBinding.tvGuardTa.setOnClickListener(v -> {
            IMessageItemClickListener listener = getItemClickListener();
            if (listener != null) {
                listener.onGuardHer(getCurrentMessage());
            }
        });

        // Levels below 7 use the single-wing images and hide the top spacer; 7 and above show the
        // full wings and the spacer. For example, level 6 gets single wings and level 7 gets full
        // ones.
        if (message.getSweetLevel() < 7) {
            ViewExtKt.hide(itemBinding.ivLeftWing);
            ViewExtKt.hide(itemBinding.ivRightWing);
            ViewExtKt.hide(itemBinding.spaceTop);
            ViewExtKt.show(itemBinding.ivLeftWingSingle);
            ViewExtKt.show(itemBinding.ivRightWingSingle);
        } else {
            ViewExtKt.show(itemBinding.ivLeftWing);
            ViewExtKt.show(itemBinding.ivRightWing);
            ViewExtKt.show(itemBinding.spaceTop);
            ViewExtKt.hide(itemBinding.ivLeftWingSingle);
            ViewExtKt.hide(itemBinding.ivRightWingSingle);
        }

        // A null title or content becomes an empty string, so a recycled card does not keep its
        // old text.
        itemBinding.tvGuardTitle.setText(message.getTitle() == null ? "" : message.getTitle());
        itemBinding.tvGuardDes.setText(message.getContent() == null ? "" : message.getContent());

        itemBinding.ivLeftHead.setBorderColor(ChatUIHelper.getSweetBorderColor(message.getSweetLevel()));
        itemBinding.ivRightHead.setBorderColor(ChatUIHelper.getSweetBorderColor(message.getSweetLevel()));

        // Either user may be null; in that case a null URL goes to the loader.
        ImageLoader.loadImage(itemBinding.ivLeftHead, mUserInfo != null ? mUserInfo.getUserPic() : null, 100);
        ImageLoader.loadImage(itemBinding.ivRightHead, otherUser != null ? otherUser.getUserPic() : null, 100);
        itemBinding.executePendingBindings();
    }

}
