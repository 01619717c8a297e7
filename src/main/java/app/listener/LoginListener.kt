package app.listener

/**
 * Outcome of a login request made through LoginManager.
 */
interface LoginListener {
    fun onSuccess()

    fun onFailure(msg: String)

    /** The account is new: the caller goes on to registration. */
    fun onNeedRegister() {}
}
