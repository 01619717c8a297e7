package util;

import android.app.Application;

import com.module.chat.ChatKitClient;
import com.module.chat.ChatUIConfig;
import com.module.chat.view.message.MessageProperties;

/**
 * Chat kit set-up after the IM SDK: registers the chat UI config that ChatKitClient holds.
 */
public final class SdkHelper {

    private SdkHelper() {
    }

    public static void init(Application application) {
        if (ChatKitClient.getChatUIConfig() == null) {
            ChatUIConfig config = new ChatUIConfig();
            config.messageProperties = new MessageProperties();
            ChatKitClient.setChatUIConfig(config);
        }
    }
}
