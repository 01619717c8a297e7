// Stand-in for the Qiniu SenseTime plugin's RenderConfig (vendor beauty plugin with OpenGL helpers, not served here): the rotations of a frame, as the
// transform matrices (column-major 4x4) for the front and back passes.
package com.qiniu.sensetimeplugin.gl;

import android.opengl.Matrix;

import com.qiniu.sensetimeplugin.transform.Rotation;

import java.util.ArrayList;
import java.util.List;

public class RenderConfig {

    private final List<Rotation> rotations = new ArrayList<>();

    public void setRotations(List<Rotation> rotations) {
        this.rotations.clear();
        if (rotations != null) {
            this.rotations.addAll(rotations);
        }
    }

    /** All the rotations, applied in order. */
    public float[] getFrontTransform() {
        float[] matrix = identity();
        for (Rotation rotation : rotations) {
            apply(matrix, rotation);
        }
        return matrix;
    }

    /** The rotations without the horizontal flip, undone: turns the result back upright. */
    public float[] getBackTransform() {
        float[] matrix = identity();
        for (int i = rotations.size() - 1; i >= 0; i--) {
            Rotation rotation = rotations.get(i);
            if (rotation != Rotation.FLIPPED_HORIZONTAL && rotation != Rotation.FLIPPED_VERTICAL) {
                Matrix.rotateM(matrix, 0, degrees(rotation), 0f, 0f, 1f);
            }
        }
        return matrix;
    }

    private static float[] identity() {
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        return matrix;
    }

    private static void apply(float[] matrix, Rotation rotation) {
        switch (rotation) {
            case FLIPPED_HORIZONTAL:
                Matrix.scaleM(matrix, 0, -1f, 1f, 1f);
                break;
            case FLIPPED_VERTICAL:
                Matrix.scaleM(matrix, 0, 1f, -1f, 1f);
                break;
            default:
                Matrix.rotateM(matrix, 0, -degrees(rotation), 0f, 0f, 1f);
                break;
        }
    }

    private static float degrees(Rotation rotation) {
        switch (rotation) {
            case ROTATE_90:
                return 90f;
            case ROTATE_180:
                return 180f;
            case ROTATE_270:
                return 270f;
            default:
                return 0f;
        }
    }
}
