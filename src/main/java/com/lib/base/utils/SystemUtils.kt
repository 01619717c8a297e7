/*
 * Wraps Android system services in static calls that Java can reach through @JvmStatic. The input
 * method manager shows or hides the soft keyboard, the clipboard manager takes plain text, the
 * activity manager lists running services, and a TextView's typeface switches between the default
 * bold and normal faces. Each method returns at once when a context, view or argument it needs is
 * null: it does nothing, or answers false. Nothing is kept between calls.
 */
package com.lib.base.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

/**
 * Soft keyboard, clipboard, running-service and bold-text helpers.
 */
object SystemUtils {

    @JvmStatic
    fun openKeybord(context: Context?, editText: EditText?) {
        if (context == null || editText == null) return
        // The field takes focus before the keyboard is asked for, so typed input goes to it.
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun closeKeybord(context: Context?, editText: EditText?) {
        if (context == null || editText == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 puts no condition on the hide, and the field's window token picks the window.
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /** Hides the keyboard for whatever view of the activity holds the focus. */
    @JvmStatic
    fun closeInput(activity: Activity?) {
        if (activity == null) return
        // With nothing focused, the decor view's token still names the activity's window, so the
        // keyboard is hidden either way.
        val view: View = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hintKeyBoard(activity: Activity?) {
        // Behaves exactly like closeInput; this is a second name for it.
        closeInput(activity)
    }

    /** Puts [text] on the clipboard; true when it was set. */
    @JvmStatic
    fun copy(context: Context?, text: String?): Boolean {
        if (context == null || text == null) return false
        // The as? cast makes a missing or differently typed service answer false instead of
        // throwing.
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
        // The label "text" is only the clip's description; the content is the string as given, and
        // an empty string is copied too.
        cm.setPrimaryClip(ClipData.newPlainText("text", text))
        return true
    }

    /** Whether a service of [className] is running in this app. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isServiceWork(context: Context?, className: String?): Boolean {
        if (context == null || className == null) return false
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Looks at no more than 100 entries, so a service beyond that count is not found and the
        // method answers false.
        val services = am.getRunningServices(100) ?: return false
        for (info in services) {
            // Compares the component's class name exactly, so a simple name without the package
            // never matches.
            if (info.service.className == className) return true
        }
        return false
    }

    @JvmStatic
    fun setTextBold(textView: TextView?) {
        // A null view is skipped, and the default bold typeface replaces any custom font the view
        // had.
        textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    @JvmStatic
    fun setTextUnBold(textView: TextView?) {
        textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }
}
