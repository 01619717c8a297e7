/*
 * Builds OSS SDK clients and runs asynchronous uploads and downloads against a bucket, logging
 * progress, results and failures. The two client factories differ only in where credentials come
 * from: an STS server, or a key, secret and token passed in. Both factories apply the same timeout
 * and retry settings. Upload methods take the client as a parameter, while both download methods
 * use the shared oss property, which must be assigned first. Each request returns at once, and its
 * outcome arrives later through an OSSCompletedCallback.
 */
package com.lib.common.third.oss

import android.content.Context
import android.net.Uri
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.lib.base.utils.LogUtils
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 阿里云oss帮助类
 * */
object OssHelper {
    val initializer = AtomicBoolean(false)
    /**
     * Shared client read by downloadFile and downloadImageFile; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var oss: OSS

    const val OSS_ENDPOINT: String = "http://oss-cn-shanghai.aliyuncs.com"

    // Bucket名称
    const val BUCKET_NAME: String = "请输入bucket名称"

    const val OSS_ACCESS_KEY_ID: String = "*************"
    const val OSS_ACCESS_KEY_SECRET: String = "*************"

    /**
     * Used as the callbackUrl by the path-based upLoadFile when params is not null.
     */
    const val OSS_CALLBACK_URL: String = "http://oss-demo.aliyuncs.com:23450"

    // STS服务器地址
    const val STS_SERVER_URL: String = "http://*.*.*.*:*/sts/getsts"


    /**
     * 获取OSS对象，其中STS server用来提供STS Token
     * */
    @JvmStatic
    fun getOssClient(
        context: Context,
        stsServer: String,
        endpoint: String,
    ): OSSClient {
        // The provider obtains temporary credentials from stsServer, so this client holds no fixed
        // keys.
        val credentialProvider = OSSAuthCredentialsProvider(stsServer)

        val conf = ClientConfiguration()
        // 15 * 1000 is 15,000 ms, so the connect and socket limits are each 15 seconds.
        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000 // socket超时
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        // Two retries after the first failed attempt, so a request is tried at most three times.
        conf.maxErrorRetry = 2 // 失败后最大重试次数

        // A new client is built on every call and is not stored in oss, so callers that need the
        // download methods must assign oss themselves.
        return OSSClient(context, endpoint, credentialProvider, conf)
    }

    /**
     * 该方式通过阿里云平台，先获取Bucket所选的地域节点消息，再从阿里云子账号权限管理中获取RAM的密钥信息来初始化OssClient客户端
     * */
    @JvmStatic
    fun getOssClientBySts(
        context: Context,
        endpoint: String,
        accessKeyId: String, //OSS_ACCESS_KEY_ID
        secretKeyId: String, //OSS_ACCESS_KEY_SECRET
        securityToken: String,
    ): OSSClient {
        // The key, secret and token passed in are the credentials this client signs its requests
        // with.
        val credentialProvider = OSSStsTokenCredentialProvider(
            accessKeyId,
            secretKeyId,
            securityToken
        )

        // These are the same settings as in getOssClient, so a change to timeouts or retries must
        // be made in both factories.
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000 // socket超时
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数

        return OSSClient(context, endpoint, credentialProvider, conf)
    }

    /**
     * 上传文件至Oss
     *
     * @bucketName 存储空间名称
     * @uploadFilePath 本地文件路径
     * @params 要加到oss的回调的参数
     * */
    @JvmStatic
    fun upLoadFile(
        oss: OSSClient,
        bucketName: String,
        objectName: String,
        uploadFilePath: String,
        params: String?,
        // 你想要传给阿里oss的参数
    ) {
        // The request names the bucket, the object key and a local file path.
        val put = PutObjectRequest(bucketName, objectName, uploadFilePath)
        // Progress is only logged; this overload gives the caller no progress or completion
        // callback.
        put.progressCallback =
            OSSProgressCallback { _, currentSize, totalSize ->
                LogUtils.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
            }

        // Inside run, this is params: the callback body, posted to OSS_CALLBACK_URL.
        params?.run {
            //callback参数
            val callbackMap: MutableMap<String, String> = HashMap()
            // With params present, the request asks OSS to POST this body to callbackUrl after the
            // upload succeeds; with null params, no callback is set.
            callbackMap["callbackUrl"] = OSS_CALLBACK_URL
            callbackMap["callbackBody"] = this
            put.setCallbackParam(callbackMap)
        }

        // The returned task is held only in a local, so the upload cannot be cancelled or awaited
        // from here, and its outcome is only logged.
        val task = oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                        LogUtils.d("PutObject", "UploadSuccess")
                        LogUtils.d("ETag", result.eTag)
                        LogUtils.d("RequestId", result.requestId)
                    }

