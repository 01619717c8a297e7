package backpress

import androidx.fragment.app.FragmentActivity

/**
 * Offers a back press to the activity's visible fragments that are BackPressable.
 */
object BackPressHelper {

    /** True when one of the visible fragments consumed the press. */
    fun handleBack(activity: FragmentActivity): Boolean {
        return activity.supportFragmentManager.fragments
            .filter { it.isVisible && it is BackPressable }
            .any { (it as BackPressable).onBackPressed() }
    }
}
