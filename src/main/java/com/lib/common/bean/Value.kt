/*
 * Pairs a mutable integer code (default 0) with an optional MsgParam (default null).
 */
package com.lib.common.bean

data class Value(

    var code: Int = 0,
    var param: MsgParam? = null,

    )
