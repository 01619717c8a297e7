/*
 * Bridge object exposed to H5 pages: its JavascriptInterface methods let page script open native
 * routes, close or go back in the hosting BaseRxActivity, read the user's common request
 * parameters as JSON, save a base64 image to the gallery after a write-permission check, and share
 * to WeChat or QQ through ShareSDK. Activity and dialog work is handed to ThreadHelper.post, since
 * WebView invokes bridge methods on a background thread. One PlatformActionListener built in the
 * constructor ends every share by closing the loading dialog, showing a result toast where one
 * applies, and deleting any temporary QQ share image.
 */
package com.lib.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.lib.base.constant.AppConfig;
import com.lib.base.permissions.PermissionScene;
import com.lib.base.user.UserHelper;
import com.lib.base.utils.BitmapUtils;
import com.lib.base.utils.FileUtils;
import com.lib.base.utils.JSONUtils;
import com.lib.base.utils.LogUtils;
import com.lib.common.base.BaseRxActivity;
import com.lib.common.eventbus.PayActionEvent;
import com.lib.network.entity.RequestCommonBean;

import permission.PermissionCallback;
import permission.PermissionHelper;
import permission.VideoChatPermissions;

import toast.ToastHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

import kotlin.text.StringsKt;

import app.route.RouteNavigator;
import app.route.ThreadHelper;

import org.greenrobot.eventbus.EventBus;

import app.base.DialogHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Js交互，用于H5 与 native app 交互
 */
public final class JsInterface {
    private final BaseRxActivity<?, ?> activity;
    /**
     * Used by both share paths; it is set on each Platform before share is called, so the
     * callbacks reach this bridge and its activity.
     */
    private final PlatformActionListener platformActionListener;
    /**
     * Path of the temporary image written for QQ image shares; an empty value means there is
     * nothing to delete.
     */
    private String shareImageFilePath;


    /**
     * 跳转到指定页面
     * @param contract 原生链接
     */
    @JavascriptInterface
    public final void intentPage(String contract) {
        Intrinsics.checkNotNullParameter(contract, "contract");
        // The contract string is passed through unchanged, and parsing and routing happen in
        // RouteNavigator.
        RouteNavigator.openUrl(contract);
    }

