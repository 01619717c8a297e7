package com.lib.base.third.msa

import android.content.Context

/**
 * Device identifiers of the MSA (mobile security alliance) service. No such service is on this
 * device, so the OAID comes back null.
 */
object DeviceHelper {

    data class DeviceInfo(val oaid: String? = null)

    @JvmStatic
    fun getOAID(context: Context, callback: (DeviceInfo) -> Unit) {
        callback(DeviceInfo(null))
    }
}
