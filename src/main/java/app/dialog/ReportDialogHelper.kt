/*
 * Lets the user pick a report reason from a server-supplied list and then either opens the report
 * page or hands the choice to a caller. show stores scene and sceneId in this object's shared
 * fields, then fetches types with no callback, so a later pick reads those fields in submitReport.
 * A new show call replaces the stored values. fetchReportTypes opens a loading dialog, which is
 * closed when the type sheet appears, when the list is null or empty, or when the request fails.
 */
package app.dialog

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.activity.ActivityStack
import app.api.ChatApi
import loading.LoadingDialog
import callback.ApiCallback
import app.network.ResponseTransformers
import app.route.RouteNavigator
import toast.ToastHelper
import dialog.DialogBuilder
import com.lib.common.R
import com.lib.common.adapter.ReportTypeAdapter
import com.lib.common.bean.ReportTypeListBean
import com.lib.common.helper.Scene
import com.lib.network.APIClient
import com.lib.network.entity.BaseResponseWrapper

object ReportDialogHelper {

    /**
     * Only show sets these fields. Until then scene is null and sceneId is 0, so a direct
     * fetchReportTypes(null) reports with those values.
     */
    private var scene: Scene? = null
    private var sceneId: Long = 0L

    fun show(scene: Scene, sceneId: Long) {
        this.scene = scene
        this.sceneId = sceneId
        fetchReportTypes(null)
    }

    fun fetchReportTypes(callback: UploadListener?) {
        LoadingDialog.show()
        APIClient.getInstance().createService(ChatApi::class.java)
            .reportTypeList()
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(ReportTypeRequestCallback(callback))
    }

    private fun showReportTypeDialog(list: List<ReportTypeListBean>, callback: UploadListener?) {
        val helper = DialogBuilder(ActivityStack.instance.lastActivity)
            .setLayout(R.layout.dialog_report_type)
            .setFullWidth(true)
            .setGravity(Gravity.BOTTOM)
            .setStyle(R.style.DialogAnimBottom)

        // The dialog is built before the adapter listener is set so that an item click can dismiss
        // it.
        val dialog = helper.build()
        val recyclerView = helper.getView().findViewById<RecyclerView>(R.id.rv_list)
        recyclerView.layoutManager =
            LinearLayoutManager(ActivityStack.instance.lastActivity)
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        val adapter = ReportTypeAdapter(list)
        recyclerView.adapter = adapter
        // With a null callback the pick goes straight to the report page using the stored scene;
        // otherwise only the callback receives it. A missing typeId or typeDes becomes an empty
        // string on either path.
        adapter.setOnItemClickListener { quickAdapter, _, i ->
            if (callback == null) {
                val bean = quickAdapter.data[i] as ReportTypeListBean
                submitReport(bean.typeId ?: "", bean.typeDes ?: "")
            } else {
                val bean = quickAdapter.data[i] as ReportTypeListBean
                callback.onResult(bean.typeId ?: "", bean.typeDes ?: "")
            }
            dialog.dismiss()
        }
        helper.getView().findViewById<View>(R.id.tv_cancel).setOnClickListener { _ ->
            dialog.dismiss()
        }
        // The loading dialog from fetchReportTypes stays up until this sheet is actually on
        // screen.
        dialog.setOnShowListener {
            LoadingDialog.dismiss()
        }
        dialog.show()
    }

    private fun submitReport(typeId: String, typeDes: String) {
        RouteNavigator.openReport(
            sceneId,
            scene?.getValue() ?: "",
            typeId,
            typeDes
        )
    }

    private class ReportTypeRequestCallback(private val callback: UploadListener?) :
        ApiCallback<BaseResponseWrapper<List<ReportTypeListBean>>>() {

        /**
         * A null or empty list gets a fixed toast instead of an empty sheet. The loading dialog
         * must be closed here, since no sheet will appear to close it.
         */
        override fun success(response: BaseResponseWrapper<List<ReportTypeListBean>>) {
            val list = response.info
            if (list.isNullOrEmpty()) {
                ToastHelper.getInstance().showToast("数据异常，请稍后再试")
                LoadingDialog.dismiss()
            } else {
                showReportTypeDialog(list, callback)
            }
        }

        override fun failure(code: Int, msg: String) {
            LoadingDialog.dismiss()
            ToastHelper.getInstance().showToast(msg)
        }
    }
}
