/*
 * Runs a purchase in two steps. requestOrder asks the server to create an Alipay or WeChat order
 * for a product, and the order's callback then launches the matching payment. AliPayCallback and
 * WxPayCallback post PayActionEvent(0) and call back through startAliPay or startWxPay, which
 * reach payWithAlipay or payWithWechat on the shared instance.
 */
package app.dialog;

import android.annotation.SuppressLint;

import app.activity.ActivityStack;
import app.api.PayApi;
import app.network.ResponseTransformers;
import app.pay.AliPayManager;

import com.lib.common.bean.AliPayOrderInfoBean;
import com.lib.common.bean.WXPayOrderInfoBean;
import com.lib.network.APIClient;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("StaticFieldLeak")
public final class PaymentManager {
    public static final PaymentManager INSTANCE;

    public static final void startWxPay(PaymentManager manager, WXPayOrderInfoBean bean) {
        manager.payWithWechat(bean);
    }

    /**
     * Network work runs on an IO thread, and the unwrapped order reaches AliPayCallback on the
     * main thread.
     */
    public final void requestAliPayOrder(String productId) {
        APIClient.Companion.getInstance().createService(PayApi.class).createAliOrder(productId)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .subscribe(new AliPayCallback());
    }

    public final void requestWxPayOrder(String productId) {
        PayApi api = APIClient.Companion.getInstance().createService(PayApi.class);
        api.createWxOrder(productId)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .subscribe(new WxPayCallback());
    }


    // type 0 orders through Alipay, type 1 through WeChat
    public final void requestOrder(int type, String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        // Example: requestOrder(1, "p") calls createWxOrder("p"); any type other than 0 or 1 sends
        // no request.
        switch (type) {
            case 0:
                this.requestAliPayOrder(productId);
                break;
            case 1:
                this.requestWxPayOrder(productId);
                break;
        }
    }


    public final void payWithWechat(WXPayOrderInfoBean bean) {

        // The WeChat API object is built against the last resumed activity with a null app id
        // argument; the app id for the request comes from the order bean instead.
        IWXAPI api = WXAPIFactory.createWXAPI(ActivityStack.Companion.getInstance().getLastActivity(), null);
        PayReq payReq = new PayReq();
        payReq.appId = bean.getAppid();
        payReq.partnerId = bean.getPartnerid();
        payReq.prepayId = bean.getPrepay_id();
        payReq.nonceStr = bean.getNoncestr();
        payReq.timeStamp = bean.getTimestamp();
        payReq.packageValue = bean.getPack_age();
        payReq.sign = bean.getSign();
        api.sendReq(payReq);
    }

    public final void payWithAlipay(AliPayOrderInfoBean result) {
        // Alipay runs from the last resumed activity, and its results go to a new
        // PayActionListener.
        AliPayManager payManager = new AliPayManager(ActivityStack.Companion.getInstance().getLastActivity());

        payManager.setOrderInfo(result.getOrderInfo())
                .setCallback(new PayActionListener())
                .startPay();
    }

    public static final void startAliPay(PaymentManager manager, AliPayOrderInfoBean bean) {
        manager.payWithAlipay(bean);
    }

    static {
        PaymentManager paymentManager = new PaymentManager();
        INSTANCE = paymentManager;
    }
}
