/*
 * Static Matrix and RectF helpers, backed by shared pools. Objects taken with obtain*,
 * obtainRectOf or copyMatrix belong to the caller and go back through releaseMatrix or
 * releaseRect. invertMapPoints takes and returns its own temporary matrix.
 */
package app.geometry;

import android.graphics.Matrix;
import android.graphics.RectF;

import app.pool.MatrixPool;
import app.pool.RectPool;

public class MatrixUtils {
    public static MatrixPool matrixPool = new MatrixPool(16);
    public static RectPool rectPool = new RectPool(16);

    /**
     * Euclidean distance, for example from (0,0) to (3,4) gives 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (float) Math.sqrt((double) ((dx * dx) + (dy * dy)));
    }

    /**
     * Returns the raw MSCALE_X and MSCALE_Y entries, or {0,0} for a null matrix. Under rotation
     * these are not the pure scale: a 90° rotation gives 0 for both.
     */
    public static float[] getScale(Matrix matrix) {
        if (matrix == null) {
            return new float[2];
        }
        float[] values = new float[9];
        matrix.getValues(values);
        return new float[]{values[Matrix.MSCALE_X], values[Matrix.MSCALE_Y]};
    }

    /**
     * Maps only point[0] and point[1] through the inverse. For example, with a matrix that scales
     * by 2, the point (4,6) maps to (2,3). A null argument gives {0,0}.
     */
    public static float[] invertMapPoints(float[] point, Matrix matrix) {
        if (point == null || matrix == null) {
            return new float[2];
        }
        float[] mapped = new float[2];
        Matrix inverse = obtainMatrix();
        matrix.invert(inverse);
        inverse.mapPoints(mapped, 0, point, 0, 1);
        releaseMatrix(inverse);
        return mapped;
    }

    public static void releaseMatrix(Matrix matrix) {
        matrixPool.release(matrix);
    }

    public static Matrix obtainMatrix() {
        return matrixPool.obtain();
    }

    /**
     * The result comes from the pool, so the caller should release it. It is set from the argument
     * only when the argument is non-null.
     */
    public static Matrix copyMatrix(Matrix matrix) {
        Matrix copy = matrixPool.obtain();
        if (matrix != null) {
            copy.set(matrix);
        }
        return copy;
    }

    public static void releaseRect(RectF rectF) {
        rectPool.release(rectF);
    }

    public static RectF obtainRect() {
        return rectPool.obtain();
    }

    public static RectF obtainRectOf(float left, float top, float right, float bottom) {
        RectF rect = rectPool.obtain();
        rect.set(left, top, right, bottom);
        return rect;
    }

    /**
     * For example, (0,0) and (4,2) give the midpoint (2,1).
     */
    public static float[] midPoint(float x1, float y1, float x2, float y2) {
        return new float[]{(x1 + x2) / 2.0f, (y1 + y2) / 2.0f};
    }
}
