/*
 * A single shared instance hands out three executors, each created once and reused for the whole
 * process.
 */
package com.lib.base.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Shared executors: one thread for disk work, a pool for network work, and the main thread.
 */
class AppExecutors private constructor() {
    /**
     * Disk tasks run one at a time, in the order they were submitted.
     */
    private val diskIO: Executor = Executors.newSingleThreadExecutor()
    /**
     * At most three network tasks run at once; any more wait in the queue.
     */
    private val networkIO: Executor = Executors.newFixedThreadPool(3)
    private val mainThread: Executor = object : Executor {
        private val handler = Handler(Looper.getMainLooper())
        // The command is posted to the main looper, so it runs later even when execute is already
        // called on the main thread.
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }

    fun diskIO(): Executor = diskIO

    fun networkIO(): Executor = networkIO

    fun mainThread(): Executor = mainThread

    companion object {
        @JvmStatic
        val INSTANCE: AppExecutors = AppExecutors()
    }
}
