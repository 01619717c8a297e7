/*
 * Shows reward and notice dialogs on the top activity of ActivityStack, so callers need no context
 * of their own. Most entry points show nothing when there is no top activity, and the routed ones
 * also skip a finishing activity. The male award dialog wires its three buttons to private helpers
 * that dismiss the dialog, record a tracking event and, for two of them, open a main-screen route.
 * The confirm listeners handed to GiftLuckDialog and NotificationDialog have empty bodies.
 */
package app.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.activity.ActivityStack
import app.route.RouteNavigator
import dialog.DialogBuilder
import com.lib.common.R
import com.lib.common.bean.MalePullNeophyteAwardBean
import com.lib.common.eventbus.ReFreshEvent
import com.lib.common.eventtrack.TrackingHelper
import com.lib.common.widgets.dialog.GiftLuckDialog
import com.lib.common.widgets.dialog.NotificationDialog
import org.greenrobot.eventbus.EventBus

/**
 * 新人奖励及通知相关弹窗集合。
 */
object NeophyteAwardDialogs {

    /**
     * Records event 10026 before dismissing, while the two helpers below dismiss first, then
     * record 10024 or 10025 and route.
     */
    private fun onTrackDismissClick(dialog: Dialog) {
        TrackingHelper.saveTrackEvent(10026)
        dialog.dismiss()
    }

    private fun onVideoRightClick(dialog: Dialog) {
        dialog.dismiss()
        TrackingHelper.saveTrackEvent(10024)
        RouteNavigator.openMain(0, 0)
    }

    private fun onChatRightClick(dialog: Dialog) {
        dialog.dismiss()
        TrackingHelper.saveTrackEvent(10025)
        RouteNavigator.openMainTab(3)
    }

