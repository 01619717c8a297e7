/*
 * Shows one system message entity, taken from the "bulletin_key" route extra, by binding it to the
 * layout's item variable; the toolbar gets an empty title and a back button that finishes the
 * screen.
 */
package com.module.chat.page

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseVMActivity
import com.lib.common.base.DataViewModel
import com.lib.room.entity.SystemMessageEntity
import com.module.chat.R
import com.module.chat.databinding.ChatActivityBulltinDetailBinding

@Route(path = "/message/stranger/detail")
class BulletinDetailActivity : BaseVMActivity<DataViewModel, ChatActivityBulltinDetailBinding>() {

    private val viewModel by viewModels<DataViewModel>()

    /**
     * Stays null unless an injector sets it, and a null value is still bound to the layout as the
     * item.
     */
    @JvmField
    @Autowired(name = "bulletin_key")
    var bulletin: SystemMessageEntity? = null

    companion object {
        private const val TAG = "BulletinDetailActivity"
    }

    override fun getLayoutResId(): Int {
        return R.layout.chat_activity_bulltin_detail
    }

    override fun initView() {
        LogUtils.d(TAG, "initView bulletin:${bulletin}")
        mBinding.layoutToolbar.run {
            titleText.text = ""
            backIcon.setOnClickListener { finish() }
        }
        mBinding.item = bulletin
        // Applies the binding at once rather than on the next frame, so the first layout already
        // shows the item.
        mBinding.executePendingBindings()
    }

    override fun getMViewModel(): DataViewModel {
        return viewModel
    }
}
