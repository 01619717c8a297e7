package layout

import androidx.annotation.LayoutRes

/**
 * A screen part that names its own layout (BaseVMFragment subclasses).
 */
interface LayoutProvider {

    @LayoutRes
    fun getLayoutResId(): Int
}
