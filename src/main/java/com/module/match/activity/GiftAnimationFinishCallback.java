/*
 * Finish listener for the gift animation view. When one animation ends, it stops and clears the
 * view, hides it, and asks the activity for the next queued gift, so gifts play one after another.
 */
package com.module.match.activity;

import android.view.View;

import com.module.match.databinding.MatchActivtiyVideoChatBinding;

import com.opensource.svgaplayer.SVGACallback;

public final class GiftAnimationFinishCallback implements SVGACallback {
    public final MatchActivtiyVideoChatBinding binding;
    public final VideoChatActivity activity;

    public GiftAnimationFinishCallback(MatchActivtiyVideoChatBinding binding, VideoChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        binding.svgaImage.stopAnimation();
        binding.svgaImage.clear();
        binding.svgaImage.setVisibility(View.GONE);
        // This runs after the view is cleared and hidden, so the next URL starts on an empty view.
        // An empty queue ends the chain here.
        activity.pollAndPlayGift();
    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onStep(int frame, double percentage) {

    }
}
