package com.module.mine.bean

/**
 * type defaults to 0, the ordinary gift kind.
 */
data class GiftType(
        val illumeCount: Int = 0,
        val name: String? = null,
        val totalCount: Int = 0,
        val type:Int = 0     //类型 0：普通 1:魅力 2:魔力 3：定制
)
