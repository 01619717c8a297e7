/*
 * Carries an error code plus a description, either as a resource id or as text; all fields are
 * mutable.
 */
package com.lib.common.bean

data class ErrorMsg(
        /**
         * 错误码
         */
        var code : Int = 0,
        /**
         * 错误描述资源id
         */
        var res : Int = 0,
        /**
         * 错误描述
         */
        var msg : String? = null
)
