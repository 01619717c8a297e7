/*
 * Holds a copy of the latest camera frame for the detect thread. setFrame sizes the array by frame
 * type, with width*height*3/2 bytes for type 0, *3 for type 1 and *2 for type 2, and copies that
 * many bytes; 640x480 of type 0 gives 460800.
 */
package com.dravelin.ivs.alg;

import java.io.Serializable;

public class FrameBuffer implements Serializable {
    public byte[] data;
    public int width, height;
    public boolean mirrored;
    public int rotation;

    public synchronized void setFrame(byte[] frameData, int frameType, int frameWidth, int frameHeight, int frameRotation, boolean frameMirrored) {
        if (frameType == 0) {
            data = new byte[frameWidth * frameHeight * 3 / 2];
        } else if (frameType == 1) {
            data = new byte[frameWidth * frameHeight * 3];
        } else if (frameType == 2) {
            data = new byte[frameWidth * frameHeight * 2];
        }
        System.arraycopy(frameData, 0, data, 0, data.length);
        width = frameWidth;
        height = frameHeight;
        rotation = frameRotation;
        mirrored = frameMirrored;
    }
}
