package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.start.activity.GameWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ARouter finds a build's route tables by scanning the APK's dex files, which a run on the JVM does
 * not have: the start code registers them, so a route resolves to its screen from the first start.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationInitializerTest {

    @Test
    public void aRouteOpensItsScreenAfterStart() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInitializer.INSTANCE.init(app);

        ARouter.getInstance().build("/start/GameWebViewActivity").withString("url", "about:blank").navigation(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GameWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("about:blank", started.getStringExtra("url"));
    }
}
