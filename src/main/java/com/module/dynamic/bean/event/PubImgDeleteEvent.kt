package com.module.dynamic.bean.event

data class PubImgDeleteEvent(
    val position: Int
)
