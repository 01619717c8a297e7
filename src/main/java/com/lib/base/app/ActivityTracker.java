package com.lib.base.app;

import android.app.Activity;
import android.os.Bundle;

import lifecycle.ActivityCallbacks;

import manager.ActivityManager;

import runtime.Intrinsics;

/**
 * Activity生命周期回调
 */
public final class ActivityTracker extends ActivityCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.e(activity, "activity");
        super.onActivityCreated(activity, bundle);
        ActivityManager.Companion.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.e(activity, "activity");
        super.onActivityDestroyed(activity);
        ActivityManager.Companion.getInstance().removeActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.e(activity, "activity");
        super.onActivityResumed(activity);
        ActivityManager.Companion.getInstance().setResumedActivity(activity);
    }
}
