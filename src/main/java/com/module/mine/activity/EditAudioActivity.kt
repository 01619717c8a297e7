/*
 * Records a voice clip of 5 to 30 seconds, lets the user play it back with pause and resume, and
 * uploads it as a voice signature. A single state field drives the main button: INIT records after
 * a permission request, RECORDING stops, RECORDED plays, PLAYING pauses and PAUSE resumes. A
 * main-thread handler ticks every 10 ms, message 256 for recording progress and 512 for playback
 * progress, and both derive elapsed time from wall-clock timestamps. Saving uploads the file, then
 * submits the returned id with the duration in whole seconds, posts an update event and finishes.
 */
package com.module.mine.activity

import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.buihha.audiorecorder.AudioRecorder
import com.lib.base.permissions.PermissionScene
import com.lib.base.utils.FileUtils
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.lib.common.eventbus.UpdateUserInfoEvent
import com.lib.network.APIClient
import com.module.mine.R
import com.module.mine.databinding.MineActivityEditAudioBinding
import app.route.ThreadHelper
import app.network.ResponseTransformers
import app.dialog.FileUploader
import app.dialog.UploadCallback
import app.media2.PathUtils
import app.media2.hide
import app.media2.show
import app.api2.AppApi
import autodispose2.autoDispose
import callback.ApiCallback
import permission.PermissionCallback
import permission.PermissionHelper
import permission.VideoChatPermissions
import toast.ToastHelper
import java.io.File
import org.greenrobot.eventbus.EventBus

@Route(path = "/mine/EditAudioActivity")
class EditAudioActivity : BaseRxActivity<MineActivityEditAudioBinding, IBasePresenter<*>>() {

    /**
     * The recorder writes fileName into this directory, and playAudioPath joins the two, so
     * recording and playback always refer to the same file; both paths are set in initUI.
     */
    private lateinit var recordFilePath: String
    private lateinit var playAudioPath: String
    private lateinit var mRecorder: AudioRecorder
    private val fileName = "user_record.mp3"
    private lateinit var soundPlayer: MediaPlayer
    private var recordStartTime = 0L
    private var recordEndTime = 0L
    /**
     * Recording length in milliseconds, set only in onRecordStopped; it is the divisor for
     * playback progress in the 512 branch.
     */
    private var recordDuration = 0L
    private var playStartTime = 0L
    /**
     * Playback time accumulated before the current run, because playStartTime is reset on every
     * resume; total elapsed is now minus playStartTime plus this value.
     */
    private var pausedElapsed = 0L
    private var state = AudioState.INIT

    enum class AudioState {
        INIT, RECORDING, RECORDED, PLAYING, PAUSE
    }

    // 256 ticks the recording progress (max 30s), 512 ticks the playback progress
    private val uiHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                256 -> {
                    val elapsed = System.currentTimeMillis() - recordStartTime
                    // Progress is a share of the 30-second cap, for example 15,000 ms gives 15,000
                    // / 30,000 * 100 = 50.
                    mBinding.progress.setCurrent((elapsed * 1.0f / 30_000 * 100).toInt())
                    mBinding.tvTime.text = "${(elapsed / 1000).toInt()}s"

                    // Past 29,990 ms, or if the clock moves backwards, the tick stops recording,
                    // which enforces the 30-second maximum.
                    if (elapsed in 0..29_990) {
                        sendEmptyMessageDelayed(256, 10)
                    } else {
                        stopRecording()
                    }
                }

