/*
 * Incoming video-call screen: ARouter injects the session id and caller info, initData fills the
 * caller header, and initView starts ringtone and vibration according to MessagePrefs and
 * registers for EventBus. Accepting first requests video-call permissions, then sends the accept
 * through VideoChatActions. Type 3 events for this session drive the rest: code 301 asks the
 * presenter to enter the room, and code 303 closes the screen. Room data arriving through
 * onRoomInfo opens the video chat and closes this screen. The media player and vibrator are paused
 * in onPause, resumed in onRestart and released in finish or onDestroy.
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
import com.lib.base.permissions.PermissionScene
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.MsgResponse
import com.lib.common.videochat.bean.VideoChatRoomBean
import com.lib.common.videochat.bean.VideoChatUserInfoBean
import com.module.match.R
import com.module.match.databinding.MatchActivityPassiveCallingBinding
import com.module.match.presenter.InTheCallPresenter
import videochat.VideoChatActions
import permission.PermissionCallback
import permission.PermissionHelper
import permission.VideoChatPermissions

import toast.ToastHelper
import app.route.RouteNavigator as AppNavigator
import app.media2.ImageLoader
import app.videochat.view.VideoChatRoomView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import a5.MessagePrefs
import app.media2.fadeIn

@Route(path = "/match/PassiveCallingActivity")
class PassiveCallingActivity : BaseRxActivity<MatchActivityPassiveCallingBinding, InTheCallPresenter>(),
    VideoChatRoomView {
    @Autowired(name = "sid")
    @JvmField
    var sid: Long = 0

    @Autowired(name = "userInfo")
    @JvmField
    var userInfo: VideoChatUserInfoBean? = null

    /**
     * Guards the accept button: set on tap and cleared only when the permission request fails, so
     * after a successful request every later tap is ignored.
     */
    private var requesting = false

    override fun getLayoutResId(): Int {
        return R.layout.match_activity_passive_calling
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        userInfo?.let {
            ImageLoader.load(getMActivity(), it.userPic, mBinding.ivHead)
            // 性别处理
            if (it.isMale) {
                mBinding.ivMale.visibility = View.VISIBLE
                mBinding.tvVipLevel.text = it.vipLevel.toString()
            } else {
                mBinding.ivFemale.visibility = View.VISIBLE
                mBinding.tvCharmLevel.text = it.charmLevel.toString()
            }
            mBinding.tvName.text = it.name
            mBinding.tvPrice.text =
                "对方支付${it.videoChatPrice}金币/分钟"
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(msg: MsgResponse) {
        // Events without a param are dropped before the type is checked.
        if (msg.value?.param == null) return
        when (msg.type) {
            3 -> {
                // Ignores signalling for any session other than this screen's sid.
                if (msg.value?.param?.sid != sid) return
                val code = msg.value?.code
                if (code != null && code == 301) {
                    // 进房间
                    mPresenter?.enterRoom(sid)
                } else if (code != null && code == 303) {
                    // 被hangup调
                    finish()
                    overridePendingTransition(
                        R.anim.anim_silent,
                        R.anim.alpha_out_300
                    )
                }
            }
        }
    }

    override fun initListener() {
        mBinding.btnAccept.setOnClickListener {
            if (requesting) {
                return@setOnClickListener
            }
            requesting = true
            // The call is accepted only from onSuccess; a refusal just re-enables the button.
            PermissionHelper.request(this, PermissionScene.VIDEO, VideoChatPermissions.getVideoChatPermission(), object : PermissionCallback {
                override fun onSuccess() {
                    acceptCall()
                }
                override fun onFail() {
                    requesting = false
                }
            })
        }
        mBinding.btnReject.setOnClickListener {
            rejectCall()
        }
    }

    override fun initPresenter() {
        mPresenter = InTheCallPresenter()
        mPresenter!!.attachView(this, this)
    }

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setFullScreen(true)
        registerEventBus()
        initImmersionBar()
        // The gray backdrop fades in 200 ms after initView, posted on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            mBinding.viewGrayBg.fadeIn(R.anim.alpha_in_500)
        }, 200L)
        if (MessagePrefs.isRingEnabled()) {
            playRingtone()
        }
        if (MessagePrefs.isVibrateEnabled()) {
            vibrate2()
        }
    }

    private fun acceptCall() {
        VideoChatActions.INSTANCE.accept(sid, null)
    }

    private fun rejectCall() {
        VideoChatActions.INSTANCE.reject(sid, null)
    }

    /**
     * Null until playRingtone runs, and set back to null once released in finish or onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Loops the raw connecting sound through an android.resource URI; prepare() is synchronous,
     * and any exception is only printed, so the screen continues without sound.
     */
    private fun playRingtone() {
        mediaPlayer = MediaPlayer()
        try {
            // 从 raw 资源中加载音频
            val uri = Uri.parse("android.resource://${packageName}/${R.raw.connecting}")
            mediaPlayer?.apply {
                setDataSource(getMActivity(), uri)
                prepare()
                isLooping = true // 设置为循环播放
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Non-null only after vibrate2 has run, which onRestart uses to decide whether to restart
     * vibration.
     */
    private var vibrator: Vibrator? = null

    // 控制震动 200毫秒 停留200毫秒 不断重复
    private fun vibrate2() {
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The first pattern value is the wait before vibrating, so the six values form three
        // wait/vibrate pairs of 200 ms; repeat index 0 loops the pattern until cancel() is called.
        vibrator!!.vibrate(longArrayOf(200, 200, 200, 200, 200, 200), 0)
    }

    /**
     * Releases the player as soon as the screen starts closing, so the ring stops before
     * onDestroy, which then finds it null.
     */
    override fun finish() {
        mediaPlayer?.let {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        super.finish()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.pause()
            } //退出页面暂停铃声,进来时重新播放
        }
        vibrator?.cancel()
    }

    /**
     * Resumes the ring paused in onPause; vibration is restarted only if it had been started
     * before.
     */
    override fun onRestart() {
        super.onRestart()
        mediaPlayer?.let {
            mediaPlayer?.start()
        } //退出页面暂停铃声,进来时重新播放
        if (vibrator != null) {
            vibrate2()
        }
    }

    override fun onDestroy() {
        mediaPlayer?.let {
            it.stop()
            it.release()
            mediaPlayer = null
        }
        vibrator?.cancel()
        super.onDestroy()
    }

    override fun onRoomInfo(data: VideoChatRoomBean) {
        // userInfo must have been supplied; a missing extra throws here. The room token is passed
        // on as a string.
        AppNavigator.openVideoChat(sid, data.roomToken.toString(), userInfo!!, false)
        finish()
        overridePendingTransition(R.anim.anim_silent, R.anim.alpha_out_300)
    }

    /**
     * Errors are only shown as a toast, and the screen stays open.
     */
    override fun onError2(code: Int, msg: String) {
        ToastHelper.instance.show(msg)
    }
}
