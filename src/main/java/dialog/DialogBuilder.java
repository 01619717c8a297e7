/*
 * Collects dialog settings through chained setters, many of which are plain aliases of one
 * another, and applies them all in build. The content comes either from a view set directly or
 * from a layout that getContentView inflates lazily and caches. A caller can therefore look up
 * views before building, and build then attaches that same view. build creates the Dialog with the
 * chosen or default theme, then sets the window's background, width, gravity, offset, animation,
 * dim and bottom padding.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lib.base.R;
import com.lib.base.utils.ScreenUtils;

/**
 * Builds a Dialog around a layout (or a ready view): width in dp, full width or wrap content,
 * gravity, window animation, dim and offsets. The content view can be read after setting the
 * layout, to find the dialog's views.
 */
public class DialogBuilder {
    /** Size mode: the window as wide as the screen. */
    public static final int SIZE_MATCH = 1;
    /** Size mode: the window wraps its content. */
    public static final int SIZE_WRAP = 2;

    private final Context context;
    private int layoutId;
    private View contentView;
    /**
     * Zero or below means no fixed width; build then falls through to wrap content.
     */
    private int widthDp = -1;
    private boolean fullWidth;
    /**
     * Stays 0 until set, which is neither SIZE_MATCH nor SIZE_WRAP; both 0 and SIZE_WRAP lead to
     * the width rules after the match case.
     */
    private int sizeMode;
    private int gravity = Gravity.CENTER;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private int animStyle;
    private int themeStyle;
    /**
     * A negative value keeps the theme's dim; build only copies values of 0 or more.
     */
    private float dimAmount = -1f;
    private int offsetY;
    private int marginTopDp;
    private int marginDp;
    private int paddingBottomDp;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setLayout(int layoutId) {
        this.layoutId = layoutId;
        // Drops any earlier view, so the next getContentView inflates this layout instead.
        this.contentView = null;
        return this;
    }

    public DialogBuilder setLayoutId(int layoutId) {
        return setLayout(layoutId);
    }

    public DialogBuilder setLayoutRes(int layoutId) {
        return setLayout(layoutId);
    }

    public DialogBuilder setContentLayout(int layoutId) {
        return setLayout(layoutId);
    }

    public DialogBuilder setContentViewRec(int layoutId) {
        return setLayout(layoutId);
    }

    public DialogBuilder setContentView(int layoutId) {
        return setLayout(layoutId);
    }

    public DialogBuilder layout(int layoutId) {
        return setLayout(layoutId);
    }

    public DialogBuilder setContentView(View view) {
        // The layout id stays set, but getContentView returns this view while it is non-null.
        this.contentView = view;
        return this;
    }

    public DialogBuilder setView(View view) {
        return setContentView(view);
    }

    /** Width of the dialog in dp. */
    public DialogBuilder setDialogWidth(int widthDp) {
        this.widthDp = widthDp;
        return this;
    }

    public DialogBuilder setDialogWidthDP(int widthDp) {
        return setDialogWidth(widthDp);
    }

    public DialogBuilder setWidth(int widthDp) {
        return setDialogWidth(widthDp);
    }

    public DialogBuilder width(int widthDp) {
        return setDialogWidth(widthDp);
    }

