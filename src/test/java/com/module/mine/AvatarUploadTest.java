package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lib.base.user.UserHelper;
import com.lib.common.third.oss.OssHelper;
import com.lib.network.APIClient;
import com.module.mine.activity.UserEditActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import backend.BackendServer;
import app.api2.AppApi;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Editing the avatar: a photo taken and cropped on the edit screen goes up through the OSS client to
 * the backend stand-in, and the profile then carries the stored file's id and name; picked profile items
 * show by their names, and the open tasks show. Native graphics:
 * the screen shows the crop through ImageView.setImageURI, which decodes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarUploadTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void loggedIn() throws Exception {
        TestApp.routes();
        TestApp.signIn(10004L, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VideoChatPermissions.HEAD_PERMISSION);
    }

    @After
    public void logout() {
        TestApp.signOut();
    }

    @Test
    public void croppedPhotoIsUploadedAndBecomesTheAvatar() throws Exception {
        UserEditActivity edit = Robolectric.buildActivity(UserEditActivity.class).setup().get();
        ShadowActivity screen = shadowOf(edit);

        edit.findViewById(R.id.ll_head).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        sheet.findViewById(R.id.tv_camera).performClick();
        ShadowActivity.IntentForResult camera = screen.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        screen.receiveResult(camera.intent, Activity.RESULT_OK, null);

        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        Uri cropped = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(cropped.getPath());
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.receiveResult(crop.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        waitFor(() -> String.valueOf(UserHelper.getUserBean().getUserPic()).contains("/upload/"));
        String avatar = UserHelper.getUserBean().getUserPic();
        assertTrue(avatar, avatar.matches(".*/upload/f\\d+_" + photo.getName()));
    }

    /** A file put with callback parameters asks OSS to post them, as the callback body, to the callback address. */
    @Test
    public void aPutWithCallbackParamsSetsTheCallbackUrlAndBody() {
        PutObjectRequest[] put = new PutObjectRequest[1];
        OSSClient oss = new OSSClient(RuntimeEnvironment.getApplication(), BackendServer.url(),
                new OSSStsTokenCredentialProvider("id", "secret", "token")) {
            @Override
            public OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request,
                    OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
                put[0] = request;
                return null;
            }
        };
        OssHelper.upLoadFile(oss, "bucket", "a.png", "/tmp/a.png", "filename=${object}");
        assertEquals(OssHelper.OSS_CALLBACK_URL, put[0].getCallbackParam().get("callbackUrl"));
        assertEquals("filename=${object}", put[0].getCallbackParam().get("callbackBody"));
    }

    /** A crop that left no photo behind: the upload fails, the screen says so and its loading dialog goes. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFailedUploadIsToldAndItsLoadingGoes() throws Exception {
        UserEditActivity edit = Robolectric.buildActivity(UserEditActivity.class).setup().get();
        ShadowActivity screen = shadowOf(edit);

        TestApp.tap(edit, edit.findViewById(R.id.ll_head));
        TestApp.tapAtItsPlace(ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera));
        ShadowActivity.IntentForResult camera = screen.getNextStartedActivityForResult();
        screen.receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        screen.receiveResult(crop.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return "文件上传异常".equals(ShadowToast.getTextOfLatestToast());
        });
        assertFalse(loading.isShowing());
    }

    /** A certified woman's edit screen reads her real name as passed and offers her open tasks, not the real-name one. */
    @Test
    public void aCertifiedUserIsShownPassedAndNotOfferedTheRealNameTask() {
        TestApp.signIn(10002L, 2); // certified in the data file, no avatar yet
        UserEditActivity edit = Robolectric.buildActivity(UserEditActivity.class).setup().get();
        waitFor(() -> edit.mBinding.tvTaskHead.getVisibility() == View.VISIBLE);
        assertEquals("已通过", edit.mBinding.tvRealNameStatus.getText().toString());
        assertEquals(View.GONE, edit.mBinding.tvTaskRealName.getVisibility());
    }

    /** Education and job picked by their values show by their names from the config items. */
    @Test
    public void pickedEducationAndJobShowByName() {
        // what the pickers send: the items' values
        AppApi app = APIClient.Companion.getInstance().createService(AppApi.class);
        app.editEducation("3").blockingFirst();
        app.editJob("21").blockingFirst();

        UserEditActivity edit = Robolectric.buildActivity(UserEditActivity.class).setup().get();
        waitFor(() -> "Master".contentEquals(edit.mBinding.tvEducation.getText()));
        assertEquals("Teacher", edit.mBinding.tvJob.getText().toString());
    }
}
