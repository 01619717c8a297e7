package com.module.chat.config;

/**
 * Display settings of the conversation list, held by ConversationKitClient.
 */
public class ConversationUIConfig {
}
