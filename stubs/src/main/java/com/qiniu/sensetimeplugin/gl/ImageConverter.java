// Stand-in for the Qiniu SenseTime plugin's ImageConverter (vendor beauty plugin with OpenGL helpers, not served here): a texture to an NV21 image. No video
// here: the image is blank (black).
package com.qiniu.sensetimeplugin.gl;

import java.nio.ByteBuffer;

public class ImageConverter {

    private final int width;
    private final int height;
    private ByteBuffer buffer;

    public ImageConverter(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public ByteBuffer convert(int textureId) {
        if (buffer == null) {
            buffer = ByteBuffer.allocateDirect(width * height * 3 / 2);
            for (int i = width * height; i < buffer.capacity(); i++) {
                buffer.put(i, (byte) 128);
            }
        }
        buffer.rewind();
        return buffer;
    }

    public void release() {
        buffer = null;
    }
}
