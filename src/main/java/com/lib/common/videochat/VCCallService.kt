/*
 * Listens on the default EventBus for incoming-call, foreground/background and chat messages, and
 * decides when the passive calling screen opens. If the app is in the foreground, a new call opens
 * that screen at once. Otherwise the call is cached in callType, sid and userInfo, and ringing and
 * vibration start as the notification settings allow. When the app returns to the foreground with
 * a call waiting, the cached call is opened and the alerts stop. A video-chat message for the
 * cached sid with code 303 cancels the wait and the alerts.
 */
package com.lib.common.videochat

import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import androidx.lifecycle.LifecycleService
import app.activity.ActivityStack
import app.route.RouteNavigator
import calltype.CallTypeParser
import com.lib.base.constant.AppConfig
import com.lib.base.utils.LogUtils
import com.lib.common.R
import com.lib.common.bean.MsgResponse
import com.lib.common.eventbus.AppForeOrBackgroundEvent
import com.lib.common.eventbus.ReceiveNewCallEvent
import com.lib.common.videochat.bean.VideoChatUserInfoBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import settings.NotificationSettings

/**
 * Registers with EventBus in onCreate and unregisters in onDestroy, so events arrive only while
 * the service is alive.
 */
class VCCallService : LifecycleService() {

    // 是否在等待回到前台
    private var waitingForForeground = false

    // 震动器
    private var vibrator: Vibrator? = null

    // 被叫声音播放器
    private var mediaPlayer: MediaPlayer? = null

    /**
     * 缓存待处理通话的参数
     */
    private var callType: Int = 0
    /**
     * Zero means no call is pending; stopCallAlerts resets it, and the foreground handler opens
     * nothing while it is zero.
     */
    private var sid = 0L
    private var userInfo: VideoChatUserInfoBean? = null

    override fun onCreate() {
        super.onCreate()
        registerEventBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Stops any ringing or vibration that is still running, so neither outlives the service.
        stopCallAlerts()
        LogUtils.d("VCCallService 服务销毁")
    }

    /**
     * 注册事件监听
     */
    fun registerEventBus() {
        EventBus.getDefault().register(this)
        LogUtils.d("VCCallService 服务启动")
    }

    /**
     * POSTING runs the handler on whichever thread posted the event, so the player and vibrator
     * are started on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: ReceiveNewCallEvent) {
        // 收到呼叫通知，根据前后台状态和设置处理
        handleNewCall(event.callType, event.sid, event.userInfo)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: AppForeOrBackgroundEvent) {
        // 如果有等待中的呼入通知，应用回到前台后立即处理
        if (waitingForForeground) {
            // Opening the calling screen needs a current activity, and right after a return to the
            // foreground there may not be one yet.
            val currentActivity = ActivityStack.getInstance().currentActivity
            if (currentActivity != null) {
                waitingForForeground = false
                // 取出等待中的通话信息

                val callSid = sid
                // The fields are copied into locals so the null check can smart-cast them, which
                // Kotlin does not allow on mutable properties.
                val userInfo = userInfo
                if (callSid != 0L && userInfo != null) {
                    RouteNavigator.openPassiveCalling(
                        CallTypeParser.fromValue(callType), callSid, userInfo
                    )
                    // 清除待处理通话
                    stopCallAlerts()
                }
            } else {
                // 当前无 Activity，延时500毫秒后重试
                Handler(Looper.getMainLooper()).postDelayed({
                    // Runs the same handler again, so it retries every 500 ms for as long as
                    // waitingForForeground stays true and no activity exists.
                    onEvent(event)
                }, 500)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(msg: MsgResponse) {
        // Messages without a param are dropped before the type is checked.
        if (msg.value?.param == null) {
            return
        }
        // 当前通话 sid 的类型3消息，code 为303时停止声音和震动
        if (msg.type == MsgResponse.TYPE_VIDEO_CHAT) {
            if (msg.value?.param?.sid != sid) {
                return
            }
            // Code 303 clears the wait as well as the alerts, so a later foreground event opens
            // nothing.
            if (msg.value?.code == 303) {
                waitingForForeground = false
                stopCallAlerts()
            }
        }
    }


    /**
     * 处理新呼入通话通知
     */
    fun handleNewCall(
        callType: Int,
        sid: Long,
        userInfo: VideoChatUserInfoBean,
    ) {

        // Reads the shared foreground flag at the moment the event arrives.
        if (AppConfig.getAppOnForeground().get()) {
            // 应用在前台，立即跳转
            waitingForForeground = false
            RouteNavigator.openPassiveCalling(
                CallTypeParser.fromValue(callType), sid, userInfo
            )
        } else {
            // 应用在后台，保存通话信息并根据设置提醒
            waitingForForeground = true

            // 播放声音
            if (NotificationSettings.isRingEnabled()) {
                playConnectingSound()
            }

            // 振动
            if (NotificationSettings.isVibrateEnabled()) {
                startVibration()
            }

            // 保存待处理通话信息
            this.callType = callType
            this.sid = sid
            this.userInfo = userInfo
        }

    }

    /**
     * 播放接通音乐
     */
    fun playConnectingSound() {
        // Any earlier player is released before a new one is created, so only one ring plays at a
        // time.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        try {
            // 设置音频资源
            val audioUri = Uri.parse("android.resource://${packageName}/${R.raw.connecting}")
            // The android.resource URI points to the raw connecting sound bundled in this package.
            mediaPlayer?.setDataSource(this, audioUri)
            // 準備
            mediaPlayer?.prepare()
            // 循环
            mediaPlayer?.isLooping = true
            // 播放
            mediaPlayer?.start()
        } catch (e: Exception) {
            // A failure here is only printed, so the player stays assigned and nothing rings.
            e.printStackTrace()
        }
    }

    /**
     * 开始震动
     */
    fun startVibration() {
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // 振动模式：等待与震动各200毫秒交替，从下标0开始循环
        val pattern = longArrayOf(200, 200, 200, 200, 200, 200)
        // Repeat index 0 loops the whole pattern until cancel() is called in stopCallAlerts.
        vibrator?.vibrate(pattern, 0)
    }

    /**
     * 停止声音和震动
     */
    fun stopCallAlerts() {
        // 停止
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null

        vibrator?.cancel()
        // callType is left unchanged, because only sid and userInfo mark a call as pending.
        sid = 0L
        userInfo = null
    }

}
