/*
 * Keeps the local beauty licence file current. downloadLicense sends the stored expiry to the
 * server, and the reply goes through LicenseCallback, which calls applyLicense and so saveLicense
 * on the main thread. saveLicense replaces the file with the returned content and stores the new
 * expiry, so the next request carries it.
 */
package app.dialog;

import app.api.ChatApi;
import app.beauty.LicenseFileLocator;
import app.network.ResponseTransformers;
import app.prefs.AppPrefs;

import com.lib.base.utils.LogUtils;
import com.lib.common.bean.BeautyLicBean;
import com.lib.network.APIClient;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public final class BeautyLicenseManager {
    public static final BeautyLicenseManager INSTANCE;

    /**
     * Static entry that LicenseCallback uses to reach saveLicense on the shared instance.
     */
    public static final void applyLicense(BeautyLicenseManager beautyLicenseManager, BeautyLicBean bean, ResultCallback callback) {
        beautyLicenseManager.saveLicense(bean, callback);
    }

    // Default-argument bridge: bit 0 of the mask means no callback was passed
    public static void downloadLicense$default(BeautyLicenseManager beautyLicenseManager, ResultCallback resultCallback, int n, Object object) {
        if ((n & 1) != 0) {
            resultCallback = null;
        }
        beautyLicenseManager.downloadLicense(resultCallback);
    }

    public final void downloadLicense(ResultCallback callback) {
        // Without a local licence file the stored expiry is reset so a fresh licence is requested
        if (!new File(LicenseFileLocator.instance.getLicensePath()).exists()) {
            AppPrefs.INSTANCE.setBeautyEndTime("");
        }
        // Read after the possible reset, so a missing file sends an empty expiry.
        String beautyEndTime = AppPrefs.INSTANCE.getBeautyEndTime();
        ChatApi api = APIClient.Companion.getInstance().createService(ChatApi.class);
        api.beautyLicense(beautyEndTime)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .subscribe(new LicenseCallback(callback));
    }

    public final void saveLicense(BeautyLicBean bean, ResultCallback callback) {
        // Null or empty content means the server has nothing newer. This counts as success, and
        // neither the file nor the stored expiry changes.
        if (bean.getContent() == null || bean.getContent().length() == 0) {
            LogUtils.d("证书不需要更新");
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }

        File file = new File(LicenseFileLocator.instance.getLicensePath());
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream fio;
        try {
            fio = new FileOutputStream(LicenseFileLocator.instance.getLicensePath());
            String content = bean.getContent();
            byte[] bytes = content.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            fio.write(bytes);
            fio.flush();
            fio.close();
            // The expiry is stored only after the bytes are written and flushed; a null value is
            // saved as an empty string.
            String expireTime = bean.getExpireTime();
            if (expireTime == null) {
                expireTime = "";
            }
            AppPrefs.INSTANCE.setBeautyEndTime(expireTime);
            LogUtils.d("证书更新成功");
            if (callback != null) callback.onSuccess();
        } catch (Exception e) {
            EventReporter.INSTANCE.reportUserId();
            LogUtils.d("证书更新失败：" + e);
            if (callback != null) callback.onError(e.toString());
        }
    }

    static {
        BeautyLicenseManager beautyLicenseManager = new BeautyLicenseManager();
        INSTANCE = beautyLicenseManager;
    }
}
