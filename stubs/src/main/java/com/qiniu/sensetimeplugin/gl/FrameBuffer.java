// Stand-in for the Qiniu SenseTime plugin's FrameBuffer (vendor beauty plugin with OpenGL helpers, not served here). No video here: a frame's texture
// passes through unchanged and the pixels read back are left as they are.
package com.qiniu.sensetimeplugin.gl;

import java.nio.ByteBuffer;

public class FrameBuffer {

    private float[] transform;
    private boolean mirror;
    private int width;
    private int height;

    public void setTransform(float[] transform, boolean mirror) {
        this.transform = transform;
        this.mirror = mirror;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Draws the texture into this buffer, reads its RGBA pixels into pixels; returns the result texture. */
    public int read(int textureId, ByteBuffer pixels) {
        return textureId;
    }

    /** Draws the texture through this buffer's transform; returns the result texture. */
    public int process(int textureId) {
        return textureId;
    }

    public void release() {
        transform = null;
    }
}
