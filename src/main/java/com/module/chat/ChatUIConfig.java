/*
 * Groups message properties, a chat factory and a message click listener into one mutable holder
 * whose fields all start as null.
 */
package com.module.chat;

import com.module.chat.view.interfaces.IMessageItemClickListener;
import com.module.chat.view.message.IChatFactory;
import com.module.chat.view.message.MessageProperties;

public class ChatUIConfig {
    public MessageProperties messageProperties;
    public IChatFactory chatFactory;
    public IMessageItemClickListener messageItemClickListener;
}
