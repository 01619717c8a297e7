package com.lib.common.bean

/**
 * What a fetch does with the list: first load, append, or refresh in place (FetchResult.type).
 */
enum class FetchType {
    Init, Add, Update
}
