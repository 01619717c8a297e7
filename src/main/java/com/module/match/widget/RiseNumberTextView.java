/*
 * Shows a number that counts from currentValue to targetValue over duration milliseconds.
 * startRise picks an integer or decimal animator by animationMode and ignores calls while one
 * runs. On the last frame the target becomes the new currentValue, animationState returns to idle
 * and endListener is called, so the next run starts from the last target.
 */
package com.module.match.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * <p>desc   : 数字自增控件
 */
public class RiseNumberTextView extends AppCompatTextView {
    /**
     * Shared by every instance; each getDecimalFormat call reapplies its pattern, so the latest
     * call's pattern is the one in effect.
     */
    public static DecimalFormat numberFormat = null;
    /**
     * 0 空闲，1 动画中
     */
    public int animationState = 0;
    public float targetValue;
    public float currentValue = 0;
    // 动画时间
    public long duration = 1000;
    // 1 int ,2 float
    public int animationMode = 2;
    // 是否使用小数
    public boolean useDecimal = true;
    public EndListener endListener = null;

    /**
     * 返回当前属性文本框是否处于动画状态
     *
     * @return 为true表示当前属性文本框正在进行动画，否则动画已结束
     */
    public boolean isAnimating() {
        return (animationState == 1);
    }

    /**
     * 开始动画
     */
    public void startRise() {
        if (isAnimating())
            return;
        animationState = 1;
        if (animationMode == 1) {
            startIntAnimation();
        } else {
            startFloatAnimation();
        }
    }

    public RiseNumberTextView(Context context) {
        super(context);

    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

    }

    /**
     * FLOOR rounding cuts digits beyond the pattern instead of rounding: with "##0.00", 3.679
     * gives "3.67" and 0.5 gives "0.50".
     */
    public static DecimalFormat getDecimalFormat(String decimalFormat) {
        if (numberFormat == null) {
            numberFormat = new DecimalFormat();
        }
        numberFormat.setRoundingMode(RoundingMode.FLOOR);
        numberFormat.applyPattern(decimalFormat);
        return numberFormat;
    }

    /**
     * 开启一个小数位动画
     */
    public final void startFloatAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(currentValue, targetValue);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // useDecimal picks two decimal places or none; either way the value is floored, so
                // 9.99 shows as "9" without decimals.
                if (useDecimal) {
                    setText(getDecimalFormat("##0.00").format(Double.parseDouble(animation.getAnimatedValue().toString())));
                    if (animation.getAnimatedValue().toString().equalsIgnoreCase("" + targetValue)) {
                        setText(getDecimalFormat("##0.00").format(Double.parseDouble("" + targetValue)));
                    }
                } else {
                    setText(getDecimalFormat("##0").format(Double.parseDouble(animation.getAnimatedValue().toString())));
                    if (animation.getAnimatedValue().toString().equalsIgnoreCase("" + targetValue)) {
                        setText(getDecimalFormat("##0").format(Double.parseDouble("" + targetValue)));
                    }
                }
                // The fraction reaches 1 only on the final frame, so the end steps run once per
                // animation.
                if (animation.getAnimatedFraction() >= 1) {
                    currentValue = targetValue;
                    animationState = 0;
                    if (endListener != null) {
                        endListener.onEnd();
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * 开启一个纯数字的动画
     *
     */
    public final void startIntAnimation() {
        // Both values are cast to int, dropping any fraction: a target of 9.7 animates to 9, shown
        // as a plain integer string.
        ValueAnimator animator = ValueAnimator.ofInt((int) currentValue, (int) targetValue);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(animation.getAnimatedValue().toString());
                if (animation.getAnimatedFraction() >= 1) {
                    currentValue = targetValue;
                    animationState = 0;
                    if (endListener != null) {
                        endListener.onEnd();
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * 设置最终目标为int类型
     *
     * @param targetValue 最终目标值
     */
    public RiseNumberTextView setIntTarget(int targetValue) {
        // animationMode stays 1 for every later startRise until the field is changed directly.
        this.targetValue = targetValue;
        animationMode = 1;
        return this;
    }

    /**
     * 监听动画
     *
     */
    public void setOnEnd(EndListener listener) {
        endListener = listener;
    }

    public interface EndListener {
        public void onEnd();
    }
}
