/*
 * Shows a video intro that is under audit. The cover is loaded from coverUrl, tapping it opens the
 * player with both URLs, and the more icon opens the help screen.
 */
package com.module.mine.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.module.mine.R
import com.module.mine.databinding.MineActivtiyVideoIntroAuditBinding
import app.media2.ImageLoader
import app.route.RouteNavigator

/**
 * 视频作品审核中
 */
@Route(path = "/mine/VideoIntroAuditActivity")
class VideoIntroAuditActivity : BaseRxActivity<MineActivtiyVideoIntroAuditBinding, IBasePresenter<*>>() {
    @JvmField
    @Autowired
    var videoUrl: String = ""

    @JvmField
    @Autowired
    var coverUrl: String = ""

    @Override
    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_video_intro_audit
    }

    @Override
    override fun initClick() {
        mBinding.ivBack.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        mBinding.ivMore.setOnClickListener(View.OnClickListener {
            RouteNavigator.openVideoIntroHelp()
        })
        mBinding.ivImg.setOnClickListener(View.OnClickListener {
            RouteNavigator.openShowVideo(coverUrl, videoUrl)
        })
    }

    @Override
    override fun initUI() {
        setStatus()
        // This runs before loadImage reads coverUrl, so any value it sets into the @Autowired
        // fields is there when the cover loads.
        registerARouter()
        ImageLoader.loadImage(mBinding.ivImg, coverUrl, 50)
    }

    @Override
    override fun onDestroy() {
        super.onDestroy()
    }
}
