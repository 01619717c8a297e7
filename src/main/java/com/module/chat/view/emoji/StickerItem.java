/*
 * Value object pairing a sticker category with a name; two items are equal when both fields match,
 * and getIdentifier joins them with a slash.
 */
package com.module.chat.view.emoji;

public class StickerItem {

    private String category;

    private String name;

    public StickerItem(String category, String name) {
        this.category = category;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StickerItem
                && ((StickerItem) o).getCategory().equals(this.category)
                && ((StickerItem) o).getName().equals(this.name);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so equal pairs always hash alike.
        return 31 * (category == null ? 0 : category.hashCode()) + (name == null ? 0 : name.hashCode());
    }

    public String getCategory() {
        return category;
    }

    public String getIdentifier() {
        return category + "/" + name;
    }

    public String getName() {
        return name;
    }
}
