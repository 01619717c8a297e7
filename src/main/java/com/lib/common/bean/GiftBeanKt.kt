package com.lib.common.bean

/**
 * Label, blind-box, description, packId and packType are not passed; packCounts becomes the
 * gift count.
 */
fun GiftBean.asDoubleGift(
    sendId: Long, sendName: String? = null, receiveId: Long
) = DoubleGift(
    giftId, giftName, gold,
    groupBlushCounts, isDouble, isGroupBlush, isLottery, isNew, isShow, picUrl, showUrl,
    sendId, sendName, giftCount = packCounts
)
