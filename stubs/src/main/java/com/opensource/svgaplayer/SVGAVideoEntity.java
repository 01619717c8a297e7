// Stand-in for SVGAPlayer-Android's SVGAVideoEntity (animation player; not served here): a parsed animation, kept as its size, frame
// rate and frame count (nothing is drawn).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final float width;
    private final float height;
    private final int fps;
    private final int frames;

    SVGAVideoEntity(float width, float height, int fps, int frames) {
        this.width = width;
        this.height = height;
        this.fps = fps > 0 ? fps : 20;
        this.frames = frames > 0 ? frames : this.fps;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    /** Length of one pass in milliseconds. */
    long durationMillis() {
        return frames * 1000L / fps;
    }
}
