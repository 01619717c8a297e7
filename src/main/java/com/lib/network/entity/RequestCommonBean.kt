package com.lib.network.entity

/**
 * Fields mirror keys from addCommonParams; phoneCode differs in case from "phonecode". Callers
 * that have no phone code leave it empty.
 */
data class RequestCommonBean @JvmOverloads constructor(
    val appsign: String,
    val channel: String,
    val ctype: String,
    val cversion: String,
    val userid: String,
    val androidosv: String,
    val deviceid: String,
    val oaid: String,
    val phoneCode: String = ""
)
