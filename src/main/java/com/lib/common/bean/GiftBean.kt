/*
 * Holds one gift's display and pack data; each Int flag reads as true only when it equals 1,
 * through the matching accessor method.
 */
package com.lib.common.bean

data class GiftBean(
    val giftId: Int, val giftName: String? = null, val gold: Long,
    var groupBlushCounts: String? = null, var isDouble: Int = 0, var isGroupBlush: Int = 0, var isLottery: Int = 0,
    var isNew: Int = 0, var isShow: Int = 0, val picUrl: String? = null, val showUrl: String? = null,
    val desc: String? = null, val descUrl: String? = null, var isLabel: Int = 0, val labelPic: String? = null,
    var isBlindBox: Int = 0, val packCounts: Int = 0, val packType: Int = 0, val packId: Long
) {
    fun wasDouble() = isDouble == 1

    fun wasGroupBlush() = isGroupBlush == 1

    fun wasLottery() = isLottery == 1

    fun wasNew() = isNew == 1

    fun wasShow() = isShow == 1

    fun wasBlindBox() = isBlindBox == 1

    fun showLabel() = isLabel == 1

    /**
     * A gift with isNew 1 and isLabel 1 shows its label, not the new marker.
     */
    fun showNew() = isNew == 1 && isLabel == 0
}