                512 -> {
                    val elapsed = System.currentTimeMillis() - playStartTime + pausedElapsed
                    // Example: recordDuration 12,000, paused after 4,000 ms and resumed 2,000 ms
                    // ago gives elapsed 6,000, percent 0.5 and progress 50.
                    val percent = elapsed * 1.0f / recordDuration
                    mBinding.progress.setCurrent((percent * 100).toInt())

                    // The end of playback is judged from elapsed time, not from the player, and
                    // onPlaybackFinished returns the state to RECORDED.
                    if (elapsed in 0..recordDuration - 10) {
                        sendEmptyMessageDelayed(512, 10)
                    } else {
                        onPlaybackFinished()
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.mine_activity_edit_audio

    override fun initClick() {
        mBinding.ivDelete.setOnClickListener { handleBackClick(it) }
        mBinding.ivPlay.setOnClickListener { handleRecordClick(it) }
        mBinding.layoutAgain.setOnClickListener { handleAgainClick(it) }
        mBinding.layoutSave.setOnClickListener { handleSaveClick(it) }
    }

    override fun initData() {
        soundPlayer = MediaPlayer()
        mRecorder = AudioRecorder()
        // onStart stamps the start time and begins the 256 ticks; onStop hands the stop handling
        // to ThreadHelper.dispatcher instead of running it inline.
        mRecorder.setRecorderListener(object : AudioRecorder.RecorderListener {
            override fun onStart() {
                LogUtils.d("开始录音")
                recordStartTime = System.currentTimeMillis()
                uiHandler.sendEmptyMessageDelayed(256, 10)
                mBinding.tvTime.text = "0s"
                mBinding.tvTime.show()
            }

            override fun onStop() {
                ThreadHelper.dispatcher.post { onRecordStopped(this@EditAudioActivity) }
            }

            override fun onVolumeChanged(sampleRate: Int, volume: Double) {
                LogUtils.d("采样:${sampleRate}Hz   音量:${volume}分贝")
            }
        })
    }

    override fun initUI() {
        setStatus()
        // The !! throws if no root path is returned, so the activity cannot get past setup without
        // one.
        recordFilePath = PathUtils.getRootPath()!!
        playAudioPath = recordFilePath + File.separator + fileName
        mBinding.progress.setCurrent(0)
        mBinding.progress.setInnerCircleColor("#FFA15DEA")
        mBinding.progress.setOutCircleColor("#00ffffff")
    }

    /**
     * Takes the duration from the two timestamps; a clip under 5,000 ms, say 4,200 ms, goes back
     * to INIT with a toast, while a longer one shows the again and save buttons and loads the file
     * into the player.
     */
    private fun onRecordStopped(activity: EditAudioActivity) {
        LogUtils.d("停止录音")
        uiHandler.removeMessages(256)
        recordEndTime = System.currentTimeMillis()
        recordDuration = recordEndTime - recordStartTime
        LogUtils.d("录音时长：$recordDuration")
        mBinding.progress.setCurrent(0)

        if (recordEndTime - recordStartTime < 5000) {
            activity.state = AudioState.INIT
            mBinding.ivPlay.setImageResource(R.drawable.mine_audio_record_start_normal)
            mBinding.tvTime.hide()
            ToastHelper.Instance.get().showToast("录制时长不满足5~30秒")
        } else {
            activity.state = AudioState.RECORDED
            mBinding.tvTime.text = "${((recordEndTime - recordStartTime) / 1000).toInt()}s"
            mBinding.layoutAgain.show()
            mBinding.layoutSave.show()
            activity.soundPlayer.apply {
                try {
                    val audioFile = File(playAudioPath)
                    // If the file is missing, the method returns here with a toast and the player
                    // is not prepared.
                    if (!audioFile.exists()) {
                        ToastHelper.Instance.get().showToast("录音文件异常")
                        return
                    }
                    // reset puts the player back in its idle state, which setDataSource needs,
                    // since it may still hold an earlier recording.
                    reset()
                    setDataSource(activity.mActivity, FileUtils.fileToUri(audioFile))
                    prepare()
                    isLooping = false
                    // Rewinding on completion makes the next start play from the beginning.
                    setOnCompletionListener { onPlaybackComplete(activity, it) }
                } catch (e: Exception) {
                    LogUtils.d("错误： ${e.message}")
                }
            }
        }
    }

    private fun onPlaybackComplete(activity: EditAudioActivity, mp: MediaPlayer?) {
        LogUtils.d("播放完成")
        activity.soundPlayer.seekTo(0)
    }

    private fun deleteRecordFile() {
        val file = File(playAudioPath)
        if (file.exists()) file.delete()
    }


    private fun handleBackClick(view: View) = onBackPressed()

    /**
     * Each state maps to exactly one action, so the same button records, stops, plays, pauses and
     * resumes.
     */
    private fun handleRecordClick(view: View) {
        when (state) {
            AudioState.INIT -> startRecording()
            AudioState.RECORDING -> stopRecording()
            AudioState.RECORDED -> startPlayback()
            AudioState.PLAYING -> pausePlayback()
            AudioState.PAUSE -> resumePlayback()
        }
    }

    /**
     * Stops playback ticks and returns the UI to INIT; the file stays until startRecording deletes
     * it.
     */
    private fun handleAgainClick(view: View) {
        uiHandler.removeMessages(512)
        if (soundPlayer.isPlaying) soundPlayer.pause()
        state = AudioState.INIT
        mBinding.ivPlay.setImageResource(R.drawable.mine_audio_record_start_normal)
        mBinding.progress.setCurrent(0)
        mBinding.tvTime.hide()
        mBinding.layoutAgain.hide()
        mBinding.layoutSave.hide()
    }

    private fun handleSaveClick(view: View) {
        showSimpleLoadingDialog()
        // Duration is truncated to whole seconds, for example 12,800 ms is sent as "12".
        uploadAudio(FileUtils.fileToUri(File(playAudioPath)), if (recordDuration > 0) (recordDuration / 1000).toInt().toString() else "0")
    }

    /**
     * Clears pausedElapsed because playing from RECORDED starts a new pass through the clip.
     */
    private fun startPlayback() {
        LogUtils.d("开始播放")
        soundPlayer.start()
        pausedElapsed = 0L
        playStartTime = System.currentTimeMillis()
        state = AudioState.PLAYING
        mBinding.ivPlay.setImageResource(R.drawable.mine_audio_record_pause)
        uiHandler.sendEmptyMessageDelayed(512, 10)
    }

    private fun pausePlayback() {
        // Ignores the click if the player is not actually running, so pausedElapsed is not
        // inflated.
        if (!soundPlayer.isPlaying) return
        LogUtils.d("播放暂停")
        soundPlayer.pause()
        // Adds the time of the run that just ended before the ticks stop.
        pausedElapsed += System.currentTimeMillis() - playStartTime
        state = AudioState.PAUSE
        mBinding.ivPlay.setImageResource(R.drawable.mine_audio_record_play)
        uiHandler.removeMessages(512)
    }

    private fun resumePlayback() {
        LogUtils.d("继续播放")
        soundPlayer.start()
        // Only the start stamp is renewed; pausedElapsed keeps the time already played.
        playStartTime = System.currentTimeMillis()
        state = AudioState.PLAYING
        mBinding.ivPlay.setImageResource(R.drawable.mine_audio_record_pause)
        uiHandler.sendEmptyMessageDelayed(512, 10)
    }

    private fun onPlaybackFinished() {
        LogUtils.d("播放完成")
        state = AudioState.RECORDED
        pausedElapsed = 0
        mBinding.progress.setCurrent(0)
        mBinding.ivPlay.setImageResource(R.drawable.mine_audio_record_play)
        uiHandler.removeMessages(512)
    }

    private fun uploadAudio(file: Uri, duration: String) {
        // Upload success chains straight into submitAudio, so the loading dialog stays open until
        // that request ends; only an upload error closes it here.
        FileUploader.instance.uploadUri(this, 16, file, object : UploadCallback() {
            override fun onSuccess(fileId: String, fileUrl: String) {
                submitAudio(fileId, duration)
            }

            override fun onError(message: String?) {
                dismissSimpleLoadingDialog()
                ToastHelper.Instance.get().showToast(message)
            }
        })
    }

    private fun submitAudio(fileId: String, duration: String) {
        // The response is switched from the io thread to the main thread and checked before
        // reaching the callback, and the subscription is disposed with the activity lifecycle.
        APIClient.instance.createService(AppApi::class.java).editVoiceSign(fileId, duration)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .autoDispose(bindLifecycle()!!)
            .subscribe(object : ApiCallback<Any>() {
                override fun failure(code: Int, msg: String) {
                    dismissSimpleLoadingDialog()
                    ToastHelper.Instance.get().showToast(msg)
                }

                override fun success(dataBean: Any) {
                    dismissSimpleLoadingDialog()
                    // Tells other screens to refresh user info now that the voice signature has
                    // changed.
                    EventBus.getDefault().post(UpdateUserInfoEvent(null, null, true, false, false, false))
                    finish()
                }
            })
    }

    private fun startRecording() {
        // The state is checked again inside the callback because the permission result can arrive
        // after the state has changed.
        PermissionHelper.request(this, PermissionScene.AUDIO, VideoChatPermissions.RECORD_PERMISSIONS, object : PermissionCallback {
            override fun onSuccess() {
                if (state == AudioState.INIT) {
                    try {
                        // Deleting the old file first means the exists check in onRecordStopped
                        // refers only to the new recording.
                        deleteRecordFile()
                        mRecorder.startRecording(recordFilePath, fileName)
                        state = AudioState.RECORDING
                        mBinding.ivPlay.setImageResource(R.drawable.mine_audio_record_doing)
                    } catch (e: Exception) {
                        ToastHelper.Instance.get().showToast(e.message)
                    }
                }
            }
        })
    }

    private fun stopRecording() {
        // Both the button and the 30-second tick call this, so the isRecording guard keeps stop
        // from running twice.
        if (mRecorder.isRecording) {
            mRecorder.stopRecording()
            mBinding.ivPlay.setImageResource(R.drawable.mine_audio_record_play)
        }
    }

    /**
     * Removes every pending tick so none touches the views after destroy, discards any unsaved
     * recording file and releases the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        uiHandler.removeCallbacksAndMessages(null)
        if (mRecorder.isRecording) mRecorder.stopRecording()
        deleteRecordFile()
        if (soundPlayer.isPlaying) soundPlayer.stop()
        soundPlayer.release()
    }
}
