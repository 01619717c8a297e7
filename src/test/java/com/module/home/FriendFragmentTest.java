package com.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.module.home.fragment.FriendFragment;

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
 * The main screen's first tab: its recommend list shows the users the backend stand-in serves.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendFragmentTest {

    /** APIClient keeps the base URL it first read: one stand-in serves every test of the run. */
    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void app() throws Exception {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        RouteRegistry.register();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void logout() {
        UserHelper.logout();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void recommendListShowsTheServedUsers() {
        UserHelper.login(new UserBean("mobile_code", "token-10004", 10004L, null, "", 1, "", "", false, false, false));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FriendFragment found = new FriendFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, found).commitNow();

        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = shownList(found.requireView())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);

        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 1080, 1920);
        TextView name = list[0].getChildAt(0).findViewById(R.id.tv_name);
        assertFalse(name.getText().toString().isEmpty());
        assertEquals(View.VISIBLE, list[0].getVisibility());
    }

    /** The recommend page's list: the first list under the tab's pager. */
    private static RecyclerView shownList(View root) {
        View list = root.findViewById(R.id.recyclerView);
        assertTrue(list == null || list instanceof RecyclerView);
        return (RecyclerView) list;
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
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
