/*
 * Receives application lifecycle calls through Tinker's DefaultApplicationLike, which HeartApp
 * names by class string. It forwards each call to an AppDelegate built from the same Application.
 * Every override calls super first and then the delegate, so Tinker's own handling comes before
 * the app's.
 */
package com.elririo.heartbeat;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.multidex.MultiDex;

import com.tencent.tinker.entry.DefaultApplicationLike;

import app.activity.AppContextHolder;

import app.AppDelegate;

import hotfix.HotfixHelper;

import app.prefs.AppLifecycleCallbacks;

public final class TinkerApplicationLike extends DefaultApplicationLike {
    private final AppLifecycleCallbacks applicationDelegate;

    public TinkerApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
        // The delegate is held as AppLifecycleCallbacks, so only the calls made in the overrides
        // below reach it.
        this.applicationDelegate = new AppDelegate(application);
    }

    @Override // com.tencent.tinker.entry.DefaultApplicationLike
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // MultiDex is installed right after the base context is attached and before the remaining
        // steps. The application is stored in AppContextHolder before HotfixHelper.install and the
        // delegate's attachBaseContext run.
        MultiDex.install(base);
        AppContextHolder.setApplication(getApplication());
        AppContextHolder.init(getApplication());
        HotfixHelper.install(this);
        this.applicationDelegate.attachBaseContext(base);
    }

    @Override // com.tencent.tinker.entry.DefaultApplicationLike
    public void onCreate() {
        super.onCreate();
        this.applicationDelegate.onCreate();
    }

    @Override // com.tencent.tinker.entry.DefaultApplicationLike
    public void onTerminate() {
        super.onTerminate();
        this.applicationDelegate.onTerminate();
    }

    @Override // com.tencent.tinker.entry.DefaultApplicationLike
    public void onLowMemory() {
        super.onLowMemory();
        this.applicationDelegate.onLowMemory();
    }

    @Override // com.tencent.tinker.entry.DefaultApplicationLike
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        this.applicationDelegate.onTrimMemory(level);
    }
}
