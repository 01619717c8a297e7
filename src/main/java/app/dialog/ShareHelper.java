/*
 * Fetches share information from the server for a user or a dynamic, then shows a bottom dialog
 * with four share targets. On success, ShareInfoCallback opens the dialog through showShareDialog.
 * A tap on a target shares the bean's title, link, description and image as a webpage through
 * ShareSDK, then dismisses the dialog. The single static shareCallback listener reports every
 * platform's result. Completion shows a toast, a "NotExist" error shows the install-client toast,
 * other errors show nothing, and a cancel is only logged.
 */
package app.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import app.activity.ActivityStack;
import app.api.ChatApi;
import loading.LoadingDialog;
import app.network.ResponseTransformers;
import app.route.ThreadHelper;
import toast.ToastHelper;
import dialog.DialogBuilder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lib.base.utils.LogUtils;
import com.lib.common.R;
import com.lib.common.bean.ShareInfoBean;
import com.lib.network.APIClient;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class ShareHelper {

    /**
     * Shared instance; the static per-platform handlers and ShareInfoCallback call through it.
     */
    public static final ShareHelper INSTANCE = new ShareHelper();

    /**
     * Shows the loading dialog before the request; ShareInfoCallback hides it on both success and
     * failure. A true first argument sends type 2, false sends 1. A null or empty dynamicId is sent
     * as "0".
     */
    public final void requestShareInfo(boolean isDynamic, long toUserId, String dynamicId) {
        String sentDynamicId;
        LoadingDialog.show();
        if (dynamicId == null || dynamicId.length() == 0) {
            sentDynamicId = "0";
        } else {
            sentDynamicId = dynamicId;
        }
        // The response passes through two transformers, and ShareInfoCallback then receives the
        // unwrapped ShareInfoBean.
        APIClient.Companion.getInstance().createService(ChatApi.class).shareInfo(isDynamic ? 2 : 1, toUserId, sentDynamicId).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.unwrapTransformer()).subscribe(new ShareInfoCallback());
    }

    public final void showShareDialog(ShareInfoBean shareInfoBean) {
        // The dialog is attached to the last activity reported by ActivityStack, opens from the
        // bottom, and can be cancelled by the user.
        DialogBuilder dialogBuilder = new DialogBuilder(ActivityStack.Companion.getInstance().getLastActivity()).setLayout(R.layout.dialog_share_profile).setCancelable(true).setGravity(Gravity.BOTTOM).setAnimation(R.style.DialogAnimBottom);
        Dialog build = dialogBuilder.build();
        // Each listener captures the same bean and the built Dialog, so the handler can dismiss it
        // after starting the share.
        dialogBuilder.getView().findViewById(R.id.layout_wx_moments).setOnClickListener(view -> shareToWechatMoments(shareInfoBean, build, view));
        dialogBuilder.getView().findViewById(R.id.layout_wx).setOnClickListener(view -> shareToWechat(shareInfoBean, build, view));
        dialogBuilder.getView().findViewById(R.id.layout_qq).setOnClickListener(view -> shareToQQ(shareInfoBean, build, view));
        dialogBuilder.getView().findViewById(R.id.layout_qzone).setOnClickListener(view -> shareToQZone(shareInfoBean, build, view));
        build.show();
    }

    /**
     * Only starts the share; its result arrives later through shareCallback, and the dialog is
     * dismissed right away either way.
     */
    public static final void shareToWechatMoments(ShareInfoBean shareInfoBean, Dialog dialog, View view) {
        INSTANCE.shareTo(WechatMoments.NAME, shareInfoBean);
        dialog.dismiss();
    }

    public static final void shareToWechat(ShareInfoBean shareInfoBean, Dialog dialog, View view) {
        INSTANCE.shareTo(Wechat.NAME, shareInfoBean);
        dialog.dismiss();
    }

    public static final void shareToQQ(ShareInfoBean shareInfoBean, Dialog dialog, View view) {
        INSTANCE.shareTo(QQ.NAME, shareInfoBean);
        dialog.dismiss();
    }

    public static final void shareToQZone(ShareInfoBean shareInfoBean, Dialog dialog, View view) {
        INSTANCE.shareTo(QZone.NAME, shareInfoBean);
        dialog.dismiss();
    }

    /**
     * The bean must be non-null, since its getters are called directly. The link is used both as
     * title URL and page URL, and the description becomes the share text.
     */
    public final void shareTo(String platformName, ShareInfoBean shareInfoBean) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(shareInfoBean.getTitle());
        shareParams.setTitleUrl(shareInfoBean.getLink());
        shareParams.setUrl(shareInfoBean.getLink());
        shareParams.setText(shareInfoBean.getDesc());
        shareParams.setImageUrl(shareInfoBean.getImgUrl());
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        Platform platform = ShareSDK.getPlatform(platformName);
        // The listener is attached before share() so this platform's result reaches shareCallback.
        platform.setPlatformActionListener(shareCallback);
        platform.share(shareParams);
    }

    /**
     * One static listener serves all four platforms; its toasts are posted through
     * ThreadHelper.runOnMainThread.
     */
    public static final PlatformActionListener shareCallback = new PlatformActionListener() {

        private void toastInstallClient() {
            ToastHelper.Instance.getToast().show("请先安装客户端");
        }

        private void toastShareSuccess() {
            ToastHelper.Instance.getToast().show("分享成功");
        }

        public void onCancel(Platform platform, int action) {
            LogUtils.d("取消分享");
        }

        public void onError(Platform platform, int action, Throwable th) {
            boolean clientMissing = false;
            // A null throwable or a null message ends here with no toast.
            if (!((th == null ? null : th.getMessage()) != null)) {
                return;
            }
            // The match is case-sensitive because ignoreCase is false: a message containing
            // "ClientNotExist" matches, while "client not exist" does not.
            if (th.getMessage() != null && StringsKt.contains(th.getMessage(), "NotExist", false)) {
                clientMissing = true;
            }
            if (clientMissing) {
                ThreadHelper.INSTANCE.runOnMainThread(() -> toastInstallClient());
            }
        }

        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            // Every completion shows the success toast; the action and result map are not checked.
            ThreadHelper.INSTANCE.runOnMainThread(() -> toastShareSuccess());
        }
    };
}
