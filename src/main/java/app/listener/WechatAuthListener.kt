package app.listener

/**
 * WeChat sign-in: the authorisation step (cancel / error) and then the login with the account it
 * returns. Screens override the named steps; the LoginListener calls lead to them.
 */
interface WechatAuthListener : LoginListener {
    fun onLoginSuccess() {}

    /** A new account must bind a phone number (registration). */
    fun onNeedBindPhone() {}

    fun cancel() {}

    /** The sign-in page was closed. */
    fun onDismiss() {}

    fun onError(message: String) {}

    override fun onSuccess() = onLoginSuccess()

    override fun onFailure(msg: String) = onError(msg)

    override fun onNeedRegister() = onNeedBindPhone()
}
