/*
 * Holds one beauty or filter option: a title, two drawable ids for the selected and unselected
 * states, a type code, and a mutable progress, selection flag and filter description. The
 * nine-argument constructor applies defaults by bitmask, and the no-argument constructor uses it
 * to build a bean with every field at its default.
 */
package com.lib.video.beauty.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BeautyBaseBean {
    /**
     * The title, both icons and beautyType are fixed at construction; only progress, the chose
     * flag and filterDes can change later.
     */
    private final String title;
    private int progress;
    private final int iconChose;
    private final int iconUnChose;
    private final int beautyType;
    private boolean isChose;
    private String filterDes;

    public BeautyBaseBean() {
        // Mask 127 is 1+2+4+8+16+32+64, so all seven bits are set: title and filterDes become
        // null, the ints become 0 and isChose becomes false.
        this(null, 0, 0, 0, 0, false, null, 127, null);
    }

    public BeautyBaseBean(String title, int progress, int iconChose, int iconUnChose, int beautyType, boolean isChose, String filterDes) {
        this.title = title;
        this.progress = progress;
        this.iconChose = iconChose;
        this.iconUnChose = iconUnChose;
        this.beautyType = beautyType;
        this.isChose = isChose;
        this.filterDes = filterDes;
    }

    /** Not chosen, no filter description: the form the Kotlin callers use. */
    public BeautyBaseBean(String title, int progress, int iconChose, int iconUnChose, int beautyType) {
        this(title, progress, iconChose, iconUnChose, beautyType, false, null);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value
    public BeautyBaseBean(String title, int progress, int iconChose, int iconUnChose, int beautyType, boolean isChose, String filterDes, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: a mask of 64 keeps every argument but replaces filterDes with null; the marker
        // argument is never read.
        this((defaultsMask & 1) != 0 ? null : title, (defaultsMask & 2) != 0 ? 0 : progress, (defaultsMask & 4) != 0 ? 0 : iconChose, (defaultsMask & 8) != 0 ? 0 : iconUnChose, (defaultsMask & 16) != 0 ? 0 : beautyType, (defaultsMask & 32) != 0 ? false : isChose, (defaultsMask & 64) != 0 ? null : filterDes);
    }

    public final int getBeautyType() {
        return beautyType;
    }

    public final String getFilterDes() {
        return filterDes;
    }

    public final int getIconChose() {
        return iconChose;
    }

    public final int getIconUnChose() {
        return iconUnChose;
    }

    public final int getProgress() {
        return progress;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isChose() {
        return isChose;
    }

    public final void setChose(boolean chose) {
        isChose = chose;
    }

    public final void setFilterDes(String filterDes) {
        this.filterDes = filterDes;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }
}
