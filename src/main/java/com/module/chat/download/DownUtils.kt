/*
 * Downloads a remote file into a local directory through one of two download engines.
 * downloadUrl(message, config, ...) and downloadUrl(message, listener) both derive a directory,
 * name and extension from a chat message the same way. The first sends the job to the shared
 * DownloadManager singleton with RxJava callbacks. The second goes through downLoadNow, which uses
 * FileDownloader and reports to a DownLoadListener. Every name part that comes from the message
 * must pass isPlainFileName before it is used.
 */
package com.module.chat.download

import android.text.TextUtils
import com.lib.base.utils.LogUtils
import com.lib.base.utils.MD5Utils
import com.lib.base.utils.StringUtils
import com.lib.network.download.bean.DownloadInfo
import com.lib.room.entity.ChatInfoEntity
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.module.chat.view.message.ChatDefaultFactory
import downloader.DownloadManager
import files.FileNameUtils
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import app.media2.PathUtils
import java.io.File

object DownUtils {
    private const val TAG = "DownUtils"
    /**
     * One instance is shared by every downloadUrl call, so each call overwrites the settings left
     * by the previous one.
     */
    private val downloadManager = DownloadManager.getInstance()

    fun downLoadNow(
        url: String?,
        dir: String? = "download",
        filename: String? = "",
        fileExt: String = ".temp",
        listener: DownLoadListener? = null,
    ) {
        // A null or empty url returns silently, and no listener method is called.
        if (url == null || url.isEmpty()) return
        // A blank filename falls back to the name FileNameUtils derives from the url.
        val fileName = if (filename.isNullOrBlank()) {
            FileNameUtils.fileName(url)
        } else {
            filename
        }
        val dirPath = if (dir == null || dir.isEmpty()) {
            PathUtils.getChatChildDirPath("download")
        } else {
            dir
        }
        val pathFile = File(dirPath)
        if (!pathFile.exists()) {
            pathFile.mkdirs()
        }
        // The three parts are joined with no separator added, so dirPath must already end with
        // one. For example, "/x/image/" + "ab12" + ".jpg" gives "/x/image/ab12.jpg".
        val targetFilePath = "$dirPath$fileName$fileExt"
        val targetFile = File(targetFilePath)
        // Any file already at the target path is deleted first, so the download always writes a
        // fresh file.
        if (targetFile.exists()) {
            targetFile.delete()
        }
        FileDownloader.getImpl().create(url)
            .setPath(targetFilePath)
            .setCallbackProgressTimes(200)
            .setMinIntervalUpdateSpeed(400)
            .setListener(object : FileDownloadListener() {
                override fun pending(
                    task: BaseDownloadTask,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                }

                override fun progress(
                    task: BaseDownloadTask,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    LogUtils.d("progress totalBytes:${totalBytes}  soFarBytes:${soFarBytes}  ")
                    // The Double arithmetic keeps soFarBytes * 100 from overflowing Int on large
                    // files. For example, 512 of 2048 bytes gives 25.
                    val progress = (soFarBytes.toDouble() * 100 / totalBytes).toInt()
                    listener?.progressChanged(progress)
                }

                override fun paused(
                    task: BaseDownloadTask,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    LogUtils.d("paused totalBytes:${totalBytes}  soFarBytes:${soFarBytes}  ")
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    LogUtils.d("error task:%s   ", e.message)
                    // Errors are forwarded with the task url so the caller can tell which download
                    // failed.
                    listener?.onError(task.url, e)
                }

                override fun completed(task: BaseDownloadTask) {
                    LogUtils.d("completed task:${task}.targetFilePath   ")
                    // Completion reports the path FileDownloader wrote to, which is
                    // targetFilePath.
                    listener?.completed(task.url, task.targetFilePath)
                }

                override fun warn(task: BaseDownloadTask) {
                }
            })?.start()
    }

