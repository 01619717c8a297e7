package com.lib.network.entity

/**
 * Result codes of the server that the app acts on.
 */
enum class ApiResultCode(val key: Int) {
    /** Not enough gold for a paid action (gift, guard, accost ...). */
    ERROR_GOLD_INADEQUATE2(5001),

    /** Not enough gold to start a call from a chat. */
    ERROR_CHAT_GOLD_INADEQUATE(5004),
}
