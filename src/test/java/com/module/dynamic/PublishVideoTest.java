/*
 * Drives the publish page, its preview screens and the Dynamic tab under Robolectric, with a
 * signed-in user and the BackendServer started once for the class. No real picker opens. Instead,
 * pick fires the add tile's child-click listener and presses an entry in the sheet dialog. It then
 * answers the started-for-result intent with a prepared Intent and idles the main looper. Before
 * that, video registers a cache file's duration and frames with ShadowMediaMetadataRetriever so
 * the page can read it. The tests cover the 180-second limit, deleting a video or images from
 * their previews, and a video post that is stored after the page closes. They also check that an
 * unreadable video stops the tab's spinner and that a nearby place shows as a row.
 */
package com.module.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.network.APIClient;
import com.module.dynamic.activity.PreviewImgActivity;
import com.module.dynamic.activity.PreviewVideoActivity;
import com.module.dynamic.activity.PublishActivity;
import com.module.dynamic.adapter.PoiNearAdapter;
import com.module.dynamic.bean.MapNearBean;
import com.module.dynamic.fragment.DynamicFragment;
import com.module.dynamic.fragment.PreviewFragment;

import java.io.File;

import app.activity.ActivityStack;
import app.api.DynamicApi;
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
import org.robolectric.shadows.util.DataSource;

