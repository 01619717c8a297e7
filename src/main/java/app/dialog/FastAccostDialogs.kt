/*
 * Builds the quick-accost flow. loadAccostUsers fetches candidate users, and AccostLoadCallback
 * opens a multi-select grid dialog when that list is non-empty. The send button passes the
 * selected ids to sendAccost, whose AccostSendCallback posts AccostSuccessEvent on success or, by
 * error code, opens the template prompt, the pay flow or a toast. A shared flag stops a second
 * list dialog from opening while one is shown, and a countdown keeps the send button disabled
 * until the server-given wait reaches zero. The recharge dialog is a separate bottom sheet that
 * routes to payment or to a web page depending on VIP state.
 */
package app.dialog

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.activity.ActivityStack
import app.api.ChatApi
import callback.ApiCallback
import app.media2.hide
import app.media2.show
import app.network.ResponseTransformers
import app.route.RouteNavigator
import toast.ToastHelper
import app.widget.BottomSheetBuilder
import dialog.DialogBuilder
import com.lib.base.config.AppConfigHelper
import com.lib.base.utils.CountDownTimerInputUtils
import com.lib.base.utils.DateUtils
import com.lib.base.utils.LogUtils
import com.lib.common.R
import com.lib.common.adapter.FastAccostAdapter
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.FastAccostUserBean
import com.lib.common.bean.MaleFirstRechargeBean
import com.lib.common.eventbus.AccostSuccessEvent
import com.lib.common.helper.PayScene
import com.lib.network.APIClient
import com.lib.network.entity.BaseResponseWrapper
import org.greenrobot.eventbus.EventBus

/**
 * 快速搭讪相关弹窗集合。
 */
object FastAccostDialogs {

    /**
     * Set at the start of showFastAccostDialog and cleared only by that dialog's dismiss listener;
     * while it is true, further calls return before anything is built.
     */
    var accostDialogShowing = false

    // ==================== 弹窗构造 ====================


    /**
     * 快速搭讪对话框，支持多选后统一发送。
     */
    fun showFastAccostDialog(activity: BaseRxActivity<*, *>, bean: FastAccostUserBean) {
        if (accostDialogShowing) return
        accostDialogShowing = true
        var timeUtils: CountDownTimerInputUtils? = null
        // A zero wait lets the user send at once; any other value takes the countdown branch
        // below, with the button greyed and unclickable.
        val canAccost = bean.time == 0L
        DialogBuilder(activity).
            setLayout(R.layout.home_dialog_fast_accost).
            setDialogWidth(325).
            setPaddingBottom(100).
            also {
            val dialog = it.build()
            val rightButton = it.getContentView().findViewById<ImageView>(R.id.iv_right)
            val tvTime = it.getContentView().findViewById<TextView>(R.id.tv_countDownTime)
            val rv_list = it.getContentView().findViewById<RecyclerView>(R.id.rv_list)
            // Lays the users out in three columns of staggered vertical cells.
            val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            (rv_list.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)
            rv_list.layoutManager = layoutManager
            val adapter = FastAccostAdapter(bean.userInfos)
            // Taps on the item and taps on its child views both toggle the same selection state in
            // the adapter.
            adapter.setOnItemClickListener { _, view, position ->
                setChoseOrUnChose(adapter, position)
            }
            rv_list.adapter = adapter
            adapter.setOnItemChildClickListener { _, view, position ->
                setChoseOrUnChose(adapter, position)
            }
            it.getContentView().findViewById<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
            // Reads the selection at click time, so it reflects every toggle made since the dialog
            // opened.
            rightButton.setOnClickListener { onSendClick(adapter, dialog, activity) }
            if (canAccost) {
                rightButton.setImageResource(R.drawable.home_friend_fast_accost_button_c)
                rightButton.isClickable = true
                tvTime.hide()
            } else {
                rightButton.setImageResource(R.drawable.home_friend_fast_accost_button_g)
                rightButton.isClickable = false
                tvTime.show()
                // onDoing receives seconds, which DateUtils formats for the label.
                timeUtils = CountDownTimerInputUtils(bean.time * 1000, 1000L, object : CountDownTimerInputUtils.OnDownTimerListener {
                    override fun onDoing(seconds: Int) {
                        val time = DateUtils.sdfTimeCheck(DateUtils.TIME_TYPE.TIME_S, DateUtils.SDF_MODLE.H2s, seconds)
                        LogUtils.d("格式化时长：$time")
                        tvTime.text = time.toString()
                    }

                    // Restores the same enabled image and clickability as the canAccost branch,
                    // and hides the countdown label.
                    override fun onFinish() {
                        rightButton.setImageResource(R.drawable.home_friend_fast_accost_button_c)
                        rightButton.isClickable = true
                        tvTime.hide()
                    }

                })
                // The timer exists only in this branch, and timeUtils stays null otherwise. The
                // wait is scaled by 1000 with a 1000 step, so a time of 90 starts the timer at
                // 90000.
                timeUtils?.start()
            }
            // Any dismissal, whether by close, by send or otherwise, cancels the countdown and
            // clears the guard flag; clearing the flag is what allows the dialog to open again.
            dialog.setOnDismissListener { di ->
                timeUtils?.cancel()
                accostDialogShowing = false
            }
            dialog.show()
        }
    }


