/*
 * Carries one user's gift-sending record and exposes its fields through the GiftIdentify
 * properties. Each getter and setter reads or writes the matching constructor field, so code that
 * works through GiftIdentify changes this object in place. Records are ordered by their latest
 * refresh time, and clone returns a shallow copy through Object.clone.
 */
package com.lib.common.bean

import com.lib.common.widgets.gift.GiftIdentify

data class OnlineBean(
    var giftId: Int,
    var userId: Long,
    var userName: String? = null,
    val userPic: String? = null,
    val wasVip: Boolean = false,
    val content: String? = null,
    var giftCount: Int = 0,
    var latestRefreshTime: Long = 0,
    var giftStayTime: Long = 0,
    var currentIndex: Int = 0,
    var giftSendSize: Int = 1,
    var animTime: Int = 500
) : GiftIdentify, Cloneable {
    /**
     * This succeeds because the class implements Cloneable; the copy shares the same String
     * references as the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override var theAnimTime: Int
        get() = animTime
        set(value) {
            this.animTime = value
        }

    override var theCurrentIndex: Int
        get() = currentIndex
        set(value) {
            this.currentIndex = value
        }

    override var theGiftCount: Int
        get() = giftCount
        set(value) {
            this.giftCount = value
        }

    override var theGiftId: Int
        get() = giftId
        set(value) {
            this.giftId = value
        }

    override var theGiftStay: Long
        get() = giftStayTime
        set(value) {
            this.giftStayTime = value
        }

    override var theLatestRefreshTime: Long
        get() = latestRefreshTime
        set(value) {
            this.latestRefreshTime = value
        }

    /**
     * This maps to giftSendSize, which defaults to 1, while the other counters default to 0.
     */
    override var theSendGiftSize: Int
        get() = giftSendSize
        set(value) {
            giftSendSize = value
        }

    override var theUserId: Long
        get() = userId
        set(value) {
            this.userId = value
        }

    override fun compareTo(other: GiftIdentify): Int {
        // The Long difference is clamped to the Int range so that a large gap keeps its sign
        // instead of wrapping in toInt. For example, times 5_000_000_000 and 0 give Int.MAX_VALUE,
        // and the earlier refresh sorts first.
        return (theLatestRefreshTime - other.theLatestRefreshTime)
            .coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
    }
}
