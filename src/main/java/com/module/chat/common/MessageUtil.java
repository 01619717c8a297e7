package com.module.chat.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.module.chat.view.emoji.EmojiManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers of the chat rows.
 */
public final class MessageUtil {
    private static final Pattern EMOJI = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static final float EMOJI_SCALE = 1.2f;

    private MessageUtil() {
    }

    /**
     * Turns the emoji codes that EmojiManager knows into image spans sized to the text; other text
     * stays as it is. A null content gives an empty string.
     */
    public static SpannableString identifyFaceExpressionString(Context context, String content, int flags) {
        SpannableString spannable = new SpannableString(content == null ? "" : content);
        if (content == null) {
            return spannable;
        }
        float textSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
        Matcher matcher = EMOJI.matcher(content);
        while (matcher.find()) {
            Drawable drawable = EmojiManager.getDrawable(context, matcher.group());
            if (drawable == null) {
                continue;
            }
            int size = (int) (textSize * EMOJI_SCALE);
            drawable.setBounds(0, 0, size, size);
            spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(),
                    flags == 0 ? Spanned.SPAN_EXCLUSIVE_EXCLUSIVE : flags);
        }
        return spannable;
    }
}
