package com.elririo.heartbeat.app;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.tencent.tinker.loader.app.TinkerApplication;

/**
 * The manifest's Application. WorkManager starts on demand with its default configuration, the
 * first time the app asks for it (the session's workers).
 */
public final class HeartApp extends TinkerApplication implements Configuration.Provider {

    public HeartApp() {
        // The delegate and loader are named as strings, so renaming either class breaks startup
        // without any compile error.
        super(
                15,
                "com.elririo.heartbeat.TinkerApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader",
                false,
                false
        );
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // The work runs in the app's main process, named as its package
        return new Configuration.Builder().setDefaultProcessName(getPackageName()).build();
    }
}
