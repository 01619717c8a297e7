package app.dialog;

import callback.ApiCallback;
import toast.ToastHelper;

import com.lib.common.bean.AliPayOrderInfoBean;
import com.lib.common.eventbus.PayActionEvent;

import org.greenrobot.eventbus.EventBus;

import pd.k_2;

public final class AliPayCallback extends ApiCallback<AliPayOrderInfoBean> {
    @Override
    public void success(AliPayOrderInfoBean data) {
        k_2.e(data, "data");

        // Listeners get PayActionEvent(0) before the Alipay SDK is launched; an order failure only
        // shows a toast.
        EventBus.c().l(new PayActionEvent(0));
        PaymentManager.startAliPay(PaymentManager.INSTANCE, data);
    }

    @Override
    public void failure(int code, String message) {
        k_2.e(message, "msg");
        ToastHelper.Instance.getInstance().showToast(message);
    }
}
