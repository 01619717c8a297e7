/*
 * Result holder and callback for NotchHelper.getNotchInfo. As NotchHelper fills it, hasNotch is
 * true only when notchRects, the cut-out rectangles, is non-empty.
 */
package notch;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * What NotchHelper reports about the screen's cut-out.
 */
public final class NotchUtils {
    private NotchUtils() {
    }

    public static final class NotchInfo {
        public boolean hasNotch;
        public List<Rect> notchRects = new ArrayList<>();
    }

    public interface NotchListener {
        void onResult(NotchInfo notchInfo);
    }
}
