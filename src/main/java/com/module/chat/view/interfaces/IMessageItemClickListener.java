package com.module.chat.view.interfaces;

import android.view.View;

import com.lib.room.entity.ChatInfoEntity;

/**
 * Clicks on the parts of a chat message row, reported by the view holders to the chat screen.
 */
public interface IMessageItemClickListener {
    void onMessageClick(View view, int position, ChatInfoEntity messageBean);

    void onGiftDesClick(View view, ChatInfoEntity messageBean);

    boolean onMessageLongClick(View view, ChatInfoEntity messageBean);

    void onReEditRevokeMessage(View view, ChatInfoEntity messageBean);

    void onSendFailBtnClick(View view, ChatInfoEntity messageBean);

    void onSelfIconClick(View view);

    void onUserIconClick(View view, ChatInfoEntity messageBean);

    void onUserIconLongClick(View view, ChatInfoEntity messageBean);

    void onReplyMessageClick(View view, String messageUuid);

    void onGuardHer(ChatInfoEntity messageBean);
}