    fun downloadUrl(
        message: ChatInfoEntity,
        config: DownloadManager.Config? = null,
        onSuccess: Consumer<DownloadInfo>? = null,
        onError: Consumer<Throwable>? = null,
        onFinish: Action? = null
    ) {
        LogUtils.d(TAG, "downloadUrl:$message")
        // 按消息类型选择保存目录
        var dirName = "temp"
        when (message.messageType) {
            // Image and gift messages go to "image", audio goes to "audio", and every other type
            // keeps "temp".
            ChatDefaultFactory.TYPE_IMAGE, ChatDefaultFactory.TYPE_GIFT -> {
                dirName = "image"
            }
            ChatDefaultFactory.TYPE_AUDIO -> {
                dirName = "audio"
            }
        }
        // The method stops here, with no callback, unless StringUtils.wasHttp accepts the message
        // content.
        if (!StringUtils.wasHttp(message.content)) return
        val pathDir = PathUtils.getChatChildDirPath(dirName)
        // An extension that is missing or fails isPlainFileName becomes ".temp". For example, an
        // extension of ".." gives ".temp".
        val fileExt = "." + (StringUtils.getFileExt(message.content)?.takeIf { isPlainFileName(it) } ?: "temp")
        val md5 = message.md5
        // A missing md5, or one containing a path separator, is replaced by the MD5 of the
        // content. If that is null too, the current time in milliseconds is used.
        val fileName = if (md5.isNullOrEmpty() || !isPlainFileName(md5)) {
            MD5Utils.getMD5Value(message.content) ?: System.currentTimeMillis().toString()
        } else {
            md5
        }
        LogUtils.d(TAG, "downloadUrl message:$message pathDir:$pathDir fileName:$fileName fileExt:$fileExt")
        downloadUrl(
            url = message.content,
            dir = pathDir,
            fileName = fileName,
            fileExt = fileExt,
            config = config,
            onSuccess = onSuccess,
            onError = onError,
            onFinish = onFinish
        )
    }

    fun downloadUrl(
        url: String? = "",
        dir: String? = "download",
        fileName: String? = "",
        fileExt: String? = ".temp",
        config: DownloadManager.Config? = null,
        onSuccess: Consumer<DownloadInfo>? = null,
        onError: Consumer<Throwable>? = null,
        onFinish: Action? = null
    ) {
        LogUtils.d(TAG, "downloadUrl url:$url dir:$dir fileName:$fileName fileExt:$fileExt")
        // The fields are set on the singleton before start, because start reads the job from this
        // shared state rather than only from its arguments.
        downloadManager.setConfig(config)
        downloadManager.url = url
        downloadManager.dir = dir
        downloadManager.fileName = fileName
        downloadManager.fileExt = fileExt
        downloadManager.start(url, onSuccess, onError, onFinish)
    }

    fun downloadUrl(message: ChatInfoEntity, listener: DownLoadListener? = null) {
        LogUtils.d(TAG, "downloadUrl:$message")
        // 按消息类型选择保存目录
        var dirName = "temp"
        when (message.messageType) {
            ChatDefaultFactory.TYPE_IMAGE, ChatDefaultFactory.TYPE_GIFT -> {
                dirName = "image"
            }
            ChatDefaultFactory.TYPE_AUDIO -> {
                dirName = "audio"
            }
        }
        if (!StringUtils.wasHttp(message.content)) return
        val pathDir = PathUtils.getChatChildDirPath(dirName)
        val fileExt = "." + (StringUtils.getFileExt(message.content)?.takeIf { isPlainFileName(it) } ?: "temp")
        val md5 = message.md5
        val fileName = if (md5.isNullOrEmpty() || !isPlainFileName(md5)) {
            MD5Utils.getMD5Value(message.content) ?: System.currentTimeMillis().toString()
        } else {
            md5
        }
        LogUtils.d(TAG, "downloadUrl message:$message pathDir:$pathDir fileName:$fileName fileExt:$fileExt")
        // This path reports through DownLoadListener via FileDownloader, not through the RxJava
        // callbacks of the overloads above.
        downLoadNow(
            url = message.content,
            dir = pathDir,
            filename = fileName,
            fileExt = fileExt,
            listener = listener
        )
    }

    private fun isPlainFileName(name: String): Boolean {
        // Rejecting ".", ".." and both slash characters keeps a derived name from pointing outside
        // the chosen directory.
        return name != "." && name != ".." && !name.contains('/') && !name.contains('\\')
    }

    /**
     * Called from FileDownloader callbacks. progress is a percentage from 0 to 100.
     */
    interface DownLoadListener {
        fun progressChanged(progress: Int)
        fun onError(url: String, exception: Throwable)
        fun completed(url: String, path: String)
    }


}
