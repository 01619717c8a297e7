// Stand-in for the face-liveness SDK's YuvConverter (native face detection with a licence; not served here): a camera NV21 frame to packed RGB,
// turned upright by the frame's rotation (0, 90, 180, 270) and mirrored if asked.
package com.dravelin.ivs.alg;

public class YuvConverter {

    public static void convert(byte[] nv21, byte[] rgb, int width, int height, int rotation, boolean mirrored) {
        boolean sideways = rotation == 90 || rotation == 270;
        int outWidth = sideways ? height : width;
        int frameSize = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = nv21[y * width + x] & 0xFF;
                int uvIndex = frameSize + (y >> 1) * width + (x & ~1);
                int v = (nv21[uvIndex] & 0xFF) - 128;
                int u = (nv21[uvIndex + 1] & 0xFF) - 128;
                int r = clamp(luma + (int) (1.402f * v));
                int g = clamp(luma - (int) (0.344f * u + 0.714f * v));
                int b = clamp(luma + (int) (1.772f * u));
                int ox;
                int oy;
                switch (rotation) {
                    case 90:
                        ox = height - 1 - y;
                        oy = x;
                        break;
                    case 180:
                        ox = width - 1 - x;
                        oy = height - 1 - y;
                        break;
                    case 270:
                        ox = y;
                        oy = width - 1 - x;
                        break;
                    default:
                        ox = x;
                        oy = y;
                        break;
                }
                if (mirrored) {
                    ox = outWidth - 1 - ox;
                }
                int out = (oy * outWidth + ox) * 3;
                rgb[out] = (byte) r;
                rgb[out + 1] = (byte) g;
                rgb[out + 2] = (byte) b;
            }
        }
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }
}
