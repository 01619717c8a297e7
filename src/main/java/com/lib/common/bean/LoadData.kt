/*
 * Generic page wrapper; data and showError have no defaults and must always be passed.
 */
package com.lib.common.bean

data class LoadData<T>(
    var isFirst: Boolean = false,
    var pageSize: Int = 0,
    var data: T,
    var noFilterSize: Int = 0,
    var showError: Boolean
)
