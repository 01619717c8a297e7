/*
 * Starts an outgoing video call as a chain of steps. startVideoChat sets the scene, shows loading
 * and asks for the video chat permissions on the top activity. checkCanCall then asks the server
 * whether the call is allowed, and CheckCallableHandler moves on to startCall. StartCallHandler
 * and UserInfoFetchHandler finish the chain by reporting to the VideoChatCallback. The scene kept
 * in VideoChatState is read by both requests, so it must be set before checkCanCall or startCall
 * runs.
 */
package videochat;

import android.app.Activity;

import com.lib.base.permissions.PermissionScene;
import com.lib.common.videochat.VCScene;
import com.lib.network.APIClient;

import app.activity.ActivityStack;
import app.api.ChatApi;
import app.dialog.EventReporter;
import app.network.ResponseTransformers;

import loading.LoadingDialog;

import kotlin.jvm.internal.Intrinsics;

import permission.PermissionCallback;
import permission.PermissionHelper;
import permission.VideoChatPermissions;

public final class VideoChatCaller {
    public static final VideoChatCaller INSTANCE = new VideoChatCaller();

    public static final void startVideoChat(final long userId, final VideoChatCallback videoChatCallback) {
        VideoChatState.INSTANCE.setScene(VCScene.MATCH_SUCCESS);
        // Whichever handler ends the chain closes the loading dialog shown here, or onFail closes
        // it.
        LoadingDialog.showDefault(LoadingDialog.INSTANCE, null, false, false, 7, null);
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        Activity lastActivity = ActivityStack.Companion.getInstance().getLastActivity();
        PermissionScene scene = PermissionScene.VIDEO;
        String[] videoChatPermission = VideoChatPermissions.getVideoChatPermission();
        Intrinsics.checkNotNullExpressionValue(videoChatPermission, "getVideoChatPermission()");
        permissionHelper.requestPermissions(lastActivity, scene, videoChatPermission, new PermissionCallback() {
            @Override
            public final void onFail() {
                // A permission refusal closes loading but never calls the VideoChatCallback.
                LoadingDialog.INSTANCE.dismiss();
            }
            @Override
            public final void onSuccess() {
                EventReporter.reportEventDefault(EventReporter.INSTANCE, 0L, "速配：检查是否可以拨打视频聊：场景-" + VCScene.MATCH_SUCCESS, userId, 0, 9, null);
                VideoChatCaller.INSTANCE.checkCanCall(userId, videoChatCallback);
            }
        });
    }

    public final void checkCanCall(long userId, VideoChatCallback videoChatCallback) {
        // Only the outcome matters here, since CheckCallableHandler ignores the data, so
        // checkResponseTransformer is used; startCall instead unwraps the returned call info. Both
        // requests send a trailing 0.
        APIClient.Companion.getInstance().createService(ChatApi.class).checkVideoChat(VideoChatState.INSTANCE.getScene().getValue(), userId, 0).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer()).subscribe(new CheckCallableHandler(userId, videoChatCallback));
    }

    public final void startCall(long userId, VideoChatCallback videoChatCallback) {
        APIClient.Companion.getInstance().createService(ChatApi.class).callVideoChat(VideoChatState.INSTANCE.getScene().getValue(), userId, 0).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.unwrapTransformer()).subscribe(new StartCallHandler(userId, videoChatCallback));
    }
}
