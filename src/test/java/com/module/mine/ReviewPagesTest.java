/*
 * Robolectric UI tests on a 360 by 640 dp xxhdpi screen, run against a backend started once for
 * the class. Each test signs a user in, taps an upload control and answers the picker that opens
 * with a generated file. It then takes the next intent that names an app screen, builds that
 * review page from it, and checks the page's text, pictures and back arrow. The shared helpers do
 * four jobs: make the files (an 8 by 8 PNG, or an empty file that the shadow media retriever
 * treats as a 15-second video), answer the pending picker, poll for the next started screen, and
 * search a view tree for shown text.
 */
package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.home.activity.MainActivity;
import com.module.home.activity.ShowVideoActivity;
import com.module.mine.activity.ProfileSelfActivity;
import com.module.mine.activity.UserEditActivity;
import com.module.mine.activity.VerifyAuditActivity;
import com.module.mine.activity.VerifyIDCardActivity;
import com.module.mine.activity.VerifySubmitActivity;
import com.module.mine.activity.VideoAlbumAuditActivity;
import com.module.mine.activity.VideoAlbumEditActivity;
import com.module.mine.activity.VideoIntroAuditActivity;
import com.module.mine.activity.VideoIntroUploadActivity;
import com.module.mine.fragment.MineFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * What a user sees after sending something for review, on a phone-sized screen: the video intro, the
 * ID card and the video album cover each go up from their page, and the review page that follows
 * says so, with its pictures, and is left by its back arrow. Native graphics: the ID card page shows
 * the picked pictures through ImageView.setImageURI, which decodes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviewPagesTest {

    /**
     * Runs once before any test, so every test's API calls reach the same backend through the
     * api.base.url property.
     */
    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    /**
     * Each test gets the routes set up and the write permission granted in the shadow application,
     * so a permission check on it passes without a prompt.
     */
    @Before
    public void app() throws Exception {
        TestApp.routes();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(VideoChatPermissions.WRITE_PERMISSION);
    }

    /**
     * Signing out after each test keeps one test's user from carrying into the next.
     */
    @After
    public void logout() {
        TestApp.signOut();
    }

    /** Job 80: Mei uploads a video intro; it shows as under review, and its cover plays it. */
    @Test
    public void anUploadedVideoIntroShowsUnderReviewAndItsCoverPlaysIt() throws Exception {
        TestApp.signIn(10002L, 2);
        VideoIntroUploadActivity upload = Robolectric.buildActivity(VideoIntroUploadActivity.class).setup().get();
        // The tap opens a picker for result; pick then answers it with the fabricated video.
        TestApp.tap(upload, upload.findViewById(R.id.llUpload));
        pick(upload, video("intro.mp4"));

        // waitForStart drops the picker intent, which has no component, and returns the first
        // intent that names an app screen: here the audit page the upload leads to.
        Intent open = waitForStart();
        assertEquals(VideoIntroAuditActivity.class.getName(), open.getComponent().getClassName());
        // The audit page is built from the intent the upload page started, so its extras, videoUrl
        // among them, are the ones the upload produced.
        VideoIntroAuditActivity audit = Robolectric.buildActivity(VideoIntroAuditActivity.class, open).setup().get();
        assertTrue(shows(audit, R.string.mine_video_intro_audit_tip));
        TestApp.tap(audit, audit.findViewById(R.id.ivImg));
        Intent play = waitForStart();
        assertEquals(ShowVideoActivity.class.getName(), play.getComponent().getClassName());
        // The player must receive the same videoUrl the audit page got, so the cover plays the
        // uploaded video.
        assertEquals(open.getStringExtra("videoUrl"), play.getStringExtra("videoUrl"));
        TestApp.tap(audit, audit.findViewById(R.id.ivBack));
        // After the back tap the page must be finishing.
        assertTrue(audit.isFinishing());
    }

    /** Mei picks a video intro and its upload fails (the file is gone before it is sent): the loading dialog closes. */
    @Test
    public void aFailedVideoIntroUploadClosesTheLoadingDialog() throws Exception {
        TestApp.signIn(10002L, 2);
        VideoIntroUploadActivity upload = Robolectric.buildActivity(VideoIntroUploadActivity.class).setup().get();
        TestApp.tap(upload, upload.findViewById(R.id.llUpload));
        File intro = video("gone.mp4");
        // The picker is answered here rather than through pick, which idles the main looper
        // afterwards; without that idle, nothing queued after the result runs before the dialog is
        // checked.
        ShadowActivity.IntentForResult picker = shadowOf(upload).getNextStartedActivityForResult();
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(intro)));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The file is deleted while the dialog shows, so the upload's read fails; delete returning
        // true also proves the file existed up to then.
        assertTrue(intro.delete());
        // Passes only once the failure path dismisses the loading dialog.
        waitFor(() -> !loading.isShowing());
    }

    /**
     * Job 81: Yue sends her name, ID number and the ID card's three pictures: the page after says
     * they are under review; her real-name row then opens the review page with the three pictures.
     */
    @Test
    public void aSubmittedIdCardIsUnderReviewWithItsPictures() throws Exception {
        TestApp.signIn(10003L, 2);
        VerifyIDCardActivity card = Robolectric.buildActivity(VerifyIDCardActivity.class).setup().get();
        ((EditText) card.findViewById(R.id.nameEdit)).setText("Yue");
        ((EditText) card.findViewById(R.id.idNumberEdit)).setText("110101199003071234");
        // Each pair holds the button that opens a picker and the ImageView that shows the picked
        // picture; the button id goes into the file name, so each picture is its own file.
        int[][] pictures = {{R.id.frontButton, R.id.frontImage}, {R.id.reverseButton, R.id.reverseImage}, {R.id.handButton, R.id.handImage}};
        for (int[] picture : pictures) {
            TestApp.tap(card, card.findViewById(picture[0]));
            pick(card, png("card" + picture[0] + ".png"));
            ImageView shown = card.findViewById(picture[1]);
            // setImageURI decodes the file with native graphics, so the drawable is polled for
            // rather than expected at once.
            waitFor(() -> shown.getDrawable() != null);
        }
        TestApp.tap(card, card.findViewById(R.id.submitButton));

        // The submit tap must lead to the submitted page, which shows both the submitted and the
        // waiting text.
        Intent open = waitForStart();
        assertEquals(VerifySubmitActivity.class.getName(), open.getComponent().getClassName());
        VerifySubmitActivity submitted = Robolectric.buildActivity(VerifySubmitActivity.class, open).setup().get();
        assertTrue(shows(submitted, R.string.mine_verify_submitted));
        assertTrue(shows(submitted, R.string.mine_verify_audit_wait));
        TestApp.tap(submitted, submitted.findViewById(R.id.backImage));
        assertTrue(submitted.isFinishing());

        UserEditActivity edit = Robolectric.buildActivity(UserEditActivity.class).setup().get();
        View realName = edit.findViewById(R.id.ll_real_name);
        // Requesting the row's own rectangle on screen scrolls the edit page until the row is
        // visible, and idling the looper lets the scroll settle before the tap.
        realName.requestRectangleOnScreen(new Rect(0, 0, realName.getWidth(), realName.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        TestApp.tap(edit, realName);
        Intent review = waitForStart();
        assertEquals(VerifyAuditActivity.class.getName(), review.getComponent().getClassName());
        VerifyAuditActivity audit = Robolectric.buildActivity(VerifyAuditActivity.class, review).setup().get();
        // Each of the three pictures must sit directly inside layoutImage and measure at least 48
        // × 3 = 144 pixels each way.
        assertTrue(audit.mBinding.layoutImage.isShown());
        for (View picture : new View[]{audit.mBinding.ivFront, audit.mBinding.ivReverse, audit.mBinding.ivHand}) {
            assertSame(audit.mBinding.layoutImage, picture.getParent());
            assertTrue(picture.getWidth() >= 48 * 3 && picture.getHeight() >= 48 * 3);
        }
        // The view bound as nameText is expected to carry the ID number entered above.
        assertEquals("110101199003071234", audit.mBinding.nameText.getText().toString());
        TestApp.tap(audit, audit.findViewById(R.id.backImage));
        assertTrue(audit.isFinishing());
    }

    /**
     * Job 82: Lina, verified, taps 视频相册 on her profile's edit screen: the result page shows her
     * approved cover; she sends a new one from it, and the page after shows it under review.
     */
    @Test
    public void aSentCoverShowsUnderReview() throws Exception {
        TestApp.signIn(10001L, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // mineTab returns the tab only once its name field reads the signed-in user's name, so the
        // profile data is loaded before the tap.
        MineFragment mine = TestApp.mineTab(main, shown -> "Lina".contentEquals(shown.mBinding.tvName.getText()));
        // Clearing started activities keeps anything MainActivity started while opening from being
        // taken for the profile screen.
        shadowOf((Application) RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        TestApp.tapAt(main, mine.mBinding.scrollView, mine.mBinding.tvName);
        ProfileSelfActivity profile = Robolectric.buildActivity(ProfileSelfActivity.class, TestApp.waitForStart(ProfileSelfActivity.class)).setup().get();
        waitFor(() -> "Lina".contentEquals(profile.mBinding.tvName.getText()));
        TestApp.tapAtItsPlace(profile.mBinding.layoutEdit);
        UserEditActivity edit = Robolectric.buildActivity(UserEditActivity.class, TestApp.waitForStart(UserEditActivity.class)).setup().get();
        TestApp.tapAt(edit, edit.mBinding.scrollView, edit.mBinding.llVideoAlbum);
        Intent result = TestApp.waitForStart(VideoAlbumEditActivity.class);
        // The expected cover is a path under the backend's own address, so it matches whatever
        // address the backend took.
        String coverPic = System.getProperty("api.base.url") + "img/banner1.png"; // the stand-in's picture of her cover
        assertEquals(coverPic, result.getStringExtra("userPic"));
        VideoAlbumEditActivity approved = Robolectric.buildActivity(VideoAlbumEditActivity.class, result).setup().get();
        assertEquals(coverPic, approved.userPic);
        // The state icon is checked by the resource id it was created from; mine_video_album_p is
        // expected for the approved cover.
        assertEquals(R.drawable.mine_video_album_p, shadowOf(approved.mBinding.stateImage.getDrawable()).getCreatedFromResId());

        TestApp.tap(approved, approved.findViewById(R.id.uploadButton));
        // The picker may start after other work on the page, so the test waits for it before pick
        // asserts that it exists.
        waitFor(() -> shadowOf(approved).peekNextStartedActivityForResult() != null);
        pick(approved, png("cover.png"));

        Intent open = waitForStart();
        assertEquals(VideoAlbumAuditActivity.class.getName(), open.getComponent().getClassName());
        VideoAlbumAuditActivity audit = Robolectric.buildActivity(VideoAlbumAuditActivity.class, open).setup().get();
        assertTrue(shows(audit, R.string.mine_video_album_audit_tip));
        View cover = audit.findViewById(R.id.ivImg);
        // With a density of 3, the required bounds work out to 540 by 720 pixels; the int cast
        // truncates any fraction.
        float dp = audit.getResources().getDisplayMetrics().density; // the main screen fits the app's screens to its design width
        assertTrue(cover.isShown() && cover.getWidth() >= (int) (180 * dp) && cover.getHeight() >= (int) (240 * dp));
        TestApp.tap(audit, audit.findViewById(R.id.backImage));
        assertTrue(audit.isFinishing());
    }

    /** The picker the page opened, answered with {@code file}. */
    private static void pick(Activity page, File file) {
        // Fails at once if the page opened no picker. Otherwise it answers with RESULT_OK and the
        // file's Uri, then idles the main looper so the page's result handling has run on return.
        ShadowActivity shadow = shadowOf(page);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertNotNull(picker);
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes an 8 by 8 ARGB bitmap as a PNG at quality 100 into the cache dir, overwriting a file
     * of the same name; try-with-resources closes the stream, so the file is complete before it is
     * picked.
     */
    private static File png(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A video file with a frame, as the media retriever reads it. */
    private static File video(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // An existing file is accepted, so a name reused within a run does not fail.
        assertTrue(file.createNewFile() || file.exists());
        // The metadata is registered under this file's Uri, so only a retriever pointed at that
        // Uri reads it.
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(file));
        // The duration is in milliseconds: 15000 is 15 seconds.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");
        // A frame request at either time, -1 or 1, returns a 72 by 128 bitmap.
        for (long time : new long[]{-1, 1}) {
            ShadowMediaMetadataRetriever.addFrame(source, time, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
        }
        return file;
    }

    /**
     * Each poll consumes one started intent, so the loop keeps drawing until one with a component
     * turns up; the one-element array lets the lambda hand that intent out.
     */
    private static Intent waitForStart() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        // the pickers the pages opened are passed over: they name no screen of the app
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null && started[0].getComponent() != null);
        return started[0];
    }

    /** Whether the page shows the words with a size. */
    private static boolean shows(Activity page, int words) {
        // Resolves the string resource and searches the whole window from its decor view.
        return shows(page.getWindow().getDecorView(), page.getString(words));
    }

    /**
     * Depth-first search: a matching TextView answers only for itself, and a hidden or zero-sized
     * match returns false, so its parent goes on to the remaining children. The result is true if
     * any matching TextView is shown with a size.
     */
    private static boolean shows(View view, String words) {
        if (view instanceof TextView && words.contentEquals(((TextView) view).getText())) {
            return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), words)) {
                    return true;
                }
            }
        }
        return false;
    }
}
