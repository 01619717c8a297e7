/*
 * Sets up the SVGA animation library for the whole process: it installs a 512 MiB HTTP response
 * cache (512 × 1024 × 1024 = 536,870,912 bytes) in an "svga" folder under the app cache directory,
 * initialises the shared parser, and sends the library's log output to the app's own loggers. It
 * also exposes static wrappers over SVGASoundManager, so callers must pair initSoundManager with
 * releaseSoundManager themselves.
 */
package com.lib.common.third.svga

import android.app.Application
import android.net.http.HttpResponseCache
import android.util.Log
import com.lib.base.utils.LogUtils
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGASoundManager
import com.opensource.svgaplayer.utils.log.ILogger
import com.opensource.svgaplayer.utils.log.SVGALogger
import java.io.File

object SvgaHelper {

    /**
     * 初始化
     */
    @JvmStatic
    fun init(application: Application) {

        SVGALogger.setLogEnabled(true)

        //开启 HTTP 缓存
        HttpResponseCache.install(
            File(application.applicationContext.cacheDir, "svga"),
            512L * 1024 * 1024
        )

        // The parser is given the Application, so the context it receives is not tied to any
        // activity.
        SVGAParser.shareParser().init(application)

        //开启调试日志
        SVGALogger.setLogEnabled(true)

        // Verbose, debug, info and error go through LogUtils, while warn goes straight to
        // android.util.Log.
        SVGALogger.injectSVGALoggerImp(object : ILogger {

            override fun verbose(tag: String, msg: String) {
                LogUtils.v(tag, msg)
            }

            override fun debug(tag: String, msg: String) {
                LogUtils.d(tag, msg)
            }

            override fun info(tag: String, msg: String) {
                LogUtils.i(tag, msg)
            }

            override fun warn(tag: String, msg: String) {
                Log.w(tag, msg)
            }

            override fun error(tag: String, msg: String?, tr: Throwable?) {
                // With a throwable, its stack trace is appended after a newline; without one, the
                // message is logged unchanged and may be null.
                LogUtils.e(tag, if (tr == null) msg else "$msg\n${Log.getStackTraceString(tr)}")
            }
        })
    }

    /**
     * 初始化 SVGA 音频调度器
     */
    @JvmStatic
    fun initSoundManager() {
        SVGASoundManager.init()
    }

    /**
     * 释放 SVGA 音频调度器
     */
    @JvmStatic
    fun releaseSoundManager() {
        SVGASoundManager.release()
    }

    /**
     * 设置音量
     */
    @JvmStatic
    fun setVolume(volume: Float, entity: SVGAVideoEntity? = null) {
        // The entity is passed through unchanged, including when it is null.
        SVGASoundManager.setVolume(volume, entity)
    }


}
