package process

/**
 * Whether the app is on its way out of the process: set when the main screen exits while the
 * waiting bubble runs, read by the exit path to finish every activity and end the process.
 */
object ProcessState {

    @Volatile
    private var exiting = false

    fun setExiting(exiting: Boolean) {
        this.exiting = exiting
    }

    fun isExiting(): Boolean = exiting
}
