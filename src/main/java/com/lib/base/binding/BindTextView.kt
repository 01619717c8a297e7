/*
 * Binding adapters for TextView styling: colour from a string, bold, size, scrolling, an asset
 * typeface and HTML text. parseColor is shared by setColor and returns 0 to mean that nothing
 * should be applied.
 */
package com.lib.base.binding

import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.lib.base.binding.helper.GlideImageGetter

object BindTextView {


    @JvmStatic
    fun parseColor(value: String?): Int {
        // Null returns 0, and a string that Color.parseColor rejects returns white. "#FF0000" and
        // "red" both give red, while "abc" gives white.
        var res = 0

        if (value != null) {
            res = Color.WHITE
            try {
                res = Color.parseColor(value)
            } catch (e: Exception) {
                // 解析失败时保持白色
            }
        }

        return res
    }


    /**
     * 加入强制转化粗体
     */

    @JvmStatic
    @BindingAdapter("CustomBold")
    fun setBold(textView: TextView, bold: Boolean) {
        if (bold) {
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }


    @JvmStatic
    @BindingAdapter("TextColorString")
    fun setColor(view: TextView?, colorString: String?) {
        view?.apply {
            parseColor(colorString).let {
                // Zero skips the change. This covers null input, and also a parsed fully
                // transparent "#00000000". An invalid string still turns the text white.
                if (it != 0) setTextColor(it)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("CustomTextSize")
    fun setTextSize(textView: TextView, size: Int) {
        // The unit is dp, so the system font scale does not change the size: 14 gives 14dp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat())
    }

    @BindingAdapter("textScrolls")
    fun setTextScroll(view: TextView?, enabled: Boolean? = false) {
        if (view != null && enabled == true) {
            // False or null leaves any existing movement method in place; this adapter never
            // removes one.
            view.movementMethod = ScrollingMovementMethod.getInstance()
        }
    }


    @BindingAdapter("CustomTypeface")
    fun setTypeface(textView: TextView, path: String?) {
        // The path is relative to the assets folder, and the font is loaded again on every bind.
        textView.typeface = Typeface.createFromAsset(textView.context.assets, path)
    }


    /**
     * Shows HTML text; its images are loaded by GlideImageGetter. Null shows nothing.
     */
    @JvmStatic
    @BindingAdapter("htmlText")
    fun htmlText(textView: TextView, html: String?) {
        // Null becomes an empty string and clears the text. No tag handler is passed, so unknown
        // tags are ignored.
        textView.text = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY, GlideImageGetter(textView.context, textView), null)
    }

}
