/*
 * Holds greeting users and texts; both flags default to 1, so their derived booleans read true
 * unless set otherwise.
 */
package com.lib.common.bean

data class MaleGreetInfoBean(
    val isShow: Int = 1,
    val isChange: Int = 1,
    val desc: String? = null,
    val userListBeans: List<UserListBean>? = null,
    val textLists: List<String>? = null,
) {

    val isChangeEnabled: Boolean
        get() = isChange == 1

    val isShowEnabled: Boolean
        get() = isShow == 1

    /**
     * As an inner class, each instance needs an enclosing MaleGreetInfoBean; isChose is its only
     * mutable field.
     */
    inner class UserListBean(
        val userid: Long = 0,
        val userPic: String? = null,
        val name: String? = null,
        var isChose: Boolean = false
    )
}
