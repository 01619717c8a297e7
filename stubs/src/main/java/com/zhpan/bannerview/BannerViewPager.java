// Stand-in for zhpan's BannerViewPager (banner widget, not served here): a ViewPager2 that pages
// through its adapter's items, turning pages by itself every interval when auto-play is on (and
// wrapping to the first page when it may loop), while its lifecycle is resumed and it is attached
// to a window. The indicator settings are kept but no indicator is drawn.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turnPage = this::turnPage;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private boolean looping;
    private long interval = 3000;
    private int indicatorVisibility = VISIBLE;
    private int indicatorStyle;
    private int indicatorSlideMode;
    private int indicatorNormalColor;
    private int indicatorCheckedColor;
    private int indicatorGap;
    private int indicatorRadius;
    private int indicatorNormalWidth;
    private int indicatorCheckedWidth;
    private final int[] indicatorMargin = new int[4];

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (adapter != null) {
            adapter.setPageClickListener(listener);
        }
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        this.indicatorVisibility = visibility;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        this.indicatorStyle = style;
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        this.indicatorSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.indicatorNormalColor = normalColor;
        this.indicatorCheckedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        this.indicatorGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int radius) {
        this.indicatorRadius = radius;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.indicatorNormalWidth = normalWidth;
        this.indicatorCheckedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        indicatorMargin[0] = left;
        indicatorMargin[1] = top;
        indicatorMargin[2] = right;
        indicatorMargin[3] = bottom;
        return this;
    }

    /** Builds the banner with the adapter's current data. */
    public void create() {
        create(adapter == null ? null : adapter.getData());
    }

    public void create(List<? extends T> data) {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        adapter.setPageClickListener(pageClickListener);
        adapter.setData(data == null ? null : new java.util.ArrayList<T>(data));
        viewPager.setAdapter(adapter);
        startLoop();
    }

    public void refreshData(List<? extends T> data) {
        if (adapter == null) {
            return;
        }
        stopLoop();
        adapter.setData(data == null ? null : new java.util.ArrayList<T>(data));
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(adapter);
        }
        viewPager.setCurrentItem(0, false);
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? new java.util.ArrayList<T>() : adapter.getData();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public void startLoop() {
        handler.removeCallbacks(turnPage);
        looping = autoPlay && adapter != null && adapter.getItemCount() > 1;
        if (looping) {
            handler.postDelayed(turnPage, interval);
        }
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(turnPage);
    }

    /**
     * The timer keeps running while the banner is touched or dragged, unlike the library, which
     * stops auto-play on touch and restarts it on release.
     */
    private void turnPage() {
        if (!looping || adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        int next = viewPager.getCurrentItem() + 1;
        if (next >= count) {
            if (!canLoop) {
                stopLoop();
                return;
            }
            // Wrapping jumps back to page 0 without animation, and a swipe by hand still stops at
            // either end, unlike the library's loop mode, which keeps paging smoothly in both
            // directions.
            viewPager.setCurrentItem(0, false);
        } else {
            viewPager.setCurrentItem(next);
        }
        handler.postDelayed(turnPage, interval);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        stopLoop();
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(android.view.View clickedView, int position);
    }
}
