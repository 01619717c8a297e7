// Stand-in for Huawei HMS push's ActivityMgr (vendor SDK, needs the HMS service; not served here).
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    private Application application;

    public void init(Application application) {
        this.application = application;
    }
}
