/*
 * Shows a RecommendFragment, created with argument 1, inside giftContainer over a root layout that
 * closes the screen when tapped. Taps on the container itself are consumed, so only touches
 * outside it finish the activity.
 */
package com.module.home.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseVMActivity
import com.lib.common.base.DataViewModel
import com.module.home.R
import com.module.home.databinding.HomeActivityTestBinding
import com.module.home.fragment.RecommendFragment

@Route(path = "/main/TestActivity")
class TestActivity : BaseVMActivity<DataViewModel, HomeActivityTestBinding>() {
    /**
     * Lazily created activity-scoped DataViewModel, handed to the base class through
     * getMViewModel.
     */
    val viewModel by viewModels<DataViewModel>()

    override fun getLayoutResId(): Int {
        return R.layout.home_activity_test
    }




    override fun initView() {
        LogUtils.d("GiftActivity", "initView")
        mBinding.rootLayout.setOnClickListener {
            finish()
        }
        // 消费点击事件，不触发关闭
        mBinding.giftContainer.setOnClickListener {  }

        // commitAllowingStateLoss lets the add run even after state was saved, at the cost of the
        // fragment being lost if the activity is restored.
        val fragment = RecommendFragment.newInstance(1)
        supportFragmentManager.beginTransaction()
            .add(R.id.giftContainer, fragment)
            .commitAllowingStateLoss()
    }

    override fun getMViewModel(): DataViewModel {
        return viewModel
    }

    companion object {
    }
}
