/*
 * Keeps one Toast reference in a single shared instance. Every text toast goes through
 * showToast(msg, duration), and coloured text uses a custom TextView toast. Both paths run on the
 * main thread: runOnMain calls the block directly there and posts it to a main-looper Handler from
 * other threads. Each new toast cancels the stored one before replacing it, and cancel clears it.
 * Every static accessor returns the same holder object.
 */
package toast

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.activity.AppContextHolder

/**
 * Shows short toasts on the main thread, from any thread; a new toast replaces the one showing.
 * Empty messages are not shown. One shared instance, reached as ToastHelper.instance,
 * ToastHelper.getInstance(), ToastHelper.get() or ToastHelper.Instance.get().
 */
class ToastHelper private constructor() {
    /**
     * Bound to the main looper, so posted blocks run on the UI thread whichever thread created the
     * helper.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Read and written only inside runOnMain blocks, so only on the main thread.
     */
    private var toast: Toast? = null

    fun show(msg: CharSequence?) {
        showToast(msg, Toast.LENGTH_SHORT)
    }

    fun show(@StringRes resId: Int) {
        showToastRes(resId)
    }

    /** Shows [msg] in the colour [textColor]. */
    fun show(msg: CharSequence?, @ColorRes textColor: Int) {
        // Checked before the post, so an empty message never queues any work.
        if (msg.isNullOrEmpty()) return
        runOnMain {
            val context = AppContextHolder.getContext()
            val textView = TextView(context)
            textView.text = msg
            textView.setTextColor(ContextCompat.getColor(context, textColor))
            textView.gravity = Gravity.CENTER
            toast?.cancel()
            // A custom view is used because Toast.makeText offers no way to set the text colour.
            @Suppress("DEPRECATION")
            val t = Toast(context)
            @Suppress("DEPRECATION")
            t.view = textView
            t.duration = Toast.LENGTH_SHORT
            toast = t
            t.show()
        }
    }

    fun showToast(msg: CharSequence?) {
        showToast(msg, Toast.LENGTH_SHORT)
    }

    fun showToast(msg: CharSequence?, duration: Int) {
        if (msg.isNullOrEmpty()) return
        runOnMain {
            toast?.cancel()
            val t = Toast.makeText(AppContextHolder.getContext(), msg, duration)
            toast = t
            t.show()
        }
    }

    fun showToast(@StringRes resId: Int) {
        showToastRes(resId)
    }

    fun showToastRes(@StringRes resId: Int) {
        // The string is resolved on the calling thread, then takes the text path, so a resource
        // that resolves to empty text shows nothing.
        showToast(AppContextHolder.getContext().getString(resId))
    }

    fun showError(msg: CharSequence?) {
        showToast(msg)
    }

    fun error(msg: CharSequence?) {
        showToast(msg)
    }

    fun cancel() {
        runOnMain {
            toast?.cancel()
            toast = null
        }
    }

    private fun runOnMain(block: () -> Unit) {
        // Comparing loopers tells whether this is the main thread; a thread with no looper gives
        // null and posts.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }

    /** The holder of the shared instance. */
    object Instance {
        @JvmStatic
        fun get(): ToastHelper = holder

        @JvmStatic
        fun getInstance(): ToastHelper = holder

        @JvmStatic
        fun getToast(): ToastHelper = holder

        @JvmStatic
        fun show(msg: CharSequence?) {
            holder.show(msg)
        }
    }

    companion object {
        /**
         * Created once, when the companion is first used; every accessor here returns it.
         */
        private val holder = ToastHelper()

        /** Java: ToastHelper.INSTANCE.get(). */
        @JvmField
        val INSTANCE: Instance = Instance

        /**
         * Without JvmName, this getter would compile as getInstance() and clash with the
         * getInstance function below.
         */
        @get:JvmName("instanceField")
        val instance: ToastHelper
            get() = holder

        @JvmStatic
        fun getInstance(): ToastHelper = holder

        @JvmStatic
        fun get(): ToastHelper = holder

        @JvmStatic
        fun instance(): ToastHelper = holder
    }
}
