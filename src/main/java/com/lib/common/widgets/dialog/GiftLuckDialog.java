/*
 * Shows the result of sending a lucky gift. The constructor stores gift name, count and reward,
 * and initView sizes a top-anchored window, fills the title and reward text, starts a rotating
 * light image and wires the confirm button. The setters only change stored values; text already
 * set in initView is not refreshed by them.
 */
package com.lib.common.widgets.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lib.base.utils.AnimatorUtils;
import com.lib.base.utils.LogUtils;
import com.lib.base.utils.ScreenUtils;
import com.lib.base.utils.SpanUtils;
import com.lib.common.R;
import com.lib.common.databinding.ChatLuckyGiftDialogBinding;

/**
 * 幸运礼物 赠送成功弹框
 *
 */
public final class GiftLuckDialog extends BaseDialog<ChatLuckyGiftDialogBinding> {

    private IConfirmListener listener;
    /**
     * 礼物名称
     */
    private String giftName;
    /**
     * 礼物数量
     */
    private int giftCount;
    /**
     * 奖励金额
     */
    private long rewardGold;

    public GiftLuckDialog(Context context, String giftName, int giftCount, long rewardGold) {
        super(context);
        this.giftName=giftName;
        this.giftCount=giftCount;
        this.rewardGold=rewardGold;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.chat_lucky_gift_dialog;
    }

    public final String getGiftName() {
        return giftName;
    }

    public final void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public final int getGiftCount() {
        return giftCount;
    }

    public final void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public final long getRewardGold() {
        return rewardGold;
    }

    public final void setRewardGold(long rewardGold) {
        this.rewardGold = rewardGold;
    }

    @Override
    public void initView() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Window width is 82.4% of the screen width, truncated, e.g. 1080 px gives 889.92 and so
        // 889 px.
        double screenWidth = ScreenUtils.getScreenWidth(getContext()) * 0.824;
        params.width = (int) screenWidth;
        params.gravity = Gravity.TOP;
        window.setAttributes(params);
        // A 100dp top padding on the decor view pushes the top-anchored dialog down from the
        // screen edge, and outside taps do not close it.
        window.getDecorView().setPadding(0, ScreenUtils.dip2px(100.0F), 0, 0);
        setCanceledOnTouchOutside(false);
        LogUtils.d("initView giftName：" + this.giftName + " giftCount:" + this.giftCount + "  rewardGold:" + this.rewardGold);

        ChatLuckyGiftDialogBinding mBinding = getMBinding();
        // The title joins the count and the quoted gift name; an unset name prints as null.
        mBinding.titleText.setText("您赠送的" + this.giftCount + "个“" + this.giftName + "”");

        // Only the reward amount is enlarged to size 30 and bolded, between the two fixed words.
        SpanUtils.with(mBinding.contentText)
                .append("获得")
                .append(String.valueOf(this.rewardGold))
                    .setFontSize(30, true)
                    .setBold()
                .append("金币")
                .create();

        mBinding.lightImage.setImageResource(R.drawable.ic_reward_light);
        // Clearing first stops an earlier rotation before the new one starts if initView runs
        // again.
        mBinding.lightImage.clearAnimation();
        mBinding.lightImage.startAnimation(AnimatorUtils.INSTANCE.getRotateAnimView());

        // The confirm button calls onNegative on the listener, if set, and then dismisses.
        getMBinding().confirmButton.setOnClickListener(v -> {
            IConfirmListener iConfirmListener = this.listener;
            if (iConfirmListener != null) {
                iConfirmListener.onNegative();
            }
            dismiss();
        });
    }

    public final GiftLuckDialog setConfirmListener(IConfirmListener confirmListener) {
        this.listener = confirmListener;
        return this;
    }

    public interface IConfirmListener {

        void onNegative();

        void onPositive();
    }


}