                    // Both exceptions are nullable and are checked separately, since either one or
                    // both may be present.
                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientExcepion: ClientException?,
                        serviceException: ServiceException?,
                    ) {
                        // 请求异常。
                        // 本地异常，如网络异常等。
                        clientExcepion?.printStackTrace()
                        // 服务异常。
                        if (serviceException != null) {
                            LogUtils.e("ErrorCode", serviceException.errorCode)
                            LogUtils.e("RequestId", serviceException.requestId)
                            LogUtils.e("HostId", serviceException.hostId)
                            LogUtils.e("RawMessage", serviceException.rawMessage)
                        }
                    }
                })
    }

    /**
     * 上传文件至Oss
     * @param objectName 需要上传的地址
     * @param uploadFileUri 需要上传的文件
     */
    @JvmStatic
    fun upLoadFile(
        oss: OSSClient,
        bucketName: String,
        objectName: String,
        uploadFileUri: Uri,
        callback: OSSProgressCallback<PutObjectRequest>? = null,
        //完成回调
        completedCallback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>? = null,
    ) {
        // This overload references the file by Uri and forwards progress and completion to the
        // caller's optional callbacks after logging them.
        val put = PutObjectRequest(bucketName, objectName, uploadFileUri)
        put.progressCallback =
            OSSProgressCallback { request, currentSize, totalSize ->
                LogUtils.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
                // Runs after the log line for each progress report; with a null callback the
                // report is only logged.
                callback?.onProgress(request, currentSize, totalSize)
            }

        val task = oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                        LogUtils.d("PutObject", "UploadSuccess")
                        LogUtils.d("ETag", result.eTag)
                        LogUtils.d("RequestId", result.requestId)
                        // Forwarded after logging, so the caller sees the same request and result
                        // the SDK returned.
                        completedCallback?.onSuccess(request, result)

                    }

                    // The failure is forwarded to completedCallback before the local logging runs,
                    // with the same nullable exceptions.
                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientExcepion: ClientException?,
                        serviceException: ServiceException?,
                    ) {
                        // 请求异常。
                        completedCallback?.onFailure(request, clientExcepion, serviceException)
                        // 本地异常，如网络异常等。
                        clientExcepion?.printStackTrace()
                        // 服务异常。
                        if (serviceException != null) {
                            LogUtils.e("ErrorCode", serviceException.errorCode)
                            LogUtils.e("RequestId", serviceException.requestId)
                            LogUtils.e("HostId", serviceException.hostId)
                            LogUtils.e("RawMessage", serviceException.rawMessage)
                        }
                    }
                })
    }

    /**
     * 文件下载
     * @param bucketName  桶名
     * @param objectName 对象名  保证=》文件上传的地址
     */
    fun downloadFile(bucketName: String, objectName: String) {
        // 创建下载文件请求
        val get = GetObjectRequest(bucketName, objectName)
        // Relies on oss having been assigned. On success, the object body is read to the end in
        // 2,048-byte chunks and then closed. Read and close errors are printed rather than thrown.
        val task = oss.asyncGetObject(get, object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
                override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult) {
                    // 请求成功
                    LogUtils.d("asyncGetObject", "DownloadSuccess")
                    LogUtils.d("Content-Length", "" + result.contentLength)


                    // 获取文件输入流
                    val inputStream: InputStream = result.objectContent

                    val buffer = ByteArray(2048)
                    try {
                        while (inputStream.read(buffer) != -1) {
                            // 仅读完数据流，内容未使用
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } finally {
                        // The close sits in finally so the stream is released even when a read
                        // throws; its own try keeps a close error from escaping the callback.
                        try {
                            inputStream.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }

                // The failure is only logged, and the caller of downloadFile has no callback
                // through which to learn of it.
                override fun onFailure(
                    request: GetObjectRequest?,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常，如网络异常等
                        clientExcepion.printStackTrace()
                    }
                    // 服务异常
                    if (serviceException != null) {
                        LogUtils.e("ErrorCode", serviceException.errorCode)
                        LogUtils.e("RequestId", serviceException.requestId)
                        LogUtils.e("HostId", serviceException.hostId)
                        LogUtils.e("RawMessage", serviceException.rawMessage)
                    }
                }
            })
    }

    /**
     * 图片下载
     * @param bucketName  桶名
     * @param objectName 对象名  保证=》文件上传的地址
     */
    fun downloadImageFile(bucketName: String, objectName: String, callback: OSSProgressCallback<GetObjectRequest>?) {
        // 创建下载文件请求
        val get = GetObjectRequest(bucketName, objectName)
        // CRC64 checking is switched on for image downloads only; downloadFile leaves the default.
        get.setCRC64(OSSRequest.CRC64Config.YES) //开启CRC校验。
        //可设置进度回调。
        get.setProgressListener { request, currentSize, totalSize ->
            LogUtils.d("GetObject", "currentSize: $currentSize totalSize: $totalSize")
            val progress = 100 * currentSize / totalSize
            // Raw byte counts are passed through, so the caller works out its own percentage, e.g.
            // 512 of 2,048 bytes is 25.
            callback?.onProgress(request, currentSize, totalSize)

        }
        val task = oss.asyncGetObject(get, object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
                override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult) {
                    // 请求成功
                    LogUtils.d("asyncGetObject", "DownloadSuccess")
                    LogUtils.d("Content-Length", "" + result.contentLength)


                    // 获取文件输入流
                    val inputStream: InputStream = result.objectContent
                    // The stream is handed to UIDisplayer first; whatever it leaves unread is then
                    // drained and the stream closed below.
                    UIDisplayer.autoResizeFromStreams(inputStream)
                    val buffer = ByteArray(2048)
                    try {
                        while (inputStream.read(buffer) != -1) {
                            // 仅读完数据流，内容未使用
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } finally {
                        // As in downloadFile, the close failure is caught on its own so it cannot
                        // replace a read error.
                        try {
                            inputStream.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }

                // Failures are only logged; the caller's progress callback receives no signal that
                // the download failed.
                override fun onFailure(
                    request: GetObjectRequest?,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常，如网络异常等
                        clientExcepion.printStackTrace()
                    }
                    // 服务异常
                    if (serviceException != null) {
                        LogUtils.e("ErrorCode", serviceException.errorCode)
                        LogUtils.e("RequestId", serviceException.requestId)
                        LogUtils.e("HostId", serviceException.hostId)
                        LogUtils.e("RawMessage", serviceException.rawMessage)
                    }
                }
            })
    }


}
