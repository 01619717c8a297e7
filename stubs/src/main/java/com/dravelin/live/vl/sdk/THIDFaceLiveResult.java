// Stand-in for the face-liveness SDK's THIDFaceLiveResult (native face detection with a licence; not served here): the result of one frame.
package com.dravelin.live.vl.sdk;

public class THIDFaceLiveResult {

    /** 0 still checking, 1 and 2 live, 3 not sure. */
    public int liveState;
    public float liveScore;
    public Boolean actionIsPass;
    public FaceInspector faceInspector = new FaceInspector();
    public int width;
    public int height;
    /** The captured image, width * height * 3 bytes of RGB. */
    public ImageData data = new ImageData(new byte[0]);

    public static class FaceInspector {
        public int faceType;
        public int faceNum;
        public FaceRect faceRect = new FaceRect();
    }

    public static class FaceRect {
        public int x;
        public int y;
        public int width;
        public int height;
    }

    /** The library's image memory. */
    public static class ImageData {

        private final byte[] bytes;

        public ImageData(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] getByteArray(long offset, int length) {
            byte[] copy = new byte[length];
            int available = Math.max(0, Math.min(length, bytes.length - (int) offset));
            System.arraycopy(bytes, (int) offset, copy, 0, available);
            return copy;
        }
    }
}
