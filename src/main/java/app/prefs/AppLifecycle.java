/*
 * Runs application start-up and tracks foreground state. onCreate sets up the shared context
 * holder once and initialises the app. It then registers activity callbacks that keep
 * ActivityStack in step and count resumed activities. Going from zero to one resumed activity
 * posts AppForeOrBackgroundEvent(true), and dropping back to zero posts false. AppConfig's
 * foreground flag mirrors whether the count is positive.
 */
package app.prefs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.activity.ActivityStack;
import app.activity.AppContextHolder;
import app.animation.ActivityLifecycleAdapter;
import app.core.ApplicationInitializer;
import app.core.SessionHelper;

import com.lib.base.constant.AppConfig;
import com.lib.common.eventbus.AppForeOrBackgroundEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public class AppLifecycle implements AppLifecycleCallbacks{
    public final Application application;
    // Number of resumed activities; the app counts as in the foreground while it is positive
    public AtomicInteger activityCount = new AtomicInteger(0);

    public AppLifecycle(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    public final Application getApplication() {
        return application;
    }

    @Override
    public void attachBaseContext(Context base) {

    }

    public final void registerLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Intrinsics.checkNotNullParameter(activity,"activity");
                super.onActivityCreated(activity, savedInstanceState);
                // Every created activity is added to ActivityStack and removed again when it is
                // destroyed.
                ActivityStack.Companion.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Intrinsics.checkNotNullParameter(activity,"activity");
                super.onActivityPaused(activity);
                // Example: with one resumed activity, a pause brings the count to 0, sets the
                // foreground flag false and posts the background event.
                activityCount.getAndDecrement();
                AppConfig.getAppOnForeground().set(activityCount.get() > 0);
                if (activityCount.get() == 0) {
                    EventBus.getDefault().post(new AppForeOrBackgroundEvent(false));
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity,"activity");
                super.onActivityResumed(activity);
                // The resumed activity becomes the last activity, which the dialogs and payments
                // in this code attach to.
                ActivityStack.Companion.getInstance().setLastActivity(activity);
                activityCount.getAndIncrement();
                AppConfig.getAppOnForeground().set(activityCount.get() > 0);
                // Only the step from 0 to 1 posts the foreground event. If the outgoing activity
                // pauses before the incoming one resumes, the count briefly hits 0, so a switch
                // between activities posts false and then true.
                if (activityCount.get() == 1) {
                    EventBus.getDefault().post(new AppForeOrBackgroundEvent(true));
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity,"activity");
                super.onActivityDestroyed(activity);
                ActivityStack.Companion.getInstance().removeActivity(activity);
            }
        });
    }
    @Override
    public void onCreate() {
        // The context holder is filled only if not yet initialised, and this happens before
        // ApplicationInitializer.init.
        if (!AppContextHolder.isInitialized()) {
            AppContextHolder.setApplication(application);
            AppContextHolder.initialize(application);
        }

        ApplicationInitializer.INSTANCE.init(application);

        registerLifecycleCallbacks(application);
        // initFeatures runs only when a session is already logged in at start-up.
        if (SessionHelper.isLoggedIn()) {
            initFeatures();
        }
    }

    public final void initFeatures() {

    }

    @Override
    public void onTerminate() {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {

    }
}
