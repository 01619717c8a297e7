/*
 * Holds one report category with its identifier and description, both optional.
 */
package com.lib.common.bean

data class ReportTypeListBean(
    val typeId: String? = null,
    val typeDes: String? = null
)
