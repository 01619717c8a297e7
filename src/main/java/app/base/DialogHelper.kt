package app.base

import android.content.Context
import app.mvp.BaseView
import com.lib.base.widget.SimpleLoadingDialog

/**
 * Shows the loading dialog for a screen. A screen that is a BaseView shows its own dialog, so its
 * dismissSimpleLoadingDialog() closes it; any other context gets a new SimpleLoadingDialog.
 */
object DialogHelper {

    @JvmStatic
    @JvmOverloads
    fun showLoading(context: Context?, content: String? = null, canOutsideClose: Boolean = true, canBackClose: Boolean = true) {
        createSimpleLoadingDialog(context, content, canOutsideClose, canBackClose)
    }

    @JvmStatic
    @JvmOverloads
    fun showSimpleLoadingDialog(context: Context?, content: String? = null) {
        createSimpleLoadingDialog(context, content, true, true)
    }

    @JvmStatic
    fun createSimpleLoadingDialog(context: Context?, content: String?, canOutsideClose: Boolean, canBackClose: Boolean): SimpleLoadingDialog? {
        if (context is BaseView) {
            context.showSimpleLoadingDialog(content, canOutsideClose, canBackClose)
            return null
        }
        if (context == null) return null
        return SimpleLoadingDialog.Builder(context)
            .setCanBackClose(canBackClose)
            .setCanOutsideClose(canOutsideClose)
            .setContent(content)
            .build()
            .also { it.show() }
    }
}
