/*
 * Keeps a static table from emoji codes to drawable resource ids, plus a static sticker list.
 * register fills the table. getDrawable resolves a code to a drawable using the given context or,
 * when that is null, the application context saved by init.
 */
package com.module.chat.view.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The emoji table: an emoji code such as "[smile]" maps to a drawable. init keeps the application
 * context; codes are added with register, and an unknown code has no drawable.
 */
public final class EmojiManager {
    /**
     * LinkedHashMap keeps the codes in registration order; registering a code again replaces its
     * resource id.
     */
    private static final Map<String, Integer> EMOJIS = new LinkedHashMap<>();
    private static final List<StickerItem> STICKERS = new ArrayList<>();
    private static Context context;

    private EmojiManager() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void register(String code, int drawableRes) {
        EMOJIS.put(code, drawableRes);
    }

    public static void addSticker(StickerItem item) {
        // An item already in the list, as judged by StickerItem's equals, is not added twice.
        if (!STICKERS.contains(item)) {
            STICKERS.add(item);
        }
    }

    public static List<StickerItem> getStickers() {
        // A read-only view over the live list, so later additions show through it.
        return Collections.unmodifiableList(STICKERS);
    }

    public static int getDisplayCount() {
        return EMOJIS.size();
    }

    public static boolean contains(String code) {
        return EMOJIS.containsKey(code);
    }

    public static Drawable getDrawable(Context ctx, String code) {
        Integer res = EMOJIS.get(code);
        if (res == null) {
            return null;
        }
        // Returns null when the code is unknown, or when ctx is null and init was never called.
        Context c = ctx != null ? ctx : context;
        return c == null ? null : ContextCompat.getDrawable(c, res);
    }
}
