/*
 * Feeds activity lifecycle events into the shared ActivityStack singleton: each created activity
 * is added, each destroyed one is removed, and the most recently resumed one is recorded as the
 * last activity.
 */
package com.lib.base.app;

import android.app.Activity;
import android.os.Bundle;

import app.animation.ActivityLifecycleAdapter;

import app.activity.ActivityStack;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity生命周期回调
 */
public final class ActivityTracker extends ActivityLifecycleAdapter {

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        super.onActivityCreated(activity, bundle);
        // BaseApplication.onCreate registers this tracker, so activities created after that point
        // are added here as they start.
        ActivityStack.Companion.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        super.onActivityDestroyed(activity);
        ActivityStack.Companion.getInstance().removeActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        super.onActivityResumed(activity);
        ActivityStack.Companion.getInstance().setLastActivity(activity);
    }
}