    /**
     * 关闭页面
     * @param scene pay 为当前是否执行了支付
     */
    @JavascriptInterface
    public final void closeWebView(String scene) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        // Only the exact string pay posts PayActionEvent(1), and it is posted before the finish is
        // queued, so subscribers are told even as the page closes.
        if (Intrinsics.areEqual(scene, "pay")) {
            EventBus.getDefault().post(new PayActionEvent(1));
        }
        ThreadHelper.post(new Runnable() {
            @Override
            public final void run() {
                Intrinsics.checkNotNullParameter(JsInterface.this, "");
                activity.finish();
            }
        });
    }

    /**
     * 点击返回
     */
    @JavascriptInterface
    public final void back() {
        ThreadHelper.post(new Runnable() {
            @Override
            public final void run() {
                Intrinsics.checkNotNullParameter(JsInterface.this, "");
                // Goes through the activity's own back handling, unlike closeWebView, which
                // finishes the activity outright.
                activity.onBackPressed();
            }
        });
    }

    /**
     * 获取当前用户的公共请求参数
     * @return JSON字符串，返回给H5页面
     */
    @JavascriptInterface
    public final String getUserInfo() {
        String appSign = UserHelper.getAppSign();
        // Values follow RequestCommonBean's constructor order: the literal 2 fills the third slot,
        // and version, user id and OS version are turned into strings by concatenation.
        RequestCommonBean requestCommonBean = new RequestCommonBean(appSign, AppConfig.channel, "2"
                , "" + AppConfig.version, "" + UserHelper.getUserId(), AppConfig.androidOSV + "", AppConfig.deviceId, AppConfig.oaid);
        String json = JSONUtils.objToJson(requestCommonBean);
        Intrinsics.checkNotNullExpressionValue(json, "objToJson(bean)");
        return json;
    }

    /**
     * 保存分享图片到本地
     * @param base64Img base64格式的图片数据
     */
    @JavascriptInterface
    public final void saveShareImage(final String base64Img) {
        Intrinsics.checkNotNullParameter(base64Img, "");
        // The permission request needs the activity, so it runs on the posted thread, and the
        // callback then decodes and saves the image.
        ThreadHelper.post(new Runnable() {
            @Override
          public final void run() {
              Intrinsics.checkNotNullParameter(JsInterface.this, "");
              Intrinsics.checkNotNullParameter(base64Img, "");
              PermissionHelper requester = PermissionHelper.INSTANCE;
              BaseRxActivity activity = JsInterface.this.activity;
              PermissionScene scene =  PermissionScene.SAVE;
              String[] WRITE_PERMISSION = VideoChatPermissions.WRITE_PERMISSION;
              Intrinsics.checkNotNullExpressionValue(WRITE_PERMISSION, "WRITE_PERMISSION");
              requester.requestPermissions(activity, scene, WRITE_PERMISSION, new PermissionCallback() {
                  @Override
                  public void onFail() {
                      ToastHelper.Companion.getInstance().show("");
                  }

                  @Override
                  public void onSuccess() {
                      // Decoding waits until permission is granted; the file name embeds the
                      // current millisecond time, so a time of 12345 gives share12345.png.
                      Bitmap bitmap = convertBase64ToPic(base64Img);
                      long currentTime = System.currentTimeMillis();
                      boolean isSave = BitmapUtils
                                .saveImageToGallery(activity, bitmap, "share" + currentTime + ".png");
                      // The toast shown depends on whether BitmapUtils reported the save as done.
                      if (isSave) {
                          ToastHelper.Companion.getInstance().show("");
                      } else {
                          ToastHelper.Companion.getInstance().show("");
                      }
                  }
              });
          }
        });
    }

    /**
     * 通过Js调用分享到平台（微信、QQ分享）
     * @param style 样式，0为标题分享，其他为图片分享
     * @param platform 平台，wechat 或 qq
     * @param title 标题
     * @param content 内容
     * @param image 分享图片，base64格式
     * @param link 分享链接
     */
    @JavascriptInterface
    public final void sharePlatform(int style, String platform, String title, String content, String image, String link) {
        Intrinsics.checkNotNullParameter(platform, "");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(image, "");
        Intrinsics.checkNotNullParameter(link, "link");
        // Matching ignores case through Locale.ROOT, so values such as WeChat or QQ also match,
        // while any other platform value shares nothing.
        String lowerCase = platform.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (Intrinsics.areEqual(lowerCase, "wechat")) {
            shareToWx(style, title, content, image, link);
        } else if (Intrinsics.areEqual(lowerCase, "qq")) {
            shareToQQ(style, title, content, image, link);
        }
    }

    /**
     * 通过Java调用分享到平台方法（微信分享）
     * @param style 样式，0为标题分享，其他为图片分享
     * @param title 标题
     * @param content 内容
     * @param shareImg 分享图片，base64格式
     * @param shareLink 分享链接
     */
    private final void shareToWx(int style,  String title, String content,  String shareImg, String shareLink) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setText(content);
        params.setImageData(convertBase64ToPic(shareImg));
        params.setTitleUrl(shareLink);
        params.setUrl(shareLink);
        // Style 0 sends a web page share with title, text and link, and any other style sends an
        // image; the decoded image and the links are set in both cases.
        params.setShareType(style == 0 ? Platform.SHARE_WEBPAGE : Platform.SHARE_IMAGE);
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(this.platformActionListener);
        ThreadHelper.post(new Runnable() {
            @Override
            public final void run() {
                // The loading dialog is queued on the posted thread while share is called directly
                // here, and the listener dismisses the dialog when the share ends.
                DialogHelper.showLoading(activity, "");
            }
        });
        platform.share(params);
    }

    /**
     * 通过Java调用分享到平台方法（QQ分享）
     * @param style 样式，0为标题分享，其他为图片分享
     * @param title 标题
     * @param content 内容
     * @param shareImg 分享图片，base64格式
     * @param shareLink 分享链接
     */
    private final void shareToQQ(int style, String title, String content, String shareImg,String shareLink) {
        Platform.ShareParams params = new Platform.ShareParams();
        // Unlike the WeChat path, QQ image shares pass a file path rather than image data, so the
        // image is written to a card file and its path is kept for deletion after the share.
        if (style == 0) {
            params.setTitle(title);
            params.setText(content);
            params.setTitleUrl(shareLink);
            params.setUrl(shareLink);
            params.setShareType(Platform.SHARE_WEBPAGE);
        } else {
            File file = FileUtils.getSaveCardFile(this.activity);
            BitmapUtils.savePic(convertBase64ToPic(shareImg), file);
            String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "file.path");
            this.shareImageFilePath = path;
            params.setImagePath(file.getPath());
            params.setShareType(Platform.SHARE_IMAGE);
        }
        Platform platform = ShareSDK.getPlatform(QQ.NAME);
        platform.setPlatformActionListener(this.platformActionListener);
        ThreadHelper.post(new Runnable() {
            @Override
            public final void run() {
                DialogHelper.showLoading(activity, "");
            }
        });
        platform.share(params);
    }

    /**
     * 删除分享图片
     */
    private final void deleteShareImage() {
        // An empty path means this bridge has not yet written a QQ share image.
        if (this.shareImageFilePath.length() == 0) {
            return;
        }
        // The delete result, true or false, is only logged.
        LogUtils.d("分享图片结束，删除本地图片结果：" + new File(this.shareImageFilePath).delete());
    }

    /**
     * 将base64格式的图片数据转Bitmap
     * @param shareImg base64格式的图片数据，可带逗号分隔的前缀
     */
    private final Bitmap convertBase64ToPic( String shareImg) {
        String base64 = shareImg;
        // For a data URI such as data:image/png;base64,AAAA, only the text after the first comma
        // (up to any second comma) is kept, giving AAAA; input without a comma is decoded as it
        // is.
        if (StringsKt.contains(base64, ",", false)) {
            base64 = StringsKt.split(base64, new String[]{","}, false, 0).get(1);
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // BitmapFactory returns null when the bytes are not a decodable image, and that null is
        // passed on to the caller.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public JsInterface(BaseRxActivity<?, ?> baseRxActivity) {
        Intrinsics.checkNotNullParameter(baseRxActivity, "");
        this.activity = baseRxActivity;
        // Starting empty means deleteShareImage does nothing until a QQ image share writes a file.
        this.shareImageFilePath = "";
        // All three callbacks share the same cleanup: they dismiss the loading dialog and delete
        // the temporary share image.
        this.platformActionListener = new PlatformActionListener() {
            @Override
            public void onCancel(Platform platform, int action) {
                activity.dismissSimpleLoadingDialog();
                deleteShareImage();
                LogUtils.d("");
            }

            @Override
            public void onError(Platform platform, int action, Throwable th) {
                activity.dismissSimpleLoadingDialog();
                if ((th != null ? th.getMessage() : null) != null) {
                    String message = th.getMessage();
                    if (message != null) {
                        boolean clientMissing = false;
                        // Only errors whose message contains NotExist, matched case-sensitively,
                        // get a toast; other errors just close the dialog and clean up.
                        if (StringsKt.contains(message, "NotExist", false)) {
                            clientMissing = true;
                        }
                        if (clientMissing) {
                            ThreadHelper.post(new Runnable() {
                                @Override
                                public final void run() {
                                    showShareErrorToast();
                                }
                            });
                        }
                    }
                }
                deleteShareImage();
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {

                activity.dismissSimpleLoadingDialog();
                // The success toast is posted through ThreadHelper, while dialog dismissal and
                // file deletion run directly on the callback's thread.
                ThreadHelper.post(new Runnable() {
                    @Override
                    public final void run() {
                        showShareDoneToast();
                    }
                });
                deleteShareImage();
            }

            public static final void showShareDoneToast() {
                ToastHelper.Companion.getInstance().show("");
            }

            public static final void showShareErrorToast() {
                ToastHelper.Companion.getInstance().show("");
            }
        };
    }

    /**
     * Shows the given message as a toast through ToastHelper on the calling thread.
     */
    public final void showToast(String message) {
        ToastHelper.Companion.getInstance().show(message);
    }
}
