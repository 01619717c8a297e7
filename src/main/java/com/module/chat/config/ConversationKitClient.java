/*
 * Holds one process-wide ConversationUIConfig in a static field; the getter returns null until the
 * setter has run.
 */
package com.module.chat.config;

/**
 * desc   : 会话UI配置
 */
public class ConversationKitClient {
    private static ConversationUIConfig sConversationConfig;

    public static ConversationUIConfig getConversationUIConfig() {
        return sConversationConfig;
    }

    public static void setConversationUIConfig(ConversationUIConfig config) {
        sConversationConfig = config;
    }
}
