package com.module.chat.view.message;

/**
 * Display settings of the message list, held by ChatUIConfig.
 */
public class MessageProperties {
}