    public DialogBuilder setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
        return this;
    }

    /** {@link #SIZE_MATCH} or {@link #SIZE_WRAP}. */
    public DialogBuilder setSizeMode(int sizeMode) {
        this.sizeMode = sizeMode;
        return this;
    }

    public DialogBuilder setWidthMode(int sizeMode) {
        return setSizeMode(sizeMode);
    }

    public DialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogBuilder gravity(int gravity) {
        return setGravity(gravity);
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder cancelable(boolean cancelable) {
        return setCancelable(cancelable);
    }

    public DialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    /** Window enter/exit animations (a style resource). */
    public DialogBuilder setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public DialogBuilder animStyle(int animStyle) {
        return setAnimStyle(animStyle);
    }

    public DialogBuilder setAnim(int animStyle) {
        return setAnimStyle(animStyle);
    }

    public DialogBuilder setAnimation(int animStyle) {
        return setAnimStyle(animStyle);
    }

    public DialogBuilder setAnimationStyle(int animStyle) {
        return setAnimStyle(animStyle);
    }

    /** Theme of the dialog. */
    public DialogBuilder setStyle(int themeStyle) {
        this.themeStyle = themeStyle;
        return this;
    }

    public DialogBuilder style(int themeStyle) {
        return setStyle(themeStyle);
    }

    public DialogBuilder setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /** Vertical offset of the window in px. */
    public DialogBuilder setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    /** Distance from the top in dp (the dialog is placed at the top). */
    public DialogBuilder setMarginTop(int marginTopDp) {
        this.marginTopDp = marginTopDp;
        return this;
    }

    /** Space left and right of the dialog in dp; the dialog fills the rest of the width. */
    public DialogBuilder setDialogMargin(int marginDp) {
        this.marginDp = marginDp;
        return this;
    }

    public DialogBuilder setMargin(int marginDp) {
        return setDialogMargin(marginDp);
    }

    public DialogBuilder setPaddingBottom(int paddingBottomDp) {
        this.paddingBottomDp = paddingBottomDp;
        return this;
    }

    /** The dialog's content: the given view, or the layout inflated on first use. */
    public View getContentView() {
        if (contentView == null && layoutId != 0) {
            // The layout is inflated without a parent, so the root's layout size attributes are
            // not applied. The result is kept, and later calls return the same view.
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        return contentView;
    }

    public View getView() {
        return getContentView();
    }

    public Dialog build() {
        // A theme of 0 means none was set and falls back to base_dialog_style.
        Dialog dialog = new Dialog(context, themeStyle != 0 ? themeStyle : R.style.base_dialog_style);
        // This call must come before setContentView, since the window refuses feature requests
        // once content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getContentView();
        if (view != null) {
            // A view can have only one parent, so a view reused from an earlier build is detached
            // first; building twice moves the content into the newest dialog.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            dialog.setContentView(view);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets the layout's own background and shape show.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width precedence is full width or SIZE_MATCH, then margin, then widthDp, then wrap
            // content. For example, with a 1080 px screen and a margin whose px value is 48, the
            // width is 1080 - 96 = 984, even if widthDp is also set.
            if (fullWidth || sizeMode == SIZE_MATCH) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            } else if (marginDp > 0) {
                lp.width = ScreenUtils.getScreenWidth(context) - 2 * ScreenUtils.dip2px(marginDp);
            } else if (widthDp > 0) {
                lp.width = ScreenUtils.dip2px(widthDp);
            } else {
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            if (marginTopDp > 0) {
                // A top margin forces TOP and keeps only the horizontal part of gravity, so CENTER
                // becomes TOP with center horizontal. A margin of 20 dp plus offsetY 10 gives y =
                // dip2px(20) + 10.
                lp.gravity = Gravity.TOP | (gravity & Gravity.HORIZONTAL_GRAVITY_MASK);
                lp.y = ScreenUtils.dip2px(marginTopDp) + offsetY;
            } else {
                lp.gravity = gravity;
                lp.y = offsetY;
            }
            if (animStyle != 0) {
                // Left alone at 0 so the theme's animation stays.
                lp.windowAnimations = animStyle;
            }
            if (dimAmount >= 0f) {
                lp.dimAmount = dimAmount;
            }
            window.setAttributes(lp);
            if (paddingBottomDp > 0) {
                // Padding the decor view keeps space below the content inside the window.
                window.getDecorView().setPadding(0, 0, 0, ScreenUtils.dip2px(paddingBottomDp));
            }
        }
        return dialog;
    }

    public Dialog create() {
        // Same as build; each call makes a new Dialog.
        return build();
    }
}
