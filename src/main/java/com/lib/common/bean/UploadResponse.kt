/*
 * Carries the nullable web URL of an uploaded file; it has no default.
 */
package com.lib.common.bean

import androidx.annotation.Keep

@Keep
data class UploadResponse(
    val fileWebUrl: String?,
)