    /**
     * 女性新人奖励发放成功弹窗。
     */
    fun showAwardSuccessDialog(amount: Long, desc: String?) {
        val activity = ActivityStack.getInstance().lastActivity
        // Neither back press nor an outside touch closes this dialog, so tv_right is the only way
        // out.
        val dialogBuilder =
            DialogBuilder(activity).
                setLayout(R.layout.dialog_female_neophyte_award_succ).
                setDialogWidth(295).
                setCancelable(false).
                setCanceledOnTouchOutside(false)
        val dialog = dialogBuilder.build()
        // The amount gets a leading plus sign, so 50 shows as "+50"; a null desc shows as empty
        // text.
        dialogBuilder.getContentView().findViewById<TextView>(R.id.tv_value).text = "+$amount"
        dialogBuilder.getContentView().findViewById<TextView>(R.id.tv_des).text = desc.orEmpty()
        dialogBuilder.getContentView().findViewById<View>(R.id.tv_right).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * 展示幸运礼物弹窗。
     */
    fun showGiftLuckDialog(giftName: String, value: Int, amount: Long) {
        val last = ActivityStack.getInstance().lastActivity
        // When there is no top activity, nothing is shown.
        if (last != null) {
            val giftLuckDialog = GiftLuckDialog(last, giftName, value, amount)
            giftLuckDialog.setConfirmListener(EmptyGiftConfirmListener())
            giftLuckDialog.show()
        }
    }

    /**
     * 展示通知类弹窗。
     */
    fun showNotificationDialog(content: String, flag: Boolean, userId: Long) {
        val last = ActivityStack.getInstance().lastActivity
        // Same guard as the gift dialog: nothing is shown without a top activity.
        if (last != null) {
            val notificationDialog = NotificationDialog(last, content, flag, userId)
            notificationDialog.setConfirmListener(EmptyNotificationConfirmListener())
            notificationDialog.show()
        }
    }

    /**
     * The sweet dialog opens only when the top activity exists and is not finishing.
     * ReFreshEvent(MSG_MAKE_SWEET_FRIEND) is posted in every case, even when no dialog opens.
     */
    fun refreshAfterAward(content: String, userName: String, status: Int, age: String, h5Url: String, headPic: String) {
        val activity = ActivityStack.getInstance().lastActivity
        if (activity != null && !activity.isFinishing) {
            RouteNavigator.openSweetDialog(content, userName, status, age, h5Url, headPic)
        }
        EventBus.getDefault().post(ReFreshEvent(ReFreshEvent.MSG_MAKE_SWEET_FRIEND))
    }

    /**
     * Opens the lucky-message route only on a live, non-finishing top activity; otherwise the
     * message is dropped.
     */
    fun showLuckyMessage(status: Long, message: String?) {
        val activity = ActivityStack.getInstance().lastActivity
        if (activity != null && !activity.isFinishing) {
            RouteNavigator.openLuckyMessage(status, message)
        }
    }

    /**
     * Uses the same guard and the same route as showLuckyMessage.
     */
    fun showLuckyMessageTip(status: Long, message: String?) {
        val activity = ActivityStack.getInstance().lastActivity
        if (activity != null && !activity.isFinishing) {
            RouteNavigator.openLuckyMessage(status, message)
        }
    }

    /**
     * 男性新人奖励成功弹窗，视频卡 / 聊天卡按数量展示。
     */
    fun showMaleNeophyteAwardDialog(data: MalePullNeophyteAwardBean) {
        // Returns at once when the stack has no top activity.
        val activity = ActivityStack.getInstance().lastActivity ?: return
        // Anchored to the top with a margin of 144 and not cancelable by back or an outside touch,
        // so one of the three buttons must close it.
        val dialogBuilder =
            DialogBuilder(activity)
                .setLayout(R.layout.dialog_male_neophyte_award_succ)
                .setGravity(Gravity.TOP)
                .setDialogWidth(325)
                .setMarginTop(144)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
        val dialog = dialogBuilder.build()
        val layout_video = dialogBuilder.getContentView().findViewById<View>(R.id.layout_video)
        val layout_chat = dialogBuilder.getContentView().findViewById<View>(R.id.layout_chat)
        val tv_video_card_num = dialogBuilder.getContentView().findViewById<TextView>(R.id.tv_video_card_num)
        val tv_chat_card_num = dialogBuilder.getContentView().findViewById<TextView>(R.id.tv_chat_card_num)
        val tv_video_desc = dialogBuilder.getContentView().findViewById<TextView>(R.id.tv_video_desc)
        val tv_chat_desc = dialogBuilder.getContentView().findViewById<TextView>(R.id.tv_chat_desc)
        val tv_tip = dialogBuilder.getContentView().findViewById<TextView>(R.id.tv_tip)
        // A zero count hides that card's whole layout, and any other count shows as "x" plus the
        // number, so 3 gives "x3". The chat and video checks are independent, so both cards can be
        // hidden.
        if (data.taskChatCount == 0) {
            layout_chat.visibility = View.GONE
        } else {
            tv_chat_card_num.text = "x" + data.taskChatCount
        }
        if (data.taskVideoCount == 0) {
            layout_video.visibility = View.GONE
        } else {
            tv_video_card_num.text = "x" + data.taskVideoCount
        }
        // Both descriptions are set even when their layout is hidden.
        tv_video_desc.text = data.videoDesc
        tv_chat_desc.text = data.chatDesc
        val tv_right = dialogBuilder.getContentView().findViewById<View>(R.id.tv_right)
        val tv_video_right = dialogBuilder.getContentView().findViewById<View>(R.id.tv_video_right)
        val tv_chat_right = dialogBuilder.getContentView().findViewById<View>(R.id.tv_chat_right)
        tv_right.setOnClickListener { onTrackDismissClick(dialog) }
        tv_video_right.setOnClickListener { onVideoRightClick(dialog) }
        tv_chat_right.setOnClickListener { onChatRightClick(dialog) }
        dialog.show()
    }

    /**
     * Both callbacks have empty bodies.
     */
    class EmptyNotificationConfirmListener : NotificationDialog.IConfirmListener {
        override fun onPositive() {
        }

        override fun onNegative() {
        }
    }

    /**
     * Same as above: both callbacks have empty bodies.
     */
    class EmptyGiftConfirmListener : GiftLuckDialog.IConfirmListener {
        override fun onPositive() {
        }

        override fun onNegative() {
        }
    }
}
