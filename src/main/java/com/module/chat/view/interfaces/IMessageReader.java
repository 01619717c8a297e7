/*
 * Single callback telling a listener that reading of a chat message has started.
 */
package com.module.chat.view.interfaces;

import com.lib.room.entity.ChatInfoEntity;

public interface IMessageReader {
    //消息开始阅读
    void messageRead(ChatInfoEntity chatInfoEntity);
}
