/*
 * Shows an incoming call to the callee with the caller's avatar and name, rings and vibrates
 * according to the notification settings, and ignores the call after 30 seconds without an answer.
 * Answering first asks for permissions, then records the session in CallTimerState and sends an
 * accept. After that the screen reacts to event-bus messages for its sessionId: code 301 makes the
 * presenter load room info, and success there opens the voice chat and closes this screen, while
 * code 303 closes it directly. The answering flag blocks a second accept and is cleared when the
 * accept fails.
 */
package com.module.match.activity

import app.videochat.view.VideoChatRoomView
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
import com.lib.base.permissions.PermissionScene
import com.lib.base.utils.AnimatorUtils
import com.lib.base.utils.CountDownTimerInputUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.MsgResponse
import com.lib.common.videochat.bean.VideoChatRoomBean
import com.lib.common.videochat.bean.VideoChatUserInfoBean
import com.module.match.R
import com.module.match.databinding.MatchActivityPassiveVoiceCallingBinding
import com.module.match.presenter.InTheCallPresenter
import app.route.RouteNavigator
import app.dialog.EventReporter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.media2.animateInDefault
import app.media2.hide
import app.media2.loadImageCircle
import app.media2.show
import settings.NotificationSettings
import permission.PermissionCallback
import permission.PermissionHelper
import permission.VideoChatPermissions
import videochat.CallTimerState
import videochat.VideoChatActions
import toast.ToastHelper

