/*
 * Uploads a local file to OSS in two network steps. It first asks the app server, through
 * OssApi.getOssTokenInfo, for an OssConfig that holds temporary credentials and a target object
 * path. It then puts the file's content to that path. UploadTokenCallback carries the Uri and the
 * caller's callback from the first step into uploadToOss, and UploadCompletedCallback reports the
 * result. Progress, errors and the final file ID all go to the same UploadCallback.
 */
package app.dialog;

import android.app.Activity;
import android.net.Uri;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lib.base.utils.FileUtils;
import com.lib.base.utils.LogUtils;
import com.lib.base.utils.StringUtils;
import com.lib.common.bean.OssConfig;
import com.lib.common.bean.OssFile;
import com.lib.common.third.oss.OssHelper;
import com.lib.network.APIClient;

import app.activity.AppContextHolder;
import app.api.OssApi;
import app.network.ResponseTransformers;

import io.reactivex.rxjava3.core.Flowable;

import java.io.File;

import kotlin.text.StringsKt;

public final class FileUploader {
    /**
     * Shared instance; UploadTokenCallback routes token responses back through it.
     */
    public static final FileUploader instance = new FileUploader();

    /**
     * Static bridge that UploadTokenCallback.success uses to start the put once the token arrives.
     */
    public static final void uploadByInstance(FileUploader uploader, Uri uri, OssConfig config, UploadCallback callback) {
        uploader.uploadToOss(uri, config, callback);
    }

    /**
     * Fetches the upload token for fileName under industryType. The server answer is unwrapped to
     * an OssConfig on the main thread; a failed request goes to UploadTokenCallback.failure, which
     * passes the server message to callback.onError.
     */
    public final void requestFileInfo(Activity activity, int industryType, String fileName, Uri uri, UploadCallback callback) {
        LogUtils.d("fileName: " + fileName);
        Flowable<OssConfig> fileFlowable = APIClient.Companion.getInstance().createService(OssApi.class)
                .getOssTokenInfo(industryType, fileName)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer());

        // Not bound to the calling screen: an upload outlives the page that starts it (the publish
        // page finishes while its uploads run).
        fileFlowable.subscribe(new UploadTokenCallback(uri, callback));
    }

    /**
     * Derives an upload name from the Uri before requesting a token: the last segment of the real
     * path, with the FileUtils.getMimeType value appended when the name does not already contain
     * it.
     */
    public final void uploadUri(Activity activity, int industryType, Uri uri, UploadCallback callback) {
        String fileName = FileUtils.getRealFilePath(AppContextHolder.getContext(), uri);
        fileName = StringUtils.getFileNameWithExt(fileName);

        String fileType = FileUtils.getMimeType(uri);

        // An unresolvable name stops here with an error and no network call; callback may be null,
        // so every notification is guarded.
        if (fileName == null || fileName.length() == 0) {
            if (callback != null) {
                callback.onError("文件加载异常");
            }
            return;
        }

        // This is a case-sensitive substring test, not a suffix test: for type "mp4", "clip"
        // becomes "clip.mp4", while "clip.mp4" or "mp4clip" stays as it is. A null or empty type
        // leaves the name unchanged.
        if (!(fileType == null || fileType.length() == 0)) {
            if (!StringsKt.contains(fileName, fileType, false)) {
                fileName = fileName + "." + fileType;
            }
        }
        requestFileInfo(activity, industryType, fileName, uri, callback);
    }

    /**
     * Unlike uploadUri, the name comes straight from the File, with no empty-name check and no
     * type suffix.
     */
    public final void uploadFile(Activity activity, int industryType, File file, UploadCallback callback) {
        String fileName = file.getName();

        Uri uri = FileUtils.fileToUri(file);
        requestFileInfo(activity, industryType, fileName, uri, callback);
    }

    public final void uploadToOss(Uri uri, OssConfig config, UploadCallback callback) {
        // Only the first OssFile in the config is uploaded; a null config or one with no file
        // infos reports an error instead.
        if ((config != null) && !config.getFileInfos().isEmpty()) {
            // A new STS client is built for each upload from the temporary key, secret and token
            // the server returned.
            OSSClient ossClient = OssHelper.getOssClientBySts(AppContextHolder.getContext(),
                    config.getEndPoint(), config.getAccessKeyId(), config.getAccessKeySecret(), config.getSecurityToken());
            OssFile ossFile = config.getFileInfos().get(0);

            OSSCompletedCallback<PutObjectRequest, PutObjectResult> ossCompletedCallback = new UploadCompletedCallback(callback, ossFile);

            OSSProgressCallback<PutObjectRequest> ossProgressCallback = (request, currentSize, totalSize) -> {
                onUploadProgress(callback, request, currentSize, totalSize);
            };
            // The object key is the server-assigned disk path, not the local file name; results
            // arrive asynchronously in the two callbacks.
            OssHelper.upLoadFile(ossClient, config.getBucketName(), ossFile.getDiskUrl(), uri, ossProgressCallback, ossCompletedCallback);
            return;
        }
        if (callback != null) {
            callback.onError("系统错误");
        }
    }

    public static final void onUploadProgress(UploadCallback callback, PutObjectRequest request, long currentSize, long totalSize) {
        // Computed in long before the int cast, so large byte counts don't overflow: 512 of 2048
        // bytes gives 51200 / 2048 = 25.
        int progress =(int) (currentSize * 100 / totalSize);
        if (callback != null) {
            callback.onProgress(progress);
        }
    }

}
