/*
 * Runs the CommonApp startup and then passes null to UserHelper.saveUserBean on every process
 * start.
 */
package com.module.dynamic;

import com.lib.base.user.UserHelper;
import com.lib.common.app.CommonApp;

/**
 * Debug Application
 */
public final class DebugApplication extends CommonApp {

    @Override
    public void onCreate() {
        super.onCreate();
        UserHelper.saveUserBean(null);
    }
}
