/*
 * Shows a draggable overlay window near the top-right corner of the screen while a match wait is
 * running, with a local camera preview and a countdown, and registers itself as the secondary
 * callback of the wait manager singleton. onCreate builds the window; from then on,
 * onCountdownTick writes the time text and onFaceStateChanged fades the tip views in or out. The
 * view fields are set only while the window is built and are cleared in onDestroy, so callbacks
 * that arrive outside that span hit null and do nothing. Tapping the overlay calls startWaiting on
 * the manager.
 */
package com.lib.common.wait

import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleService
import com.lib.base.utils.ScreenUtils
import com.lib.common.R
import app.dialog.FontLoader
import app.videochat.wait.VideoChatWaitManager
import app.videochat.wait.WaitOverlayCallback
import videochat.FloatingTouchListener
import app.media2.animateIn
import app.media2.animateOut

class WaitFloatingService : LifecycleService(), WaitOverlayCallback {
    private var floatingView: View? = null

    private var windowManager: WindowManager? = null

    private var tipLayout: View? = null

    private var timeText: TextView? = null

    private var tipView: View? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun addFloatingView() {
        // The callback is registered before the views are looked up, so a tick or face change
        // arriving in between is dropped by the null-safe calls.
        VideoChatWaitManager.SingletonHolder.instance.setSecondaryCallback(this)
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val metric = DisplayMetrics()
        // Fills metric with the display size; only widthPixels is used, to place the window at the
        // right edge.
        windowManager?.defaultDisplay?.getMetrics(metric)
        // 悬浮窗的参数，一些基本参数
        val layoutParams = WindowManager.LayoutParams().apply {
            // API 26 and above accept only TYPE_APPLICATION_OVERLAY for app overlays, and older
            // versions use TYPE_SYSTEM_ALERT; either type needs the draw-over-other-apps
            // permission, or addView fails.
            type =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                }
            format = PixelFormat.RGBA_8888
            // NOT_FOCUSABLE leaves key input with the app underneath, and NOT_TOUCH_MODAL lets
            // touches outside the small window reach the windows behind it.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.TOP or Gravity.START
            // 效果：右上角
            x = metric.widthPixels - ScreenUtils.dip2px(115f)
            y = ScreenUtils.dip2px(31f)
        }

        floatingView = LayoutInflater.from(this).inflate(R.layout.match_wait_floating_window, null)
        // 设置触摸事件用于拖动悬浮窗
        floatingView?.setOnTouchListener(FloatingTouchListener(layoutParams, windowManager))
        windowManager?.addView(floatingView, layoutParams)
        // 点击这里不退出匹配，继续匹配
        floatingView?.setOnClickListener {
            VideoChatWaitManager.SingletonHolder.instance.startWaiting()
        }
        tipLayout = floatingView?.findViewById<View>(R.id.layout_tip)
        timeText = floatingView?.findViewById<TextView>(R.id.tv_time)
        FontLoader.INSTANCE.applyProtipoFont(timeText)
        tipView = floatingView?.findViewById<View>(R.id.view_tip)
        val previewView = floatingView?.findViewById<FrameLayout>(R.id.local_video_view_container)
        // Hands the container to the wait manager, which puts the local preview into the overlay.
        VideoChatWaitManager.SingletonHolder.instance.attachPreview(true, previewView)
    }

    override fun onCreate() {
        super.onCreate()
        addFloatingView()

    }

    override fun onDestroy() {
        // Removes the window added in onCreate, then drops all references so that late callbacks
        // become no-ops.
        windowManager?.removeView(floatingView)
        windowManager = null
        floatingView = null
        tipLayout = null
        timeText = null
        tipView = null
        super.onDestroy()
    }

    override fun onCountdownTick(time: String) {
        timeText?.text = time
    }

    /**
     * true means no face is seen: the tip fades in; false fades it out.
     */
    override fun onFaceStateChanged(noFace: Boolean) {
        if (noFace) {
            tipLayout?.animateIn(R.anim.alpha_in_300)
            tipView?.animateIn(R.anim.alpha_in_300)
        } else {
            tipLayout?.animateOut(R.anim.alpha_out_300)
            tipView?.animateOut(R.anim.alpha_out_300)
        }
    }
}
