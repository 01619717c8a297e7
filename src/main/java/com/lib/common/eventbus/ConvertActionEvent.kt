package com.lib.common.eventbus

import com.lib.common.bean.entity.ConvertAction

data class ConvertActionEvent(
    val main: Boolean = true,
    val convert: ConvertAction? = null //会话跟进
)
