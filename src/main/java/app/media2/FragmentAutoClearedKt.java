/*
 * Creates FragmentAutoClearedValue holders bound to a fragment, passing the optional callback
 * straight through.
 */
package app.media2;

import androidx.fragment.app.Fragment;

import com.lib.base.ext.FragmentAutoClearedValue;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentAutoClearedKt {

    public static final <T> FragmentAutoClearedValue<T> autoCleared(Fragment autoCleared, Function1<? super T, Unit> listCallback) {
        Intrinsics.checkNotNullParameter(autoCleared, "<this>");
        return new FragmentAutoClearedValue<>(autoCleared, listCallback);
    }

    /**
     * Default-argument entry point: when bit 1 of mask is set the caller omitted listCallback, so
     * null is used; marker is ignored.
     */
    public static FragmentAutoClearedValue autoCleared$default(Fragment fragment, Function1 listCallback, int mask, Object marker) {
        if ((mask & 1) != 0) {
            listCallback = null;
        }
        return autoCleared(fragment, listCallback);
    }
}
