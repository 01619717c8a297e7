package com.lib.common.widgets.gift

/**
 * What the gift banner queue needs to know of an item (DoubleGift, OnlineBean): whose it is, which
 * gift, how many, how long it stays and when it was last refreshed. Items order by refresh time.
 */
interface GiftIdentify : Comparable<GiftIdentify> {
    var theUserId: Long
    var theLatestRefreshTime: Long
    var theGiftStay: Long
    var theCurrentIndex: Int
    var theGiftId: Int
    var theGiftCount: Int
    var theSendGiftSize: Int
    var theAnimTime: Int
}
