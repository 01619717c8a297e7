/*
 * Runs a runtime permission request for a scene and reports a single outcome to a
 * PermissionCallback. requestPermissions drops permissions that are already granted and answers at
 * once when none are left. It routes the rest through a RequestFragment kept in the activity's
 * fragment manager under a fixed tag, and reuses one that is already there. The fragment holds one
 * pending result lambda and clears it when the system answers; a later request on the same
 * fragment replaces the earlier lambda.
 */
package permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lib.base.permissions.PermissionScene
import toast.ToastHelper

/**
 * Asks for runtime permissions for a scene. Granted already: onSuccess at once. Otherwise the
 * system asks the user (through a headless fragment of the activity); if any is refused, the
 * scene's message is shown and onFail is called.
 */
object PermissionHelper {
    private const val FRAGMENT_TAG = "permission_helper_fragment"

    @JvmStatic
    fun requestPermissions(
        activity: Activity?,
        scene: PermissionScene,
        permissions: Array<String>?,
        callback: PermissionCallback?,
    ) {
        // A null activity or a null permission array counts as refusal, and no toast is shown.
        if (activity == null || permissions == null) {
            callback?.onFail()
            return
        }
        // Example: asking for camera and audio with camera already granted leaves only audio to
        // request.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // An empty permission array also lands here and counts as success.
        if (missing.isEmpty()) {
            callback?.onSuccess()
            return
        }
        // The headless fragment needs a FragmentActivity. A plain Activity, or one that is
        // finishing, gets onFail without any system dialog.
        if (activity !is FragmentActivity || activity.isFinishing) {
            callback?.onFail()
            return
        }
        val fm = activity.supportFragmentManager
        // commitNowAllowingStateLoss adds the fragment synchronously, so the request below runs on
        // an attached fragment. It also does not throw after the state has been saved.
        val fragment = fm.findFragmentByTag(FRAGMENT_TAG) as? RequestFragment ?: RequestFragment().also {
            fm.beginTransaction().add(it, FRAGMENT_TAG).commitNowAllowingStateLoss()
        }
        fragment.request(missing.toTypedArray()) { granted ->
            if (granted) {
                callback?.onSuccess()
            } else {
                // The toast text is the scene's value, shown only after the user refused.
                ToastHelper.getInstance().showToast(scene.getValue())
                callback?.onFail()
            }
        }
    }

    /**
     * Delegates unchanged to requestPermissions, as the two methods below do.
     */
    @JvmStatic
    fun request(activity: Activity?, scene: PermissionScene, permissions: Array<String>?, callback: PermissionCallback?) {
        requestPermissions(activity, scene, permissions, callback)
    }

    @JvmStatic
    fun requestPermission(activity: Activity?, scene: PermissionScene, permissions: Array<String>?, callback: PermissionCallback?) {
        requestPermissions(activity, scene, permissions, callback)
    }

    @JvmStatic
    fun checkPermissionListener(activity: Activity?, scene: PermissionScene, permissions: Array<String>?, callback: PermissionCallback?) {
        requestPermissions(activity, scene, permissions, callback)
    }

    /** Holds the pending request and receives the system's answer. */
    class RequestFragment : Fragment() {
        private var pending: ((Boolean) -> Unit)? = null

        @Suppress("DEPRECATION")
        fun request(permissions: Array<String>, result: (Boolean) -> Unit) {
            pending = result
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // Answers for other request codes are ignored and leave the pending lambda in place.
            if (requestCode != REQUEST_CODE) return
            val result = pending
            pending = null
            // An empty grantResults, which the system can deliver when a request is interrupted,
            // counts as refused.
            result?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }

        companion object {
            private const val REQUEST_CODE = 0x5e
        }
    }
}
