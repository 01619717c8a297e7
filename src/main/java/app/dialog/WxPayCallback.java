/*
 * Handles the server's reply to a WeChat order request. On success it posts PayActionEvent(0) and
 * hands the order to PaymentManager to send a WeChat pay request. On failure it shows the message
 * as a toast.
 */
package app.dialog;

import callback.ApiCallback;
import toast.ToastHelper;

import com.lib.common.bean.WXPayOrderInfoBean;
import com.lib.common.eventbus.PayActionEvent;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

public final class WxPayCallback extends ApiCallback<WXPayOrderInfoBean> {
    @Override
    public void success(WXPayOrderInfoBean data) {
        Intrinsics.checkNotNullParameter(data, "data");

        EventBus.getDefault().post(new PayActionEvent(0));
        PaymentManager.startWxPay(PaymentManager.INSTANCE, data);
    }

    @Override
    public void failure(int code, String message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        ToastHelper.Instance.getInstance().showToast(message);
    }
}