    /**
     * 升级 VIP / 首充引导弹窗。
     */
    fun showFirstRechargeDialog(activity: BaseRxActivity<*, *>, data: MaleFirstRechargeBean) {
        // The VIP flag picks the layout here and, further down, what the confirm button does.
        val layoutId = if (data.isSuperVipEnabled) R.layout.dialog_fast_recharge_vip else R.layout.dialog_fast_recharge_un_vip
        val view = LayoutInflater.from(activity).inflate(layoutId, null)
        val bottomSheetDialog = BottomSheetBuilder(activity, view).createDialog()
        // Only the VIP layout gets its description and tip filled; for example, a maxReward of 500
        // makes the second tip line end in 500金币.
        if (data.isSuperVipEnabled) {
            view.findViewById<TextView>(R.id.tv_desc).text = data.desc
            val string = "你已是至尊会员\n" +
                    "充值最高可获赠" + data.maxReward + "金币"
            view.findViewById<TextView>(R.id.tv_tip).text = string
        }
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { bottomSheetDialog.dismiss() }
        view.findViewById<View>(R.id.tv_right).setOnClickListener {
            bottomSheetDialog.dismiss()
            // The sheet is dismissed first. VIP users then enter the pay flow for the home
            // first-recharge scene, and other users get the page at the configured super VIP URL.
            if (data.isSuperVipEnabled) {
                PayDialogHelper.startPayFlow(PayScene.HOME_FIRST)
            } else {
                RouteNavigator.openWebView(AppConfigHelper.getSuperVipUrl())
            }
        }
        bottomSheetDialog.show()
    }

