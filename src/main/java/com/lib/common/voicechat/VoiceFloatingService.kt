/*
 * Runs a service that shows a small overlay window with the running voice call time while it is
 * alive. On creation it registers itself with VoiceChatManager, adds the overlay near the
 * top-right of the screen, and starts a one-second ticker that refreshes the time text. Tapping
 * the overlay calls joinRoom. onDestroy undoes each step: it clears the listener, removes the
 * view, drops the view references and stops the ticker.
 */
package com.lib.common.voicechat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.LifecycleService
import app.voicechat.CallListener
import app.voicechat.VoiceChatManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.lib.base.utils.DateUtils
import com.lib.base.utils.LogUtils
import com.lib.base.utils.ScreenUtils
import com.lib.common.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import videochat.FloatingTouchListener
import java.util.concurrent.TimeUnit

/**
 * 语音通话悬浮窗服务，显示通话时长
 */
class VoiceFloatingService : LifecycleService(), CallListener {

    //声明 WindowManager 变量
    private var windowManager: WindowManager? = null

    //声明 View（自定义悬浮窗）
    private var floatingView: View? = null
    /**
     * Elapsed-time label inside the overlay. It is found after inflation and nulled on destroy, so
     * the ?. writes do nothing once it is cleared.
     */
    private var timeView: TextView? = null

    /**
     * Captured in onSubscribe so that disposeTimer can stop the interval.
     */
    private var timerDisposable: Disposable? = null


    override fun onCreate() {
        super.onCreate()
        showFloatingWindow()
    }

    /**
     * 停止计时器
     */
    private fun disposeTimer() {
        // Returns early when no timer has started or it is already disposed, so repeated calls
        // from onError, onComplete and onDestroy do nothing extra.
        if (timerDisposable == null || timerDisposable!!.isDisposed) {
            return
        }
        timerDisposable?.dispose()
    }

    override fun onDestroy() {
        LogUtils.d("VoiceFloatingService 服务销毁")
        VoiceChatManager.getInstance().setListener(null)
        // The view is removed before the references are nulled, because removeView needs the same
        // view that was added.
        windowManager?.removeView(floatingView)
        windowManager = null
        floatingView = null
        timeView = null
        disposeTimer()
        super.onDestroy()
    }

    @SuppressLint("AutoDispose")
    private fun startTimer() {
        // interval emits first after 1000 ms, so onSubscribe fills in the text at once rather than
        // leaving it blank for a second.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    timerDisposable = d
                    // callId is used as a start time in elapsedRealtime milliseconds: for example,
                    // 125000 minus 5000 gives 120000 ms, which is 120 seconds.
                    val longCallTime = (SystemClock.elapsedRealtime() - VoiceChatManager.getInstance().callId) / 1000
                    val second2Hour = DateUtils.second2Hour(longCallTime)
                    timeView?.text = second2Hour
                }

                override fun onNext(t: Long) {
                    val longCallTime = (SystemClock.elapsedRealtime() - VoiceChatManager.getInstance().callId) / 1000
                    val second2Hour = DateUtils.second2Hour(longCallTime)
                    timeView?.text = second2Hour
                }

                // An error or completion ends the ticker, and the label keeps its last value.
                override fun onError(e: Throwable) {
                    disposeTimer()
                }

                override fun onComplete() {
                    disposeTimer()
                }
            })
    }

    /**
     * 展示悬浮窗
     */
    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    private fun showFloatingWindow() {
        VoiceChatManager.getInstance().setListener(this)
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        //使用 DisplayMetrics 获取屏幕的宽度并计算初始 x 值
        val displayMetrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        //配置 WindowManager.LayoutParams
        val params = WindowManager.LayoutParams()
        // Android 8.0 (O) and later require TYPE_APPLICATION_OVERLAY, and older releases use
        // TYPE_PHONE.
        params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
        // Not focusable, so key input stays with the app underneath. Not touch-modal, so touches
        // outside the overlay pass through to the app.
        params.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        params.format = PixelFormat.RGBA_8888
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.START or Gravity.TOP
        // Sets the left edge 115 dp in from the right screen edge. For example, a width of 1080 px
        // with 115 dp at 345 px gives x = 735.
        params.x = displayMetrics.widthPixels - ScreenUtils.dip2px(115f)
        params.y = ScreenUtils.dip2px(31f)

        //创建悬浮窗布局并添加到 WindowManager：
        floatingView = LayoutInflater.from(this).inflate(R.layout.match_voice_floating_window, null)
        // The listener gets the same params and window manager so that it can move the window
        // while it is dragged.
        floatingView?.setOnTouchListener(FloatingTouchListener(params, windowManager))
        windowManager?.addView(floatingView, params)

        //设置悬浮窗点击事件
        floatingView?.setOnClickListener {
            VoiceChatManager.getInstance().joinRoom()
        }
        timeView = floatingView?.findViewById(R.id.tv_time)
        // The timer starts only after timeView is assigned, so the first text update in
        // onSubscribe has a label to write to.
        startTimer()
    }

}
