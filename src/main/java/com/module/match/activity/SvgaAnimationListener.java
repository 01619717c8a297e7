/*
 * Resets the gift SVGA view when an animation finishes and asks the activity to play the next
 * queued gift URL, which is the step that drains svgaQueue one animation at a time. Repeat and
 * per-frame callbacks do nothing.
 */
package com.module.match.activity;

import android.view.View;

import com.module.match.databinding.MatchActivtiyVoiceChatBinding;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Hides the SVGA view after a gift animation and plays the next queued one.
 */
public final class SvgaAnimationListener implements SVGACallback {

    public final MatchActivtiyVoiceChatBinding binding;
    public final VoiceChatActivity activity;

    public SvgaAnimationListener(MatchActivtiyVoiceChatBinding binding, VoiceChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        binding.svgaGift.stopAnimation();
        binding.svgaGift.clear();
        binding.svgaGift.setVisibility(View.GONE);
        // When the queue is empty, playNextSvga finds nothing and the view stays hidden.
        activity.playNextSvga();
    }

    @Override
    public void onRepeat() {
        // No-op
    }

    @Override
    public void onStep(int frame, double percentage) {
        // No-op
    }
}
