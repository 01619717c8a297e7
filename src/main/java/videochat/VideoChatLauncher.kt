package videochat

import app.activity.ActivityStack
import app.route.RouteNavigator
import com.lib.base.enums.CallType
import com.lib.base.permissions.PermissionScene
import com.lib.common.videochat.VCScene
import com.lib.common.videochat.bean.VideoChatUserInfoBean
import loading.LoadingDialog
import permission.PermissionCallback
import permission.PermissionHelper
import permission.VideoChatPermissions
import toast.ToastHelper

/**
 * Starts an outgoing video call from a profile, chat, contact list, live list or recommendation.
 * The scene is set first (the call sends it), then camera and microphone are asked for, then the
 * callee's card is fetched and the calling screen (PositiveVideoCallingActivity) opens with it;
 * that screen places the call and waits for the answer. needNewSession is taken as the callers give
 * it: every start here places a new call.
 */
object VideoChatLauncher {

    fun startVideoChat(scene: VCScene, toUserId: Long, needNewSession: Boolean) =
        startCall(scene, toUserId, needNewSession)

    fun launch(scene: VCScene, userId: Long, needNewSession: Boolean) =
        startCall(scene, userId, needNewSession)

    fun startCall(vcScene: VCScene, invitePeerId: Long, needNewSession: Boolean) {
        VideoChatState.INSTANCE.scene = vcScene
        // Every way this ends dismisses the loading dialog.
        LoadingDialog.show()
        PermissionHelper.requestPermissions(
            ActivityStack.instance.lastActivity,
            PermissionScene.VIDEO,
            VideoChatPermissions.getVideoChatPermission(),
            object : PermissionCallback {
                override fun onSuccess() {
                    UserInfoRepository.INSTANCE.fetchUserInfoByUid(invitePeerId, object : UserInfoCallback {
                        override fun onSuccess(data: VideoChatUserInfoBean) {
                            LoadingDialog.dismiss()
                            RouteNavigator.openPositiveCalling(CallType.VIDEO, data)
                        }

                        override fun onError(msg: String) {
                            LoadingDialog.dismiss()
                            ToastHelper.getInstance().showToast(msg)
                        }
                    })
                }

                override fun onFail() {
                    LoadingDialog.dismiss()
                }
            })
    }
}
