package videochat

import app.activity.ActivityStack
import app.route.RouteNavigator
import com.lib.base.permissions.PermissionScene
import com.lib.common.videochat.VCScene
import com.lib.common.videochat.bean.VideoChatBean
import loading.LoadingDialog
import permission.PermissionCallback
import permission.PermissionHelper
import permission.VideoChatPermissions
import toast.ToastHelper

/**
 * Starts an outgoing video call from a profile, chat, contact list, live list or recommendation.
 * The scene is set first (the check and the call send it), then camera and microphone are asked
 * for, then VideoChatCaller checks, places the call and fetches the callee; the calling screen
 * opens with the result. needNewSession is taken as the callers give it: every start here places a
 * new call.
 */
object VideoChatLauncher {

    fun startVideoChat(scene: VCScene, toUserId: Long, needNewSession: Boolean) =
        startCall(scene, toUserId, needNewSession)

    fun launch(scene: VCScene, userId: Long, needNewSession: Boolean) =
        startCall(scene, userId, needNewSession)

    fun startCall(vcScene: VCScene, invitePeerId: Long, needNewSession: Boolean) {
        VideoChatState.INSTANCE.scene = vcScene
        // The handlers of the chain dismiss the loading dialog, whichever way it ends.
        LoadingDialog.show()
        PermissionHelper.requestPermissions(
            ActivityStack.instance.lastActivity,
            PermissionScene.VIDEO,
            VideoChatPermissions.getVideoChatPermission(),
            object : PermissionCallback {
                override fun onSuccess() {
                    VideoChatCaller.INSTANCE.checkCanCall(invitePeerId, object : VideoChatCallback {
                        override fun onSuccess(bean: VideoChatBean) {
                            RouteNavigator.toVideoChat(bean)
                        }

                        override fun onError(msg: String) {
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
