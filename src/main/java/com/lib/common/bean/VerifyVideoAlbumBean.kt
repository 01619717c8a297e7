/*
 * Holds a cover picture and its review status, which an IntDef limits to four constants.
 */
package com.lib.common.bean

import androidx.annotation.IntDef

data class VerifyVideoAlbumBean(
    val coverPic: String? = null,
    @Companion.VerifyState val status: Int = 0,
) {

    companion object {
        const val NOT_SUBMIT = 0  //没提交
        const val VERIFYING = 1  //审核中
        const val PASS = 2  //审核通过
        const val NOT_PASS = 3  //审核未通过

        /**
         * Lint checks status against these values; the default 0 means NOT_SUBMIT.
         */
        @IntDef(NOT_SUBMIT, VERIFYING, PASS, NOT_PASS)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class VerifyState
    }
}
