package app.core

import com.lib.base.user.UserHelper

/**
 * Whether a user session exists on this device at start-up.
 */
object SessionHelper {

    @JvmStatic
    fun isLoggedIn(): Boolean = UserHelper.loginSuccess()
}
