/*
 * Asks the server for the user's ID verification state and can then route to the verification step
 * the response names. verifyAndRequest may show a loading dialog on the top activity.
 * VerifyIdRequestCallback closes it, reports the bean to an optional VerifyIdCallback and, when
 * handleCheck is true, passes the bean to handleCheckType. A failure shows a toast and skips the
 * callback.
 */
package app.dialog

import android.app.Activity
import app.activity.ActivityStack
import app.api.ChatApi
import app.base.DialogHelper
import callback.ApiCallback
import app.network.ResponseTransformers
import permission.PermissionCallback
import permission.PermissionHelper
import permission.VideoChatPermissions
import app.route.RouteNavigator
import toast.ToastHelper
import com.lib.base.permissions.PermissionScene
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.BaseVMActivity
import com.lib.common.bean.VerifyIdBean
import com.lib.network.APIClient

object VerifyIdHelper {

    fun verifyAndRequest(
        handleCheck: Boolean = true,
        showLoading: Boolean = true,
        callback: VerifyIdCallback? = null
    ) {
        if (showLoading) {
            showLoading()
        }
        requestVerifyId(handleCheck, callback)
    }

    /**
     * A loading dialog appears only when the top activity is a BaseRxActivity or a BaseVMActivity;
     * any other activity, or none, gets no loading dialog.
     */
    private fun showLoading() {
        val activity = getCurrentActivity()
        if (activity is BaseRxActivity<*,*>) {
            DialogHelper.showLoading(activity)
        } else if (activity is BaseVMActivity<*,*>) {
            activity.showSimpleLoadingDialog()
        }
    }

    /**
     * The top activity is looked up again when the response arrives, rather than reusing the one
     * from showLoading.
     */
    private fun dismissLoading() {
        val activity = getCurrentActivity()
        if (activity is BaseRxActivity<*,*>) {
            activity.dismissSimpleLoadingDialog()
        } else if (activity is BaseVMActivity<*,*>) {
            activity.dismissSimpleLoadingDialog()
        }
    }

    private fun getCurrentActivity(): Activity? {
        return ActivityStack.instance.lastActivity
    }

    private fun requestVerifyId(handleCheck: Boolean, callback: VerifyIdCallback?) {
        APIClient.getInstance().createService(ChatApi::class.java)
            .stateIdVerify()
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .subscribe(VerifyIdRequestCallback(callback, handleCheck))
    }

    /**
     * checkType 1 or 4 opens the audit page with the bean. 2 requests the CAMERA_WRITE_READ
     * permission set before face verification. 3 opens the ID card page. Any other value, or a
     * null bean, does nothing.
     */
    fun handleCheckType(bean: VerifyIdBean?) {
        if (bean == null) return

        when (bean.checkType) {
            1, 4 -> RouteNavigator.openVerifyAudit(bean)
            2 -> PermissionHelper.request(
                getCurrentActivity(),
                PermissionScene.BEAUTY,
                VideoChatPermissions.CAMERA_WRITE_READ,
                VerifyIdLiveCallback(bean)
            )

            3 -> RouteNavigator.openVerifyIdCard()
        }
    }

    interface VerifyIdCallback {
        fun onVerified(bean: VerifyIdBean)
    }

    private class VerifyIdRequestCallback(
        private val callback: VerifyIdCallback?,
        private val handleCheck: Boolean
    ) : ApiCallback<VerifyIdBean>() {
        /**
         * On success the callback hears the result before any routing, and it is called even when
         * handleCheck is false.
         */
        override fun success(data: VerifyIdBean) {
            dismissLoading()
            callback?.onVerified(data)
            if (handleCheck) {
                handleCheckType(data)
            }
        }

        override fun failure(code: Int, msg: String) {
            dismissLoading()
            ToastHelper.getInstance().showToast(msg)
        }
    }

    private class VerifyIdLiveCallback(
        private val bean: VerifyIdBean
    ) : PermissionCallback {
        /**
         * Face verification opens only once the requested permissions are granted, and it receives
         * the bean's liveLic.
         */
        override fun onSuccess() {
            RouteNavigator.openVerifyFace(bean.liveLic)
        }
    }
}
