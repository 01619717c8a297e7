package com.lib.common.bean

import com.lib.common.widgets.gift.GiftIdentify

/**
 * The mutable fields let count, index, stay and refresh time be updated in place through
 * GiftIdentify.
 */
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
     * Shallow copy through Object.clone; every field is a primitive or an immutable String, so the
     * copy shares no mutable state.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun getTheAnimTime(): Int {
        return animTime
    }

    override fun setTheAnimTime(animTime: Int) {
        this.animTime = animTime
    }

    override fun getTheCurrentIndex(): Int {
        return currentIndex
    }

    override fun setTheCurrentIndex(currentIndex: Int) {
        this.currentIndex = currentIndex
    }

    override fun getTheGiftCount(): Int {
        return giftCount
    }

    override fun setTheGiftCount(giftCount: Int) {
        this.giftCount = giftCount
    }

    override fun getTheGiftId(): Int {
        return giftId
    }

    override fun setTheGiftId(giftId: Int) {
        this.giftId = giftId
    }

    override fun getTheGiftStay(): Long {
        return giftStayTime
    }

    override fun setTheGiftStay(stayDuration: Long) {
        this.giftStayTime = stayDuration
    }

    override fun getTheLatestRefreshTime(): Long {
        return latestRefreshTime
    }

    override fun setTheLatestRefreshTime(refreshTime: Long) {
        this.latestRefreshTime = refreshTime
    }

    override fun getTheSendGiftSize(): Int {
        return giftSendSize
    }

    override fun setTheSendGiftSize(theSendGiftSize: Int) {
        giftSendSize = theSendGiftSize
    }

    override fun getTheUserId(): Long {
        return userId
    }

    override fun setTheUserId(userId: Long) {
        this.userId = userId
    }

    /**
     * Orders by latestRefreshTime, earlier first: refresh times 1000 and 1500 give -500.
     */
    override fun compareTo(other: GiftIdentify): Int {
        return (getTheLatestRefreshTime() - other.getTheLatestRefreshTime()).toInt()
    }
}
