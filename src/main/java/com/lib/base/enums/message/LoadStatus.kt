package com.lib.base.enums.message

/**
 * Paging state of a message list load: the first page or a later one, with more to come
 * (Success) or the end reached (Finish).
 */
enum class LoadStatus {
    FirstSuccess,
    FirstFinish,
    Success,
    Finish,
}
