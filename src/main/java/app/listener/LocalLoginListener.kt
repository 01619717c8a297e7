package app.listener

/**
 * Login with the token kept on the device.
 */
interface LocalLoginListener : LoginListener {
    fun onLoginSuccess() {}

    fun onError(message: String) {}

    fun onCancel() {}

    override fun onSuccess() = onLoginSuccess()

    override fun onFailure(msg: String) = onError(msg)
}
