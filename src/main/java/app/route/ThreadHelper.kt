package app.route

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Runs work on the main thread: at once when already there (runOnUIThread and its other names),
 * or always queued behind the current message (post / postMain).
 */
object ThreadHelper : Executor {

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmField
    val mainExecutor: Executor = Executor { runOnUIThread(it) }

    @JvmStatic
    val dispatcher: ThreadHelper
        get() = this

    @JvmStatic
    fun runOnUIThread(block: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) block.run() else handler.post(block)
    }

    @JvmStatic
    fun runOnUiThread(block: Runnable) = runOnUIThread(block)

    @JvmStatic
    fun runOnMain(block: Runnable) = runOnUIThread(block)

    @JvmStatic
    fun runOnMainThread(block: Runnable) = runOnUIThread(block)

    override fun execute(command: Runnable) = runOnUIThread(command)

    @JvmStatic
    fun post(block: Runnable) {
        handler.post(block)
    }

    @JvmStatic
    fun postMain(block: Runnable) = post(block)
}
