/*
 * Removes a view from its parent and returns that parent, or null when the view is null or
 * unattached.
 */
package app.videochat.wait;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * 负责视图的层级脱离。
 */
public final class ViewDetacher {

    public ViewDetacher() {}

    public static final ViewDetacher INSTANCE = new ViewDetacher();

    /**
     * 将视图从父容器中移除，并返回原父容器
     */
    public ViewGroup detachFromParent(View view) {
        ViewParent parent = view != null ? view.getParent() : null;
        if (parent != null) {
            // The cast assumes the parent is a ViewGroup, as it is for views added with addView.
            ViewGroup group = (ViewGroup) parent;
            group.removeView(view);
            return group;
        }
        return null;
    }
}
