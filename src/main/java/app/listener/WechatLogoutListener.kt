package app.listener

/**
 * Re-authorising WeChat to bind it to the signed-in account.
 */
interface WechatLogoutListener {
    fun onSuccess()

    fun onFailure(msg: String)

    fun cancel() {}
}
