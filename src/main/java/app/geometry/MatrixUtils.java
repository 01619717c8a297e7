package app.geometry;

import android.graphics.Matrix;
import android.graphics.RectF;

import app.pool.MatrixPool;
import app.pool.RectPool;

/**
 * Both pools hold up to 16 objects. Anything taken through obtain*, or returned by copyMatrix,
 * belongs to the caller and should be released back.
 */
public class MatrixUtils {
    public static MatrixPool matrixPool = new MatrixPool(16);
    public static RectPool rectPool = new RectPool(16);

    /**
     * Euclidean distance, e.g. (0,0) to (3,4) gives 5.
     */
    public static float distance(float f, float f2, float f3, float f4) {
        float f5 = f3 - f;
        float f6 = f4 - f2;
        return (float) Math.sqrt((double) ((f5 * f5) + (f6 * f6)));
    }

    /**
     * Returns the MSCALE_X and MSCALE_Y entries, indices 0 and 4. Under rotation these are not
     * pure scale factors. A null matrix gives {0, 0}.
     */
    public static float[] getScale(Matrix matrix) {
        if (matrix == null) {
            return new float[2];
        }
        float[] fArr = new float[9];
        matrix.getValues(fArr);
        return new float[]{fArr[0], fArr[4]};
    }

    /**
     * Maps one point, the first two values, through the inverse matrix. A null argument gives {0,
     * 0}.
     */
    public static float[] invertMapPoints(float[] fArr, Matrix matrix) {
        if (fArr == null || matrix == null) {
            return new float[2];
        }
        float[] fArr2 = new float[2];
        Matrix obtainMatrix = obtainMatrix();
        matrix.invert(obtainMatrix);
        obtainMatrix.mapPoints(fArr2, 0, fArr, 0, 1);
        releaseMatrix(obtainMatrix);
        return fArr2;
    }

    public static void releaseMatrix(Matrix matrix) {
        matrixPool.release(matrix);
    }

    public static Matrix obtainMatrix() {
        return matrixPool.obtain();
    }

    public static Matrix copyMatrix(Matrix matrix) {
        Matrix obtainMatrix = matrixPool.obtain();
        if (matrix != null) {
            obtainMatrix.set(matrix);
        }
        return obtainMatrix;
    }

    public static void releaseRect(RectF rectF) {
        rectPool.release(rectF);
    }

    public static RectF obtainRect() {
        return rectPool.obtain();
    }

    public static RectF obtainRectOf(float f, float f2, float f3, float f4) {
        RectF obtain = rectPool.obtain();
        obtain.set(f, f2, f3, f4);
        return obtain;
    }

    /**
     * E.g. (0,0) and (4,2) give {2, 1}.
     */
    public static float[] midPoint(float f, float f2, float f3, float f4) {
        return new float[]{(f + f3) / 2.0f, (f2 + f4) / 2.0f};
    }
}
