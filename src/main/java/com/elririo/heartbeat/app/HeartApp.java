package com.elririo.heartbeat.app;

import com.tencent.tinker.loader.app.TinkerApplication;

public final class HeartApp extends TinkerApplication {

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

}
