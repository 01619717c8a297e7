@file:JvmName("FragmentAutoClearedFunctions")

package app.media2

import androidx.fragment.app.Fragment
import com.lib.base.ext.FragmentAutoClearedValue

/* Kotlin name of FragmentAutoClearedKt.autoCleared (the facade stays for Java callers). */

fun <T> Fragment.autoCleared(onCleared: ((T) -> Unit)? = null): FragmentAutoClearedValue<T> =
    FragmentAutoClearedKt.autoCleared(this, onCleared)
