package app.listener

/**
 * Login with the token kept on the device.
 */
interface LocalLoginListener {
    fun onLoginSuccess() {}

    fun onError(message: String) {}

    fun onCancel() {}

    fun onSuccess() = onLoginSuccess()

    fun onFailure(msg: String) = onError(msg)
}
