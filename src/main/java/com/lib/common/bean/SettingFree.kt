/*
 * Holds pricing and subsidy settings and formats each value as display text.
 */
package com.lib.common.bean

data class SettingFree(
    val currSubsidiesCount: Int,
    val earningsRatio: Int,
    val loveGiftCount: Int,
    val totalSubsidiesCount: Int,
    val videoChatPrice: Int,
    val textChatPrice: Long
) {
    fun getEarningsRatioDes() = "$earningsRatio%"
    fun getLoveGiftCountDes() = loveGiftCount.toString()
    fun getPrivateChatPriceDes() = "${textChatPrice}金币/句话"
    /**
     * Shows the current count over the total, so 3 and 10 give 3/10.
     */
    fun getSubsidiesCountDes() = "$currSubsidiesCount/$totalSubsidiesCount"
    fun getVideoChatPriceDes() = "$videoChatPrice" + "金币/分钟"
}
