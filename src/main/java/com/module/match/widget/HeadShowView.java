/*
 * Shows up to six round avatar images around the middle of a fixed-size area, each at a random
 * point on a ring, fading and growing in and then back out. A caller queues image URLs with
 * addUrls and calls addNextHead for each new avatar; the view does not schedule additions itself.
 * Each avatar reserves an angle range in occupiedRanges, and while any angle is free, later
 * avatars are placed outside those ranges. headViews and occupiedRanges gain one entry each per
 * avatar in the same order, and when an animation ends the oldest entry of both is dropped,
 * freeing its angle.
 */
package com.module.match.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.base.utils.ScreenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.media2.ImageLoader;

public class HeadShowView extends FrameLayout {
    /**
     * Avatar views on screen, oldest first; removeFirstHead always takes index 0.
     */
    public final List<ImageView> headViews = new ArrayList<>();
    /**
     * One [start, end] range in degrees per avatar, in headViews order; start can drop below 0 and
     * end can pass 360 when the range wraps around 0.
     */
    public final List<double[]> occupiedRanges = new ArrayList<>(); // 存储角度范围
    /**
     * Queued image URLs, taken from the front by addNextHead, one per avatar.
     */
    public final List<String> pendingUrls = new ArrayList<>();
    public final Context context;
    public int viewHeight;
    public int viewWidth;
    public int headSize;
    public NotEnoughListener notEnoughListener;

    public HeadShowView(@NonNull Context context) {
        super(context);
        this.context = context;
        initDimensions();
    }

