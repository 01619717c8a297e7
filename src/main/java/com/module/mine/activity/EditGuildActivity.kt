/*
 * Lets the user enter a guild invite code, looks the code up on the server, shows the matching
 * guild in a dialog and joins it when confirmed. A text watcher keeps the search button clickable
 * and themed only while the code field has text. A click on the button runs queryGuildByCode,
 * whose success opens showGuildInfo; the dialog's confirm button runs joinGuild, whose success
 * leaves through onBackPressed. Both requests show the shared LoadingDialog first and dismiss it
 * in both callbacks, and both are bound to the activity lifecycle through AutoDispose.
 */
package com.module.mine.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import watcher.SimpleTextWatcher
import app.api2.AppApi
import callback.ApiCallback
import dialog.DialogBuilder
import loading.LoadingDialog
import app.media2.ImageLoader
import app.network.ResponseTransformers
import toast.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.SystemUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.lib.network.APIClient
import com.lib.network.entity.BaseResponseWrapper
import com.module.mine.R
import com.module.mine.bean.GuildBean
import com.module.mine.databinding.MineActivityEditGuildBinding
import autodispose2.AutoDispose

/**
 * ARouter path that other modules use to open this screen.
 */
@Route(path = "/mine/EditGuildActivity")
class EditGuildActivity : BaseRxActivity<MineActivityEditGuildBinding, IBasePresenter<*>>() {
    override fun getLayoutRes(): Int {
        return R.layout.mine_activity_edit_guild
    }

    override fun initData() {
        SystemUtils.openKeybord(this,mBinding.etCode)
        // Every editor action is consumed
        mBinding.etCode.setOnEditorActionListener { _, _, event ->
            event?.keyCode
            true
        }
    }

    override fun initUI() {
        setStatus()
        // Starts disabled and grey, which matches the empty-field state the watcher keeps.
        mBinding.tvTopTitle.isClickable = false
        mBinding.tvTopTitle.setBackgroundResource(R.drawable.shape_d0_10)
        mBinding.etCode.addTextChangedListener(object : SimpleTextWatcher(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text counts as length 0, so any non-empty code enables the button, even a
                // single space, and clearing the field disables it again.
                if ((s?.length?:0) > 0){
                    mBinding.tvTopTitle.isClickable = true
                    mBinding.tvTopTitle.setBackgroundResource(R.drawable.shape_theme_10)
                }else{
                    mBinding.tvTopTitle.isClickable = false
                    mBinding.tvTopTitle.setBackgroundResource(R.drawable.shape_d0_10)
                }
            }

        })
    }

    override fun initClick() {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.tvTopTitle.setOnClickListener {
            // The code is sent exactly as typed, without trimming.
            queryGuildByCode(mBinding.etCode.text.toString())
        }
        // setOnClickListener made the button clickable again: the watcher's rule, clickable only with a code
        mBinding.tvTopTitle.isClickable = mBinding.etCode.text.isNotEmpty()
    }

    /**
     * Hides the keyboard before finishing; joinGuild also leaves through here after a successful
     * join.
     */
    override fun onBackPressed() {
        SystemUtils.closeKeybord(mActivity,mBinding.etCode)
        super.onBackPressed()
    }
    /**
     * The request runs on the io thread and its result arrives on the main thread after the check
     * transformer. AutoDispose ends the subscription with the lifecycle given by bindLifecycle.
     */
    private fun queryGuildByCode(code:String){
        LoadingDialog.show()
        APIClient.instance.createService(AppApi::class.java)
            .searchGuild(code)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .to(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe(object : ApiCallback<BaseResponseWrapper<GuildBean>>(){
                override fun success(data: BaseResponseWrapper<GuildBean>) {
                    LoadingDialog.dismiss()
                    // A successful response with null info is treated as a wrong code, so a fixed
                    // toast appears instead of the dialog.
                    data.info?.let {
                        showGuildInfo(it)
                    }?: run {
                        ToastHelper.getInstance().show("请输入正确的邀请码")
                    }
                }

                // The loading dialog has to be dismissed here as well, or it would stay on screen
                // after an error.
                override fun failure(code: Int, msg: String) {
                    LoadingDialog.dismiss()
                    ToastHelper.getInstance().show(msg)
                }

            })
    }
    /**
     * The dialog is built before its views are filled, so the listeners below can capture it; its
     * views are reached through dialogBuilder.view.
     */
    private fun showGuildInfo(bean: GuildBean){

        val dialogBuilder = DialogBuilder(mActivity)
            .setLayout(R.layout.mine_dialog_guild)
            .setDialogWidth(295)
        val dialog = dialogBuilder.build()
        ImageLoader.loadImage(dialogBuilder.view.findViewById<ImageView>(R.id.iv_head),bean.userPic,40)
        dialogBuilder.view.findViewById<TextView>(R.id.tv_name).text = bean.name
        dialogBuilder.view.findViewById<TextView>(R.id.tv_code).text = "家族邀请码:${bean.ghId}"
        // Confirming closes the guild dialog first and then starts the join request.
        dialogBuilder.view.findViewById<View>(R.id.tv_right).setOnClickListener {
            dialog.dismiss()
            // A null ghId is sent as an empty string.
            joinGuild(bean.ghId?:"")
        }
        dialogBuilder.view.findViewById<View>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
    /**
     * The response body is ignored; success only closes the screen, and failure shows the server
     * message while the user stays on it.
     */
    private fun joinGuild(code:String){
        LoadingDialog.show()
        APIClient.instance.createService(AppApi::class.java)
            .joinGuild(code)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .to(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe(object : ApiCallback<Any>(){
                override fun success(data: Any) {
                    LoadingDialog.dismiss()
                   onBackPressed()
                }

                override fun failure(code: Int, msg: String) {
                    LoadingDialog.dismiss()
                    ToastHelper.getInstance().show(msg)
                }

            })
    }

}
