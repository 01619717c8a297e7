package downloader

import com.lib.network.download.bean.DownloadInfo
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/**
 * One shared download engine on FileDownloader: the caller sets url, dir, fileName and fileExt,
 * then start() saves the file as dir + fileName + fileExt and reports the DownloadInfo, the error,
 * and the end (after either).
 */
class DownloadManager private constructor() {

    /** Settings of the next downloads; a null config keeps the defaults. */
    class Config

    private var config: Config? = null
    var url: String? = null
    var dir: String? = null
    var fileName: String? = null
    var fileExt: String? = null

    fun setConfig(config: Config?) {
        this.config = config
    }

    fun start(
        url: String?,
        onSuccess: Consumer<DownloadInfo>?,
        onError: Consumer<Throwable>?,
        onFinish: Action?
    ) {
        if (url.isNullOrEmpty()) return
        val dirPath = dir ?: ""
        File(dirPath).takeIf { dirPath.isNotEmpty() && !it.exists() }?.mkdirs()
        val savePath = dirPath + (fileName ?: "") + (fileExt ?: "")
        FileDownloader.getImpl().create(url)
            .setPath(savePath)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                override fun warn(task: BaseDownloadTask) {}

                override fun completed(task: BaseDownloadTask) {
                    val length = File(savePath).length()
                    onSuccess?.accept(DownloadInfo(savePath, length, length, url))
                    onFinish?.run()
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    onError?.accept(e)
                    onFinish?.run()
                }
            }).start()
    }

    companion object {
        private val shared by lazy { DownloadManager() }

        @JvmStatic
        fun getInstance(): DownloadManager = shared
    }
}
