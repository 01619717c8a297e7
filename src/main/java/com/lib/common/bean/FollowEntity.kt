/*
 * Wraps an optional FollowBean with a row type so a multi-type list adapter can choose its layout;
 * itemType returns type unchanged.
 */
package com.lib.common.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FollowEntity constructor(
    val item: FollowBean? = null,
    val type: Int = 0
) : MultiItemEntity {

    companion object {
        const val TYPE_FOLLOW_ITEM = 0
        const val TYPE_FOLLOW_HORIZONTAL_ITEM = 1

        @Retention(AnnotationRetention.RUNTIME)
        annotation class ItemType
    }

    override val itemType: Int
        get() = type
}
