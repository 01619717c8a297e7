/*
 * Mutable pairing of a GiftType with a list of GiftListBean entries; both fields can be swapped
 * through setters after construction.
 */
package com.module.mine.bean;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GiftChildListBean {
    private GiftType type;
    private List<GiftListBean> list;

    public GiftChildListBean(GiftType type, List<GiftListBean> list) {
        this.type = type;
        this.list = list;
    }

    public final List<GiftListBean> getList() {
        return this.list;
    }

    public final GiftType getType() {
        return this.type;
    }

    /**
     * Stores the given reference as is, so getList returns that same list, null included.
     */
    public final void setList(List<GiftListBean> list) {
        this.list = list;
    }

    public final void setType(GiftType type) {
        this.type = type;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public GiftChildListBean(GiftType type, List list, int mask, DefaultConstructorMarker marker) {
        // A masked list defaults to an empty list, not null, unlike the masked type.
        this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? CollectionsKt.emptyList() : list);
    }

    /**
     * Mask 3 sets both bits, giving type null and an empty list; the null list argument is
     * ignored.
     */
    public GiftChildListBean() {
        this(null, null, 3, null);
    }
}
