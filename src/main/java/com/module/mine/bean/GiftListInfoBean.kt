/*
 * Holds per-type gift counts and a ranking that getRank formats for display.
 */
package com.module.mine.bean

data class GiftListInfoBean(
        val giftTypes: List<GiftType> = emptyList(),//礼物类型
        val illumeCount: Int,//亮度
        val ranking: Int,//排名 0为未上榜
        val totalCount: Int//收到礼物总数量
) {
    fun getRank(): String {
        // 0 gives 未上榜, 37 gives "37", and any other value gives "50+".
        return if (ranking == 0) "未上榜"
        else if (ranking in 1..50) "$ranking"
        else "50+"
    }
}