/**
 * A video on the publish page: one longer than three minutes is refused, one that fits is shown;
 * tapping it opens its preview, and deleting it there takes it off the publish page; published
 * from the Dynamic tab's button, it is stored though the page has closed. A nearby place for the
 * post shows as a row.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishVideoTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void loggedIn() throws Exception {
        // Routes and sign-in are redone before each test because logout signs out after each one.
        TestApp.routes();
        TestApp.signIn(10004L, 1);
        // Granted before each test, so any check of this permission finds it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VideoChatPermissions.WRITE_PERMISSION);
    }

    @After
    public void logout() {
        TestApp.signOut();
    }

    @Test
    public void aPickedVideoIsPreviewedAndDeletedThere() throws Exception {
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class).setup().get();
        View videoCard = publish.findViewById(R.id.layout_video);
        View imageGrid = publish.findViewById(R.id.recyclerView);

        // 200,000 ms is 200 s, over the 180 s the toast names, so the video is refused and the
        // image grid stays visible.
        pickVideo(publish, video("long.mp4", 200_000));
        assertEquals("视频时长不可以超过180秒哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(imageGrid.isShown());

        // 15,000 ms is 15 s, within the limit, so the video card replaces the image grid.
        File fits = video("short.mp4", 15_000);
        pickVideo(publish, fits);
        assertTrue(videoCard.isShown());
        assertFalse(imageGrid.isShown());

        // The click only starts an intent, which Robolectric records. The preview is then built
        // from that same intent, so it gets exactly the extras that were sent.
        videoCard.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PreviewVideoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(fits.getPath(), open.getStringExtra("videoUrl"));
        PreviewVideoActivity preview = Robolectric.buildActivity(PreviewVideoActivity.class, open).setup().get();
        assertEquals(fits.getPath(), preview.videoUrl);

        // The publish page is still alive here, so the delete must reach it; the looper is idled
        // before both screens are checked.
        preview.findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preview.isFinishing());
        assertFalse(videoCard.isShown());
        assertTrue(imageGrid.isShown());
    }

    /**
     * From the Dynamic tab's publish button: publishing the picked video closes the page at once;
     * the tab shows its spinner until the cover and video have uploaded and the post is stored.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aVideoPostIsStoredAfterThePageCloses() throws Exception {
        // A plain FragmentActivity hosts the tab. commitNow and the idle that follows give the
        // publish button a laid-out size before tap reads its place.
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DynamicFragment tab = new DynamicFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // tap sends real touch events at the button's centre rather than calling performClick, so
        // the button must have a nonzero size in the configured window.
        tap(main, tab.requireView().findViewById(R.id.iv_publish));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), open.getComponent().getClassName());

        // The controller is kept so the page can be taken through pause, stop and destroy after it
        // finishes.
        ActivityController<PublishActivity> page = Robolectric.buildActivity(PublishActivity.class, open).setup();
        PublishActivity publish = page.get();
        // the uploads are handed the screen in front, as the activity tracking keeps it
        ActivityStack.getInstance().setCurrentActivity(publish);
        pickVideo(publish, video("post.mp4", 15_000));
        ((TextView) publish.findViewById(R.id.edit_content)).setText("My video");
        // Publishing must finish the page at once, before any upload has completed.
        publish.findViewById(R.id.tv_pub).performClick();
        assertTrue(publish.isFinishing());
        // Destroying the page shows the upload carries on without it; the tab's spinner must still
        // be showing right after.
        page.pause().stop().destroy();
        View spinner = tab.requireView().findViewById(R.id.layout_pub_loading);
        assertTrue(spinner.isShown());

        // The spinner hiding marks the end of the upload chain; only then is the post looked up.
        waitFor(() -> !spinner.isShown());
        DynamicApi api = APIClient.Companion.getInstance().createService(DynamicApi.class);
        // Content and dynamicType must both match on the same post among the first 20 of page 1,
        // so an older post with the same text alone does not pass.
        assertTrue(api.getRecommendList(1, 20).blockingFirst().getInfo().stream()
                .anyMatch(p -> "My video".equals(p.getContent()) && Integer.valueOf(2).equals(p.getDynamicType())));
    }

    /** A picked video the app can't read for upload: the Dynamic tab's spinner stops instead of spinning on. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aVideoPostThatCannotUploadStopsTheSpinner() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DynamicFragment tab = new DynamicFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<PublishActivity> page = Robolectric.buildActivity(PublishActivity.class).setup();
        PublishActivity publish = page.get();
        ActivityStack.getInstance().setCurrentActivity(publish);
        // A content URI that no provider in the test serves, so the page can accept the pick but
        // reading the file for upload fails.
        Uri gone = Uri.parse("content://com.example.cloud/videos/404.mp4");
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), gone);
        // The same duration and frames that video registers for files are registered under this
        // URI's data source. Duration 15000 keeps it under the limit, so the pick is accepted.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");
        for (long time : new long[]{-1, 1}) {
            ShadowMediaMetadataRetriever.addFrame(source, time, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
        }
        BaseQuickAdapter<?, ?> tiles = (BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView)
                publish.findViewById(R.id.recyclerView)).getAdapter();
        View add = new View(publish);
        add.setId(R.id.layout_add);
        // The add tile is the adapter's last item, so the click is sent for position size() - 1.
        // The bare view only supplies the id the listener reads.
        tiles.getOnItemChildClickListener().onItemChildClick(tiles, add, tiles.getData().size() - 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_video).performClick();
        ShadowActivity shadow = shadowOf(publish);
        // The picker's result carries the content URI as the chosen video.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(gone));
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) publish.findViewById(R.id.edit_content)).setText("My video");
        publish.findViewById(R.id.tv_pub).performClick();
        assertTrue(publish.isFinishing());
        page.pause().stop().destroy();

        View spinner = tab.requireView().findViewById(R.id.layout_pub_loading);
        // Passes only if the spinner hides after the failed upload; a spinner that spun on would
        // never satisfy the wait.
        waitFor(() -> !spinner.isShown());
    }

    /**
     * Two picked images: deleting the first in the preview shows the second; deleting that too
     * leaves the publish page with nothing to publish, so it stays open.
     */
    @Test
    public void imagesDeletedInThePreviewLeaveTheRestAndNothingToPublish() throws Exception {
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class).setup().get();
        Uri first = picture(R.drawable.ic_heart_default);
        Uri second = picture(R.drawable.ic_system_message);
        Intent picked = new Intent();
        // Both images go into one ClipData, as a multi-select picker returns them. picture builds
        // android.resource URIs, so no files are needed.
        picked.setClipData(android.content.ClipData.newRawUri("", first));
        picked.getClipData().addItem(new android.content.ClipData.Item(second));
        pick(publish, R.id.layout_photo, picked);

        BaseQuickAdapter<?, ?> tiles = (BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView)
                publish.findViewById(R.id.recyclerView)).getAdapter();
        View thumb = new View(publish);
        thumb.setId(R.id.iv_img);
        // Position 0 with the iv_img id opens the preview at the first image.
        tiles.getOnItemChildClickListener().onItemChildClick(tiles, thumb, 0);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PreviewImgActivity.class.getName(), open.getComponent().getClassName());
        PreviewImgActivity preview = Robolectric.buildActivity(PreviewImgActivity.class, open).setup().get();
        androidx.viewpager.widget.ViewPager pager = preview.findViewById(R.id.view_pager);

        preview.findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting the first of two images leaves one, so the title reads 1/1.
        assertEquals("1/1", ((TextView) preview.findViewById(R.id.tv_title)).getText().toString());
        PreviewFragment shown = null;
        // The pager keeps more than one fragment. The shown one is the fragment whose left edge
        // equals the pager's scroll offset.
        for (androidx.fragment.app.Fragment f : preview.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().isShown() && f.getView().getLeft() == pager.getScrollX()) {
                shown = (PreviewFragment) f;
            }
        }
        assertEquals(second, shown.imageUri);

        preview.findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting the last image closes the preview.
        assertTrue(preview.isFinishing());
        publish.findViewById(R.id.tv_pub).performClick();
        // With no image and no video left, the publish tap must not finish the page.
        assertFalse(publish.isFinishing());
    }

    /** A nearby place for the post shows as a row with its name and address. */
    @Test
    public void aNearbyPlaceShowsAsARow() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(screen);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(screen));
        // The adapter is built through its declared no-argument constructor with setAccessible, so
        // it can be created outside its usual caller.
        java.lang.reflect.Constructor<PoiNearAdapter> make = PoiNearAdapter.class.getDeclaredConstructor();
        make.setAccessible(true);
        PoiNearAdapter places = make.newInstance();
        places.setList(java.util.Collections.singletonList(new MapNearBean("West Lake", "1 Hubin Road", null, null, null, null, null)));
        list.setAdapter(places);
        screen.setContentView(list);
        // Idling lets the RecyclerView lay out its row before the first child is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1 Hubin Road", ((TextView) list.getChildAt(0).findViewById(R.id.tv_des)).getText().toString());
    }

    /** A tap (down and up) at the middle of {@code view} where it shows in {@code activity}. */
    private static void tap(Activity activity, View view) {
        // at receives the view's top-left corner in window coordinates. Adding half the width and
        // height gives the centre: a 100×40 view at (20, 300) is tapped at (70, 320).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A zero-size view would put the tap on its corner and likely hit nothing, so the test
        // fails here instead.
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // DOWN and UP share the same down time, and the UP's event time is 50 ms later, which
        // makes a short press.
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The video picker as the page's add tile opens it, answered with {@code file}. */
    private static void pickVideo(PublishActivity publish, File file) {
        // Uri.fromFile gives the file URI that video registered its metadata under, so the page's
        // retriever finds the duration.
        pick(publish, R.id.layout_video, new Intent().setData(Uri.fromFile(file)));
    }

    /** The picker that the add tile's sheet opens by {@code way}, answered with {@code picked}. */
    private static void pick(PublishActivity publish, int way, Intent picked) {
        BaseQuickAdapter<?, ?> tiles = (BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView)
                publish.findViewById(R.id.recyclerView)).getAdapter();
        View add = new View(publish);
        add.setId(R.id.layout_add);
        // The add tile is the last item of the adapter's data, hence size() - 1.
        tiles.getOnItemChildClickListener().onItemChildClick(tiles, add, tiles.getData().size() - 1);
        // The sheet opened by that click is the latest dialog; way selects its photo or video
        // entry.
        ShadowDialog.getLatestDialog().findViewById(way).performClick();
        ShadowActivity shadow = shadowOf(publish);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        // The entry started an activity for result, and its own intent is answered with RESULT_OK
        // so the page's result handling runs with picked.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, picked);
        // The result is handled on the main looper, so it is idled before the caller checks the
        // page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture of the app's own, as a picker may hand it over. */
    private static Uri picture(int drawable) {
        // The drawable's resource id goes into the URI path after the app's package name.
        return Uri.parse("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + drawable);
    }

    /** A video file of {@code millis} length, as the media retriever reads it. */
    private static File video(String name, long millis) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // createNewFile returns false when an earlier test already made the file, so an existing
        // file is accepted too.
        assertTrue(file.createNewFile() || file.exists());
        // The DataSource must come from the same file URI that pickVideo sends, or the shadow
        // retriever finds no metadata for it.
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(file));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        // its frame at whatever time the retriever's no-argument getFrameAtTime asks for
        for (long time : new long[]{-1, 1}) {
            ShadowMediaMetadataRetriever.addFrame(source, time, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
        }
        return file;
    }
}
