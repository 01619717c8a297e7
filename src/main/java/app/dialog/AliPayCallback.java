/*
 * Handles the server's reply to an Alipay order request. On success it posts PayActionEvent(0) and
 * hands the order to PaymentManager to launch Alipay. On failure it shows the server message as a
 * toast.
 */
package app.dialog;

import callback.ApiCallback;
import toast.ToastHelper;

import com.lib.common.bean.AliPayOrderInfoBean;
import com.lib.common.eventbus.PayActionEvent;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

public final class AliPayCallback extends ApiCallback<AliPayOrderInfoBean> {
    @Override
    public void success(AliPayOrderInfoBean data) {
        Intrinsics.checkNotNullParameter(data, "data");

        EventBus.getDefault().post(new PayActionEvent(0));
        PaymentManager.startAliPay(PaymentManager.INSTANCE, data);
    }

    @Override
    public void failure(int code, String message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        ToastHelper.Instance.getInstance().showToast(message);
    }
}
