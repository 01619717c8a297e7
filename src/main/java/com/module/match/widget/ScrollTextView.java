/*
 * Scrolls the text by moving the view's scroll position from a posted Runnable that reposts itself
 * every 16 ms until scrolling is cleared or the view detaches.
 */
package com.module.match.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * <p>desc   : 横向滚动文字控件：文字从屏幕右侧移入，向左滚出后重新开始
 */
public class ScrollTextView extends AppCompatTextView {
    // 每帧移动的像素
    public float step = 2.0f;
    public float offset;
    public int screenWidth;
    public boolean scrolling;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (!scrolling) {
                return;
            }
            float textWidth = getPaint().measureText(getText().toString());
            offset += step;
            // 整段文字滚出左边后，从屏幕右侧重新进入
            if (offset > textWidth + screenWidth) {
                offset = 0;
            }
            // Scroll x runs from -screenWidth, where the text sits just past the right edge of a
            // full-width view, up to textWidth. With a 1080 px screen, 400 px of text and step 2,
            // offset passes 1480 on run 741 and restarts, about 12 s per pass.
            scrollTo((int) (offset - screenWidth), 0);
            postDelayed(this, 16);
        }
    };

    public ScrollTextView(Context context) {
        super(context);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initScrollTextView(WindowManager windowManager, String text, float step) {
        // screenWidth stays 0 until this is called, so text scrolled earlier starts at the left
        // edge instead of entering from the right.
        this.screenWidth = windowManager.getDefaultDisplay().getWidth();
        this.step = step;
        setSingleLine(true);
        setText(text);
    }

    public void startScroll() {
        scrolling = true;
        // Removing first keeps repeated calls from running two loops at once, which would double
        // the speed.
        removeCallbacks(scrollTask);
        post(scrollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        scrolling = false;
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
