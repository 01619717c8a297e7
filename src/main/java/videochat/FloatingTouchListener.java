/*
 * Lets a floating window view be dragged. Each move shifts the window's layout position by the
 * finger's change in raw coordinates and pushes it to the WindowManager. The final event is
 * consumed only if the last move actually moved the view.
 */
package videochat;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public final class FloatingTouchListener implements View.OnTouchListener {
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    public int lastRawX;
    public int lastRawY;
    public boolean isDragging;

    public FloatingTouchListener(WindowManager.LayoutParams wl, WindowManager windowManager) {
        Intrinsics.checkNotNullParameter(wl, "wl");
        this.layoutParams = wl;
        this.windowManager = windowManager;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves under the finger.
                // Returning false keeps taps reaching the view.
                lastRawX = (int) motionEvent.getRawX();
                lastRawY = (int) motionEvent.getRawY();
                isDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                int newRawX = (int) motionEvent.getRawX();
                int newRawY = (int) motionEvent.getRawY();
                // For example, from last (100, 200) to new (110, 195): x grows by 10 and y shrinks
                // by 5, and (110, 195) becomes the base for the next move.
                int deltaX = newRawX - lastRawX;
                int deltaY = newRawY - lastRawY;
                lastRawX = newRawX;
                lastRawY = newRawY;
                layoutParams.x += deltaX;
                layoutParams.y += deltaY;
                WindowManager wm = windowManager;
                // With a null WindowManager the offsets still accumulate in layoutParams, but the
                // view is not repositioned.
                if (wm != null) {
                    wm.updateViewLayout(view, this.layoutParams);
                }
                isDragging = (deltaX != 0 || deltaY != 0);
                return false;
            default:
                // Consume the event when the last move actually shifted the view
                return isDragging;
        }
    }
}
