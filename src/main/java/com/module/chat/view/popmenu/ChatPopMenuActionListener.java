package com.module.chat.view.popmenu;

import com.lib.room.entity.ChatInfoEntity;

/**
 * The actions of the long-press menu of a chat message.
 */
public interface ChatPopMenuActionListener {
    void onCopy(ChatInfoEntity messageBean);

    void onDelete(ChatInfoEntity message);

    void onReSend(ChatInfoEntity entity);
}
