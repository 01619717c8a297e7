package app.widget

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom-sheet dialog around a content view the caller has inflated. create, createDialog and
 * build give the same dialog (a view can have one parent), not yet shown.
 */
class BottomSheetBuilder(private val context: Context?, private val contentView: View) {

    private val dialog: BottomSheetDialog by lazy {
        BottomSheetDialog(requireNotNull(context) { "no activity for the bottom sheet" }).apply {
            setContentView(contentView)
        }
    }

    fun create(): BottomSheetDialog = dialog

    fun createDialog(): BottomSheetDialog = dialog

    fun build(): BottomSheetDialog = dialog
}
