/*
 * Caps an EditText's length with a LengthFilter and keeps a "length/max" counter in step through a
 * TextWatcher that also passes each new length to an optional callback.
 */
package com.lib.base.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

/**
 * Input length limits.
 */
object EditUtils {

    /**
     * Limits [editText] to [maxNum] characters; [countView] shows "length/max" and [onChanged]
     * hears the length after each change.
     */
    @JvmStatic
    @JvmOverloads
    fun setExitLimitNum(editText: EditText?, countView: TextView?, maxNum: Int, onChanged: ((Int) -> Unit)? = null) {
        if (editText == null) return
        // Assigns a new array, so any filters set on the view earlier are dropped.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxNum))
        countView?.text = "${editText.text?.length ?: 0}/$maxNum"
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after the filter has cut the input, so for maxNum 10 a paste of 12 characters
            // shows "10/10".
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                countView?.text = "$length/$maxNum"
                onChanged?.invoke(length)
            }
        })
    }
}
