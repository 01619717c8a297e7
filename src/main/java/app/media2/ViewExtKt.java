/*
 * View helpers for visibility, enter and exit animations, rounded clipping and finding the hosting
 * Activity. The animated helpers start an animation loaded from the application context and then
 * set the final visibility at once through show, hide or makeInvisible, skipping views already in
 * that state. The varargs and Context-taking forms delegate to these core helpers, and the
 * Context-taking ones ignore their Context argument.
 */
package app.media2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.annotation.AnimRes;

import app.activity.AppContextHolder;

import com.lib.base.utils.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtKt {
    public static final Activity getHostActivity(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Unwraps ContextWrapper layers until an Activity appears; returns null when the chain
        // ends first, e.g. for an application context.
        for (Context context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        return null;
    }


    public static final void hide(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.GONE);
    }

    public static final void animateIn(final View view,
                                       @AnimRes int animRes,
                                       Interpolator interpolator,
                                       long startOffset) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Only VISIBLE counts as shown, so an INVISIBLE or GONE view still animates in.
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(AppContextHolder.getContext(),
                animRes);
        if (interpolator != null) {
            animation.setInterpolator(interpolator);
        }
        animation.setStartOffset(startOffset);
        view.setAnimation(animation);
        view.startAnimation(animation);
        // Visibility changes right after the start call, not when the animation ends.
        show(view);
    }

    public static void animateInDefault(View view, int animRes, Interpolator interpolator, long startOffset, int mask, Object marker) {
        // Bit 2 of mask drops the interpolator so the animation keeps its own, bit 4 resets the
        // offset to 0; marker is unused.
        if ((mask & 2) != 0) {
            interpolator = null;
        }
        if ((mask & 4) != 0) {
            startOffset = 0;
        }
        animateIn(view, animRes, interpolator, startOffset);
    }

    public static void animateOutDefault(View view, int animRes, Interpolator interpolator, long startOffset, int mask, Object marker) {
        // Same mask handling as animateInDefault.
        if ((mask & 2) != 0) {
            interpolator = null;
        }
        if ((mask & 4) != 0) {
            startOffset = 0;
        }
        animateOut(view, animRes, interpolator, startOffset);
    }

    public static final void animateOut(final View view,
                                        @AnimRes int animRes, Interpolator interpolator, long startOffset) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Only GONE is skipped, so an INVISIBLE view is animated and then made GONE.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(AppContextHolder.getContext(),
                animRes);
        if (interpolator != null) {
            animation.setInterpolator(interpolator);
        }
        animation.setStartOffset(startOffset);
        view.setAnimation(animation);
        view.startAnimation(animation);
        hide(view);
    }

    public static final void makeInvisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // INVISIBLE keeps the view's layout space, unlike hide.
        view.setVisibility(View.INVISIBLE);
    }

    public static final void setRoundedOutline(final View view, int radiusDp) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Converted once here; the outline provider reuses this pixel radius on every outline
        // request.
        final int radiusPx = ScreenUtils.dip2px(radiusDp);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View outlineView, Outline outline) {
                Intrinsics.checkNotNullParameter(outlineView, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                Rect rect = new Rect();
                // The size comes from the view's own bounds, so a partly off-screen view keeps
                // its full outline.
                rect.set(0, 0, outlineView.getWidth(), outlineView.getHeight());
                // Since the rect already starts at 0,0, this copy has the same size, e.g. a
                // 200x100 view gives a 200x100 rounded rect.
                Rect outlineRect = new Rect(0, 0, rect.right - rect.left, rect.bottom - rect.top);
                outline.setRoundRect(outlineRect.left, outlineRect.top, outlineRect.right, outlineRect.bottom, radiusPx);
            }
        });
        // Clipping to the outline is what makes the view's content follow the rounded corners.
        view.setClipToOutline(true);
    }

    public static final void setVisibleIf(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // False hides with GONE, so the view gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static final void show(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }

    // The forms the ViewHelper / ViewUtils / ViewShowGoneUtils / AnimExtKt callers use.

    public static void visible(View... views) {
        // Null entries are skipped, so callers can pass optional views.
        for (View view : views) {
            if (view != null) show(view);
        }
    }

    public static void gone(View... views) {
        for (View view : views) {
            if (view != null) hide(view);
        }
    }

    public static void invisible(View... views) {
        for (View view : views) {
            if (view != null) makeInvisible(view);
        }
    }

    public static void showWithAnim(View view, @AnimRes int animRes) {
        // Default interpolator and no start offset.
        animateIn(view, animRes, null, 0L);
    }

    public static void hideWithAnim(View view, @AnimRes int animRes) {
        animateOut(view, animRes, null, 0L);
    }

    public static void visibleWithAnim(Context context, View view, @AnimRes int animRes) {
        // The Context is ignored and a null view is skipped, while showWithAnim has no null check.
        if (view != null) animateIn(view, animRes, null, 0L);
    }

    public static void goneWithAnim(Context context, View view, @AnimRes int animRes) {
        if (view != null) animateOut(view, animRes, null, 0L);
    }

    /** As goneWithAnim, but the view keeps its space. */
    public static void invisibleWithAnim(Context context, View view, @AnimRes int animRes) {
        // Returns early only when already INVISIBLE; unlike animateIn and animateOut it applies no
        // interpolator or offset.
        if (view == null || view.getVisibility() == View.INVISIBLE) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(AppContextHolder.getContext(), animRes);
        view.setAnimation(animation);
        view.startAnimation(animation);
        makeInvisible(view);
    }

}
