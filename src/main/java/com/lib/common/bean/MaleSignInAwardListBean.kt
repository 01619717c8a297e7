/*
 * Holds one sign-in award entry; state 0 means sign-in is allowed, any other value makes
 * isSignInAble false.
 */
package com.lib.common.bean

data class MaleSignInAwardListBean(
    val rewardCount: String? = null,
    val signFloatIcon: String? = null,
    val signIcon: String? = null,
    val state: Int = 0,
    val taskDoc: String? = null,
) {

    val isSignInAble: Boolean
        get() = state == 0 //可以签到
}
