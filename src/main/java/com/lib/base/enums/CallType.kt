package com.lib.base.enums

/**
 * Kind of a call, as the server numbers it.
 */
enum class CallType(val value: Int) {
    VIDEO(1),
    VOICE(2),
}
