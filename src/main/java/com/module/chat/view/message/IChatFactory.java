package com.module.chat.view.message;

import android.view.ViewGroup;

import com.lib.room.entity.ChatInfoEntity;
import com.lib.room.entity.UserInfoEntity;
import com.module.chat.view.message.viewholder.ChatBaseMessageViewHolder;

/**
 * Chooses the row type of a message and builds the view holder for that type.
 */
public interface IChatFactory {
    int getItemViewType(ChatInfoEntity message);

    ChatBaseMessageViewHolder createViewHolder(ViewGroup parent, int viewType, UserInfoEntity userInfo,
                                               UserInfoEntity fromUserInfo);
}
