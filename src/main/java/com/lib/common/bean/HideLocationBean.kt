/*
 * Two mutable integer flags, both defaulting to 0, the not-hidden state.
 */
package com.lib.common.bean

data class HideLocationBean(
    var hideLocation: Int = 0,//位置隐藏(0-未隐藏,1-已隐藏)
    var hideOnline: Int = 0,//在线状态隐藏（0-未隐藏,1-已隐藏）
)
