package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.lib.common.bean.ChatUpTemplateBean;
import com.module.mine.activity.AccostTemplateNewActivity;
import com.module.mine.activity.ChatUpTemplateActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.activity.AppContextHolder;
import app.core.RouteRegistry;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Greeting (chat-up) templates: a template saved on the new-template screen is listed on the
 * template settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatUpTemplateTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void loggedIn() throws Exception {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        RouteRegistry.register();
        ARouter.init(RuntimeEnvironment.getApplication());
        UserHelper.login(new UserBean("mobile_code", "token-10004", 10004L, null, "", 1, "", "", false, false, false));
    }

    @After
    public void logout() {
        UserHelper.logout();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void savedTemplateIsListed() {
        AccostTemplateNewActivity create = Robolectric.buildActivity(AccostTemplateNewActivity.class).setup().get();
        create.getMPresenter().saveTemplate("Hello, nice to meet you", null, null, "0");
        // saved: the screen tells the list and closes
        waitFor(create::isFinishing);

        ChatUpTemplateActivity list = Robolectric.buildActivity(ChatUpTemplateActivity.class).setup().get();
        waitFor(() -> !list.getListAdapter().getData().isEmpty());
        List<ChatUpTemplateBean> shown = list.getListAdapter().getData();
        assertEquals(1, shown.size());
        assertEquals("Hello, nice to meet you", shown.get(0).getTextContent());
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertFalse("timed out", System.currentTimeMillis() > end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
