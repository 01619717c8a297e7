package backpress

/**
 * A fragment that may consume the back press of its activity (see BackPressHelper).
 */
interface BackPressable {
    /** True when the press was consumed; the default lets the activity handle it. */
    fun onBackPressed(): Boolean = false
}
