// Stand-in for the Qiniu SenseTime plugin's DisplayHelper (vendor plugin, not served here): the
// display's rotation in quarter turns (0 = upright).
package com.qiniu.sensetimeplugin.display;

import android.content.Context;
import android.view.WindowManager;

public class DisplayHelper {

    private static Context appContext;
    private final Context context;

    public DisplayHelper(Context context) {
        this.context = context;
    }

    public void init() {
        appContext = context.getApplicationContext();
    }

    public static int getRotation() {
        if (appContext == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        return wm == null ? 0 : wm.getDefaultDisplay().getRotation();
    }
}
