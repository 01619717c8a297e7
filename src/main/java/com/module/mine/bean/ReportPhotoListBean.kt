/*
 * picUrl and fileId are read-only; isAdd is var and defaults to false.
 */
package com.module.mine.bean

data class ReportPhotoListBean(val picUrl: String? = null, val fileId: String? = null, var isAdd: Boolean = false)
