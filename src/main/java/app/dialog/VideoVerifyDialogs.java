/*
 * Drives the checks a user passes before entering the video-chat waiting state, plus several
 * prompt dialogs. submitLiveVerify posts the wait request. SubmitVerifyCallback then either sets
 * the static waiting flag, or on codes 2025 and 2026 triggers fetchIdVerifyStatus or
 * fetchVideoAlbumStatus, whose callbacks call back here to show the ID or cover dialog. Each
 * dialog is built on the last activity in ActivityStack, is not cancelled by an outside tap, and
 * closes before its confirm action routes onward. VideoChatWaitEvent broadcasts wait-state
 * changes.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.api.ChatApi;

import com.lib.base.permissions.PermissionScene;
import com.lib.common.R;
import com.lib.common.eventbus.VideoChatWaitEvent;
import com.lib.network.APIClient;

import app.network.ResponseTransformers;
import app.activity.ActivityStack;
import app.route.RouteNavigator;

import loading.LoadingDialog;
import permission.PermissionCallback;
import permission.PermissionHelper;
import permission.VideoChatPermissions;
import dialog.DialogBuilder;

import org.greenrobot.eventbus.EventBus;

public final class VideoVerifyDialogs{
    /**
     * Singleton reached by the callbacks; the waiting flag is static, so it is shared regardless
     * of instance.
     */
    public static final VideoVerifyDialogs instance = new VideoVerifyDialogs();

    /**
     * Set true by setWaiting(true) after a successful submission or by handleWait(false); cleared
     * by resetWaiting or setWaiting(false).
     */
    public static boolean waiting;

    /**
     * Applies a default: when bit 0 of mask is set, isWaiting is replaced by true, so handleWait
     * submits the verification.
     */
    public static void handleWait$default(VideoVerifyDialogs dialogs, boolean isWaiting, int mask, Object marker) {
        dialogs.handleWait((mask & 1) != 0 ? true : isWaiting);
    }

    public final boolean isWaiting() {
        return waiting;
    }

    public final void setWaiting(boolean isWaiting) {
        waiting = isWaiting;
    }

    /**
     * Clears the flag and announces it, whereas setWaiting changes the flag alone without posting
     * an event.
     */
    public final void resetWaiting() {
        waiting = false;
        EventBus.getDefault().post(new VideoChatWaitEvent(false));
    }

    /**
     * true starts the server submission and leaves the flag to SubmitVerifyCallback; false sets
     * waiting at once and posts VideoChatWaitEvent(true) without any request.
     */
    public final void handleWait(boolean isWaiting) {
        if (isWaiting) {
            submitLiveVerify();
        } else {
            waiting = true;
            EventBus.getDefault().post(new VideoChatWaitEvent(true));
        }
    }

    /**
     * The loading dialog opened here is closed by SubmitVerifyCallback, or by the status callback
     * it chains into for codes 2025 and 2026.
     */
    public final void submitLiveVerify() {
        LoadingDialog.show();
        ChatApi.DefaultImpls.stateWait$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .subscribe(new SubmitVerifyCallback());
    }

    /**
     * This opens no loading dialog itself; VerifyAlbumCallback still dismisses one, closing the
     * one left open by the submission.
     */
    public final void fetchVideoAlbumStatus() {
        ChatApi.DefaultImpls.stateVideoAlbum$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .subscribe(new VerifyAlbumCallback());
    }

    /**
     * VerifyIdCallback picks the face, photo or audit flow from the returned check type.
     */
    public final void fetchIdVerifyStatus() {
        ChatApi.DefaultImpls.stateIdVerify$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .subscribe(new VerifyIdCallback());
    }

    public final void showNoHeadDialog() {
        Activity currentActivity = ActivityStack.Companion.getInstance().getLastActivity();
        DialogBuilder dialogBuilder = new DialogBuilder(currentActivity).setLayout(R.layout.dialog_have_no_head)
                .setWidth(295).setCanceledOnTouchOutside(false);
        Dialog dialog = dialogBuilder.build();
        dialogBuilder.getContentView().findViewById(R.id.right).setOnClickListener((view) -> {
            confirmNoHead(dialog, view);
        });
        dialogBuilder.getContentView().findViewById(R.id.close).setOnClickListener((view) -> {
            dismissNoHead(dialog, view);
        });
        dialog.show();
    }

    /**
     * Differs from confirmNoHeadMale only in the arguments passed to openEditAvatar: false and 3
     * here versus true and 1.
     */
    public static final void confirmNoHead(Dialog dialog, View view) {
        dialog.dismiss();
        RouteNavigator.openEditAvatar(null, false, 3, null);
    }

    public static final void dismissNoHead(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * faceVerify chooses between face verification, which needs liveLic, and ID photo capture;
     * both values are captured by the confirm listener.
     */
    public final void showIdCardDialog(final boolean faceVerify, final String liveLic) {
        Activity currentActivity = ActivityStack.Companion.getInstance().getLastActivity();
        DialogBuilder dialogBuilder = new DialogBuilder(currentActivity).setLayout(R.layout.dialog_id_card)
                .setWidth(285).setCanceledOnTouchOutside(false);
        Dialog dialog = dialogBuilder.build();
        dialogBuilder.getContentView().findViewById(R.id.right).setOnClickListener((view) -> {
            confirmIdCard(dialog, faceVerify, liveLic, view);
        });
        dialogBuilder.getContentView().findViewById(R.id.close).setOnClickListener((view) -> {
            dismissIdCard(dialog, view);
        });
        dialog.show();
    }

    public static final void confirmIdCard(Dialog dialog, boolean faceVerify, String liveLic, View view) {
        dialog.dismiss();
        if (faceVerify) {
            // Face verification opens only after the VideoChatPermissions.CAMERA_WRITE_READ set is
            // granted; only the granted path is handled here, and the dialog is already gone
            // either way.
            PermissionHelper.INSTANCE.requestPermissions(ActivityStack.Companion.getInstance().getLastActivity(), PermissionScene.BEAUTY, 
                    VideoChatPermissions.CAMERA_WRITE_READ, new PermissionCallback() {
                        @Override
                        public void onSuccess() {
                            RouteNavigator.openVerifyFace(liveLic);
                        }
                    });
        } else {
            // ID photo capture starts with no permission request at this point.
            RouteNavigator.openVerifyIdCard();
        }
    }

    public static final void dismissIdCard(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Same structure as showNoHeadDialog, with the male layout and a width of 285.
     */
    public final void showNoHeadMaleDialog() {
        Activity currentActivity = ActivityStack.Companion.getInstance().getLastActivity();
        DialogBuilder dialogBuilder = new DialogBuilder(currentActivity).setLayout(R.layout.dialog_have_no_head_male)
                .setWidth(285).setCanceledOnTouchOutside(false);
        Dialog dialog = dialogBuilder.build();
        dialogBuilder.getContentView().findViewById(R.id.right).setOnClickListener((view) -> {
            confirmNoHeadMale(dialog, view);
        });
        dialogBuilder.getContentView().findViewById(R.id.close).setOnClickListener((view) -> {
            dismissNoHeadMale(dialog, view);
        });
        dialog.show();
    }

    public static final void confirmNoHeadMale(Dialog dialog, View view) {
        dialog.dismiss();
        RouteNavigator.openEditAvatar(null, true, 1, null);
    }

    public static final void dismissNoHeadMale(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Shown by VerifyAlbumCallback when the cover status is 0; confirm routes to openVideoAlbum
     * and close only dismisses.
     */
    public final void showVideoAlbumDialog() {
        Activity currentActivity = ActivityStack.Companion.getInstance().getLastActivity();
        DialogBuilder dialogBuilder = new DialogBuilder(currentActivity).setLayout(R.layout.dialog_video_album)
                .setWidth(295).setCanceledOnTouchOutside(false);
        Dialog dialog = dialogBuilder.build();

        dialogBuilder.getContentView().findViewById(R.id.right).setOnClickListener((view) -> {
            confirmVideoAlbum(dialog, view);
        });
        dialogBuilder.getContentView().findViewById(R.id.close).setOnClickListener((view) -> {
            dismissVideoAlbum(dialog, view);
        });
        dialog.show();
    }

    public static final void confirmVideoAlbum(Dialog dialog, View view) {
        dialog.dismiss();
        RouteNavigator.openVideoAlbum();
    }

    public static final void dismissVideoAlbum(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
