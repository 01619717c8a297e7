/*
 * Shows a draggable overlay window for as long as the service lives. On creation it inflates the
 * floating layout and adds it near the top-right through the WindowManager. It registers itself
 * with FloatingManager as the WaitFloatingView, which then drives it through updateTime and
 * onTipVisibilityChanged. Clicks and the local video container go back to FloatingManager.
 * onDestroy removes the window and clears every view field, so later callbacks reach only
 * null-safe calls and do nothing.
 */
package com.module.match.vc

import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleService
import c6.FloatingTouchListener
import com.lib.base.utils.ScreenUtils
import com.module.match.R
import r8.FloatingManager
import r8.WaitFloatingView
import s5.TimeHelper
import app.media2.ViewExtKt as ViewUtils

class WaitFloatingService : LifecycleService(), WaitFloatingView {
    private var floatView: View? = null
    private var tipLayout: View? = null
    private var timeView: TextView? = null
    private var tipView: View? = null
    private var windowManager: WindowManager? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun addFloatingWindow() {
        // Binding happens before the views are looked up, so an updateTime or
        // onTipVisibilityChanged call made at this point finds null fields and is dropped.
        FloatingManager.get().bindView(this@WaitFloatingService)
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(outMetrics)

        val params = WindowManager.LayoutParams()
        // TYPE_PHONE is used below API 26, where TYPE_APPLICATION_OVERLAY does not exist.
        params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0新特性
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }


        params.format = PixelFormat.RGBA_8888 // 设置图片格式，效果为背景透明
        // The overlay never takes focus, and touches outside its bounds pass through to whatever
        // is underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL

        // 设置悬浮窗的长得宽
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.START or Gravity.TOP

        // With START|TOP gravity, x is the left edge, so the window starts 115dp in from the
        // right; e.g. on a 1080px-wide screen at density 3 this is 1080 − 345 = 735px.
        params.x = outMetrics.widthPixels - ScreenUtils.dip2px(115F)
        params.y = ScreenUtils.dip2px(31F)

        // 实例化一个View
        val inflater = LayoutInflater.from(this)
        floatView = inflater.inflate(R.layout.match_wait_floating_window, null)
        // The listener is given the same params object and windowManager that are used to add the
        // window.
        floatView?.setOnTouchListener(FloatingTouchListener(params, windowManager))
        windowManager?.addView(floatView, params)


        floatView?.setOnClickListener {
            onFloatClick(it)
        }
        tipLayout = floatView?.findViewById(R.id.layout_tip)
        timeView = floatView?.findViewById(R.id.tv_time)
        tipView = floatView?.findViewById(R.id.view_tip)
        TimeHelper.bindTimeView(timeView)

        val localView: FrameLayout? = floatView?.findViewById(R.id.local_video_view_container)
        // localView is null if the layout has no view with that id; it is passed on as is.
        FloatingManager.get().attachVideoContainer(true, localView)
    }

    private fun onFloatClick(view: View) {
        FloatingManager.get().onFloatingClick()
    }


    override fun onTipVisibilityChanged(isShow: Boolean) {
        if (isShow) {
            tipLayout?.let {
                ViewUtils.showWithAnim(it, R.anim.alpha_in_300)
            }
            tipView?.let {
                ViewUtils.showWithAnim(it, R.anim.alpha_in_300)
            }
        } else {
            tipLayout?.let {
                ViewUtils.hideWithAnim(it, R.anim.alpha_out_300)
            }
            tipView?.let {
                ViewUtils.hideWithAnim(it, R.anim.alpha_out_300)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        addFloatingWindow()
    }

    override fun onDestroy() {
        // The view must be removed while the reference is still held; the fields are cleared only
        // afterwards.
        windowManager?.removeView(floatView)
        windowManager = null
        floatView = null
        tipLayout = null
        timeView = null
        tipView = null
        super.onDestroy()
    }

    override fun updateTime(time: String) {
        timeView?.text = time
    }
}
