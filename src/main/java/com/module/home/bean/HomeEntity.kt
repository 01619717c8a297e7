/*
 * Builds a list entry that is either a follow card or a banner row, and takes its view type from
 * whichever it holds.
 */
package com.module.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lib.common.bean.BannerBean
import com.lib.common.bean.FollowBean

data class HomeEntity(
    val follow: FollowBean? = null,
    val banner: List<BannerBean>? = null
) : MultiItemEntity {
    companion object {
        const val TYPE_RECOMMEND_ITEM = 0
        const val TYPE_BANNER_ITEM = 1
    }

    /**
     * An empty or null banner list counts as a recommend item, so only a non-empty list gives
     * TYPE_BANNER_ITEM.
     */
    override val itemType: Int
        get() = if (banner.isNullOrEmpty()) TYPE_RECOMMEND_ITEM else TYPE_BANNER_ITEM
}
