/*
 * Sets up the application's base context and then forwards each lifecycle callback to an
 * AppInitializer delegate. In every override, super runs before the delegate.
 */
package com.lib.common.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import app.bootstrap.AppInitializer;

import app.prefs.AppLifecycleCallbacks;

import app.activity.AppContextHolder;

public class CommonApp extends Application {

    private final AppLifecycleCallbacks applicationDelegate = new AppInitializer(this);

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Multidex is installed right after the base context is attached and before other setup,
        // so later code can load classes from secondary dex files.
        MultiDex.install(base);
        AppContextHolder.setApplication(this);
        AppContextHolder.registerActivityCallbacks(this);
        applicationDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applicationDelegate.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        applicationDelegate.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        applicationDelegate.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        applicationDelegate.onTrimMemory(level);
    }
}
