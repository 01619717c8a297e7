/*
 * Supplies RewardLayout with the views and animations for gift-banner items backed by DoubleGift
 * beans. onInit draws a new item and seeds its running count, checkUnique treats two beans as the
 * same item when gift and user match, and onUpdate adds the sent quantity to that count and
 * replays the number animation. addAnim and outAnim provide the entry and exit animations, and
 * generateBean returns a clone of a bean or null.
 */
package com.lib.common.widgets.gift;

import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lib.base.utils.SpanUtils;
import com.lib.base.widget.RoundImageView;
import com.lib.common.R;
import com.lib.common.bean.DoubleGift;
import com.lib.common.widgets.gift.anim.AnimUtils;
import com.lib.common.widgets.gift.anim.NumAnim;
import com.lib.common.widgets.textview.StrokeTextView;

import java.util.Objects;

import app.activity.AppContextHolder;

public final class RewardLayoutAdapter implements RewardLayout.GiftAdapter<DoubleGift> {
    @Override
    public void addAnim(View view) {
        StrokeTextView amountText;
        if (view != null) {
            amountText = (StrokeTextView)view.findViewById(R.id.tv_gift_amount);

            Animation inAnimation = AnimUtils.getInAnimation(view.getContext());

            NumAnim anim = new NumAnim();

            inAnimation.setStartTime(100L);
            inAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    // The count stays hidden while the item slides in, then shows and runs its
                    // number animation.
                    amountText.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    amountText.setVisibility(View.VISIBLE);
                    // The number animation starts only after the slide-in ends, with a fixed 100
                    // in the slot onUpdate fills from getAnimTime().
                    anim.start(amountText, 100);
                }
            });
            view.startAnimation(inAnimation);
        }
    }

    @Override
    public AnimationSet outAnim() {
        // No view is passed in, so the animation is built from the context AppContextHolder
        // returns.
        AnimationSet outAnimation = AnimUtils.getOutAnimation(AppContextHolder.getContext());
        return outAnimation;
    }

    @Override
    public boolean checkUnique(DoubleGift oldBean, DoubleGift newBean) {
        Integer oldGiftId = oldBean != null ? oldBean.getTheGiftId() : null;
        Integer newGiftId = newBean != null ? newBean.getTheGiftId() : null;
        // Two beans match when both gift id and user id are equal; a null bean contributes null
        // ids, so two null beans match, while a null bean and one with gift id 5 and user id 7 do
        // not.
        return Objects.equals(oldGiftId, newGiftId) && Objects.equals(oldBean != null ? oldBean.getTheUserId() : null, newBean != null ? newBean.getTheUserId() : null);
    }

    @Override
    public DoubleGift generateBean(DoubleGift oldBean) {
        DoubleGift copy;
        try {
            // Returns null for a null bean or when cloning throws CloneNotSupportedException.
            copy = oldBean != null ? (DoubleGift)oldBean.clone() : null;
        } catch (CloneNotSupportedException e) {
            copy = null;
        }

        return copy;
    }

    @Override
    public View onInit(View view, DoubleGift bean) {
        if (view != null) {
            ImageView sdvGiftImg = (RoundImageView)view.findViewById(R.id.iv_gift_img);
            TextView userName = (TextView)view.findViewById(R.id.tv_gift_des);
            StrokeTextView giftAmount = (StrokeTextView)view.findViewById(R.id.tv_gift_amount);
            // The char plus String concatenation gives text such as x3 for a send size of 3, or x0
            // for a null bean.
            giftAmount.setText('x' + String.valueOf(bean != null ? bean.getTheSendGiftSize() : 0));
            // The typeface is loaded from the app's assets on each init.
            giftAmount.setTypeface(Typeface.createFromAsset(giftAmount.getContext().getAssets(), "fonts/Protipo_Variable_Italic.ttf"));
            if (bean != null) {
                // Seeding the count with the first send size lets onUpdate add each later batch on
                // top of it.
                bean.setTheGiftCount(bean.getTheSendGiftSize());
            }

            // Builds three colored segments: the user name with a colon, a fixed line of text
            // ending in a newline, and the gift name in double quotes; a null bean prints null for
            // both names.
            SpanUtils.with(userName).append((bean != null ? bean.getUserName() : null) + ':').setForegroundColor(-8670229).append("赠送礼物\n").setForegroundColor(-22450).append('"' + (bean != null ? bean.getGiftName() : null) + '"').setForegroundColor(-1).create();
            Glide.with(sdvGiftImg.getContext()).load(bean != null ? bean.getPicUrl() : null).into(sdvGiftImg);
        }

        return view;
    }

    @Override
    public View onUpdate(View view, DoubleGift oldBean, DoubleGift newBean) {
        if (view != null) {
            StrokeTextView giftAmount = (StrokeTextView)view.findViewById(R.id.tv_gift_amount);
            // oldBean must be non-null here. With a count of 3 and a send size of 3 the label
            // becomes x6 followed by a space and 6 is stored, so the next update shows x9.
            int nextI = oldBean.getTheGiftCount() + oldBean.getTheSendGiftSize();
            giftAmount.setText("x" + nextI + ' ');
            (new NumAnim()).start(giftAmount, oldBean.getAnimTime());
            oldBean.setTheGiftCount(nextI);
        }

        return view;
    }

    @Override
    public void onComboEnd(DoubleGift bean) {
    }

    @Override
    public void onKickEnd(DoubleGift bean) {
    }
}
