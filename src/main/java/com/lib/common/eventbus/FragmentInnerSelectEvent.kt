package com.lib.common.eventbus

data class FragmentInnerSelectEvent(
    val fragmentCassName: String,
    val innerPagePosition: Int,
)
