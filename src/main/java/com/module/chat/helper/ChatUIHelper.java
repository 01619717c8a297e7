/*
 * Static lookups that turn an integer level into a border colour int, a colour string or a
 * drawable resource id, with levels 1 and 2 mapped to two fixed colours.
 */
package com.module.chat.helper;

import android.graphics.Color;

import com.module.chat.R;

public final class ChatUIHelper {

    public static final ChatUIHelper INSTANCE = new ChatUIHelper();

    private ChatUIHelper() {

    }

    public static final int getSweetBorderColor(int avatarBox) {
        // Values below 7, negatives included, get the level-1 colour; 7 and above get the level-2
        // colour.
        return Color.parseColor(avatarBox < 7 ? "#ffFE4040" : "#ffB219DF");
    }

    public static final int getGuardImage(int guardLevel) {
        if (guardLevel == 1) {
            return R.drawable.ic_guard_primary;
        } else if (guardLevel == 2) {
            return R.drawable.ic_guard_lifelong;
        } else {
            // Any other level returns a colour resource id, not a drawable id.
            return R.color.transparent;
        }
    }

    public static final String getBorderColorStr(int guardLevel) {
        if (guardLevel == 1) {
            return "#ffFE4040";
        } else if (guardLevel == 2) {
            return "#ffB219DF";
        } else {
            return "#00000000";
        }
    }

    /**
     * Parses the same strings getBorderColorStr returns, so both methods must be edited together
     * to stay matched.
     */
    public static final int getBorderColor(int guardLevel) {
        if (guardLevel == 1) {
            return Color.parseColor("#ffFE4040");
        } else if (guardLevel == 2) {
            return Color.parseColor("#ffB219DF");
        } else {
            return Color.parseColor("#00000000");
        }
    }
}
