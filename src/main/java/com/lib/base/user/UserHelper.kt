package com.lib.base.user

import android.content.Context
import app.activity.AppContextHolder
import com.lib.base.utils.JSONUtils

/**
 * The logged-in user, kept on the device in shared preferences (as JSON) and in memory. With no
 * user saved, the id reads 0 and the tokens read empty.
 */
object UserHelper {
    private const val PREFS_NAME = "base_user"
    private const val KEY_USER = "user_bean"

    @Volatile
    private var userBean: UserBean? = null

    @Volatile
    private var loaded = false

    private fun prefs() =
        AppContextHolder.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    @Synchronized
    fun getUserBean(): UserBean? {
        if (!loaded) {
            userBean = JSONUtils.jsonToObj(prefs().getString(KEY_USER, null), UserBean::class.java)
            loaded = true
        }
        return userBean
    }

    /** Stores [bean] as the current user; null removes the stored user. */
    @JvmStatic
    @Synchronized
    fun saveUserBean(bean: UserBean?) {
        userBean = bean
        loaded = true
        val editor = prefs().edit()
        if (bean == null) {
            editor.remove(KEY_USER)
        } else {
            editor.putString(KEY_USER, JSONUtils.objToJson(bean))
        }
        editor.apply()
    }

    @JvmStatic
    fun login(bean: UserBean) {
        saveUserBean(bean)
    }

    @JvmStatic
    fun logout() {
        saveUserBean(null)
    }

    @JvmStatic
    fun getUserId(): Long = getUserBean()?.userid ?: 0L

    /** True when a user with an id and a login token is stored. */
    @JvmStatic
    fun loginSuccess(): Boolean {
        val bean = getUserBean() ?: return false
        return bean.userid > 0 && !bean.loginToken.isNullOrEmpty()
    }

    /** True when the stored user has the chat (IM) account and token. */
    @JvmStatic
    fun yxLoginSuccess(): Boolean {
        val bean = getUserBean() ?: return false
        return !bean.yxAccount.isNullOrEmpty() && !bean.yxLoginToken.isNullOrEmpty()
    }

    @JvmStatic
    fun getUserSex(): Int = getUserBean()?.sex ?: 1

    /** The other sex than the user's: 2 for a male user, 1 otherwise. */
    @JvmStatic
    fun getNotUserSex(): Int = if (getUserSex() == 1) 2 else 1

    @JvmStatic
    fun wasMale(): Boolean = getUserSex() == 1

    @JvmStatic
    fun wasFeMale(): Boolean = getUserSex() == 2

    @JvmStatic
    fun getUserHead(): String = getUserBean()?.userPic ?: ""

    @JvmStatic
    fun isSuperVip(): Boolean = getUserBean()?.isSuperVip ?: false

    @JvmStatic
    fun isAnim(): Boolean = getUserBean()?.admin ?: false

    @JvmStatic
    fun isGuildAnim(): Boolean = getUserBean()?.isGuildAdmin ?: false

    @JvmStatic
    fun getLoginToken(): String = getUserBean()?.loginToken ?: ""

    @JvmStatic
    fun getLoginType(): String = getUserBean()?.loginType ?: ""

    /** The credential sent with each request: the login token (the API access token). */
    @JvmStatic
    fun getAppSign(): String = getLoginToken()

    @JvmStatic
    fun getYXAccount(): String = getUserBean()?.yxAccount ?: ""

    @JvmStatic
    fun getYXLoginToken(): String = getUserBean()?.yxLoginToken ?: ""

    /**
     * The chat session id of the one-to-one chat with user [id]: that user's chat account,
     * "xttest" followed by the user id (MessageHelper.formatYXAccount reads it back).
     */
    @JvmStatic
    fun getSessionId(id: Long): String = "xttest$id"
}
