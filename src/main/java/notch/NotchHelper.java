/*
 * Tells whether the window overlaps a display cut-out and where, and lets the window draw under
 * it. The lookup reads the decor view's root window insets. isNotchScreen reads them at once, so
 * it sees no cut-out until the decor view has insets. getNotchInfo posts the lookup to the decor
 * view so that it runs after layout.
 */
package notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

/**
 * The screen's cut-out (notch), read from the window insets (Android 9 and later; none before).
 */
public final class NotchHelper {
    private static final NotchHelper INSTANCE = new NotchHelper();

    public static NotchHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Null below API 28, where DisplayCutout does not exist, and while the decor view has no
     * insets yet.
     */
    private static DisplayCutout cutout(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    public boolean isNotchScreen(Activity activity) {
        return cutout(activity) != null;
    }

    /** Lets the window draw into the cut-out area. */
    public void prepare(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
        }
    }

    /** Reports the cut-out once the window is laid out. */
    public void getNotchInfo(Activity activity, NotchUtils.NotchListener listener) {
        View decor = activity.getWindow().getDecorView();
        decor.post(() -> {
            NotchUtils.NotchInfo info = new NotchUtils.NotchInfo();
            DisplayCutout cutout = cutout(activity);
            if (cutout != null) {
                info.notchRects.addAll(cutout.getBoundingRects());
                // A cut-out object with no bounding rectangles still counts as no notch.
                info.hasNotch = !info.notchRects.isEmpty();
            }
            // The listener always gets a NotchInfo; with no cut-out, hasNotch stays false and the
            // list stays empty.
            listener.onResult(info);
        });
    }
}
