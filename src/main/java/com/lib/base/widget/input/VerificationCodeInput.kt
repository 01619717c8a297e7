/*
 * Builds four single-digit number boxes in a centred row and links them. A digit typed in a box
 * moves focus to the next box, and delete in an empty box clears the box before it and moves back
 * there. When the last box gets a digit, checkComplete joins the digits and passes them to the
 * listener, but only when every box is filled.
 */
package com.lib.base.widget.input

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout

/**
 * A row of one-digit boxes (4): typing moves to the next box, delete goes back; when all are
 * filled the code goes to the complete listener.
 */
open class VerificationCodeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val boxCount = 4
    private val boxes = ArrayList<EditText>()
    private var onComplete: ((String) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Each box is 48 dp square with 8 dp on each side, for example 144 px and 24 px at density
        // 3.
        val size = (48 * resources.displayMetrics.density).toInt()
        val margin = (8 * resources.displayMetrics.density).toInt()
        for (i in 0 until boxCount) {
            val box = EditText(context)
            box.gravity = Gravity.CENTER
            // Accepts digits only, and the password variation masks them.
            box.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            // One character per box, so a longer paste keeps only its first character.
            box.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Clearing a box, which leaves the text empty, neither moves focus nor
                    // reports.
                    if (!s.isNullOrEmpty()) {
                        // Only the last box triggers the check. If earlier boxes are filled after
                        // the last one, nothing is reported until the last box changes again.
                        if (i < boxCount - 1) boxes[i + 1].requestFocus() else checkComplete()
                    }
                }
            })
            // Acts only when the current box is already empty. The first delete empties the box
            // through the normal edit, and the next delete moves back.
            box.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                    box.text.isEmpty() && i > 0) {
                    // The previous box's digit is cleared as focus moves there, so one press
                    // removes one digit.
                    boxes[i - 1].text = null
                    boxes[i - 1].requestFocus()
                    true
                } else {
                    false
                }
            }
            addView(box, LayoutParams(size, size).apply { setMargins(margin, 0, margin, 0) })
            boxes.add(box)
        }
    }

    fun setOnCompleteListener(listener: ((String) -> Unit)?) {
        onComplete = listener
    }

    /** The first empty box (the last box when all are filled). */
    fun getFocusEdit(): EditText = boxes.firstOrNull { it.text.isEmpty() } ?: boxes.last()

    fun clearInput() {
        boxes.forEach { it.text = null }
        // Focus returns to the first box so typing starts over from the left.
        boxes.first().requestFocus()
    }

    private fun checkComplete() {
        if (boxes.all { it.text.isNotEmpty() }) {
            // For example, boxes holding 1, 2, 3 and 4 give "1234".
            onComplete?.invoke(boxes.joinToString("") { it.text.toString() })
        }
    }
}
