/*
 * Opens the female award center for signed-in user 10001 on Robolectric against one BackendServer
 * per class. It waits until both lists hold items, then lays the screen out to read the first row
 * title of each list.
 */
package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.mine.activity.AwardCenterFemaleActivity;
import com.module.mine.databinding.MineActivtiyAwardCenterFemaleBinding;

import backend.BackendServer;
import testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The female award center against the backend stand-in: the newcomer achievements and the daily
 * tasks each fill their own section.
 */
@RunWith(RobolectricTestRunner.class)
public class AwardCenterFemaleTest {

    /** APIClient keeps the base URL it first read: one stand-in serves every test of the run. */
    @BeforeClass
    public static void backend() throws Exception {
        // Port 0 picks a free port, published as the base URL.
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void app() throws Exception {
        TestApp.routes();
    }

    @After
    public void logout() {
        // Signing out after each test keeps the next one from inheriting this user.
        TestApp.signOut();
    }

    @Test
    public void awardCenterListsTheNewcomerAndTheDailyTasks() {
        TestApp.signIn(10001L, 2);
        AwardCenterFemaleActivity screen = Robolectric.buildActivity(AwardCenterFemaleActivity.class).setup().get();
        MineActivtiyAwardCenterFemaleBinding binding = screen.getMBinding();

        // The two lists fill from separate answers, so the loop polls for up to 10 s until neither
        // is empty, idling the main looper and sleeping 20 ms each round.
        long end = System.currentTimeMillis() + 10_000;
        while (binding.rvNeophyte.getAdapter().getItemCount() == 0 || binding.rvTask.getAdapter().getItemCount() == 0) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }

        assertEquals(View.VISIBLE, binding.llNeophyte.getVisibility());
        assertEquals(View.VISIBLE, binding.llTask.getVisibility());
        assertEquals(View.VISIBLE, binding.ivSlogan.getVisibility());
        // the newcomer list is /woman/list, the daily tasks are /woman/index
        assertEquals("Upload a video(0/1)", firstTitle(binding.rvNeophyte));
        assertEquals("Answer a video call(0/3)", firstTitle(binding.rvTask));
        // Exactly two daily tasks are expected from the backend.
        assertEquals(2, binding.rvTask.getAdapter().getItemCount());
    }

    private static String firstTitle(RecyclerView list) {
        View root = list.getRootView();
        // Measuring and laying out the whole tree at 1080x1920 makes the RecyclerView create its
        // rows; without it getChildAt(0) would be null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
    }
}
