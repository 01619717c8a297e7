/*
 * Acts on the identity check result from VideoVerifyDialogs.fetchIdVerifyStatus after dismissing
 * the loading dialog. Check type 2 offers face verification with the returned license, 3 offers ID
 * photo capture, and 4 opens the audit page; any other type shows nothing.
 */
package app.dialog;

import com.lib.common.bean.VerifyIdBean;

import toast.ToastHelper;
import callback.ApiCallback;
import loading.LoadingDialog;
import app.route.RouteNavigator;

public final class VerifyIdCallback extends ApiCallback<VerifyIdBean> {
    @Override
    public void failure(int code, String msg) {
        LoadingDialog.Companion.dismiss();
        ToastHelper.Companion.getInstance().showToast(msg);
    }

    @Override
    public void success(VerifyIdBean data) {
        LoadingDialog.Companion.dismiss();
        switch (data.getCheckType()) {
            case 2: //人脸验证
                // The license is carried into the dialog and on to the face verification screen
                // once permissions are granted.
                VideoVerifyDialogs.instance.showIdCardDialog(true, data.getLiveLic());
                break;
            case 3: //证件拍照
                VideoVerifyDialogs.instance.showIdCardDialog(false, null);
                break;
            case 4: // 已提交，等待审核中
                ToastHelper.Companion.getInstance().showToast("实名认证正在审核中，请耐心等待");
                RouteNavigator.openVerifyAudit(data);
                break;
        }
    }
}
