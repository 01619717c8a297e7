/*
 * Declares the application-level lifecycle hooks that AppLifecycle implements.
 */
package app.prefs;

import android.content.Context;

public interface AppLifecycleCallbacks {
    void attachBaseContext(Context base);

    void onCreate();

    void onTerminate();

    void onLowMemory();

    void onTrimMemory(int level);
}
