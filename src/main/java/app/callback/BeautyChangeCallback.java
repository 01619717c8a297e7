package app.callback;

import com.lib.video.beauty.BeautyView;

/**
 * Beauty panel changes: a category value, a filter and its strength, and the panel closing.
 */
public interface BeautyChangeCallback {
    void onBeautyChanged(BeautyView.CATEGORY cate, int index, float value);

    void onFilterChanged(String name, float strength);

    void finish();
}
