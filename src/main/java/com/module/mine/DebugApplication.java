/*
 * Runs the shared application startup, then saves a null user bean on every process start.
 */
package com.module.mine;

import com.lib.base.user.UserHelper;
import com.lib.common.app.CommonApp;

public final class DebugApplication extends CommonApp {
    @Override
    public void onCreate() {
        super.onCreate();
        // 清除已保存的用户信息
        UserHelper.saveUserBean(null);
    }
}
