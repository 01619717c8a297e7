package com.lib.common.bean.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lib.room.entity.ChatInfoEntity

data class MessageEntity(
    val spanSize: Int,//列跨度
    val message: ChatInfoEntity,//消息
    override val itemType: Int,//消息内容类型
) : MultiItemEntity {

    companion object {
        const val CODE_PRIVATE_CHAT_TEXT = 1//单聊文本
        const val CODE_PRIVATE_CHAT_IMAGE = 2//单聊 图片
        const val CODE_PRIVATE_CHAT_GIFT = 3//单聊 礼物
        const val CODE_PRIVATE_CHAT_GIFT_EFFECT = 4//单聊 礼物特效
        const val CODE_PRIVATE_CHAT_AUDIO = 5//单聊 语音
        const val CODE_SYSTEM = 6//系统消息
    }
}
