package com.lib.base.config

/**
 * The remote app configuration: web page addresses, texts and intervals under opaque keys m0..m29
 * (AppConfigHelper names what each one is for); m16 is a number of seconds.
 */
data class AppConfigBean(
    val m0: String? = null,
    val m1: String? = null,
    val m2: String? = null,
    val m3: String? = null,
    val m4: String? = null,
    val m5: String? = null,
    val m6: String? = null,
    val m7: String? = null,
    val m8: String? = null,
    val m9: String? = null,
    val m10: String? = null,
    val m11: String? = null,
    val m12: String? = null,
    val m13: String? = null,
    val m14: String? = null,
    val m15: String? = null,
    val m16: Int = 0,
    val m17: String? = null,
    val m18: String? = null,
    val m19: String? = null,
    val m20: String? = null,
    val m21: String? = null,
    val m22: String? = null,
    val m23: String? = null,
    val m24: String? = null,
    val m25: String? = null,
    val m26: String? = null,
    val m27: String? = null,
    val m28: String? = null,
    val m29: String? = null,
)
