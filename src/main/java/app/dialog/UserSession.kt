@file:JvmName("UserSessionFunctions")

package app.dialog

import com.lib.base.user.UserBean

/* Kotlin names of the UserSessionKt functions (the facade stays for Java callers). */

fun logout() = UserSessionKt.logout()

fun login(userBean: UserBean) = UserSessionKt.login(userBean)
