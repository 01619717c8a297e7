/*
 * Runs the incoming-call screen that the callee sees. Opening it rings, vibrates (each as
 * NotificationSettings allows) and starts a 30-second timer that cancels the call if nobody acts.
 * Answering asks for permissions and then accepts through VideoChatActions, and hanging up
 * rejects. EventBus MsgResponse messages for this sid drive the rest: code 301 asks the presenter
 * for room info, whose onRoomInfo callback opens the video chat screen and closes this one, and
 * code 303 just closes it. CallTimerState and the AppConfig calling-show flag are shared with code
 * outside this class.
 */
package com.module.match.activity

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.constant.AppConfig
import com.lib.base.permissions.PermissionScene
import com.lib.base.utils.AnimatorUtils
import com.lib.base.utils.CountDownTimerInputUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.MsgResponse
import com.lib.common.videochat.bean.VideoChatRoomBean
import com.lib.common.videochat.bean.VideoChatUserInfoBean
import com.module.match.R
import com.module.match.databinding.MatchActivityPassiveVideoCallingBinding
import com.module.match.presenter.InTheCallPresenter
import app.videochat.view.VideoChatRoomView
import app.media2.animateIn
import app.media2.hide
import app.media2.loadImage
import app.media2.show
import app.route.RouteNavigator
import app.dialog.EventReporter
import app.dialog.BeautyLicenseManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import videochat.CallTimerState
import videochat.VideoChatActions
import permission.PermissionCallback
import permission.PermissionHelper
import permission.VideoChatPermissions
import settings.NotificationSettings
import toast.ToastHelper

