/*
 * Builds a new opening-line template from text of up to 50 characters, a required photo and an
 * optional voice clip of 2 to 8 seconds, then hands them to
 * AccostTemplateNewPresenter.saveTemplate. The state field drives the single record button through
 * INIT, RECORDING, RECORDED, PLAYING and PAUSE. A main-thread Handler ticks every 10 ms to draw
 * progress: against the 8000 ms cap while recording, and against the measured recordDuration while
 * playing. The recorder writes to recordFilePath plus fileName, which is the same file
 * playAudioPath names and the MediaPlayer loads. On a successful save, onSaveSuccess posts an
 * event and closes the screen.
 */
package com.module.mine.activity

import android.app.Dialog
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.media2.PathUtils
import app.media2.hide
import app.media2.makeInvisible
import app.media2.show
import app.route.ThreadHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.buihha.audiorecorder.AudioRecorder
import com.lib.base.permissions.PermissionScene
import com.lib.base.user.UserHelper
import com.lib.base.utils.BitmapThumbnailUtils
import com.lib.base.utils.EditUtils
import com.lib.base.utils.FileUtils
import com.lib.base.utils.LogUtils
import com.lib.base.utils.ScreenUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.eventbus.AccostTemplateAddSuccessEvent
import com.module.mine.R
import com.module.mine.databinding.MineActivityAccostTemplateNewBinding
import com.module.mine.presenter.AccostTemplateNewPresenter
import com.module.mine.contract.AccostTemplateNewView
import dialog.DialogBuilder
import org.greenrobot.eventbus.EventBus
import java.io.File
import permission.PermissionCallback
import permission.PermissionHelper
import permission.VideoChatPermissions
import toast.ToastHelper

/**
 * 新增开场白模版
 */
@Route(path = "/mine/AccostTemplateNewActivity")
class AccostTemplateNewActivity : BaseRxActivity<MineActivityAccostTemplateNewBinding, AccostTemplateNewPresenter>(), AccostTemplateNewView {

    //当前页面的录音状态
    private var state = AudioState.INIT
    /**
     * Name of the single clip file; it is deleted before each new recording and again in
     * onDestroy.
     */
    private val fileName: String = "accost_template_record.mp3"
    private lateinit var recordFilePath: String
    private lateinit var playAudioPath: String
    private var photoUri: Uri? = null
    private var hasText = false         // 是否输入文案
    private var hasPhoto = false        // 是否选择图片
    /**
     * Decides whether onSubmitClick sends the clip URI and its duration; it is set only after a
     * take passes the 2 s check.
     */
    private var hasRecording = false    // 是否录音完成

    private lateinit var recorder: AudioRecorder
    private lateinit var mediaPlayer: MediaPlayer
    private var recordStartTime: Long = 0
    private var recordEndTime: Long = 0
    /**
     * Set in onStop as end minus start in ms; it is the playback progress denominator and the
     * source of the seconds sent on submit.
     */
    private var recordDuration: Long = 0
    private var playStartTime: Long = 0
    /**
     * Milliseconds already played before the latest resume; it is reset to 0 on a fresh start and
     * on finish.
     */
    private var pausedElapsed: Long = 0

    /**
     * Both progress loops re-post their own message every 10 ms until a limit is hit, so removing
     * the message stops the loop.
     */
    private val progressHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_RECORDING -> {
                    val elapsed = System.currentTimeMillis() - recordStartTime
                    // Example: 4000 ms elapsed gives 4000 / 8000 * 100 = 50.
                    val progress = (elapsed * 1f / MAX_RECORD_TIME * 100).toInt()
                    mBinding.progress.setCurrent(progress)
                    mBinding.tvTime.text = "${elapsed / 1000}s"
                    // Once elapsed passes 7990 ms the recording is stopped, which enforces the 8 s
                    // cap; a negative elapsed also stops it.
                    if (elapsed in 0L..MAX_RECORD_TIME - 10) {
                        sendEmptyMessageDelayed(MSG_RECORDING, 10)
                    } else {
                        stopRecording()
                    }
                }

