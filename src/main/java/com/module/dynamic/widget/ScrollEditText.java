/*
 * Lets an EditText scroll its own text inside a scrolling parent. While it is being touched it
 * asks the parent not to intercept. It hands interception back when the text reaches its top or
 * bottom, or when a drag passes 20 px before any scroll has happened. dispatchTouchEvent resets
 * the per-gesture state on each ACTION_DOWN, onMeasure works out how far the text can scroll, and
 * onScrollChanged and onTouchEvent read and update that state.
 */
package com.module.dynamic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/** 解决与父容器的滑动冲突 */
public class ScrollEditText extends androidx.appcompat.widget.AppCompatEditText {
    /**
     * scrollRange is the number of pixels of text beyond the visible area. It is 0 or negative
     * when all the text fits.
     */
    public int scrollRange;
    public boolean atScrollEdge = false;
    public boolean hasScrolled = false;
    /**
     * A downY of 0 means no start point has been recorded yet for this gesture.
     */
    public float downY = 0;

    public ScrollEditText(Context context) {
        this(context, null);
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) { // 初始化滚动事件状态
            hasScrolled = false;
            atScrollEdge = false;
            downY = 0;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a layout height of 600 plus 40 of padding, minus a measured height of 300,
        // gives 340.
        scrollRange = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom() - getMeasuredHeight(); // 总高度减去内部显示高度得出滚动高度
    }

    @Override
    public void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        hasScrolled = true; // 已产生过滚动事件
        if (vert == scrollRange || vert == 0) { // 滚动到底部或顶部时，交还父控件的拦截事件
            getParent().requestDisallowInterceptTouchEvent(false);
            atScrollEdge = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = super.onTouchEvent(event);
        // Keeps the parent from intercepting until an edge has been reached in this gesture.
        if(!atScrollEdge){
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) { // 处理手势
            // The first MOVE records the start point, so the 20 px threshold is measured from the
            // first move, not from the down event.
            if (downY == 0) {
                downY = event.getRawY();
            }
            if (Math.abs(downY - event.getRawY()) > 20 && !hasScrolled) { // 手势滚动大于20，且未发生滚动事件，还原父控件的拦截事件
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return ret;
    }
}
