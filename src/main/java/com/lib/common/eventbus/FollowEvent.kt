package com.lib.common.eventbus

//关注/取消关注消息
data class FollowEvent(val userId: Long, val result: Boolean) {
    fun resultInt() = if (result) 1 else 0
}
