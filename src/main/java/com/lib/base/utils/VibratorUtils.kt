/*
 * Vibrates once for 100 ms at the default strength, and returns silently when there is no vibrator
 * service or no vibrator hardware.
 */
package com.lib.base.utils

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * A short vibration.
 */
object VibratorUtils {

    @JvmStatic
    fun vibrate(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
