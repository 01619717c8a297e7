/*
 * While this service exists, it shows a small overlay window holding the local and remote video
 * containers of the current call. onCreate builds the window and gives the containers to
 * VideoChatManager, and onDestroy removes it. FloatingTouchListener receives the layout params and
 * window manager so it can move the window. A tap hangs up the call.
 */
package com.lib.common.videochat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleService
import videochat.FloatingTouchListener
import videochat.VideoChatManager
import com.lib.base.utils.ScreenUtils
import com.lib.common.R

class VideoChatFloatingService : LifecycleService() {

    @JvmField
    var windowManager: WindowManager? = null
    @JvmField
    var floatingView: View? = null

    companion object {
        @JvmStatic
        fun onFloatingViewClick(v: View) {
            VideoChatManager.instance.hangUp()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showFloatingWindow() {
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(metrics)
        val params = WindowManager.LayoutParams()
        // Android O and later require TYPE_APPLICATION_OVERLAY for app overlays, and older
        // versions use TYPE_PHONE. Both need the overlay permission or addView fails.
        params.type =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
        params.format = PixelFormat.RGBA_8888
        // Without focus and without touch modality, key input and touches outside the small window
        // reach the app underneath.
        params.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.TOP or Gravity.START
        // With TOP|START gravity, x is measured from the left edge. On a 1080-pixel-wide screen
        // the window's left edge sits dip2px(115f) pixels short of 1080.
        params.x = metrics.widthPixels - ScreenUtils.dip2px(115f)
        params.y = ScreenUtils.dip2px(31f)
        floatingView =
            LayoutInflater.from(this).inflate(R.layout.video_chat_small_window, null)
        // The listener shares this same params object, so its updates move the window added on the
        // next line.
        floatingView?.setOnTouchListener(FloatingTouchListener(params, windowManager))
        windowManager?.addView(floatingView, params)

        floatingView?.setOnClickListener {onFloatingViewClick(it)  }

        val localVideoViewContainer =
            floatingView?.findViewById<FrameLayout>(R.id.local_video_view_container)
        val remoteVideoViewContainer =
            floatingView?.findViewById<FrameLayout>(R.id.remote_video_view_container)
        VideoChatManager.instance.setupViews(true, localVideoViewContainer, remoteVideoViewContainer)
    }

    override fun onCreate() {
        super.onCreate()
        showFloatingWindow()
    }

    override fun onDestroy() {
        // removeView runs before the manager reference is cleared, because afterwards nothing
        // could detach the view.
        windowManager?.removeView(floatingView)
        windowManager = null
        super.onDestroy()
    }

}
