/*
 * Immutable pair of a name string and an int type, read back only through getters, with a
 * no-argument constructor that fills in defaults.
 */
package com.module.mine.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BillCateListBean {
    private final String name;
    private final int type;

    public BillCateListBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public final String getName() {
        return this.name;
    }

    public final int getType() {
        return this.type;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public BillCateListBean(String name, int type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? 0 : type);
    }

    /**
     * Mask 3 sets both bits, so name becomes null and type 0; the null marker only selects the
     * masked constructor.
     */
    public BillCateListBean() {
        this(null, 0, 3, null);
    }
}
