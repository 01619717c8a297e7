/*
 * Runs a coin recharge flow: it fetches the user's balance, shows a bottom sheet of pay types and
 * price tiers, then creates an order and hands it to the Alipay SDK, the WeChat SDK or a web page.
 * All state sits in this singleton's fields (requesting, payClicked, realUserId, scene, dialog),
 * so only one flow runs at a time. Calls chain through callbacks: startPayFlow, then
 * UserWealthCallback, showPayDialog, loadPayTypes, PayTypeListCallback, loadPrices and
 * PayPriceListCallback. The confirm button leads to startPayment, an order request, its callback
 * and the SDK. Dismissing the sheet clears the request gate and posts a close event unless payment
 * was started.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lib.base.config.AppConfigHelper
import com.lib.base.user.UserHelper
import com.lib.common.R
import com.lib.common.adapter.PayPriceAdapter
import com.lib.common.adapter.PayTypeAdapter
import com.lib.common.bean.AliPayOrderInfoBean
import com.lib.common.bean.PayPriceListBean
import com.lib.common.bean.PayTypeListBean
import com.lib.common.bean.UserWealthBean
import com.lib.common.bean.WXPayOrderInfoBean
import com.lib.common.eventbus.PayActionEvent
import com.lib.common.eventbus.PayDialogCloseEvent
import com.lib.common.eventtrack.TrackingHelper
import com.lib.common.helper.PayScene
import com.lib.network.APIClient
import com.lib.network.entity.BaseResponseWrapper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import app.activity.ActivityStack
import app.api.ChatApi
import app.api.PayApi
import app.media2.hide
import app.media2.show
import app.network.ResponseTransformers
import app.pay.AliPayManager
import app.route.RouteNavigator
import app.widget.BottomSheetBuilder
import callback.ApiCallback
import toast.ToastHelper

/**
 * The object keeps a reference to a BottomSheetDialog built on the top activity, which is what
 * lint reports as a static field leak.
 */
@SuppressLint("StaticFieldLeak")
object PayDialogHelper {

    /**
     * Overwritten by every startPayFlow call. Its value is sent as the source in tracking events,
     * order requests and the H5 URL.
     */
    var scene = PayScene.RECHARGE_PAGE
    /**
     * Only read here, as the rechargeAmount of event 10136. Nothing in this object writes it.
     */
    var trackLabel = ""
    /**
     * Rewritten on every startPayment call with the label for the pay type code.
     */
    var payTypeName = ""
    /**
     * Tells a dismissal caused by the confirm button apart from any other dismissal. It is reset
     * at the start of each flow.
     */
    private var payClicked = false
    /**
     * Re-entry gate. It is true from startPayFlow until the sheet is dismissed or the balance
     * request fails.
     */
    private var requesting = false
    /**
     * Defaults to 0L. It is passed unchanged to both order APIs and appended to the H5 URL.
     */
    private var realUserId = 0L
    private var dialog: BottomSheetDialog? = null

    fun startPayFlow(payScene: PayScene, userId: Long = 0L) {
        // 请求中或弹窗已显示时忽略重复调用
        if (requesting) return
        // Resetting this keeps a confirm from an earlier flow from suppressing this flow's close
        // event.
        payClicked = false
        requesting = true
        realUserId = userId
        scene = payScene

        // unwrapTransformer gives the callback the bare UserWealthBean. The list requests below
        // use checkResponseTransformer and receive the BaseResponseWrapper instead.
        APIClient.getInstance().createService(ChatApi::class.java)
            .getUserWealthInfo()
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .subscribe(UserWealthCallback())
    }

