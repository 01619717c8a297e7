/*
 * Carries one page of data, its paging limits and an error flag.
 */
package com.lib.common.bean

data class RefreshData<T>(
    var pageNo: Int = 0,
    var maxPageSize: Int = 0,
    var minPageSize: Int = 0,
    var data: T,
    var noFilterSize: Int = 0,
    var showError: Boolean,
)
