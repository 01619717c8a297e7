/*
 * Turns integer config values into booleans through the two checks below.
 */
package com.lib.common.bean

data class HomeConfig(
    val isShow: Int = 0,
    val rankId: Int = 0,
) {
    /**
     * True only when isShow is exactly 1; any other value gives false.
     */
    fun wasShow() = isShow == 1

    /**
     * True only for rankId 2, so the default 0 gives false.
     */
    fun wasVicinity() = rankId == 2
}