    /**
     * Builds the sheet against whatever activity is on top of ActivityStack. The coins argument is
     * the balance's energy value.
     */
    private fun showPayDialog(coins: Long) {
        var contentView: View =
            LayoutInflater.from(currentActivity())
                .inflate(R.layout.dialog_pay_coins, null)

        // Each call replaces the stored dialog, and the previous reference is dropped.
        dialog = BottomSheetBuilder(currentActivity(), contentView).create()

        val ivCoin = contentView.findViewById<View>(R.id.iv_coin)
        // The coin icon also opens the task center, so users who are not male get no entry point
        // to it.
        if (UserHelper.wasMale()) {
            ivCoin.show()
        } else {
            ivCoin.hide()
        }

        val tvCoins = contentView.findViewById<TextView>(R.id.tv_coins)
        FontLoader.INSTANCE.applyDinFont(tvCoins)
        tvCoins.text = coins.toString()

        val rvType = contentView.findViewById<RecyclerView>(R.id.rv_type)
        // Pay types are laid out in 2 columns and price tiers in 3.
        rvType.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        (rvType.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Both adapters start empty and are filled later by the network callbacks.
        val typeAdapter = PayTypeAdapter(null)
        rvType.adapter = typeAdapter

        val rvCoins = contentView.findViewById<RecyclerView>(R.id.rv_coins)
        rvCoins.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        (rvCoins.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val priceAdapter = PayPriceAdapter(null)
        rvCoins.adapter = priceAdapter

        // The type listener receives the price adapter because choosing a new type reloads the
        // price list.
        typeAdapter.setOnItemClickListener { adapter, view, position -> onPayTypeClick(typeAdapter, priceAdapter, adapter, view, position) }
        priceAdapter.setOnItemClickListener { adapter, view, position -> onPriceClick(priceAdapter, adapter, view, position) }

        // Only pay types are requested here. Prices follow once the types arrive.
        loadPayTypes(typeAdapter, priceAdapter)

        ivCoin.setOnClickListener { onTaskCenterClick(it) }
        contentView.findViewById<View>(R.id.tv_right).setOnClickListener {
            onPayConfirmClick(typeAdapter, priceAdapter, it)
        }
        // Every dismissal path (confirm, task center or cancel) runs onDialogDismiss.
        dialog?.setOnDismissListener { onDialogDismiss(it) }
        // Event 10134 records that the sheet was shown, tagged with the current scene.
        TrackingHelper.saveTrackEvent(10134, source = scene.value)
        dialog?.show()
    }

    private fun loadPayTypes(typeAdapter: PayTypeAdapter, priceAdapter: PayPriceAdapter) {
        APIClient.getInstance().createService(PayApi::class.java)
            .getRechargePayTypeList(1)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(PayTypeListCallback(typeAdapter, priceAdapter))
    }

    /**
     * Each call replaces the whole price list for the given type code.
     */
    private fun loadPrices(type: Int, priceAdapter: PayPriceAdapter) {
        APIClient.getInstance().createService(PayApi::class.java)
            .getRechargePriceList(type, 1)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(PayPriceListCallback(priceAdapter))
    }

    /**
     * The dismiss fires onDialogDismiss with payClicked still false, so a PayDialogCloseEvent is
     * posted before the web page opens.
     */
    private fun onTaskCenterClick(it: View) {
        dialog?.dismiss()
        RouteNavigator.openWebView(AppConfigHelper.getTaskCenterUrl())
    }

    private fun onPayConfirmClick(typeAdapter: PayTypeAdapter, priceAdapter: PayPriceAdapter, it: View) {
        // Until both lists have loaded, the click is ignored and the sheet stays open.
        if (typeAdapter.data.size == 0 || priceAdapter.data.size == 0) return
        // This must be set before dismiss() below, so that onDialogDismiss sees it and skips the
        // close event.
        payClicked = true
        startPayment(typeAdapter.getChosePayType(), priceAdapter.getChoseProductId(), typeAdapter.getChosePayUrl())
        dialog?.dismiss()
    }

    /**
     * Clearing requesting here is what allows the next startPayFlow call to proceed.
     */
    private fun onDialogDismiss(di: DialogInterface) {
        requesting = false
        if (!payClicked) {
            EventBus.getDefault().post(PayDialogCloseEvent())
        }
    }

    /**
     * Tapping the type that is already chosen does nothing. Any other type loads its prices, and
     * PayPriceListCallback then resets the tier selection to 0.
     */
    private fun onPayTypeClick(typeAdapter: PayTypeAdapter, priceAdapter: PayPriceAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemData = adapter.data[position] as PayTypeListBean
        if (typeAdapter.chosePosition == position) return
        typeAdapter.chosePosition = position
        loadPrices(itemData.type, priceAdapter)
    }

    /**
     * Event 10135 is logged only when the selected tier actually changes, with that tier's price
     * as the amount.
     */
    private fun onPriceClick(priceAdapter: PayPriceAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (priceAdapter.chosePosition == position) return
        val priceBean = priceAdapter.data[position]
        TrackingHelper.saveTrackEvent(10135, rechargeAmount = priceBean.getPrice(), source = scene.value)
        priceAdapter.chosePosition = position
    }

    /**
     * Type codes are 0 for the Alipay app, 1 for the WeChat app and 2 or 3 for a web page. The
     * method is public, so it can run without the dialog, using whatever scene and realUserId are
     * currently stored.
     */
    fun startPayment(type: Int, productId: String, payUrl: String) {
        payTypeName = when (type) {
            0 -> "支付宝"
            1 -> "微信"
            2 -> "支付宝H5"
            3 -> "微信H5"
            else -> "其他"
        }
        val trackName = payTypeName
        // Event 10136 is recorded before any order is created, so it fires even if the order
        // request fails.
        TrackingHelper.saveTrackEvent(10136, rechargeAmount = trackLabel, rechargeType = trackName, source = scene.value)
        // An unknown type code is tracked but starts no payment.
        when (type) {
            0 -> requestAliPayOrder(productId)
            1 -> requestWeChatOrder(productId)
            2, 3 -> {
                // H5 支付：打开网页
                EventBus.getDefault().post(PayActionEvent(0))
                // A payUrl without "?" gets "?productId=…&source=…&realUserid=…" appended. One
                // that already has a query gets the same parameters joined with "&".
                val targetUrl = if (payUrl.contains("?")) {
                    "$payUrl&productId=$productId&source=${scene.value}&realUserid=$realUserId"
                } else {
                    "$payUrl?productId=$productId&source=${scene.value}&realUserid=$realUserId"
                }
                RouteNavigator.openWebView(targetUrl)
            }
        }
    }

    private fun requestAliPayOrder(productId: String) {
        APIClient.getInstance().createService(PayApi::class.java)
            .createAliRechargeOrder(realUserId, scene.value, productId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .subscribe(AliPayOrderCallback())
    }

    private fun requestWeChatOrder(productId: String) {
        APIClient.getInstance().createService(PayApi::class.java)
            .createWxRechargeOrder(realUserId, scene.value, productId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .subscribe(WXPayOrderCallback())
    }

    /**
     * Only the server-built orderInfo string reaches AliPayManager, and the result comes back to
     * AliPayResultListener.
     */
    private fun payWithAliPay(bean: AliPayOrderInfoBean) {
        AliPayManager(currentActivity())
            .setOrderInfo(bean.orderInfo)
            .setCallback(AliPayResultListener())
            .startPay()
    }

    /**
     * Every field of the request, including appId, is copied from the server's order response. The
     * API object is created without an app id.
     */
    private fun payWithWeChat(bean: WXPayOrderInfoBean) {
        val wxapi: IWXAPI = WXAPIFactory.createWXAPI(currentActivity(), null)
        val payRequest = PayReq()
        payRequest.appId = bean.appid
        payRequest.partnerId = bean.partnerid
        payRequest.prepayId = bean.prepay_id
        payRequest.nonceStr = bean.noncestr
        payRequest.timeStamp = bean.timestamp
        payRequest.packageValue = bean.pack_age
        payRequest.sign = bean.sign
        wxapi.sendReq(payRequest)
    }

    /**
     * An activity must be on the stack, because the !! throws NullPointerException when
     * lastActivity is null.
     */
    private fun currentActivity(): Activity {
        return ActivityStack.getInstance().lastActivity!!
    }

    /**
     * Every outcome, whether success, pending confirmation or failure, only shows a toast with its
     * message.
     */
    private class AliPayResultListener : AliPayManager.PayCallback {
        override fun onSuccess() {
            ToastHelper.getInstance().showError("支付成功")
        }

        override fun onConfirming(msg: String) {
            ToastHelper.getInstance().showError(msg)
        }

        override fun onFailed(msg: String) {
            ToastHelper.getInstance().showError(msg)
        }
    }

    /**
     * On success it posts PayActionEvent(0) first and then launches WeChat. A failure only shows a
     * toast.
     */
    private class WXPayOrderCallback : ApiCallback<WXPayOrderInfoBean>() {
        override fun success(data: WXPayOrderInfoBean) {
            EventBus.getDefault().post(PayActionEvent(0))
            payWithWeChat(data)
        }

        override fun failure(code: Int, msg: String) {
            ToastHelper.getInstance().showError(msg)
        }
    }

    private class AliPayOrderCallback : ApiCallback<AliPayOrderInfoBean>() {
        override fun success(data: AliPayOrderInfoBean) {
            EventBus.getDefault().post(PayActionEvent(0))
            payWithAliPay(data)
        }

        override fun failure(code: Int, msg: String) {
            ToastHelper.getInstance().showError(msg)
        }
    }

    /**
     * The selection is reset to tier 0 before the new data arrives, so after a type switch the
     * first tier is chosen.
     */
    private class PayPriceListCallback(private val priceAdapter: PayPriceAdapter) : ApiCallback<BaseResponseWrapper<List<PayPriceListBean>>>() {
        override fun success(data: BaseResponseWrapper<List<PayPriceListBean>>) {
            priceAdapter.chosePosition = 0
            priceAdapter.setNewInstance(data.info?.toMutableList())
        }

        override fun failure(code: Int, msg: String) {
            ToastHelper.getInstance().showError(msg)
        }
    }

    /**
     * After filling the type list, it automatically loads prices for the first type. A null info
     * stops the chain, and no prices are requested.
     */
    private class PayTypeListCallback(private val typeAdapter: PayTypeAdapter, private val priceAdapter: PayPriceAdapter) : ApiCallback<BaseResponseWrapper<List<PayTypeListBean>>>() {
        override fun success(data: BaseResponseWrapper<List<PayTypeListBean>>) {
            typeAdapter.setNewInstance(data.info?.toMutableList())
            val payTypes = data.info ?: return
            loadPrices(payTypes[0].type, priceAdapter)
        }

        override fun failure(code: Int, msg: String) {
            ToastHelper.getInstance().showError(msg)
        }
    }

    /**
     * On failure no dialog exists to dismiss, so requesting must be cleared here or every later
     * startPayFlow call would be ignored.
     */
    private class UserWealthCallback : ApiCallback<UserWealthBean>() {
        override fun success(data: UserWealthBean) {
            showPayDialog(data.energy)
        }

        override fun failure(code: Int, msg: String) {
            requesting = false
            ToastHelper.getInstance().showError(msg)
        }
    }
}
