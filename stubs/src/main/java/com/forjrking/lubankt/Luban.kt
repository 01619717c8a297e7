// Stand-in for forJrking's KLuban (image compression library, not served here): compresses the
// images loaded (Uri, File or path, one or a list) to JPEG files in the cache, on a background
// thread, and reports to the observer on the main thread. Files not larger than ignoreBy bytes
// are only copied; useDownSample halves the bitmap until its long side is at most 1280 px.
package com.forjrking.lubankt

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Executors

class Luban private constructor(private val context: Context, private val owner: LifecycleOwner?) {

    companion object {
        private val executor = Executors.newCachedThreadPool()
        private val main = Handler(Looper.getMainLooper())

        fun with(context: Context): Luban = Luban(context.applicationContext, context as? LifecycleOwner)

        fun with(activity: FragmentActivity): Luban = Luban(activity.applicationContext, activity)

        fun with(fragment: Fragment): Luban = Luban(fragment.requireContext().applicationContext, fragment)

        /** With no owner, the compression is bound to no lifecycle and uses the application. */
        fun with(owner: LifecycleOwner? = null): Luban {
            val context = when (owner) {
                is Context -> owner.applicationContext
                is Fragment -> owner.requireContext().applicationContext
                else -> currentApplication()
            }
            return Luban(context, owner)
        }

        private fun currentApplication(): Context {
            val activityThread = Class.forName("android.app.ActivityThread")
            return activityThread.getMethod("currentApplication").invoke(null) as Context
        }
    }

    fun load(uri: Uri): Builder<Uri, File> = Builder(context, owner, listOf(uri), single = true)

    fun load(file: File): Builder<File, File> = Builder(context, owner, listOf(file), single = true)

    fun load(path: String): Builder<String, File> = Builder(context, owner, listOf(path), single = true)

    fun <T> load(list: List<T>): Builder<T, List<File>> = Builder(context, owner, list, single = false)

    class CompressResult<T, R> {
        var onStart: () -> Unit = {}
        var onCompletion: () -> Unit = {}
        var onSuccess: (R) -> Unit = {}
        var onError: (Throwable, T?) -> Unit = { _, _ -> }
    }

    class Builder<T, R> internal constructor(
        private val context: Context,
        private val owner: LifecycleOwner?,
        private val sources: List<T>,
        private val single: Boolean
    ) {
        private var concurrent = false
        private var useDownSample = false
        private var ignoreBytes = 100L * 1024L
        private var quality = 80
        private val result = CompressResult<T, R>()

        /**
         * The concurrent setting is stored but never read, so the sources are always compressed
         * one after another on a single pool thread, whereas KLuban can compress the files of a
         * list in parallel when it is set.
         */
        fun concurrent(concurrent: Boolean): Builder<T, R> = apply { this.concurrent = concurrent }

        fun useDownSample(useDownSample: Boolean): Builder<T, R> = apply { this.useDownSample = useDownSample }

        fun ignoreBy(bytes: Long): Builder<T, R> = apply { this.ignoreBytes = bytes }

        fun quality(quality: Int): Builder<T, R> = apply { this.quality = quality }

        fun compressObserver(block: CompressResult<T, R>.() -> Unit): Builder<T, R> = apply { result.block() }

        fun launch() {
            post { result.onStart() }
            executor.execute {
                val files = ArrayList<File>()
                for (source in sources) {
                    try {
                        files.add(compress(source))
                    } catch (e: Throwable) {
                        post {
                            result.onError(e, source)
                            result.onCompletion()
                        }
                        return@execute
                    }
                }
                post {
                    @Suppress("UNCHECKED_CAST")
                    val value = (if (single) files.first() else files) as R
                    result.onSuccess(value)
                    result.onCompletion()
                }
            }
        }

        private fun post(action: () -> Unit) {
            main.post {
                if (owner == null || owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    action()
                }
            }
        }

        private fun open(source: T): InputStream = when (source) {
            is Uri -> context.contentResolver.openInputStream(source) ?: throw IOException("cannot open $source")
            is File -> source.inputStream()
            is String -> File(source).inputStream()
            else -> throw IllegalArgumentException("unsupported image source: $source")
        }

        private fun compress(source: T): File {
            val outDir = File(context.cacheDir, "luban_disk_cache").apply { mkdirs() }
            val bytes = open(source).use { it.readBytes() }
            val target = File(outDir, "${System.nanoTime()}.jpg")
            if (bytes.size <= ignoreBytes) {
                target.writeBytes(bytes)
                return target
            }
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            var sampleSize = 1
            if (useDownSample) {
                var longSide = maxOf(bounds.outWidth, bounds.outHeight)
                while (longSide > 1280) {
                    sampleSize *= 2
                    longSide /= 2
                }
            }
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size,
                BitmapFactory.Options().apply { inSampleSize = sampleSize })
                ?: throw IOException("not an image: $source")
            FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            bitmap.recycle()
            return target
        }
    }
}