@Route(path = "/match/PassiveVoiceCallingActivity")
class PassiveVoiceCallingActivity :
    BaseRxActivity<MatchActivityPassiveVoiceCallingBinding, InTheCallPresenter>(), VideoChatRoomView {
    /**
     * Filled from the "sid" extra; every event check, call action and log report below is keyed by
     * it.
     */
    @Autowired
    @JvmField
    var sessionId: Long = 0L

    @Autowired
    @JvmField
    var userInfo: VideoChatUserInfoBean? = null
    /**
     * True from a granted answer until the accept fails; while true, further permission successes
     * return early.
     */
    private var answering: Boolean = false
    /**
     * Created in initUI, and answerCall and onDestroy use it, so initUI must run before either of
     * them.
     */
    private lateinit var countDownTimerUtils: CountDownTimerInputUtils
    /**
     * Stays null until startVibrate runs; onRestart uses that to decide whether to resume
     * vibration.
     */
    private var vibrator: Vibrator? = null
    /**
     * Set by startRingtone and released and cleared in finish, so it stays null when the ringtone
     * setting is off.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun getLayoutRes(): Int {
        return R.layout.match_activity_passive_voice_calling
    }

    override fun initClick() {
        mBinding.llConnect.setOnClickListener {
            onAnswerClick(it)
        }
        mBinding.ivClose.setOnClickListener {
            onHangUpClick(it)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        val userInfoBean = userInfo
        if (userInfoBean != null) {
            loadImageCircle(mBinding.ivHead, userInfoBean.userPic, 40)
            mBinding.tvName.text = userInfoBean.name
        }
    }

    override fun initPresenter() {
        mPresenter = InTheCallPresenter()
        mPresenter!!.attachView(this, this)
    }

    override fun initUI() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setStatus(true)
        registerEventBus()
        registerARouter()
        log("被叫接听页面：进入")
        // The gray background fades in 200 ms after the screen opens.
        Handler(Looper.getMainLooper()).postDelayed({
            fadeInGrayBg()
        }, 200)
        if (NotificationSettings.isRingtoneEnabled()) {
            startRingtone()
        }
        if (NotificationSettings.isVibrateEnabled()) {
            startVibrate()
        }
        // Counts 30 000 ms in 1 000 ms ticks; on expiry the call is ignored with a cancel rather
        // than a reject, and this callback does not close the screen.
        countDownTimerUtils = CountDownTimerInputUtils(30 * 1000L, 1000, object : CountDownTimerInputUtils.OnDownTimerListener {
            override fun onFinish() {
                ignoreCall()
            }

            override fun onDoing(second: Int) {}
        })
        countDownTimerUtils.start()
    }

    private fun onHangUpClick(ignored: View) {
        hangUp()
    }

    private fun onAnswerClick(ignored: View) {
        PermissionHelper.checkPermissionListener(
            this,
            PermissionScene.VIDEO,
            VideoChatPermissions.getVideoChatPermission(),
            object : PermissionCallback {
                override fun onSuccess() {
                    // Repeated taps can bring more permission successes; only the first one gets
                    // past this check.
                    if (answering) {
                        return
                    }
                    answering = true
                    mBinding.llConnect.alpha = 0.6F
                    mBinding.layoutAnswer.hide()
                    AnimatorUtils.startRotateViewAnim(mBinding.ivConnecting)
                    mBinding.ivConnecting.show()
                    // Stores this session with the active flag cleared; onRoomInfo treats the same
                    // session with the flag set as a call the caller ended.
                    CallTimerState.INSTANCE.setCallTime(sessionId)
                    CallTimerState.INSTANCE.setCallActive(false)
                    answerCall()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimerUtils.cancel()
        log("被叫接听页面：关闭")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: MsgResponse) {
        // Messages without a param are dropped before their type is checked.
        if (msg.value?.param == null) {
            return
        }
        if (msg.type == MsgResponse.TYPE_VIDEO_CHAT) {
            // Events for any other session are ignored, so a stale call cannot close or advance
            // this screen.
            if (msg.value?.param?.sid != sessionId) {
                return
            }
            when (msg.value?.code) {
                // The loaded room info arrives in onRoomInfo, or the failure in onError2.
                301 -> {
                    log("被叫接听页面：获取房间信息")
                    mPresenter?.loadRoomInfo(sessionId)
                }
                // Closes with a fade-out and sends no call action of its own.
                303 -> {
                    log("被叫接听页面：收到消息-303")
                    finish()
                    overridePendingTransition(R.anim.anim_silent, R.anim.alpha_out_300)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        log("被叫接听页面：onPause()")
        // Pauses only a playing ringtone. The vibration is cancelled here, and onRestart resumes
        // both.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        }
        vibrator?.cancel()
    }

    override fun onRestart() {
        super.onRestart()
        log("被叫接听页面：onRestart()")
        // Resumes a ringtone that onPause paused; with no player, the safe call does nothing.
        mediaPlayer?.start()
        // A non-null vibrator means vibration was started before, so only then is it started
        // again.
        if (vibrator != null) {
            startVibrate()
        }
    }

    override fun onRoomInfo(data: VideoChatRoomBean) {
        // Evaluated as (same session and active) or finishing. For example, with a stored time
        // equal to sessionId and the active flag true, it toasts the hang-up and does not open the
        // chat.
        if (CallTimerState.INSTANCE.getCallTime() == sessionId && CallTimerState.INSTANCE.isCallActive() || isFinishing) {
            log("被叫接听页面：对方挂断")
            ToastHelper.getInstance().showToast("对方已挂断")
            return
        }
        log("被叫接听页面：获取房间信息成功，打开视频聊页面")
        // A missing room token is passed as an empty string and a missing user id as 0.
        RouteNavigator.openVoiceChat(sessionId, data.roomToken ?: "", userInfo?.toUserId
            ?: 0L, false)
        finish()
        overridePendingTransition(R.anim.anim_silent, R.anim.alpha_out_300)
    }

    /**
     * Only a toast is shown; the answer button stays faded and the spinner keeps turning.
     */
    override fun onError2(code: Int, msg: String) {
        log("被叫接听页面：获取房间信息失败-${msg}")
        ToastHelper.getInstance().showToast(msg)
    }

    /**
     * Back is swallowed, so the screen can be left only through its buttons or through the events
     * above.
     */
    override fun onBackPressed() {}

    private fun answerCall() {
        log("被叫接听页面：接听")
        // Stops the timeout so it cannot ignore a call that is being accepted; onError starts it
        // again.
        countDownTimerUtils.cancel()
        VideoChatActions.INSTANCE.accept(sessionId, object : VideoChatActions.ActionCallback {
            // Success leaves the screen unchanged; it moves on only through the 301 and 303
            // events.
            override fun onSuccess(state: Int) {}

            override fun onError(msg: String) {
                // Reverses every UI change made in onSuccess and clears the flag so the user can
                // tap answer again.
                answering = false
                mBinding.llConnect.alpha = 1F
                mBinding.layoutAnswer.show()
                mBinding.ivConnecting.clearAnimation()
                mBinding.ivConnecting.hide()
                countDownTimerUtils.start()
                ToastHelper.getInstance().showToast(msg)
            }
        })
    }

    private fun ignoreCall() {
        log("被叫接听页面：忽略")
        // No callback is passed, so the result of the cancel is not observed.
        VideoChatActions.INSTANCE.cancel(sessionId, null)
    }

    private fun hangUp() {
        log("被叫接听页面：挂断")
        countDownTimerUtils.cancel()
        // Sends a reject without a callback and does not close the screen itself.
        VideoChatActions.INSTANCE.reject(sessionId, null)
    }

    private fun startRingtone() {
        mediaPlayer = MediaPlayer()
        try {
            // Points the player at the raw connecting sound inside this app's own package.
            val uri = "android.resource://" + packageName + "/" + R.raw.connecting
            mediaPlayer?.setDataSource(mActivity, Uri.parse(uri))
            mediaPlayer?.prepare()
            mediaPlayer?.isLooping = true
            mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startVibrate() {
        vibrator = (getSystemService(Context.VIBRATOR_SERVICE)) as Vibrator
        // The first 200 ms is a delay, then 200 ms on and off pairs follow; a repeat index of 0
        // loops the whole pattern until cancel is called.
        val pattern = longArrayOf(200, 200, 200, 200, 200, 200)
        vibrator?.vibrate(pattern, 0)
    }

    private fun fadeInGrayBg() {
        mBinding.viewGrayBg.animateInDefault(R.anim.alpha_in_500)
    }

    private fun log(content: String?) {
        // Null content becomes an empty string, and each report carries the session id and the
        // caller's id.
        EventReporter.reportEventDefault(EventReporter.INSTANCE, sessionId, content ?: "", userInfo?.toUserId, 0, 8, null)
    }

    override fun finish() {
        // Releasing the player here covers every close path, including the 303 event and a
        // successful room load.
        mediaPlayer?.let {
            it.stop()
            it.release()
            mediaPlayer = null
        }
        super.finish()
    }
}
