// Stand-in for SVGAPlayer-Android's SVGACallback (animation player; not served here): playback events.
package com.opensource.svgaplayer;

public interface SVGACallback {

    default void onPause() {
    }

    void onFinished();

    default void onRepeat() {
    }

    default void onStep(int frame, double percentage) {
    }
}
