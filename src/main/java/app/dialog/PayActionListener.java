/*
 * Receives Alipay results from AliPayManager. Failure and pending-confirmation messages appear as
 * toasts, and success shows nothing here.
 */
package app.dialog;

import app.pay.AliPayManager;
import toast.ToastHelper;

public final class PayActionListener implements AliPayManager.PayCallback {

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailed(String message) {
        ToastHelper toastHelper = ToastHelper.Instance.getInstance();
        toastHelper.showToast(message);
    }

    @Override
    public void onConfirming(String message) {
        ToastHelper toastHelper = ToastHelper.Instance.getInstance();
        toastHelper.showToast(message);
    }
}