    /**
     * 快速搭讪模板 引导弹窗。
     */
    fun showEditTemplateDialog(activity: BaseRxActivity<*, *>) {
        val builder = DialogBuilder(activity).
            setLayout(R.layout.dialog_center_no_title_tip).
            setDialogWidth(295)
        val dialog = builder.build()
        val tv_content = builder.getContentView().findViewById<TextView>(R.id.tv_content)
        val tv_cancel = builder.getContentView().findViewById<TextView>(R.id.tv_cancel)
        val tv_right = builder.getContentView().findViewById<TextView>(R.id.tv_right)
        tv_content.text = "请先至“设置”编辑快速搭讪模板\n再来快速搭讪"
        tv_cancel.text = "再看看"
        tv_right.text = "去编辑"
        // Dismisses the prompt, then routes to the accost template screen.
        tv_right.setOnClickListener {
            dialog.dismiss()
            RouteNavigator.openChatUpTemplate()
        }
        tv_cancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Delegates to the adapter, which holds the selection state; both click listeners share this
     * helper.
     */
    private fun setChoseOrUnChose(adapter: FastAccostAdapter, position: Int) {
        adapter.setChoseOrUnChose(position)
    }

    /**
     * An empty selection only shows a toast and leaves the dialog open. Otherwise, dismissing
     * first runs the dismiss listener, which clears the guard and the timer, and then the request
     * is sent.
     */
    private fun onSendClick(adapter: FastAccostAdapter, dialog: Dialog, activity: BaseRxActivity<*, *>) {
        val choseIds = adapter.getChoseIds()
        if (choseIds.isEmpty()) {
            ToastHelper.getInstance().showToast("至少选择一个用户")
        } else {
            dialog.dismiss()
            sendAccost(activity, choseIds)
        }
    }

    // ==================== 网络请求 ====================

    /**
     * 向选中的用户发送搭讪，多个用户以逗号分隔；成功后广播 [AccostSuccessEvent]。
     */
    fun sendAccost(activity: BaseRxActivity<*, *>, to: String?) {
        // A null or empty target string sends nothing.
        if (to == null || to.isEmpty()) return
        // The first argument is 1 when the id string contains a comma and 0 otherwise, so "12,34"
        // sends 1 and "12" sends 0. The response passes through the shared transformers before
        // reaching AccostSendCallback.
        APIClient.getInstance().createService(ChatApi::class.java).
            sendAccostMessage(if (to.contains(",")) 1 else 0, to).
            compose(ResponseTransformers.ioToMainTransformer()).
            compose(ResponseTransformers.checkResponseTransformer()).
            subscribe(AccostSendCallback(to, activity))
    }

    /**
     * 拉取快速搭讪列表，成功则弹出列表弹窗。
     */
    fun loadAccostUsers(activity: BaseRxActivity<*, *>) {
        APIClient.getInstance().createService(ChatApi::class.java).
            fastAccostList().
            compose(ResponseTransformers.ioToMainTransformer()).
            compose(ResponseTransformers.checkResponseTransformer()).
            subscribe(AccostLoadCallback(activity))
    }

    class AccostLoadCallback(private val activity: BaseRxActivity<*, *>) : ApiCallback<BaseResponseWrapper<FastAccostUserBean>>() {

        override fun failure(code: Int, msg: String) {
            ToastHelper.getInstance().showToast(msg)
        }

        /**
         * A null info and an empty userInfos both end in the toast, so reaching the else branch
         * means info is non-null for the !! below.
         */
        override fun success(baseResponseWrapper: BaseResponseWrapper<FastAccostUserBean>) {
            val fastAccostUserBean = baseResponseWrapper.info
            if (fastAccostUserBean?.userInfos.isNullOrEmpty()) {
                ToastHelper.getInstance().showToast("没有可以搭讪的用户")
            } else {
                showFastAccostDialog(activity, baseResponseWrapper.info!!)
            }
        }
    }

    class AccostSendCallback(private val ids: String, private val activity: BaseRxActivity<*, *>) : ApiCallback<Any>() {

        override fun success(data: Any) {
            // The event carries the class name of the current top activity, not of the activity
            // passed in, or an empty string when the stack has none.
            val activity = ActivityStack.getInstance().lastActivity
            val className: String = if (activity == null) "" else activity.javaClass.name
            EventBus.getDefault().post(AccostSuccessEvent(ids, className))
        }

        override fun failure(errorCode: Int, msg: String) {
            // Error code 2045 opens the template prompt, 5001 starts the pay flow for the accost
            // scene, and any other code shows the server message as a toast.
            when (errorCode) {
                2045 ->
                    showEditTemplateDialog(activity)

                5001 ->
                    PayDialogHelper.startPayFlow(PayScene.ACCOST)

                else -> ToastHelper.getInstance().showToast(msg)
            }
        }

    }
}
