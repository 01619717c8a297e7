/*
 * Holds an optional icon and two optional texts for a sign-in success.
 */
package com.lib.common.bean

data class MaleSignInSuccessBean(
    val signIcon: String? = null,
    val taskDoc: String? = null,
    val taskInfo: String? = null,
)
