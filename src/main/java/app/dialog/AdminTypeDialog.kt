/*
 * Lets the user pick a new role for one target user from a bottom dialog. loadAdminTypesFor stores
 * the target id, shows a loading spinner and fetches the role list. On success the list fills a
 * RecyclerView dialog; otherwise a toast shows the error. Tapping a role sends a change request
 * for the stored target and closes the dialog, and the result of that request appears only as a
 * toast. The target id lives in this singleton, so every request uses the id from the latest
 * loadAdminTypesFor call.
 */
package app.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.activity.ActivityStack
import app.api.ChatApi
import app.network.ResponseTransformers
import callback.ApiCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.common.R
import com.lib.common.adapter.AdminTypeAdapter
import com.lib.common.bean.AdminTypeListBean
import com.lib.network.APIClient
import com.lib.network.entity.BaseResponseWrapper
import loading.LoadingDialog
import dialog.DialogBuilder
import toast.ToastHelper

/**
 * @Desc:设置管理员弹窗
 */
object AdminTypeDialog {
    /**
     * Shared by the list request and the change request. It is read again when a role is tapped,
     * not captured per dialog.
     */
    private var targetId: Long = 0

    /**
     * 加载可更换的角色列表
     */
    fun loadAdminTypesFor(targetId: Long) {
        // Must be stored before loading, because both the list request and the later change
        // request read this field.
        this.targetId = targetId
        loadAdminTypes()
    }

    /**
     * 展示可设置的角色弹窗
     */
    private fun showAdminTypeDialog(data: MutableList<AdminTypeListBean>) {
        val builder = DialogBuilder(ActivityStack.getInstance().lastActivity)
            .setLayout(R.layout.dialog_admin)
            .setCancelable(true)
            .setGravity(Gravity.BOTTOM)
            .setStyle(R.style.DialogAnimBottom)
        val dialog: Dialog = builder.build()
        builder.contentView.findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(ActivityStack.getInstance().lastActivity)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }.adapter = AdminTypeAdapter(data).apply {
            this.setOnItemClickListener { adapter, _, position ->
                handleClickItem(adapter, position)
                // The dialog closes right after the request is sent, without waiting for its
                // result.
                dialog.dismiss()
            }
        }
        builder.contentView.findViewById<View>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
        // The spinner started in loadAdminTypes stays up until the dialog is actually on screen.
        dialog.setOnShowListener { LoadingDialog.hideLoading() }
        dialog.show()
    }

    /**
     * 点击
     */
    private fun handleClickItem(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // The adapter was built from the fetched list, so each entry is an AdminTypeListBean.
        val info = adapter.data[position] as AdminTypeListBean
        updateType(info.type)
    }

    /**
     * 请求更换角色
     */
    private fun updateType(type: Int) {
        APIClient.instance
            .createService(ChatApi::class.java)
            .manageUserAction(
                type, targetId
            )
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(UpdateTypeCallback())
    }

    private class UpdateTypeCallback : ApiCallback<Any>() {
        override fun success(data: Any) {
            ToastHelper.instance.show("操作成功")
        }

        override fun failure(code: Int, msg: String) {
            ToastHelper.instance.show(msg)
        }
    }

    /**
     * 加载可切换的角色列表
     */
    private fun loadAdminTypes() {
        LoadingDialog.showLoading()
        APIClient.instance
            .createService(ChatApi::class.java)
            .adminTypeList(targetId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(LoadTypesCallback())
    }

    private class LoadTypesCallback : ApiCallback<BaseResponseWrapper<MutableList<AdminTypeListBean>>>() {

        /**
         * 成功返回
         */
        override fun success(data: BaseResponseWrapper<MutableList<AdminTypeListBean>>) {
            // A null or empty role list counts as an error. No dialog opens, so the show listener
            // never runs and the spinner must be hidden here.
            if (data.info.isNullOrEmpty()) {
                ToastHelper.instance.show("数据异常，请稍后再试")
                LoadingDialog.hideLoading()
                return
            }
            showAdminTypeDialog(data.info!!)
        }

        /**
         * 失败返回
         */
        override fun failure(code: Int, msg: String) {
            LoadingDialog.hideLoading()
            ToastHelper.instance.show(msg)
        }
    }
}
