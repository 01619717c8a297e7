package app.pool;

import android.graphics.Matrix;

import java.util.ArrayDeque;

/**
 * Reuses Matrix objects: obtain() gives a reset one, release() keeps up to capacity of them.
 */
public final class MatrixPool {
    private final int capacity;
    private final ArrayDeque<Matrix> free = new ArrayDeque<>();

    public MatrixPool(int capacity) {
        this.capacity = capacity;
    }

    public synchronized Matrix obtain() {
        Matrix matrix = free.poll();
        if (matrix == null) {
            return new Matrix();
        }
        matrix.reset();
        return matrix;
    }

    public synchronized void release(Matrix matrix) {
        if (matrix != null && free.size() < capacity) {
            free.push(matrix);
        }
    }
}
