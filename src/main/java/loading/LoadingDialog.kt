package loading

import android.app.Activity
import app.activity.ActivityStack
import com.lib.base.widget.SimpleLoadingDialog

/**
 * The one full-screen loading dialog, shown over the given (or the topmost) activity; showing it
 * again replaces the previous one.
 */
object LoadingDialog {

    /** Java callers reach the object as LoadingDialog.Companion too. */
    @JvmField
    val Companion: LoadingDialog = this

    private var dialog: SimpleLoadingDialog? = null

    @JvmStatic
    @JvmOverloads
    fun show(
        activity: Activity? = ActivityStack.getInstance().lastActivity,
        content: String? = null,
        cancelable: Boolean = true,
    ) {
        showDialog(activity, content, cancelable, cancelable)
    }

    @JvmStatic
    fun showLoading() = show()

    /**
     * Default-argument form: bit 1 of mask leaves content null, bit 2 and bit 4 leave
     * outside / back closing off.
     */
    @JvmStatic
    fun showDefault(loading: LoadingDialog, content: String?, outside: Boolean, back: Boolean, mask: Int, marker: Any?) {
        showDialog(
            ActivityStack.getInstance().lastActivity,
            if (mask and 1 != 0) null else content,
            if (mask and 2 != 0) false else outside,
            if (mask and 4 != 0) false else back,
        )
    }

    private fun showDialog(activity: Activity?, content: String?, outside: Boolean, back: Boolean) {
        dismiss()
        if (activity == null || activity.isFinishing) return
        dialog = SimpleLoadingDialog.Builder(activity)
            .setContent(content)
            .setCanOutsideClose(outside)
            .setCanBackClose(back)
            .build()
            .also { it.show() }
    }

    @JvmStatic
    fun dismiss() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
    }

    @JvmStatic
    fun hide() = dismiss()

    @JvmStatic
    fun hideLoading() = dismiss()

    @JvmStatic
    fun dismissLoading() = dismiss()
}
