package y5;

import android.app.Application;
import android.content.Context;

import com.module.chat.yunxin.YXHelper;

/**
 * Start-up of the chat module when it runs on its own (the module's debug MainActivity).
 */
public final class ChatInitializer {

    private ChatInitializer() {
    }

    public static void init(Context context) {
        YXHelper.initConfig((Application) context.getApplicationContext());
    }
}
