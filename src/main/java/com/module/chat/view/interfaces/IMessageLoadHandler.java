/*
 * Callback contract through which a message list asks for older or newer chat entries and reports
 * which entries are visible.
 */
package com.module.chat.view.interfaces;

import com.lib.room.entity.ChatInfoEntity;

import java.util.List;

public interface IMessageLoadHandler {

    //向后滑动(加载更早的消息)
    void loadMoreBackground(ChatInfoEntity message);

    //向前滑动(加载更新的消息)
    void loadMoreForward(ChatInfoEntity message);

    //显示的消息发生变化
    void onVisibleItemChange(List<ChatInfoEntity> messages);
}
