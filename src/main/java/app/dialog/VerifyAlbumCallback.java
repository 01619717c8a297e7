/*
 * Acts on the cover status fetched by VideoVerifyDialogs.fetchVideoAlbumStatus, dismissing the
 * loading dialog first on both success and failure. Status 0 prompts for a cover, 1 opens the
 * audit page, and 3 opens the edit page with the rejected cover; 2 and other values do nothing
 * further.
 */
package app.dialog;

import com.lib.common.bean.VerifyVideoAlbumBean;

import toast.ToastHelper;
import callback.ApiCallback;
import loading.LoadingDialog;
import app.route.RouteNavigator;

public final class VerifyAlbumCallback extends ApiCallback<VerifyVideoAlbumBean> {
    @Override
    public void failure(int code, String msg) {
        LoadingDialog.Companion.dismiss();
        ToastHelper.Companion.getInstance().showToast(msg);
    }

    @Override
    public void success(VerifyVideoAlbumBean data) {
        LoadingDialog.Companion.dismiss();
        switch (data.getStatus()) {
            case 0:
                VideoVerifyDialogs.instance.showVideoAlbumDialog();
                break;
            case 1:
                ToastHelper.Companion.getInstance().showToast("接单封面正在审核中，请耐心等待");
                String rightPic = data.getCoverPic();
                // A missing cover is passed as an empty string, so the route never receives null.
                RouteNavigator.openVideoAlbumAudit(null != rightPic ? rightPic : "");
                break;
            case 2:
            default:
                break;
            case 3:
                ToastHelper.Companion.getInstance().showToast("接单封面未通过，请重新上传");
                String auditCoverPic = data.getCoverPic();
                String coverPic = null != auditCoverPic ? auditCoverPic : "";
                // The status, always 3 on this branch, is passed along with the cover.
                RouteNavigator.openVideoAlbumEdit(coverPic, data.getStatus());
                break;
        }
    }
}
