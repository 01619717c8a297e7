/*
 * Keeps one process-wide ChatUIConfig in a static field; the getter returns null until the setter
 * has run.
 */
package com.module.chat;

public class ChatKitClient {
    private static ChatUIConfig chatConfig;

    public static ChatUIConfig getChatUIConfig(){
        return chatConfig;
    }
    public static void setChatUIConfig(ChatUIConfig chatUIConfig){
        chatConfig = chatUIConfig;
    }
}
