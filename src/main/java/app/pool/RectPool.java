package app.pool;

import android.graphics.RectF;

import java.util.ArrayDeque;

/**
 * Reuses RectF objects: obtain() gives an empty one, release() keeps up to capacity of them.
 */
public final class RectPool {
    private final int capacity;
    private final ArrayDeque<RectF> free = new ArrayDeque<>();

    public RectPool(int capacity) {
        this.capacity = capacity;
    }

    public synchronized RectF obtain() {
        RectF rect = free.poll();
        if (rect == null) {
            return new RectF();
        }
        rect.setEmpty();
        return rect;
    }

    public synchronized void release(RectF rect) {
        if (rect != null && free.size() < capacity) {
            free.push(rect);
        }
    }
}
