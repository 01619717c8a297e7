// Stand-in for SVGAPlayer-Android's SVGASoundManager (animation player; not served here): the animations' sound; nothing is played.
package com.opensource.svgaplayer;

public class SVGASoundManager {

    private static boolean initialized;
    private static float volume = 1f;

    public static void init() {
        initialized = true;
    }

    public static void release() {
        initialized = false;
    }

    public static void setVolume(float value, SVGAVideoEntity entity) {
        volume = Math.max(0f, Math.min(1f, value));
    }
}
