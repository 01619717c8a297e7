/*
 * Models one double-click gift on screen and exposes its fields through GiftIdentify. Each the*
 * property reads and writes the matching constructor field. Instances sort by latestRefreshTime
 * through compareTo, and clone gives a shallow copy through Object.clone.
 */
package com.lib.common.bean

import com.lib.common.widgets.gift.GiftIdentify

/**
 * 双击礼物表现层的数据模型
 */
data class DoubleGift(
    var giftId: Int,
    val giftName: String? = null,
    val gold: Long = 0,
    val groupBlushCounts: String? = null,
    val isDouble: Int = 0,
    val isGroupBlush: Int = 0,
    val isLottery: Int = 0,
    val isNew: Int = 0,
    val isShow: Int = 0,
    val picUrl: String? = null,
    val showUrl: String? = null,
    var userId: Long,
    var userName: String? = null,
    var giftCount: Int = 0,
    var latestRefreshTime: Long = 0, //最后一次点击双击的时间戳
    var giftStayTime: Long = 0,  //双击礼物显示时长
    var currentIndex: Int = 0,    //更新双击的基准值，起始点
    var giftSendSize: Int = 1,    //分组发送的数量
    var animTime: Int = 100,       //两次双击的动画时长
) : GiftIdentify, Cloneable {


    //克隆方法实现
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone copies fields shallowly, so the copy shares its String references, and
        // callers must cast the Any result back to DoubleGift.
        return super.clone()
    }

    /**
     * Each the* override forwards to a constructor field, so writes through GiftIdentify change
     * this data class's state and its equals and hashCode.
     */
    override var theUserId: Long
        get() = userId
        set(value) {
            userId = value
        }

    override var theLatestRefreshTime: Long
        get() = latestRefreshTime
        set(value) {
            latestRefreshTime = value
        }
    override var theGiftStay: Long
        get() = giftStayTime
        set(value) {
            giftStayTime = value
        }
    override var theCurrentIndex: Int
        get() = currentIndex
        set(value) {
            currentIndex = value
        }
    override var theGiftId: Int
        get() = giftId
        set(value) {
            giftId = value
        }
    override var theGiftCount: Int
        get() = giftCount
        set(value) {
            giftCount = value
        }
    override var theSendGiftSize: Int
        get() = giftSendSize
        set(value) {
            giftSendSize = value
        }


    override var theAnimTime: Int
        get() = animTime
        set(value) {
            animTime = value
        }


    /**
     * 重写比较方法，按最后一次刷新时间比较
     */
    override fun compareTo(other: GiftIdentify): Int {
        // Earlier refresh times sort first. For example, 1000 against 1200 gives a negative result.
        val oLatestRefreshTime = this.theLatestRefreshTime
        // Any GiftIdentify can be compared, not only a DoubleGift, and equal times give 0, so the
        // sort decides the order of ties.
        val oOtherLatestRefreshTime = other.theLatestRefreshTime
        return oLatestRefreshTime.compareTo(oOtherLatestRefreshTime)
    }
}
