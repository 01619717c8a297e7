/*
 * Carries a required title and description pair, both non-null strings.
 */
package com.module.mine.bean

data class UserBaseBean(
        val title: String,
        val desc: String)
