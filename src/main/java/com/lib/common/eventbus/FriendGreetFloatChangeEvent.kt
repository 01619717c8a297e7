package com.lib.common.eventbus

/**
 * 观察者模式（Observer Pattern）中的通知类，用于通知观察者对象有状态的更新
 */
data class FriendGreetFloatChangeEvent(val show: Boolean = false)
