package com.module.dynamic.activity

import android.view.View
import app.media2.hide
import app.media2.show
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.lib.video.player.VideoPlayManager
import com.module.dynamic.R
import com.module.dynamic.bean.event.PubVideoDeleteEvent
import com.module.dynamic.databinding.DynamicActivityPreviewVideoBinding
import org.greenrobot.eventbus.EventBus
import playback.PlaybackCallback

/**
 * Plays the video picked for a new dynamic (its file path). Deleting it here tells the publish page
 * to drop the video.
 */
@Route(path = "/dynamic/PreviewVideoActivity")
class PreviewVideoActivity : BaseRxActivity<DynamicActivityPreviewVideoBinding, IBasePresenter<*>>() {

    @JvmField
    @Autowired
    var videoUrl: String = ""

    private var videoPlayManager: VideoPlayManager? = null

    // Set when playback ends, so the next tap plays from the start again
    private var completed = false

    override fun getLayoutRes(): Int = R.layout.dynamic_activity_preview_video

    override fun initUI() {
        registerARouter()
        videoPlayManager = VideoPlayManager()
        videoPlayManager?.setup(this, mBinding.videoView, lifecycle, object : PlaybackCallback {
            override fun onPlayStart() {
                mBinding.ivPlay.hide()
            }

            override fun onPlayComplete() {
                mBinding.ivPlay.show()
                completed = true
            }
        })
        videoPlayManager?.open(videoUrl)
    }

    override fun initClick() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivDelete.setOnClickListener {
            EventBus.getDefault().post(PubVideoDeleteEvent())
            finish()
        }
        // A tap plays while the play icon shows, else pauses
        mBinding.viewClick.setOnClickListener {
            if (mBinding.ivPlay.visibility == View.VISIBLE) {
                if (completed) videoPlayManager?.replay() else videoPlayManager?.play()
                completed = false
                mBinding.ivPlay.hide()
            } else {
                videoPlayManager?.pause()
                mBinding.ivPlay.show()
            }
        }
    }
}
