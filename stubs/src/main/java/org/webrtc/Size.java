// Stand-in for WebRTC's Size as bundled in Qiniu RTC (not served here): a camera size.
package org.webrtc;

public class Size {

    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
