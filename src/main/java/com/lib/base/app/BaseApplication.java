/*
 * Application entry point that publishes itself through the static instance field, runs the shared
 * ApplicationInitializer, and then registers an ActivityTracker so the activity stack follows each
 * activity's lifecycle.
 */
package com.lib.base.app;

import android.app.Application;

import app.core.ApplicationInitializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 应用Application基类
 */
public class BaseApplication extends Application {

    /**
     * Stays null until onCreate runs.
     */
    public static BaseApplication instance;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultArgMarker) {
            this();
        }

        /**
         * 设置全局Application实例
         */
        public final void setInstance(BaseApplication baseApplication) {
            Intrinsics.checkNotNullParameter(baseApplication, "<set-?>");
            instance = baseApplication;
        }
    }

    /**
     * 初始化activity管理器
     */
    private final void initActivityManager() {
        registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The instance is set before init runs, so code reached from ApplicationInitializer can
        // already read BaseApplication.instance.
        Companion.setInstance(this);

        ApplicationInitializer.INSTANCE.init(this);
        initActivityManager();
    }
}
