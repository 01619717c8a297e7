/*
 * Drives the male sign-in flow through server calls and two dialogs, each shown on the top
 * activity from ActivityStack. fetchSignInAwards loads the award list and hands it to a
 * SignInAwardListener. showSignInDialog renders such a list, and its confirm button calls
 * requestSignIn, whose result opens the success dialog. A DismissListener is passed through each
 * step so the caller gets onDismiss once the flow ends: by closing, by a failed or empty sign-in,
 * or by dismissing the success dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.activity.ActivityStack
import app.api.ChatApi
import app.media2.ImageLoader
import callback.ApiCallback
import app.network.ResponseTransformers
import app.route.RouteNavigator
import toast.ToastHelper
import dialog.DialogBuilder
import com.lib.base.config.AppConfigHelper
import com.lib.common.R
import com.lib.common.adapter.SignInDialogAdapter
import com.lib.common.bean.MaleSignInAwardListBean
import com.lib.common.bean.MaleSignInSuccessBean
import com.lib.common.eventtrack.TrackingHelper
import com.lib.network.APIClient
import com.lib.network.entity.BaseResponseWrapper

object MaleSignInDialogHelper {

    /**
     * The response passes through both ResponseTransformers before MaleSignInAwardsCallback, which
     * forwards response.info to the listener only on success.
     */
    fun fetchSignInAwards(callback: SignInAwardListener?) {
        APIClient.getInstance().createService(ChatApi::class.java)
            .maleSignInAwardInfo()
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(MaleSignInAwardsCallback(callback))
    }

    fun showSignInDialog(data: List<MaleSignInAwardListBean>, dismissListener: DismissListener?) {
        val helper = DialogBuilder(ActivityStack.instance.lastActivity)
            .setLayout(R.layout.dialog_male_sign_in_info)
            .setWidth(345)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)

        val recyclerView = helper.getView().findViewById<RecyclerView>(R.id.rv_top)
        // The grid has 12 spans so that getSpanSize can mix rows of four items (3 spans each) with
        // rows of three items (4 spans each).
        recyclerView.layoutManager = GridLayoutManager(ActivityStack.instance.lastActivity, 12)
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val adapter = SignInDialogAdapter(data)
        adapter.setGridSpanSizeLookup { manager, position, viewType ->
            getSpanSize(manager, position, viewType)
        }
        recyclerView.adapter = adapter

        // The dialog is built before the click listeners are set so that each listener can dismiss
        // this exact instance.
        val dialog = helper.build()
        // The sign-in dialog has no dismiss listener of its own, so the close path must report
        // onDismiss itself.
        helper.getView().findViewById<View>(R.id.iv_close).setOnClickListener {
            onSignInCloseClicked(dismissListener, dialog, it)
        }
        helper.getView().findViewById<View>(R.id.tv_right).setOnClickListener {
            onSignInConfirmClicked(dismissListener, dialog, it)
        }
        dialog.show()
    }

    /**
     * Only the view type decides the width. For example, viewType 5 takes 4 of the 12 spans, so
     * three items fit per row, while viewType 0 to 3 takes 3 spans, so four items fit per row.
     */
    private fun getSpanSize(
        manager: GridLayoutManager,
        position: Int,
        viewType: Int
    ): Int {
        return if (viewType > 3) {
            4
        } else {
            3
        }
    }

    /**
     * Any dismissal of this dialog, by either button, runs onSignInSuccessDismissed, which hands
     * onDismiss to the caller. This is how the confirm path finally ends the flow.
     */
    fun showSignInSuccessDialog(data: MaleSignInSuccessBean, dismissListener: DismissListener?) {
        val helper = DialogBuilder(ActivityStack.instance.lastActivity)
            .setLayout(R.layout.dialog_male_sign_in_success)
            .setWidth(315)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)

        val ivImg = helper.getView().findViewById<ImageView>(R.id.iv_img)
        val tvName = helper.getView().findViewById<TextView>(R.id.tv_name)
        val tvIntro = helper.getView().findViewById<TextView>(R.id.tv_intro)
        ImageLoader.loadImage(ivImg, data.signIcon, 100)
        tvName.text = data.taskDoc
        tvIntro.text = data.taskInfo

        val dialog = helper.build()
        helper.getView().findViewById<View>(R.id.tv_cancel).setOnClickListener {
            onSignInSuccessCancelClicked(dialog, it)
        }
        helper.getView().findViewById<View>(R.id.tv_right).setOnClickListener {
            onSignInSuccessTaskClicked(dialog, it)
        }
        dialog.setOnDismissListener {
            onSignInSuccessDismissed(dismissListener, it)
        }
        dialog.show()
    }

    /**
     * With a non-null callback, the award list is fetched again after a successful sign-in. The
     * confirm button passes null, so it skips that refresh.
     */
    fun requestSignIn(callback: SignInAwardListener?, dismissListener: DismissListener?) {
        APIClient.getInstance().createService(ChatApi::class.java)
            .maleSignInSubmit()
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(MaleSignInCallback(callback, dismissListener))
    }

    private class MaleSignInAwardsCallback(private val callback: SignInAwardListener?) :
        ApiCallback<BaseResponseWrapper<List<MaleSignInAwardListBean>>>() {

        override fun success(response: BaseResponseWrapper<List<MaleSignInAwardListBean>>) {
            callback?.onSignInAwardList(response.info)
        }

        override fun failure(code: Int, msg: String) {
        }
    }

    private class MaleSignInCallback(
        private val callback: SignInAwardListener?,
        private val dismissListener: DismissListener?
    ) : ApiCallback<BaseResponseWrapper<MaleSignInSuccessBean>>() {

        /**
         * let returns Unit after showing the dialog, so the elvis branch runs only when info is
         * null. That branch still ends the flow with onDismiss, because no success dialog exists
         * to report it.
         */
        override fun success(response: BaseResponseWrapper<MaleSignInSuccessBean>) {
            response.info?.let {
                showSignInSuccessDialog(it, dismissListener)
            } ?: dismissListener?.onDismiss()
            callback?.let {
                fetchSignInAwards(callback)
            }
        }

        /**
         * A failed sign-in shows the server message and ends the flow at once, with no success
         * dialog.
         */
        override fun failure(code: Int, msg: String) {
            ToastHelper.getInstance().showToast(msg)
            dismissListener?.onDismiss()
        }
    }

    private fun onSignInCloseClicked(dismissListener: DismissListener?, dialog: Dialog, view: View) {
        TrackingHelper.saveTrackEvent(10021)
        dismissListener?.onDismiss()
        dialog.dismiss()
    }

    /**
     * Unlike closing, confirming does not call onDismiss here. That is left to requestSignIn's
     * outcome: the success dialog's dismissal, an empty result, or a failure.
     */
    private fun onSignInConfirmClicked(dismissListener: DismissListener?, dialog: Dialog, view: View) {
        TrackingHelper.saveTrackEvent(10020)
        requestSignIn(null, dismissListener)
        dialog.dismiss()
    }

    private fun onSignInSuccessCancelClicked(dialog: Dialog, view: View) {
        TrackingHelper.saveTrackEvent(10023)
        dialog.dismiss()
    }

    /**
     * Dismissing first fires onDismiss through the success dialog's listener, and only then is the
     * task center URL opened in a web view.
     */
    private fun onSignInSuccessTaskClicked(dialog: Dialog, view: View) {
        TrackingHelper.saveTrackEvent(10022)
        dialog.dismiss()
        RouteNavigator.openWebView(AppConfigHelper.getTaskCenterUrl())
    }

    private fun onSignInSuccessDismissed(dismissListener: DismissListener?, dialog: DialogInterface) {
        dismissListener?.onDismiss()
    }
}
