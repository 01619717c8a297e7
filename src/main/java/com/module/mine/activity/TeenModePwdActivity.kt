/*
 * Shows a PIN-style password screen whose purpose is picked by a mode number from the intent,
 * along with an optional earlier password. The injector fills pwdType and lastPwd. initObserver
 * hands both to the view model before binding it to the layout, and initView sets the title and
 * wires up the code input. A finished code is stored, the mode is enabled and the confirm button
 * is clicked in code, so confirming always goes through that button; event 1000 from the view
 * model undoes this state.
 */
package com.module.mine.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.LogUtils
import com.lib.base.utils.SystemUtils
import com.lib.common.base.BaseVMActivity
import com.module.mine.R
import com.module.mine.databinding.MineActivityTeenModePwdBinding
import com.module.mine.viewmodel.TeenModePwdViewModel

@Route(path = "/mine/TeenModePwd")
class TeenModePwdActivity : BaseVMActivity<TeenModePwdViewModel, MineActivityTeenModePwdBinding>() {

    /**
     * Comes from the "pwd_type" extra and stays 0 when the extra is absent; only values 0 to 4 get
     * a title, any other value leaves it empty.
     */
    @JvmField
    @Autowired(name = "pwd_type")
    var pwdType: Int = 0

    @JvmField
    @Autowired(name = "last_pwd")
    var lastPwd: String? = null

    private val viewModel: TeenModePwdViewModel by viewModels()
    override fun getMViewModel(): TeenModePwdViewModel {
        return viewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.mine_activity_teen_mode_pwd
    }

    override fun initObserver() {
        LogUtils.d("initObserver  pwdType${pwdType}  lastPwd:${lastPwd}")
        mViewModel.setMode(pwdType, lastPwd)
        mBinding.viewModel = mViewModel
        mViewModel.singleLiveEvent.observe(this) {
            if (it != null) {
                when (it.what) {
                    // Clears the entered code and resets the input state
                    1000 -> {
                        mBinding.codeInput.clearInput()
                        mViewModel.setPassword("")
                        mViewModel.modeEnabled.set(false)
                    }
                }
            }
        }
    }

    override fun initView() {
        val toolbar  = mBinding.toolbarBinding
        toolbar.backIcon.setOnClickListener { finish() }
        toolbar.titleText.text = when (pwdType) {
            0 -> "设置密码"
            1 -> "重新设置密码"
            2 -> "确认密码"
            3, 4 -> "验证密码"
            else -> ""
        }
        mBinding.codeInput.setOnCompleteListener {
            mViewModel.modeEnabled.set(true)
            mViewModel.setPassword(it)
            mBinding.confirmButton.performClick()
        }
        // Posting waits until the input view is attached, so the keyboard opens on an edit that
        // can take focus.
        mBinding.codeInput.post{
            SystemUtils.openKeybord(mContext, mBinding.codeInput.getFocusEdit())
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object
}
