/*
 * Builds a dialog from the base_dialog_loading layout on a transparent window, hiding the text
 * view when no text was set. Builder collects the text and the two close flags, and build() passes
 * the builder to the private constructor, which reads them once. Later changes to the builder do
 * not reach a dialog already built.
 */
package com.lib.base.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lib.base.R

/**
 * A small loading dialog: a spinner and an optional text. Built with [Builder], which decides
 * whether a touch outside or the back key closes it.
 */
class SimpleLoadingDialog private constructor(context: Context, builder: Builder) : Dialog(context) {
    private val canBackClose: Boolean

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.base_dialog_loading, null)
        val tvContent = view.findViewById<TextView>(R.id.base_loading_content)
        // Null and empty text both hide the text view.
        if (builder.content.isNullOrEmpty()) {
            tvContent.visibility = View.GONE
        } else {
            tvContent.text = builder.content
        }
        setContentView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        canBackClose = builder.canBackClose
        // The dialog is cancelable when either way of closing is allowed. Outside touches are then
        // set on their own, and back presses are filtered in onBackPressed. For example, with back
        // off and outside on, the dialog stays cancelable but back presses are dropped.
        setCancelable(builder.canBackClose || builder.canOutsideClose)
        setCanceledOnTouchOutside(builder.canOutsideClose)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When canBackClose is false the press is swallowed, even if the dialog is cancelable for
        // outside touches.
        if (canBackClose) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    class Builder(private val context: Context) {
        internal var content: String? = null
        /**
         * Both close flags default to true, so a plain Builder(context).build() closes on back and
         * on an outside tap.
         */
        internal var canBackClose: Boolean = true
        internal var canOutsideClose: Boolean = true

        fun setContent(content: String?): Builder {
            this.content = content
            return this
        }

        fun setCanBackClose(canBackClose: Boolean): Builder {
            this.canBackClose = canBackClose
            return this
        }

        fun setCanOutsideClose(canOutsideClose: Boolean): Builder {
            this.canOutsideClose = canOutsideClose
            return this
        }

        fun build(): SimpleLoadingDialog = SimpleLoadingDialog(context, this)
    }
}
