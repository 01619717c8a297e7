/*
 * Applies bundled asset fonts to a TextView, loading the Typeface from the application's assets on
 * each call.
 */
package app.dialog;

import android.graphics.Typeface;
import android.widget.TextView;

import app.activity.AppContextHolder;

public final class FontLoader {
    public static final FontLoader INSTANCE;

    public final void applyDinFont(TextView textView) {
        // The font is loaded even when textView is null; a null view is then skipped without
        // error.
        Typeface tf = Typeface.createFromAsset(AppContextHolder.getContext().getAssets(), "fonts/DinMedium.ttf");
        if (textView != null) {
            textView.setTypeface(tf);
        }
    }

    public final void applyProtipoFont(TextView textView) {
        Typeface tf = Typeface.createFromAsset(AppContextHolder.getContext().getAssets(), "fonts/Protipo_Variable_Italic.ttf");
        if (textView != null) {
            textView.setTypeface(tf);
        }
    }

    static {
        FontLoader fontLoader = new FontLoader();
        INSTANCE = fontLoader;
    }
}
