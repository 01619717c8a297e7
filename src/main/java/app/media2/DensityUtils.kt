package app.media2

import android.app.Application
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * dp to px conversions. The forms with a Context use that context's display metrics and give the
 * exact Float; the others use the metrics of the application passed to init (the system's before).
 */
object DensityUtils {

    private var application: Application? = null

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    private fun density(): Float =
        (application?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.density

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * density() + 0.5f).toInt()

    @JvmStatic
    fun dp(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = dp2px(context, dp)

    @JvmStatic
    fun dpIntToPx(context: Context, dp: Int): Float = dp2px(context, dp.toFloat())

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Context.dip2px(dp: Float): Float = DensityUtils.dp2px(this, dp)
