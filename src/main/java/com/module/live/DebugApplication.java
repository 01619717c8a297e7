/*
 * Application entry that runs CommonApp's startup and then passes null to UserHelper.saveUserBean.
 */
package com.module.live;

import com.lib.base.user.UserHelper;
import com.lib.common.app.CommonApp;

public final class DebugApplication extends CommonApp {

    @Override
    public void onCreate() {
        super.onCreate();
        UserHelper.saveUserBean(null);
    }
}
