/*
 * Runs the beauty screen on Robolectric with user 10001 signed in and the video-chat permissions
 * granted. One test reaches the screen from settings and picks a filter by tapping. The other
 * feeds frames to its frame listener and reads the transforms the beauty engine was given.
 */
package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.tap;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.mine.activity.BeautyActivity;
import com.module.mine.activity.SettingActivity;
import com.qiniu.sensetimeplugin.transform.Rotation;

import backend.BackendServer;
import permission.VideoChatPermissions;
import testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/**
 * The beauty screen, from the settings' 美颜设置: on the 滤镜 tab the panel leaves the camera preview
 * its room, and a filter tapped where it shows becomes the chosen one; a camera frame's rotation is the
 * one the beauty render turns it by.
 */
@RunWith(RobolectricTestRunner.class)
public class BeautyActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Port 0 picks a free port, published as the base URL before any test runs.
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void app() throws Exception {
        TestApp.routes();
        TestApp.signIn(10001L, 2);
    }

    @After
    public void logout() {
        TestApp.signOut();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFilterIsChosenOnTheFilterTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VideoChatPermissions.getVideoChatPermission());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The settings row bound as llBlockList is the one that opens BeautyActivity, as the next
        // assertion checks.
        tap(settings, settings.getMBinding().llBlockList);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BeautyActivity.class.getName(), opened.getComponent().getClassName());
        // Built from the started intent so it carries the same extras.
        BeautyActivity beauty = Robolectric.buildActivity(BeautyActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();

        tap(beauty, beauty.findViewById(R.id.tv_filter));
        // A positive height means the open filter panel still leaves the preview on screen.
        assertTrue(beauty.findViewById(R.id.video_view).getHeight() > 0);
        RecyclerView filters = beauty.findViewById(R.id.rv_filter);
        // Position 1 is the second filter; tapping it makes tv_current show its name and its
        // view_chose marker visible.
        tap(beauty, filters.getLayoutManager().findViewByPosition(1));
        assertEquals("风铃", ((TextView) beauty.findViewById(R.id.tv_current)).getText().toString());
        assertTrue(filters.getLayoutManager().findViewByPosition(1).findViewById(R.id.view_chose).isShown());
    }

    @Test
    public void framesTurnedByTheirOwnRotation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VideoChatPermissions.getVideoChatPermission());
        BeautyActivity beauty = Robolectric.buildActivity(BeautyActivity.class).setup().get();
        // A 1280x720 frame turned by 90 gives [ROTATE_90, FLIPPED_HORIZONTAL]; empty data is
        // enough since only the rotation is checked.
        beauty.frameListener.onYUVFrameAvailable(new byte[0], null, 1280, 720, 90, 0L);
        assertEquals(Arrays.asList(Rotation.ROTATE_90, Rotation.FLIPPED_HORIZONTAL), beauty.beautyEngine.engine.getTransforms());
        // A second frame at 270 replaces the list with [ROTATE_270, FLIPPED_HORIZONTAL] rather
        // than adding to it.
        beauty.frameListener.onYUVFrameAvailable(new byte[0], null, 1280, 720, 270, 0L);
        assertEquals(Arrays.asList(Rotation.ROTATE_270, Rotation.FLIPPED_HORIZONTAL), beauty.beautyEngine.engine.getTransforms());
    }
}
