/*
 * Forgot-password screen: it binds ForgetPwdViewModel to the layout and enables the submit button
 * based on the length of the code field. A text watcher on editText recomputes codeComplete after
 * every edit, and updateButtonState turns that flag into the button's look and clickability.
 */
package com.module.mine.activity

import android.text.Editable
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.base.BaseVMActivity
import com.module.mine.R
import com.module.mine.databinding.MineActivityForgetPwdBinding
import com.module.mine.viewmodel.ForgetPwdViewModel
import watcher.SimpleTextWatcher

@Route(path = "/mine/ForgetPwd")
class ForgetPwdActivity :
    BaseVMActivity<ForgetPwdViewModel, MineActivityForgetPwdBinding>() {


    /**
     * Starts false, so the first updateButtonState call in initView shows a disabled button. Only
     * the text watcher changes it afterwards.
     */
    private var codeComplete = false
    override val mViewModel: ForgetPwdViewModel by viewModels()

    /**
     * True gives full opacity and clickable; false gives half opacity and not clickable.
     */
    private fun updateButtonState() {
        if (codeComplete) {
            mBinding.tvSubmit.alpha = 1.0f
            mBinding.tvSubmit.isClickable = true
        } else {
            mBinding.tvSubmit.alpha = 0.5f
            mBinding.tvSubmit.isClickable = false
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.mine_activity_forget_pwd
    }

    override fun initObserver() {
        // Giving the binding the view model lets data-binding expressions in the layout read from
        // mViewModel.
        mBinding.let { it.viewModel = mViewModel }
    }

    override fun initView() {
        mBinding.layoutToolsBar.apply {
            this.titleText.text="找回密码"
            this.backIcon.setOnClickListener { onBackPressed() }
        }
        // Runs before any input, so the button starts dimmed.
        updateButtonState()
        mBinding.editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // the submit button is only enabled once a 4-character code is entered
                codeComplete = s != null && s.length == 4
                // For example, "123" gives false, "1234" gives true, and "12345" gives false
                // again.
                updateButtonState()
            }
        })
    }

}
