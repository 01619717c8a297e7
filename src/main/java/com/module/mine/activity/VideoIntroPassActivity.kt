/*
 * Shows a video intro that passed audit, with the same cover, player and help taps as the audit
 * screen. An extra upload row opens the upload screen and then goes back from this one.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.module.mine.R
import com.module.mine.databinding.MineActivtiyVideoIntroPassBinding
import app.media2.ImageLoader
import app.route.RouteNavigator

/**
 * 视频作品审核通过
 */
@Route(path = "/mine/VideoIntroPassActivity")
class VideoIntroPassActivity : BaseRxActivity<MineActivtiyVideoIntroPassBinding, IBasePresenter<*>>() {
    @JvmField
    @Autowired
    var videoUrl:String = ""

    @JvmField
    @Autowired
    var coverUrl:String = ""

    @Override
    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_video_intro_pass
    }

    override fun initClick() {

        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.ivMore.setOnClickListener {
            RouteNavigator.openVideoIntroHelp()
        }
        mBinding.ivImg.setOnClickListener {
            RouteNavigator.openShowVideo(coverUrl, videoUrl)
        }
        mBinding.llUpload.setOnClickListener {
            // The upload screen is requested first, and onBackPressed then leaves this screen, so
            // going back from the upload does not pass through it again.
            RouteNavigator.openVideoIntroUpload()
            onBackPressed()
        }
    }

    override fun initUI() {
        setStatus()
        // This comes before loadImage so that coverUrl holds any injected value rather than the
        // empty default.
        registerARouter()
        ImageLoader.loadImage(mBinding.ivImg, coverUrl, 80)
    }

}
