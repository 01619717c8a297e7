/*
 * Only isFollow is var, so the follow state can change in place while every other field stays
 * fixed.
 */
package com.module.mine.bean

data class RankListBean(
        var isFollow: Int = 0,
        val name: String? = null,
        val userPic: String? = null,
        val userid: Long = 0,
        val sex: Int = 0,
        val value: String? = null,
        val vipLevel: Int = 0,
        val charmLevel: Int = 0,
        val ranking: Long = 0
) {
        /**
         * True only when sex is 1; the default 0 gives false.
         */
        val isMale: Boolean
                get() = sex == 1

        /**
         * Read fresh on each access, so it tracks later changes to isFollow.
         */
        val isFollowed: Boolean
                get() = isFollow == 1
}
