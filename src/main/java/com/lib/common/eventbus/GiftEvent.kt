package com.lib.common.eventbus

import com.lib.common.bean.GiftReward

data class GiftEvent(
        //房间号
        var roomId: Long = 0,
        //宝箱奖励
        var blindBoxPrizeList: List<GiftReward>? = null,
        //收到礼物
        var wasSend: Boolean = false
)
