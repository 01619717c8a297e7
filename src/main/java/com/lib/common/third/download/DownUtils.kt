/*
 * Downloads a remote file to local storage through FileDownloader and reports completion,
 * whole-number percent progress and errors to an optional DownLoadListener. downloadUrl turns a
 * chat message into a directory, extension and file name, then passes them to downLoadNow.
 * downLoadNow prepares the directory, deletes any file already at the target and starts the task,
 * and results arrive later through its anonymous FileDownloadListener.
 */
package com.lib.common.third.download

import android.text.TextUtils
import app.media2.PathUtils
import com.lib.base.utils.LogUtils
import com.lib.base.utils.MD5Utils
import com.lib.base.utils.StringUtils
import com.lib.room.entity.ChatInfoEntity
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import files.FileNameUtils
import java.io.File

object DownUtils {
    private const val TAG = "DownUtils"
    interface DownLoadListener {
        fun completed(url: String, path: String)
        fun progressChanged(progress: Int)
        fun onError(url: String, e: Throwable)
    }

    /**
     * @path       下载文件保存的地址
     * @fileName     下载文件名称，无需'.'
     * @fileExt  文件扩展名，需包含'.'
     */
    fun downLoadNow(
        url: String?,
        path: String? = "download",
        fileName: String? = "",
        fileExt: String = ".temp",
        listener: DownLoadListener? = null
    ) {
        // A null or empty url starts nothing and calls no listener method.
        if (url.isNullOrEmpty()) {
            return
        }
        var name = fileName
        // A null or blank name falls back to one derived from the url.
        if (name == null || name.isBlank()) {
            name = FileNameUtils.fileName(url)
        }
        var dirPathTemp = path
        if (dirPathTemp.isNullOrEmpty()) {
            dirPathTemp = PathUtils.getChatChildDirPath("download")
        }
        // The path is plain string joining: directory "a/", name "b" and extension ".mp3" give
        // "a/b.mp3".
        val filePath = dirPathTemp + name + fileExt
        val dir = File(dirPathTemp)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        var file = File(filePath)
        // Removing an existing file means every call downloads afresh instead of reusing a file at
        // the same path.
        if (file.exists()) {
            file.delete()
        }
        FileDownloader.getImpl().create(url)
            .setPath(filePath)
            .setCallbackProgressTimes(200)
            .setMinIntervalUpdateSpeed(400)
            .setListener(object : FileDownloadListener() {
                override fun warn(task: BaseDownloadTask) {

                }

                override fun completed(task: BaseDownloadTask) {
                    LogUtils.d("completed task:" + task + ".targetFilePath   ")
                    listener?.completed(task.url, task.targetFilePath)
                }

                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    LogUtils.d("paused totalBytes:" + totalBytes + "  soFarBytes:" + soFarBytes + "  ")
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    LogUtils.d("progress totalBytes:" + totalBytes + "  soFarBytes:" + soFarBytes + "  ")
                    // Computed in floating point, then truncated: 1,500 of 4,000 bytes is 37.5,
                    // reported as 37.
                    val progress = ((soFarBytes.toDouble() * 100) / totalBytes).toInt()
                    listener?.progressChanged(progress)
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    LogUtils.d("error task:%s   ", e.message)
                    listener?.onError(task.url, e)
                }

            })
            ?.start()
    }

    fun downloadUrl(
        message: ChatInfoEntity,
        listener: DownLoadListener? = null
    ) {
        LogUtils.d(TAG, "downloadUrl:$message")
        // Types 102 and 103 go to the image folder, 105 to audio, and any other type to temp.
        val pathDir = when (message.messageType) {
            102, 103 -> "image"
            105 -> "audio"
            else -> "temp"
        }
        // Content rejected by StringUtils.wasHttp is not downloaded, and the listener is never
        // called.
        if (StringUtils.wasHttp(message.content).not()) {
            return
        }
        val path = PathUtils.getChatChildDirPath(pathDir)
        // The url's extension is kept only if isPlainName accepts it, so "x.jpg" gives ".jpg";
        // otherwise ".temp" is used.
        val fileExt = "." + (StringUtils.getFileExt(message.content)?.takeIf { isPlainName(it) } ?: "temp")
        // A usable md5 field names the file; otherwise the MD5 of the url is used, or the current
        // time in milliseconds if that is null.
        val fileName = if (TextUtils.isEmpty(message.md5) || !isPlainName(message.md5)) {
            MD5Utils.getMD5Value(message.content) ?: System.currentTimeMillis().toString()
        } else {
            message.md5
        }
        LogUtils.d(
            TAG,
            "downloadUrl message:$message pathDir:$path fileName:$fileName fileExt:$fileExt"
        )

        downLoadNow(message.content, path, fileName, fileExt, listener)
    }

    /**
     * Accepts only a non-empty value without '/', '\\' or "..", so the name stays a single path
     * segment.
     */
    private fun isPlainName(name: String?): Boolean {
        return !name.isNullOrEmpty() &&
                !name.contains('/') &&
                !name.contains('\\') &&
                !name.contains("..")
    }
}
