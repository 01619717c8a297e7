/*
 * Builds view animations for the gift widgets by inflating XML animation resources with
 * AnimationUtils.loadAnimation and casting each result to the type its resource's root element
 * yields. Every method is a stateless static factory, so each call inflates a new instance that
 * the caller can configure and start on its own view. The in/out pairs (bottom push, gift, notice
 * and "gift_in"/"gift_out") are meant to be used together for showing and hiding the same view.
 */
package com.lib.common.widgets.gift.anim;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.lib.common.R;

public class AnimUtils {
    public static AnimationSet getHeartScaleAnimation(Context context) {
        // The cast to AnimationSet only holds while the resource's root is a set element; any
        // other root makes this throw ClassCastException at runtime.
        AnimationSet animClose = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.anim_small);
        return animClose;
    }

    public static Animation getSweetLeftInAnimation(Context context) {
        // Cast to TranslateAnimation, so the resource must have a single translate root, but the
        // method hands it back as a plain Animation.
        TranslateAnimation animClose = (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.sweet_left_in);
        return animClose;
    }

    public static Animation getSweetRightInAnimation(Context context) {
        TranslateAnimation animClose = (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.sweet_right_in);
        return animClose;
    }

    public static Animation getSweetAlphaInAnimation(Context context) {
        // The AlphaAnimation cast requires a lone alpha element at the resource root.
        AlphaAnimation animClose = (AlphaAnimation) AnimationUtils.loadAnimation(context, R.anim.alpha_in_500);
        return animClose;
    }

    public static AnimationSet getBottomInAnimation(Context context) {
        // Pairs with getBottomOutAnimation for sliding the same view in and out.
        AnimationSet animClose = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);
        return animClose;
    }

    public static AnimationSet getBottomOutAnimation(Context context) {
        AnimationSet animClose = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.push_bottom_out);
        return animClose;
    }

    /**
     * gift in
     *
     * @param context
     */
    public static Animation getInAnimation(Context context) {
        // Unlike getOutAnimation, which expects a set, this entry resource must be a single
        // translate element.
        TranslateAnimation animClose = (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.gift_in);
        return animClose;
    }

    /**
     * gift out
     *
     * @param context
     */
    public static AnimationSet getOutAnimation(Context context) {
        AnimationSet animClose = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.gift_out);
        return animClose;
    }

    public static AnimationSet getOnlineInAnimation(Context context) {
        // Paired with getOnlineOutAnimation for the notice entry and exit.
        AnimationSet animClose = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.anim_notice_in);
        return animClose;
    }

    public static AnimationSet getOnlineOutAnimation(Context context) {
        AnimationSet animClose = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.anim_notice_out);
        return animClose;
    }

    public static AnimationSet getGiftInAnimation(Context context) {
        // Paired with getGiftOutAnimation; both expect set roots.
        AnimationSet animClose = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.anim_gift_in);
        return animClose;
    }

    public static AnimationSet getGiftOutAnimation(Context context) {
        AnimationSet animClose = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.anim_gift_out);
        return animClose;
    }
}
