/*
 * Holds a match summary of two integer counts and a list of user picture strings. Values are fixed
 * after construction, and the list must not be null.
 */
package com.lib.common.wait.bean;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MatchBean {
    private final int increment;
    private final int number;
    private final List<String> userPics;

    public MatchBean(int increment, int number, List<String> userPics) {
        Intrinsics.checkNotNullParameter(userPics, "userPics");
        this.increment = increment;
        this.number = number;
        this.userPics = userPics;
    }

    public final int getIncrement() {
        return this.increment;
    }

    public final int getNumber() {
        return this.number;
    }

    public final List<String> getUserPics() {
        return this.userPics;
    }

    // Bits of mask mark which arguments fall back to their defaults
    public MatchBean(int increment, int number, List userPics, int mask, DefaultConstructorMarker marker) {
        // Bit 1 zeroes increment, bit 2 zeroes number, and bit 4 substitutes an empty list; mask 7
        // replaces all three, so the null passed by the no-argument constructor never reaches the
        // null check.
        this((mask & 1) != 0 ? 0 : increment, (mask & 2) != 0 ? 0 : number, (mask & 4) != 0 ? CollectionsKt.emptyList() : userPics);
    }

    public MatchBean() {
        this(0, 0, null, 7, null);
    }
}