    public HeadShowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initDimensions();
    }

    /**
     * 初始化控件尺寸
     */
    public final void initDimensions() {
        // Sizes are fixed in dp rather than read from the measured layout: positions assume a 375
        // by 165 dp area and 87 dp avatars, which is 375 by 165 px and 87 px at density 1.
        viewWidth = ScreenUtils.dip2px(375f);
        viewHeight = ScreenUtils.dip2px(165f);
        headSize = ScreenUtils.dip2px(174 / 2f);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * 检查角度是否与现有范围重叠
     */
    public final boolean isAngleOccupied(double angle) {
        // Ranges are closed, so an angle equal to a range end counts as taken. A wrapping range
        // such as [-20, 40] is read as 340 to 360 plus 0 to 40, so 350 and 10 are taken but 200 is
        // not.
        for (double[] range : occupiedRanges) {
            // 处理跨0度区间的情况
            if (range[0] < 0 || range[1] > 360) {
                if (range[0] < 0 && (angle >= range[0] + 360 || angle <= range[1])) {
                    return true;
                }

                if (range[1] > 360 && (angle >= range[0] || angle <= range[1] - 360)) {
                    return true;
                }
            } else {
                // 普通区间
                if (angle >= range[0] && angle <= range[1]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 随机生成头像位置 这个函数还可以简化，主要是对极坐标(角度、半径)转为直角坐标(x,y)
     */
    private int[] getRandomPosition() {
        int containerCenterX = viewWidth / 2;
        int containerCenterY = viewHeight / 2;

        // At density 1: centerX 187, centerY 82 and headSize/2 43 give maxRadius 144 and minRadius
        // 125, so the drawn radius is 125 to 144 inclusive.
        int maxRadius = containerCenterX - headSize / 2;
        int minRadius = containerCenterY + headSize / 2;

        // 确定边框距离，用一个randomRadius作为平面中点到圆边缘的距离，（0~max）+(containerCenterY +
        // headSize / 2)
        int randomRadius = (int) (Math.random() * ((maxRadius - minRadius) + 1)) + minRadius;

        // 计算头像所占的角度范围，用反正切函数，直角边斜比求角度
        double tangent = (headSize / 2) * 1.0 / randomRadius;
        // Half the angle an avatar of radius headSize/2 covers when its center is randomRadius
        // away: at radius 125, atan(43/125) is about 19 degrees.
        double maxAngle = Math.toDegrees(Math.atan(tangent));

        double randomAngle = getRandomAngle();
        // The reservation reaches twice that angle on each side, about 38 degrees at radius 125,
        // so the range is about 76 degrees wide.
        double halfRange = maxAngle * 2;
        occupiedRanges.add(new double[]{randomAngle - halfRange, randomAngle + halfRange});

        // 用正余弦函数，对边除斜边和邻边除斜边
        double degree = Math.PI * randomAngle / 180;
        // Offsets are absolute and signed per quadrant below. Angle 0 points up and angles grow
        // clockwise: at 30 degrees and radius 125, xOffset is 62 and yOffset 108, putting the
        // center right of and above the middle.
        int xOffset = (int) Math.abs(Math.sin(degree) * randomRadius);
        int yOffset = (int) Math.abs(Math.cos(degree) * randomRadius);

        // 这里要考虑在第几象限的问题，纵向中心同样取 containerCenterX
        int x = 0, y = 0;

        // Each branch yields the avatar's top-left corner, hence headSize/2 subtracted from the
        // center coordinates.
        if (randomAngle == 0 || randomAngle == 360) {
            // y轴正方向上
            x = containerCenterX - headSize / 2;
            y = (containerCenterX - yOffset) - headSize / 2;
        } else if (randomAngle > 0 && randomAngle < 90) {
            // y轴右侧，第一象限，sin和cos都是正数
            x = (xOffset + containerCenterX) - headSize / 2;
            y = (containerCenterX - yOffset) - headSize / 2;
        } else if (randomAngle == 90) {
            // x轴正方向上
            x = (containerCenterX + xOffset) - headSize / 2;
            y = containerCenterX - headSize / 2;
        } else if (randomAngle > 90 && randomAngle < 180) {
            // y轴右侧，第四象限
            x = (xOffset + containerCenterX) - headSize / 2;
            y = (yOffset + containerCenterX) - headSize / 2;
        } else if (randomAngle == 180) {
            // y轴负方向上
            x = containerCenterX - headSize / 2;
            y = (yOffset + containerCenterX) - headSize / 2;
        } else if (randomAngle > 180 && randomAngle < 270) {
            // y轴左侧，第三象限
            x = containerCenterX - xOffset - headSize / 2;
            y = (yOffset + containerCenterX) - headSize / 2;
        } else if (randomAngle == 270) {
            // x轴负方向上
            x = containerCenterX - xOffset - headSize / 2;
            y = containerCenterX - headSize / 2;
        } else if (randomAngle > 270 && randomAngle < 360) {
            // y轴左侧，第二象限
            x = containerCenterX - xOffset - headSize / 2;
            y = containerCenterX - yOffset - headSize / 2;
        }

        return new int[]{x, y};
    }

    private double getRandomAngle() {
        double randomAngle = Math.random() * 360;
        // Keeps drawing until the angle falls outside every reserved range. If the reserved ranges
        // already cover the whole circle, the first drawn angle is returned.
        if (!hasFreeAngle()) return randomAngle;
        while (isAngleOccupied(randomAngle)) {
            randomAngle = Math.random() * 360;
        }
        return randomAngle;
    }

    private boolean hasFreeAngle() {
        // Probes the smallest double just past each range's end, wrapped back under 360; if that
        // point lies in no range, some angle is free. With no ranges the whole circle is free.
        for (double[] range : occupiedRanges) {
            double end = range[1] > 360 ? range[1] - 360 : range[1];
            if (!isAngleOccupied(Math.nextUp(end))) return true;
        }
        return occupiedRanges.isEmpty();
    }

    /**
     * 用于未达到最小缓存时，由外界添加url
     */
    public void addUrls(List<String> urls) {
        pendingUrls.addAll(urls);
    }

    /**
     * 从缓存中获取一个head
     */
    public void addNextHead() {
        // At most six avatars show at once; extra calls do nothing and the URL stays queued.
        if (headViews.size() >= 6) return;
        if (pendingUrls.size() == 0) return;
        // The count is checked before this call's URL is taken, so with 3 queued the listener
        // fires and 2 remain; it fires again on every call while 3 or fewer are queued.
        if (pendingUrls.size() <= 3 && notEnoughListener != null)
            notEnoughListener.onNotEnough();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.width = headSize;
        params.height = headSize;
        // 生成随机位置
        ImageView headView = new CircleImageView(context);
        headView.setLayoutParams(params);
        ImageLoader.loadImage(headView, pendingUrls.get(0), 40);
        // Also appends this avatar's angle range, keeping occupiedRanges aligned with headViews.
        int[] position = getRandomPosition();
        headView.setX(position[0]);
        headView.setY(position[1]);
        addView(headView);
        headViews.add(headView);
        startHeadAnimation(headView);
        pendingUrls.remove(0);
    }

    /**
     * 初始化并开始头部动画，用于每次添加完一个头时
     *
     * @param headView 需要设置动画的头
     */
    public final void startHeadAnimation(View headView) {
        // 设置动画集
        AnimationSet animationSet = new AnimationSet(true);
        // The set's 5000 ms duration is given to both child animations, and each child plays once
        // forward and once reversed, so the avatar fades and grows in, then fades and shrinks out;
        // setFillAfter keeps the final state applied.
        animationSet.setFillAfter(true);
        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.setDuration(5000);

        // 渐显后反向渐隐
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(1);

        // 放大后反向缩小
        float x = headView.getX();
        float y = headView.getY();
        // Scales from half to full size about the avatar's own center, headSize/2 in the view's
        // local coordinates.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, headSize * 1f / 2, headSize * 1f / 2);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(1);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted so the view is not taken out of its parent inside an animation
                // callback run during drawing. It removes the oldest avatar, not necessarily this
                // one; every avatar gets the same animation and starts in the order added, so the
                // oldest is normally the one ending.
                headView.post(() -> recycleHead(HeadShowView.this));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);

        headView.startAnimation(animationSet);
    }

    /**
     * 移除最早添加的头像
     */
    public static void recycleHead(HeadShowView headShowView) {
        headShowView.removeFirstHead();
    }

    public final void removeFirstHead() {
        // Expects at least one avatar; index 0 of both lists belongs to the same avatar because
        // addNextHead adds one entry to each.
        removeView(headViews.get(0));
        headViews.remove(0);
        occupiedRanges.remove(0);
    }

    public interface NotEnoughListener {
        /**
         * 待加载的头像地址不多于3个时回调
         */
        void onNotEnough();
    }

    public void setOnHeadUrlNotEnoughListener(NotEnoughListener listener){
        this.notEnoughListener=listener;
    }
}
