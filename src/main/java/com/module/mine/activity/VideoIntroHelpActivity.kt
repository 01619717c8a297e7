/*
 * A static help screen whose only behaviour is closing on the back icon; unlike the audit and pass
 * screens, it wires that click in initUI.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.module.mine.R
import com.module.mine.databinding.MineActivtiyVideoIntroHelpBinding

//帮助列表
@Route(path = "/mine/VideoIntroHelpActivity")
class VideoIntroHelpActivity : BaseRxActivity<MineActivtiyVideoIntroHelpBinding, IBasePresenter<*>>() {

    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_video_intro_help
    }

    override fun initUI() {
        setStatus()
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

}
