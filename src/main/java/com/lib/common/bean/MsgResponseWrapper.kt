/*
 * Holds one nullable string field and adds no behavior.
 */
package com.lib.common.bean

data class MsgResponseWrapper(
    val myvalue: String?
)
