/*
 * Counts the characters left in an attached EditText against a limit and draws the overflow count
 * centred in this view. setEditText installs a watcher whose afterTextChanged calls updateText.
 * updateText recomputes numTemp, rewrites the text with the over-limit characters highlighted, and
 * invalidates the view. onDraw then draws the negative count and tells the listener whether the
 * text is within the limit. mSuppressTextChange is shared by the watcher and updateText so that
 * text written by updateText is not processed a second time, and updateText relies on setEditText
 * having been called first.
 */
package com.module.dynamic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.lib.base.utils.ScreenUtils;

public class CircleProcessNumView extends View {
    public Paint mPaint;
    /**
     * mMaxNum is the character limit. numTemp is the limit minus the current length, so it goes
     * negative once the text is over the limit.
     */
    public int mMaxNum = 120;
    public int numTemp = 120;
    public EditText mEditText;
    public OnCountStateListener mOnCountStateListener;
    public interface OnCountStateListener{
        void onCountStateChanged(boolean state);
    }
    /**
     * True means the next afterTextChanged is handled. updateText clears it just before its own
     * setText, and the watcher sets it back to true when that echoed call arrives.
     */
    public boolean mSuppressTextChange = true;
    public int textSizeDp = 6;
    public CircleProcessNumView(Context context) {
        super(context);
        initPaint(context);
    }

    public CircleProcessNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public CircleProcessNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    public final void initPaint(Context context) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // The initial size comes from textSizeDp. onDraw switches the size to 12dp before it
        // draws.
        mPaint.setTextSize(ScreenUtils.dip2px(textSizeDp));
        mPaint.setFakeBoldText(true);
        mPaint.setColor(Color.parseColor("#FFD46F6F"));
    }

    public void updateText(String charSequence) {
        // Example: with a limit of 120 and 125 characters, numTemp is -5.
        numTemp = mMaxNum - charSequence.length();
        if (numTemp < 0) {
            Spannable spannable = new SpannableString(charSequence);
            // The span runs from index mMaxNum to the end, so only the overflow characters are
            // coloured. With a limit of 120 and 125 characters, indices 120 to 125 mark the last
            // five.
            int start = mMaxNum;
            int end = charSequence.length();

            spannable.setSpan(new BackgroundColorSpan(Color.parseColor("#FFD700")),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.WHITE),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // setText fires afterTextChanged, so the flag is cleared first. The watcher then sees
            // false, resets the flag to true and skips updateText, which stops the update from
            // looping.
            mSuppressTextChange = false;
            // setText replaces the content and resets the selection, so the caret position is
            // saved here and restored afterwards.
            int index = mEditText.getSelectionStart();
            mEditText.setText(spannable);
            mEditText.setSelection(index);
        } else {
            // Setting a plain String here also drops any highlight spans left over from an earlier
            // overflow.
            mSuppressTextChange = false;
            int index = mEditText.getSelectionStart();
            mEditText.setText(charSequence);
            mEditText.setSelection(index);
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Text is drawn only when over the limit and only for counts from -1 to -99. At -100 or
        // below nothing is drawn, but the listener is still told false.
        if (numTemp < 0) {
            if (numTemp > -100) {
                String content = String.valueOf(numTemp);
                Paint.FontMetricsInt fm = mPaint.getFontMetricsInt();
                float w = mPaint.measureText(content);
                // x centres the measured text horizontally. The baseline y subtracts half of (top
                // + bottom) from the font metrics so the glyphs sit vertically centred.
                float x = (float)getWidth() / (float)2 - w / (float)2;
                float y = (float)getHeight() / (float)2 - (float)(fm.top + fm.bottom) / (float)2;
                mPaint.setTextSize(ScreenUtils.dp2px(12f));
                canvas.drawText(content, x, y, mPaint);
            }

            // The listener is called on every draw, not only when the state changes: false while
            // over the limit, true otherwise.
            if (mOnCountStateListener != null) {
                mOnCountStateListener.onCountStateChanged(false);
            }
        }else {
            if (mOnCountStateListener != null) {
                mOnCountStateListener.onCountStateChanged(true);
            }
        }
    }

    public void setEditText(EditText editText) {
        this.mEditText = editText;
        this.mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A true flag means a user edit, so the counter is recomputed. A false flag means
                // this is the echo of updateText's own setText, so the flag is only re-armed.
                if (mSuppressTextChange) {
                    updateText(editable.toString());
                } else {
                    mSuppressTextChange = true;
                }
            }
        });
    }

    /**
     * numTemp is not recomputed here; the new limit takes effect on the next text change.
     */
    public void setMaxNum(int limit) {this.mMaxNum = limit;}

    public void setOnChangeListener(OnCountStateListener onCountStateListener) {
        this.mOnCountStateListener = onCountStateListener;
    }
}
