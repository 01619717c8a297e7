package com.module.chat.config;

import android.content.Context;

import com.lib.room.entity.ChatInfoEntity;

/**
 * desc   : item点击事件
 */
public interface ItemClickListener {


    /**
     * 点击事件
     */
    public void onClick(Context context, ChatInfoEntity conversation, int pos);

    /**
     * 长按事件
     */
    public boolean onLongClick(Context context, ChatInfoEntity conversation, int pos);

}
