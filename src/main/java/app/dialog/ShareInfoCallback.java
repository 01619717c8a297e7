/*
 * Handles the share-info response: both outcomes first hide the loading dialog, then success opens
 * the share dialog and failure toasts the message.
 */
package app.dialog;

import com.lib.common.bean.ShareInfoBean;

import callback.ApiCallback;
import loading.LoadingDialog;
import toast.ToastHelper;

public final class ShareInfoCallback extends ApiCallback<ShareInfoBean> {
    public void success(ShareInfoBean shareInfoBean) {
        LoadingDialog.Companion.hide();
        ShareHelper.INSTANCE.showShareDialog(shareInfoBean);
    }

    public void failure(int code, String msg) {
        LoadingDialog.Companion.hide();
        ToastHelper.Instance.getToast().show(msg);
    }
}