@Route(path = "/match/PassiveVideoCallingActivity")
class PassiveVideoCallingActivity : BaseRxActivity<MatchActivityPassiveVideoCallingBinding, InTheCallPresenter>(),
    VideoChatRoomView {

    /**
     * Identifies the call in every VideoChatActions request, in the event filter and in each log
     * entry.
     */
    @Autowired
    @JvmField
    var sid = 0L

    @Autowired
    @JvmField
    var userInfo: VideoChatUserInfoBean? = null

    // Guards against answering the same call twice
    private var callAnswered = false

    /**
     * Created in initUI; answerCall, hangUpCall and onDestroy all use it, so any of them running
     * before initUI would throw UninitializedPropertyAccessException.
     */
    private lateinit var countDownTimerUtils: CountDownTimerInputUtils

    /**
     * Non-null only after startVibration has run, which onRestart uses to decide whether to
     * vibrate again.
     */
    private var vibrator: Vibrator? = null

    /**
     * Stays null when the ringtone setting is off; finish releases it and sets it back to null.
     */
    private var mediaPlayer: MediaPlayer? = null
    fun onAnswerClick(view: View) {
        log("被叫接听页面：点击接听")
        PermissionHelper.requestPermissions(this, PermissionScene.VIDEO, VideoChatPermissions.getVideoChatPermission(), object : PermissionCallback {
            override fun onFail() {
                log("被叫接听页面：点击接听失败：权限不足")
            }

            override fun onSuccess() {
                // Checked only after permissions are granted, so a second tap while the first
                // accept is still pending is dropped here.
                if (callAnswered) {
                    log("被叫接听页面：点击接听拦截：已经点击过接听")
                    return
                }
                callAnswered = true
                mBinding.llConnect.alpha = 0.6f
                mBinding.layoutAnswer.hide()
                AnimatorUtils.startRotateViewAnim(mBinding.ivConnecting)
                mBinding.ivConnecting.show()

                // onRoomInfo compares against these values: when callTime equals this sid and
                // isCallActive is true, it treats the call as hung up by the other side.
                CallTimerState.callTime = sid
                CallTimerState.isCallActive = false

                answerCall()
            }

        })
    }

    fun onHangUpClick(view: View) {
        hangUpCall()
    }

    private fun fadeInGrayBg() {
        mBinding.viewGrayBg.animateIn(R.anim.alpha_in_500)
    }

    private fun answerCall() {
        log("被叫接听页面：接听")
        // Stops the timeout so it cannot cancel the call while the accept is pending; onError
        // starts it again.
        countDownTimerUtils.cancel()
        VideoChatActions.INSTANCE.accept(sid, object : VideoChatActions.ActionCallback {
            override fun onError(msg: String) {
                // Restore the answer button so the user can try again
                callAnswered = false
                mBinding.llConnect.alpha = 1.0f
                mBinding.layoutAnswer.show()
                mBinding.ivConnecting.clearAnimation()
                mBinding.ivConnecting.hide()
                countDownTimerUtils.start()
                ToastHelper.Instance.get().showToast(msg)
            }

            override fun onSuccess(state: Int) {

            }
        })
    }

    private fun hangUpCall() {
        log("被叫接听页面：挂断")
        // Stops the timer first, so a reject is never followed by a timeout cancel for the same
        // sid.
        countDownTimerUtils.cancel()
        VideoChatActions.INSTANCE.reject(sid, null)
    }

    private fun ignoreCall() {
        log("被叫接听页面：忽略")
        // Reached only from the countdown's onFinish.
        VideoChatActions.INSTANCE.cancel(sid, null)
    }

    private fun startRingtone() {
        mediaPlayer = MediaPlayer()
        try {
            // Builds an android.resource URI from the package name and the raw resource id, so the
            // ringtone plays from the app's own resources.
            val ringtoneUri = Uri.parse("android.resource://" + packageName + "/" + R.raw.connecting)
            mediaPlayer?.setDataSource(mActivity, ringtoneUri)
            mediaPlayer?.prepare()
            // Looping keeps the ring going until onPause pauses it or finish stops it.
            mediaPlayer?.isLooping = true
            mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startVibration() {
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // With the platform vibrate(pattern, repeat) call, entries alternate wait and vibrate in
        // milliseconds, so this gives 200 ms off, 200 ms on, three times, which is a 1.2 s cycle.
        // Repeat index 0 loops it until cancel.
        val vibrationEffect = longArrayOf(200, 200, 200, 200, 200, 200)
        vibrator?.vibrate(vibrationEffect, 0)
    }

    override fun onError2(errorCode: Int, msg: String) {
        log("被叫接听页面：获取房间信息失败-" + msg)
        ToastHelper.Instance.get().showToast(msg)
    }

    override fun finish() {
        // Nulling the player after release makes a later onRestart skip the start call.
        mediaPlayer?.run {
            stop()
            release()
            mediaPlayer = null
        }

        super.finish()
    }

    override fun getLayoutRes(): Int {
        return R.layout.match_activity_passive_video_calling
    }

    override fun initClick() {
        mBinding.llConnect.setOnClickListener { onAnswerClick(it) }
        mBinding.ivClose.setOnClickListener { onHangUpClick(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // With no userInfo, the avatar and name are left as they are.
        userInfo?.run {
            mBinding.ivHead.loadImage(userPic, 40)
            mBinding.tvName.text = name
        }
    }

    override fun initPresenter() {
        mPresenter = InTheCallPresenter()
        mPresenter!!.attachView(this, this)
    }

    override fun initUI() {
        // Cleared again in onDestroy.
        AppConfig.getCallingShow().set(true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setStatus(true)
        registerEventBus()
        registerARouter()
        log("被叫接听页面：进入")
        // Fades the gray background in 200 ms after the screen opens.
        Handler(Looper.getMainLooper()).postDelayed({
            fadeInGrayBg()
        }, 200)

        if (NotificationSettings.isRingtoneEnabled()) {
            startRingtone()
        }

        if (NotificationSettings.isVibrationEnabled()) {
            startVibration()
        }

        // The call is ignored when nobody answers within 30 seconds
        countDownTimerUtils = CountDownTimerInputUtils(30*1000L, 1000L, object : CountDownTimerInputUtils.OnDownTimerListener {
            override fun onDoing(secondsLeft: Int) {

            }

            override fun onFinish() {
                ignoreCall()
            }

        })
        countDownTimerUtils.start()
        BeautyLicenseManager.INSTANCE.downloadLicense(null)
    }

    private fun log(log: String) {
        // Every entry carries the call's sid and, when known, the caller's user id.
        EventReporter.reportEventDefault(EventReporter.INSTANCE, this.sid, log, this.userInfo?.toUserId, 0, 8, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimerUtils.cancel()
        log("被叫接听页面：关闭")
        AppConfig.getCallingShow().set(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: MsgResponse) {
        // Drops a message that has no param, is not a video chat message or belongs to another
        // sid.
        if (msg.value?.param == null) return
        if (msg.type != MsgResponse.TYPE_VIDEO_CHAT) return
        if (msg.value?.param?.sid != sid) return
        // Only codes 301 and 303 are handled; any other code is ignored.
        when (msg.value?.code) {
            301 -> {
                log("被叫接听页面：获取房间信息")
                mPresenter?.loadRoomInfo(sid)
            }
            303 -> {
                log("被叫接听页面：收到消息-303")
                finish()
                // Called after finish so these two animations replace the default exit transition.
                overridePendingTransition(R.anim.anim_silent, R.anim.alpha_out_300)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        log("被叫接听页面：onPause()")
        // The ringtone is paused only if it is playing, and onRestart resumes it along with the
        // vibration.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        }
        // The vibrator reference is kept, so onRestart can start the same pattern again.
        vibrator?.cancel()
    }

    override fun onRestart() {
        super.onRestart()
        log("被叫接听页面：onRestart()")
        // Resumes a paused ringtone; does nothing when the ringtone was disabled or already
        // released by finish.
        mediaPlayer?.start()
        if (vibrator != null) {
            startVibration()
        }
    }

    override fun onRoomInfo(data: VideoChatRoomBean) {
        // Also skips opening the chat when this activity is already finishing, for example after a
        // 303 message.
        if ((CallTimerState.callTime == sid && CallTimerState.isCallActive) || isFinishing) {
            log("被叫接听页面：对方挂断")
            ToastHelper.Instance.get().showToast("对方已挂断")
            return
        }

        log("被叫接听页面：获取房间信息成功，打开视频聊页面")
        // A missing room token is passed as an empty string and a missing caller id as 0.
        RouteNavigator.openVideoChatQiNiu(sid, data.roomToken ?: "", userInfo?.toUserId ?: 0, false)
        finish()
        overridePendingTransition(R.anim.anim_silent, R.anim.alpha_out_300)
    }

    // Back is disabled while the incoming call screen is shown
    override fun onBackPressed() {

    }
}