                MSG_PLAYING -> {
                    // Current segment plus earlier segments: 1500 ms played before a pause plus
                    // 500 ms since resume gives 2000, which is 40 on a 5000 ms clip.
                    val elapsed = (System.currentTimeMillis() - playStartTime) + pausedElapsed
                    val progress = (elapsed * 1f / recordDuration)
                    mBinding.progress.setCurrent((progress * 100).toInt())
                    // The end of playback is decided by this clock, not by MediaPlayer completion;
                    // within 10 ms of recordDuration the UI resets.
                    if (elapsed in 0L..recordDuration - 10) {
                        sendEmptyMessageDelayed(MSG_PLAYING, 10)
                    } else {
                        onPlaybackFinished()
                    }
                }
            }
        }
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> onPhotoPicked(uri) }

    override fun onSaveSuccess() {
        // Tells other screens a template was added before this one closes.
        EventBus.getDefault().post(AccostTemplateAddSuccessEvent())
        finish()
    }

    private fun onAlbumOptionClick(dialog: Dialog, view: View) {
        requestPhotoPermissionAndPick()
        dialog.dismiss()
    }
 
    override fun getLayoutRes(): Int {
        return R.layout.mine_activity_accost_template_new
    }

    public override fun initClick() {
        mBinding.ivBack.setOnClickListener { view -> onBackClick(view) }
        mBinding.layoutAdd.setOnClickListener { view -> onPhotoClick(view) }
        mBinding.ivDelete.setOnClickListener { view -> onDeleteClick(view) }
        mBinding.ivAudioState.setOnClickListener { view -> onRecordButtonClick(view) }
        mBinding.tvRecordAgain.setOnClickListener { view -> onRerecordClick(view) }
        mBinding.tvPub.setOnClickListener { view -> onSubmitClick(view) }
    }

    public override fun initData() {
        mBinding.tvContentLimit.text = "0/50"
        // The callback passes the current text length to onTitleLengthChanged.
        EditUtils.setExitLimitNum(mBinding.editContent, mBinding.tvContentLimit, 50) { this.onTitleLengthChanged(it) }
        mediaPlayer = MediaPlayer()
        recorder = AudioRecorder()
        recorder.setRecorderListener(object : AudioRecorder.RecorderListener {
            override fun onVolumeChanged(sampleRate: Int, volume: Double) {
                LogUtils.d("采样:" + sampleRate + "Hz   音量:" + volume + "分贝")
            }

            override fun onStart() {
                LogUtils.d("开始录音")
                // The start time is taken here, so the progress clock begins when the recorder
                // reports start, not on the click.
                recordStartTime = System.currentTimeMillis()
                progressHandler.sendEmptyMessageDelayed(MSG_RECORDING, 10)
                mBinding.tvTime.text = "0s"
                mBinding.tvTime.show()
            }

            override fun onStop() {
                // Runs on the main thread because it touches views and the handler, whatever
                // thread the recorder calls onStop from.
                ThreadHelper.runOnMainThread {
                    LogUtils.d("停止录音")
                    progressHandler.removeMessages(MSG_RECORDING)
                    recordEndTime = System.currentTimeMillis()
                    recordDuration = recordEndTime - recordStartTime
                    LogUtils.d("录音时长：$recordDuration")
                    mBinding.progress.setCurrent(0)
                    // Takes shorter than 2000 ms are discarded; for example, 1500 ms returns to
                    // INIT and leaves hasRecording unchanged.
                    if (recordEndTime - recordStartTime < 2000) {
                        state = AudioState.INIT
                        mBinding.ivAudioState.setImageResource(R.drawable.mine_audio_record_start_normal)
                        mBinding.tvTime.hide()
                        ToastHelper.Instance.get().show("录制时长不满足2~8秒")
                        return@runOnMainThread
                    }
                    hasRecording = true
                    updateSubmitAlpha()
                    state = AudioState.RECORDED
                    // Integer division truncates, so 5900 ms shows "5s".
                    mBinding.tvTime.text = "${(recordEndTime - recordStartTime) / 1000}s"
                    mBinding.tvRecordAgain.show()
                    try {
                        val file = File(playAudioPath)
                        if (!file.exists()) {
                            ToastHelper.Instance.get().show("录音文件异常")
                            return@runOnMainThread
                        }
                        // 重新录制时播放器已准备过旧文件，需先重置
                        mediaPlayer.reset()
                        mediaPlayer.setDataSource(mActivity, FileUtils.fileToUri(file))
                        // Prepared synchronously; this is a local file.
                        mediaPlayer.prepare()
                        mediaPlayer.isLooping = false
                        // Only rewinds the player so the next start plays from the beginning; the
                        // UI reset comes from the MSG_PLAYING loop.
                        mediaPlayer.setOnCompletionListener {
                            LogUtils.d("播放完成")
                            mediaPlayer.seekTo(0)
                        }
                    } catch (e: Exception) {
                        LogUtils.d("错误： " + e.message)
                    }
                }
            }
        })
    }

    public override fun initPresenter() {
        mPresenter = AccostTemplateNewPresenter()
        mPresenter?.attachView(this, this)
    }

    public override fun initUI() {
        setStatus()
        updateSubmitAlpha()
        // Throws if the root path is null; recording and playback both depend on playAudioPath set
        // here.
        recordFilePath = PathUtils.getRootPath()!!
        playAudioPath = recordFilePath + File.separator + fileName
        mBinding.progress.setCurrent(0)
        mBinding.progress.setInnerCircleColor("#FFA15DEA")
        mBinding.progress.setOutCircleColor("#00ffffff")
    }

    public override fun onDestroy() {
        // Stops an active recording first, then clears all pending ticks so no later message
        // updates views of a destroyed screen.
        if (recorder.isRecording) {
            recorder.stopRecording()
        }
        progressHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        deleteAudioFile()
        mediaPlayer.stop()
        mediaPlayer.release()
    }

    /**
     * 删除录制文件
     */
    private fun deleteAudioFile() {
        val file = File(playAudioPath)
        if (file.exists()) {
            // The result of delete is ignored.
            file.delete()
        }
    }

    /**
     * 照片选择完成
     */
    private fun onPhotoPicked(uri: Uri?) {
        // A null URI means the picker was cancelled, and the current photo is kept.
        if (uri == null) return
        photoUri = uri
        hasPhoto = true
        updateSubmitAlpha()
        try {
            // Decodes a thumbnail at 101 dp; if decoding fails, the view loads the URI directly
            // instead.
            val size = ScreenUtils.dip2px(101f)
            val path = FileUtils.getRealFilePath(uri)
            val bitmap = BitmapThumbnailUtils.createImage(path, size)
            mBinding.ivPhoto.setImageBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            mBinding.ivPhoto.setImageURI(uri)
        }
        mBinding.ivPhoto.show()
        mBinding.ivDelete.show()
        mBinding.layoutAdd.hide()
    }

    /**
     * 开始播放
     */
    private fun startPlayback() {
        LogUtils.d("开始播放")
        mediaPlayer.start()
        // Unlike resumePlayback, this clears pausedElapsed so progress restarts at 0.
        pausedElapsed = 0
        playStartTime = System.currentTimeMillis()
        state = AudioState.PLAYING
        mBinding.ivAudioState.setImageResource(R.drawable.mine_audio_record_pause)
        progressHandler.sendEmptyMessageDelayed(MSG_PLAYING, 10)
    }

    /**
     * 继续播放
     */
    private fun resumePlayback() {
        LogUtils.d("继续播放")
        mediaPlayer.start()
        playStartTime = System.currentTimeMillis()
        state = AudioState.PLAYING
        mBinding.ivAudioState.setImageResource(R.drawable.mine_audio_record_pause)
        progressHandler.sendEmptyMessageDelayed(MSG_PLAYING, 10)
    }

    /**
     * 暂停播放
     */
    private fun pausePlayback() {
        // This guard keeps a second pause from adding the time since the last start to
        // pausedElapsed twice.
        if (!mediaPlayer.isPlaying) return
        LogUtils.d("播放暂停")
        mediaPlayer.pause()
        pausedElapsed += System.currentTimeMillis() - playStartTime
        state = AudioState.PAUSE
        mBinding.ivAudioState.setImageResource(R.drawable.mine_audio_record_play)
        progressHandler.removeMessages(MSG_PLAYING)
    }

    /**
     * 播放完成
     */
    private fun onPlaybackFinished() {
        LogUtils.d("播放完成")
        // Returns to RECORDED so the next tap replays the same clip.
        state = AudioState.RECORDED
        pausedElapsed = 0
        mBinding.progress.setCurrent(0)
        mBinding.ivAudioState.setImageResource(R.drawable.mine_audio_record_play)
        progressHandler.removeMessages(MSG_PLAYING)
    }

    // ---------------- 点击事件 ----------------
    private fun onBackClick(v: View) { onBackPressed() }
    private fun onPhotoClick(v: View) { showPhotoChooser() }

    private fun onDeleteClick(v: View) {
        // photoUri is kept, but submit does nothing until a new photo sets hasPhoto again.
        hasPhoto = false
        updateSubmitAlpha()
        mBinding.ivPhoto.hide()
        mBinding.ivDelete.hide()
        mBinding.layoutAdd.show()
    }

    private fun onRecordButtonClick(v: View) {
        // Each tap moves along one edge of the state machine; stopping a recording leaves the
        // state change to the recorder's onStop.
        when (state) {
            AudioState.INIT -> requestRecordPermissionAndStart()
            AudioState.RECORDING -> stopRecording()
            AudioState.RECORDED -> startPlayback()
            AudioState.PLAYING -> pausePlayback()
            AudioState.PAUSE -> resumePlayback()
        }
    }

    /**
     * The old file stays on disk until the next recording deletes it; only the UI and flags are
     * reset here.
     */
    private fun onRerecordClick(v: View) {
        if (mediaPlayer.isPlaying) mediaPlayer.pause()
        progressHandler.removeMessages(MSG_PLAYING)
        state = AudioState.INIT
        mBinding.ivAudioState.setImageResource(R.drawable.mine_audio_record_start_normal)
        mBinding.progress.setCurrent(0)
        mBinding.tvTime.hide()
        mBinding.tvRecordAgain.makeInvisible()
        hasRecording = false
        updateSubmitAlpha()
    }

    private fun onSubmitClick(v: View) {
        // A photo is required; updateSubmitAlpha shows this by dimming the submit text to 0.4.
        if (!hasPhoto) {
            return
        }
        val mp3Uri = if (hasRecording) FileUtils.fileToUri(File(playAudioPath)) else null
        // Whole seconds are sent as a string: 5900 ms becomes "5", and "0" when there is no clip.
        val recordSec = if (hasRecording && recordDuration > 0) (recordDuration / 1000).toString() else "0"
        mPresenter?.saveTemplate(
            mBinding.editContent.text.toString(),
            if (hasPhoto) photoUri else null,
            mp3Uri,
            recordSec
        )
    }

    private fun onTitleLengthChanged(length: Int) {
        hasText = length > 0
        updateSubmitAlpha()
    }

    // ---------------- 权限 ----------------
    private fun requestRecordPermissionAndStart() {
        PermissionHelper.request(
            this, PermissionScene.AUDIO, VideoChatPermissions.RECORD_PERMISSIONS,
            object : PermissionCallback {
                override fun onSuccess() {
                    // The permission result can arrive after the state has moved on, so recording
                    // starts only from INIT.
                    if (state == AudioState.INIT) {
                        try {
                            // Removes any earlier take so a failed recording cannot leave an old
                            // clip at playAudioPath.
                            deleteAudioFile()
                            recorder.startRecording(recordFilePath, fileName)
                            state = AudioState.RECORDING
                            mBinding.ivAudioState.setImageResource(R.drawable.mine_audio_record_doing)
                        } catch (e: Exception) {
                            // A recorder failure leaves the state at INIT and shows the exception
                            // message.
                            ToastHelper.Instance.get().show(e.message)
                        }
                    }
                }
            })
    }

    /**
     * -申请相册权限
     */
    private fun requestPhotoPermissionAndPick() {
        PermissionHelper.request(this, PermissionScene.IMAGE, VideoChatPermissions.WRITE_PERMISSION,
            object : PermissionCallback {
                // GetContent with an image MIME filter; the result goes to onPhotoPicked.
                override fun onSuccess() { pickImageLauncher.launch("image/*") }
            })
    }

    /**
     * 停止录音
     */
    private fun stopRecording() {
        // A no-op when nothing is recording, which covers the case where the handler cap and a
        // user tap both try to stop.
        if (recorder.isRecording) {
            recorder.stopRecording()
            mBinding.ivAudioState.setImageResource(R.drawable.mine_audio_record_play)
        }
    }

    // ---------------- 弹窗 ----------------
    private fun showPhotoChooser() {
        val builder = DialogBuilder(this)
            .layout(R.layout.dialog_template_photo)
            .cancelable(true)
            .gravity(Gravity.BOTTOM)
            .style(R.style.DialogAnimBottom)
        val dialog = builder.build()
        // The dialog shows a male or female head image based on the current user.
        val ivHead = builder.contentView.findViewById<ImageView>(R.id.iv_head)
        if (UserHelper.wasMale()) {
            ivHead.setImageResource(R.drawable.ic_edit_head_male_yes_ex)
        } else {
            ivHead.setImageResource(R.drawable.ic_edit_head_female_yes_ex)
        }
        // Only the album entry is wired; it dismisses the dialog after asking for the permission.
        builder.contentView.findViewById<View>(R.id.tv_album).setOnClickListener { view -> onAlbumOptionClick(dialog, view) }
        dialog.show()
    }

    // ---------------- 状态更新 ----------------
    private fun updateSubmitAlpha() {
        // Depends only on hasPhoto, matching the only check in onSubmitClick.
        mBinding.tvPub.alpha = if (hasPhoto) 1.0f else 0.4f
    }

    override fun showError(msg: String?) {
        ToastHelper.Instance.get().show(msg)
    }

    companion object {
        /**
         * What values for the two progress loops; each loop removes only its own message.
         */
        private const val MSG_RECORDING = 256
        private const val MSG_PLAYING = 512
        /**
         * Recording cap in ms, the upper end of the "2~8 s" rule.
         */
        private const val MAX_RECORD_TIME: Long = 8000
    }

    /**
     * PAUSE is entered only from PLAYING, and RECORDED is re-entered when playback finishes.
     */
    enum class AudioState { INIT, RECORDING, RECORDED, PLAYING, PAUSE }
}
