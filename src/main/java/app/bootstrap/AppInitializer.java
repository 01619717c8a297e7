package app.bootstrap;

import android.app.Application;

import com.lib.base.user.UserHelper;
import com.tencent.bugly.crashreport.CrashReport;

import app.prefs.AppLifecycle;

/**
 * The application's start-up, shared by the full app (AppDelegate, started from
 * TinkerApplicationLike) and the module sandboxes (CommonApp). The lifecycle body is AppLifecycle's;
 * this adds the initialisation that needs the user's consent.
 */
public class AppInitializer extends AppLifecycle {

    public AppInitializer(Application application) {
        super(application);
    }

    public final Application getApp() {
        return getApplication();
    }

    /**
     * Initialisation that may run only after the user accepted the privacy terms: AppDelegate calls
     * it from onCreate when consent was given before, and on StartInitEvent when it is given now.
     */
    public void initCommonApp() {
        initFeatures();
    }

    /**
     * Crash reports carry the logged-in user's id (MainActivity sets it once a user is in).
     */
    public final void setCrashReportUser() {
        CrashReport.setUserId(String.valueOf(UserHelper.getUserId()));
    }
}
