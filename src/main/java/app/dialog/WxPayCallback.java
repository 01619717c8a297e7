package app.dialog;

import callback.ApiCallback;
import toast.ToastHelper;

import com.lib.common.bean.WXPayOrderInfoBean;
import com.lib.common.eventbus.PayActionEvent;

import org.greenrobot.eventbus.EventBus;

import pd.k_2;

public final class WxPayCallback extends ApiCallback<WXPayOrderInfoBean> {
    @Override
    public void success(WXPayOrderInfoBean data) {
        k_2.e(data, "data");

        // Listeners get PayActionEvent(0) before the WeChat request is sent; an order failure only
        // shows a toast.
        EventBus.c().l(new PayActionEvent(0));
        PaymentManager.startWxPay(PaymentManager.INSTANCE, data);
    }

    @Override
    public void failure(int code, String message) {
        k_2.e(message, "msg");
        ToastHelper.Instance.getInstance().showToast(message);
    }
}
