/*
 * Edits the user's nickname. userName is filled from the route extra and prefilled into the field
 * with the cursor at its end. A length-limit callback shows the clear icon while there is text and
 * enables submit only when the text differs from the original. Submitting sends editNickName; on
 * success NameUpdateCallback broadcasts the new name over EventBus and closes the screen.
 */
package com.module.mine.activity

import app.api2.AppApi
import callback.ApiCallback
import app.media2.hide
import app.media2.show
import app.network.ResponseTransformers
import toast.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.EditUtils
import com.lib.base.utils.SystemUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.lib.common.eventbus.UpdateUserInfoEvent
import com.lib.network.APIClient
import com.module.mine.R
import com.module.mine.databinding.MineActivityEditNameBinding
import autodispose2.AutoDispose
import org.greenrobot.eventbus.EventBus

@Route(path = "/mine/EditNameActivity")
class EditNameActivity : BaseRxActivity<MineActivityEditNameBinding, IBasePresenter<*>>() {
    /**
     * Set from the "userName" extra by the injector class and left empty when the extra is absent;
     * it is also the baseline that decides whether an edit counts as a change.
     */
    @Autowired
    @JvmField
    var userName:String = ""
    override fun getLayoutRes(): Int {
        return R.layout.mine_activity_edit_name
    }

    override fun initData() {
        mBinding.etName.setText(userName)
        mBinding.etName.setSelection(userName.length)
        SystemUtils.openKeybord(this,mBinding.etName)
        // Every editor action is consumed
        mBinding.etName.setOnEditorActionListener { _, _, event ->
            event?.keyCode
            true
        }
    }

    override fun initUI() {
        setStatus()
        registerARouter()
        // 15 is the limit handed to EditUtils; the callback's value is compared with 0 to choose
        // between the empty and non-empty states.
        EditUtils.setExitLimitNum(mBinding.etName,null,15
                ) {
                    if (it > 0) {
                        // Retyping the original name, such as "Amy" back to "Amy", keeps submit at
                        // 0.4 alpha and not clickable.
                        if (mBinding.etName.text.toString() == userName) {
                            mBinding.tvSubmit.isClickable = false
                            mBinding.tvSubmit.alpha = 0.4f
                        } else {
                            mBinding.tvSubmit.isClickable = true
                            mBinding.tvSubmit.alpha = 1f
                        }
                        mBinding.ivClean.show()
                    } else {
                        mBinding.ivClean.hide()
                        mBinding.tvSubmit.isClickable = false
                        mBinding.tvSubmit.alpha = 0.4f
                    }
                }
    }
    override fun initClick() {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.ivClean.setOnClickListener {
            mBinding.etName.setText("")
        }
        mBinding.tvSubmit.setOnClickListener {
            submitName(mBinding.etName.text.toString())
        }
        // Setting a click listener makes the view clickable, so the disabled state is set again
        // afterwards; the unchanged prefilled name cannot be submitted.
        mBinding.tvSubmit.isClickable = false
        mBinding.tvSubmit.alpha = 0.4f
    }

    override fun onBackPressed() {
        SystemUtils.closeKeybord(mActivity,mBinding.etName)
        super.onBackPressed()
    }
    /**
     * No loading dialog is shown here, and the name is sent untrimmed.
     */
    private fun submitName(name:String){
        APIClient.instance.createService(AppApi::class.java)
            .editNickName(name)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .to(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe(NameUpdateCallback(name,this))
    }
    /**
     * The callback holds the activity and the submitted name; failure only shows the server
     * message and leaves the screen open.
     */
    private class NameUpdateCallback(private val newName: String, private val activity: EditNameActivity) : ApiCallback<Any>(){
        override fun success(data: Any) {
            // The event carries only the new name, with null and false for its other arguments.
            EventBus.getDefault().post(UpdateUserInfoEvent(newName, null, false, false, false, false))
            activity.onBackPressed()
        }

        override fun failure(code: Int, msg: String) {
            ToastHelper.getInstance().show(msg)
        }
    }
}
