package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.user.UserHelper;
import com.lib.common.bean.UserPhotoListBean;
import com.lib.network.APIClient;
import com.module.mine.activity.EditAlbumActivity;
import com.module.mine.activity.EditAudioActivity;
import com.module.mine.activity.EditPhotoActivity;
import com.module.mine.activity.EditVideoActivity;
import com.module.mine.activity.ProfileOtherActivity;
import com.module.mine.activity.ProfileSelfActivity;
import com.module.mine.activity.UserEditActivity;
import com.module.mine.activity.UserPhotoActivity;
import com.module.mine.activity.UserVideoActivity;
import com.module.mine.bean.UserVideoListBean;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import app.api2.AppApi;
import app.route.RouteNavigator;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/**
 * The own media of a profile against the backend stand-in: the voice signature recorded (the MP3
 * recorder stand-in writes silence for as long as it ran), photos and videos picked, uploaded through
 * the OSS client, deleted, and shown to others.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaEditTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void app() throws Exception {
        TestApp.routes();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VideoChatPermissions.RECORD_PERMISSIONS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VideoChatPermissions.WRITE_PERMISSION);
    }

    @After
    public void logout() {
        TestApp.signOut();
    }

    /** From her profile's voice entry Yue records 2 s (refused: 5 to 30 s), then 6 s, saves it, and her profile shows 6S. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aTooShortVoiceIsRefusedAndASixSecondOneIsStoredAndShown() throws Exception {
        TestApp.signIn(10003L, 2);
        ActivityController<ProfileSelfActivity> profile = profile(10003L);
        waitFor(() -> profile.get().mBinding.layoutAudioEdit.isShown());
        TestApp.tapAtItsPlace(profile.get().mBinding.layoutAudioEdit);
        EditAudioActivity audio = Robolectric.buildActivity(EditAudioActivity.class, TestApp.waitForStart(EditAudioActivity.class)).setup().get();

        record(audio, 2);
        assertEquals("录制时长不满足5~30秒", ShadowToast.getTextOfLatestToast());
        record(audio, 6);
        assertEquals("6s", audio.getMBinding().tvTime.getText().toString());
        TestApp.tapAtItsPlace(audio.getMBinding().layoutSave);
        waitFor(audio::isFinishing);

        waitFor(() -> profile.get().mBinding.layoutAudioPlay.isShown());
        assertEquals("6S", profile.get().mBinding.tvAudioTime.getText().toString());
    }

    /**
     * From her profile's photo entry Mei picks two photos, then long-presses the first and deletes it:
     * Hao, on her profile's photos, sees the one she kept.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void photosPickedAndOneDeletedShowTheOneKeptToOthers() throws Exception {
        TestApp.signIn(10002L, 2);
        ActivityController<ProfileSelfActivity> profile = profile(10002L);
        TestApp.tapAt(profile.get(), profile.get().findViewById(R.id.scrollView), profile.get().mBinding.layoutTitlePhoto); // scrolled into view
        EditPhotoActivity edit = Robolectric.buildActivity(EditPhotoActivity.class, TestApp.waitForStart(EditPhotoActivity.class)).setup().get();
        TestApp.tapAtItsPlace(edit.getMBinding().right);
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", file("a.jpg")));
        picked.getClipData().addItem(new ClipData.Item(file("b.jpg")));
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        RecyclerView photos = edit.getMBinding().rvList;
        AppApi api = APIClient.Companion.getInstance().createService(AppApi.class);
        waitFor(() -> photos.getChildCount() == 2 && api.getUserPhotoAlbumList(10002L, 1, 50).blockingFirst().getInfo().size() == 2);

        photos.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list shows the choice marks
        TestApp.tapAtItsPlace(photos.getChildAt(0));
        String kept = ((UserPhotoListBean) edit.getMAdapter().getData().get(1)).getPicUrl();
        TestApp.tapAtItsPlace(edit.getMBinding().llDelete);
        waitFor(() -> photos.getChildCount() == 1 && api.getUserPhotoAlbumList(10002L, 1, 50).blockingFirst().getInfo().size() == 1);

        UserHelper.logout();
        TestApp.signIn(10004L, 1);
        ProfileOtherActivity other = Robolectric.buildActivity(ProfileOtherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileOtherActivity.class).putExtra("userId", 10002L)).setup().get();
        waitFor(() -> other.getMBinding().layoutTitlePhoto.isShown() && other.getMBinding().layoutTitlePhoto.getHeight() > 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the screens and pickers started before
        // scrolled up from under the bottom bar, as a finger would
        TestApp.tapAt(other, other.findViewById(R.id.scrollView), other.getMBinding().layoutTitlePhoto);
        UserPhotoActivity seen = Robolectric.buildActivity(UserPhotoActivity.class, TestApp.waitForStart(UserPhotoActivity.class)).setup().get();
        RecyclerView list = seen.getMBinding().photoList;
        waitFor(() -> list.getChildCount() == 1);
        onScreen(seen, list);
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(kept, ((UserPhotoListBean) data.get(0)).getPicUrl());
    }

    /**
     * From his profile edit's cover entry Hao picks a cover photo; a long press marks the choice circles
     * on the photos, and the one chosen is deleted: none is left at the stand-in and the page shows empty.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aCoverPhotoPickedIsMarkedForChoiceAndDeleted() throws Exception {
        TestApp.signIn(10004L, 1);
        UserEditActivity profileEdit = Robolectric.buildActivity(UserEditActivity.class).setup().get();
        TestApp.tapAtItsPlace(profileEdit.mBinding.llCover);
        EditAlbumActivity album = Robolectric.buildActivity(EditAlbumActivity.class, TestApp.waitForStart(EditAlbumActivity.class)).setup().get();
        TestApp.tapAtItsPlace(album.getMBinding().tvAdd);
        ShadowActivity.IntentForResult pick = shadowOf(album).getNextStartedActivityForResult();
        shadowOf(album).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(file("c.jpg")));
        RecyclerView photos = album.getMBinding().rvPhotos;
        AppApi api = APIClient.Companion.getInstance().createService(AppApi.class);
        waitFor(() -> photos.getChildCount() == 1 && api.getUserAlbumEditList(10004L, 1, 20, 1L).blockingFirst().getInfo().size() == 1);

        photos.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(photos.getChildAt(0).findViewById(R.id.iv_chose).isShown());
        TestApp.tapAtItsPlace(photos.getChildAt(0));
        TestApp.tapAtItsPlace(album.getMBinding().llDelete);
        waitFor(() -> api.getUserAlbumEditList(10004L, 1, 20, 1L).blockingFirst().getInfo().isEmpty());
        assertTrue(album.getMBinding().layoutEmpty.isShown());
    }

    /**
     * Hao picks a photo for his album and its upload fails (the compressed copy is gone before it is
     * sent): the loading dialog still closes once every upload has reported back.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFailedAlbumUploadStillClosesTheLoadingDialog() throws Exception {
        TestApp.signIn(10004L, 1);
        EditAlbumActivity album = Robolectric.buildActivity(EditAlbumActivity.class).setup().get();
        File cache = new File(album.getCacheDir(), "luban_disk_cache");
        int before = cache.exists() ? cache.list().length : 0;
        TestApp.tapAtItsPlace(album.getMBinding().tvAdd);
        ShadowActivity.IntentForResult pick = shadowOf(album).getNextStartedActivityForResult();
        shadowOf(album).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(file("d.jpg")));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // the main looper stands still, so the upload waits while its compressed copy is removed
        while (!cache.exists() || cache.list().length == before) {
            Thread.sleep(10);
        }
        for (File compressed : cache.listFiles()) {
            assertTrue(compressed.delete());
        }
        waitFor(() -> !loading.isShowing());
    }

    /**
     * Jun picks a video (its cover a frame of it), picks another, deletes the first (the edit screen has
     * no entry): Hao, on Jun's video page (its route is opened), sees the second.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void videosPickedAndOneDeletedShowTheOneKept() throws Exception {
        TestApp.signIn(10005L, 1);
        EditVideoActivity edit = Robolectric.buildActivity(EditVideoActivity.class).setup().get();
        RecyclerView videos = edit.getMBinding().rvList;
        for (String name : new String[]{"a.mp4", "b.mp4"}) {
            Uri video = file(name);
            // the frame the framework's retriever hands out for getFrameAtTime() (Robolectric asks for time 1)
            ShadowMediaMetadataRetriever.addFrame(RuntimeEnvironment.getApplication(), video, 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
            TestApp.tapAtItsPlace(edit.getMBinding().right);
            ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
            shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(video));
            int count = videos.getChildCount() + 1;
            waitFor(() -> videos.getChildCount() == count);
        }
        AppApi api = APIClient.Companion.getInstance().createService(AppApi.class);
        waitFor(() -> api.getUserVideoList(10005L, 1, 50).blockingFirst().getInfo().size() == 2);

        videos.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list shows the choice marks
        TestApp.tapAtItsPlace(videos.getChildAt(0));
        String kept = ((UserVideoListBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) videos.getAdapter()).getData().get(1)).getVideoUrl();
        TestApp.tapAtItsPlace(edit.getMBinding().llDelete);
        waitFor(() -> api.getUserVideoList(10005L, 1, 50).blockingFirst().getInfo().size() == 1);

        UserHelper.logout();
        TestApp.signIn(10004L, 1);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the screens and pickers started before
        RouteNavigator.toPrivateVideo(10005L);
        UserVideoActivity seen = Robolectric.buildActivity(UserVideoActivity.class, TestApp.waitForStart(UserVideoActivity.class)).setup().get();
        RecyclerView list = seen.getMBinding().mediaList;
        waitFor(() -> list.getChildCount() == 1);
        onScreen(seen, list);
        UserVideoListBean shown = (UserVideoListBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals(kept, shown.getVideoUrl());
    }

    private static ActivityController<ProfileSelfActivity> profile(long userId) {
        return Robolectric.buildActivity(ProfileSelfActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileSelfActivity.class).putExtra("userId", userId)).setup();
    }

    /** The view shows with a size, whole within its screen's window. */
    private static void onScreen(Activity screen, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = screen.getWindow().getDecorView();
        assertTrue("shown with a size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue("within the window", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
    }

    /** Taps record, lets it run for the seconds given (the screen and the recorder time it by the wall clock), taps stop. */
    private static void record(EditAudioActivity audio, int seconds) throws InterruptedException {
        TestApp.tapAtItsPlace(audio.getMBinding().ivPlay);
        long end = System.currentTimeMillis() + seconds * 1000L + 100;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        TestApp.tapAtItsPlace(audio.getMBinding().ivPlay);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small file in the cache, as a picker hands it over. */
    private static Uri file(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(name.getBytes(StandardCharsets.UTF_8));
        }
        return Uri.fromFile(f);
    }
}
