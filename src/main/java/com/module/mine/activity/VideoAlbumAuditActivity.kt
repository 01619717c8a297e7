/*
 * Shows the submitted video album cover while it awaits review, and tells listeners when the user
 * leaves.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.module.mine.R
import com.module.mine.databinding.MineActivtiyVideoAlbumAuditBinding
import com.module.mine.event.VerifyOrderAlbumEvent
import app.media2.ImageLoader
import org.greenrobot.eventbus.EventBus

/**
 * 视频相册审核中
 */
@Route(path = "/mine/VideoAlbumAuditActivity")
class VideoAlbumAuditActivity : BaseRxActivity<MineActivtiyVideoAlbumAuditBinding, IBasePresenter<*>>(){
    @JvmField
    @Autowired
    var userPic: String = ""

    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_video_album_audit
    }
    override fun initUI() {
        setStatus()
        // Called before userPic is read for the image load.
        registerARouter()
        ImageLoader.loadImage(mBinding.ivImg, userPic, 80)
    }
    override fun initClick() {
        mBinding.backImage.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Posted on every back press, from the system button or the back image, so
        // VerifyOrderAlbumEvent subscribers can react to this screen closing.
        EventBus.getDefault().post(VerifyOrderAlbumEvent())
    }

}
