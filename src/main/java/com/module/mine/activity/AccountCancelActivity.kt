/*
 * Hosts the account cancellation screen. It binds CancelAccountViewModel into the layout's
 * viewModel variable, sets the toolbar title and makes the back icon finish the activity. The view
 * model comes from a ViewModelLazy over this activity's store and default factory and is created
 * on its first read through getMViewModel.
 */
package com.module.mine.activity

import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.base.BaseVMActivity
import com.module.mine.R
import com.module.mine.databinding.MineActivityAccountCancelBinding
import com.module.mine.viewmodel.CancelAccountViewModel

@Route(path = "/mine/CancelAccount")
class AccountCancelActivity : BaseVMActivity<CancelAccountViewModel, MineActivityAccountCancelBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.mine_activity_account_cancel
    }

    override fun getMViewModel(): CancelAccountViewModel {
        return viewModelDelegate.value;
    }

    override fun initView() {
        mBinding.viewModel = mViewModel
        mBinding.layoutToolsBar.run {
            backIcon.setOnClickListener { finish() }
            titleText.text = "账号注销"
        }
    }

    /**
     * Because it is keyed on viewModelStore, repeated reads return the same stored instance.
     */
    private val viewModelDelegate = ViewModelLazy(
        CancelAccountViewModel::class, {
            viewModelStore
        }, { defaultViewModelProviderFactory }
    )
}
