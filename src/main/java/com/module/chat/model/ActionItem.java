/*
 * Mutable model for one action entry: a type string, resource ids for the icon, title, title
 * colour and tag, a tag-visibility flag and a selection flag. Most setters return this so calls
 * can be chained, but setShowTag and setTagResId return nothing.
 */
package com.module.chat.model;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class ActionItem {
    /**
     * Every constructor leaves this false until setSelected is called.
     */
    private boolean selected = false;
    private String type;
    private int iconResId;
    private int titleResId;
    private int titleColorResId;
    private int tagResId;
    private boolean showTag;

    public int getIconResId() {
        return iconResId;
    }

    public int getTagResId() {
        return tagResId;
    }

    public int getTitleColorResId() {
        return titleColorResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShowTag() {
        return showTag;
    }

    public ActionItem setIconResId(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    public ActionItem setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }

    public void setTagResId(int tagResId) {
        this.tagResId = tagResId;
    }

    public ActionItem setTitleColorResId(int titleColorResId) {
        this.titleColorResId = titleColorResId;
        return this;
    }

    public ActionItem setTitleResId(int titleResId) {
        this.titleResId = titleResId;
        return this;
    }

    public ActionItem setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Delegates with title 0, then stores the tag fields; title colour stays 0.
     */
    public ActionItem(String type, @DrawableRes int iconResId, @DrawableRes int tagResId, boolean showTag) {
        this(type,iconResId,0);
        this.tagResId = tagResId;
        this.showTag = showTag;
    }

    /**
     * Leaves title, tag and title colour at 0 and showTag false.
     */
    public ActionItem(String type, @DrawableRes int iconResId) {
        this(type,iconResId,0);
    }

    public ActionItem(String type, @DrawableRes int iconResId, @StringRes int titleResId) {
        this.type = type;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
    }

    /**
     * Does nothing here; because the class is not final, a subclass may override it.
     */
    public void onClick(View view) {
    }
}
