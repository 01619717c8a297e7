/*
 * Top-anchored notification dialog with a content text and an optional confirm label. initView
 * sizes and positions the window and binds the text. When isAuto is set, show starts a countdown
 * whose finish dismisses the dialog, and detaching from the window cancels that timer.
 * Non-negative display times are clamped to 1000 to 10000 before the timer starts.
 */
package com.lib.common.widgets.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lib.base.utils.CountDownTimerInputUtils;
import com.lib.base.utils.LogUtils;
import com.lib.base.utils.ScreenUtils;
import com.lib.common.R;
import com.lib.common.databinding.ChatNotificationDialogBinding;

/**
 * 系统通知 悬浮顶部弹窗
 *
 */
public final class NotificationDialog extends BaseDialog<ChatNotificationDialogBinding> {
    private static final String TAG = "NotificationDialog";
    /**
     * Empty holder with a private constructor; it adds no behavior.
     */
    public static final Companion Companion = new Companion();
    private IConfirmListener listener;
    /**
     * 内容字符串
     */
    private String content;
    /**
     * 是否是自动轮询
     */
    private boolean isAuto;
    /**
     * 自动轮询的时间
     */
    private long showTime;

    /**
     * Set by startCountDown and replaced on every auto show; cancelled in onDetachedFromWindow.
     */
    private CountDownTimerInputUtils countDownTimerUtils;

    private static final long MAX_COUNT_DOWN_TIME = 1000 * 10;
    private static final long MIN_COUNT_DOWN_TIME = 1000;


    public NotificationDialog(Context context, String content, boolean isAuto, long showTime) {
        super(context);
        this.content = content;
        this.isAuto = isAuto;
        this.showTime = showTime;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.chat_notification_dialog;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final boolean isAuto() {
        return isAuto;
    }

    public final void setAuto(boolean auto) {
        isAuto = auto;
    }

    public final long getShowTime() {
        return showTime;
    }

    public final void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    @Override
    public void initView() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is 78.66% of the screen width, truncated, e.g. 1080 px gives 849.528 and so 849
        // px.
        double screenWidth = ScreenUtils.getScreenWidth(getContext()) * 0.7866;
        params.width = (int) screenWidth;
        params.gravity = Gravity.TOP;
        window.setAttributes(params);
        window.getDecorView().setPadding(0, ScreenUtils.dip2px(100.0F), 0, 0);
        setCanceledOnTouchOutside(false);
        LogUtils.d(TAG, "initView " + this.content + "    isAuto:" + this.isAuto + "  showTime:" + this.showTime);

        ChatNotificationDialogBinding mBinding = getMBinding();
        mBinding.setContent(content);
        // Auto dialogs get a null title, while others get a fixed label.
        mBinding.setTitle(isAuto ? null : "我知道了");

        // The confirm text reports onPositive, if a listener is set, and then dismisses.
        mBinding.confirmText.setOnClickListener(v -> {
            IConfirmListener iConfirmListener = this.listener;
            if (iConfirmListener != null) {
                iConfirmListener.onPositive();
            }
            dismiss();
        });
    }

    public final NotificationDialog setConfirmListener(IConfirmListener confirmListener) {
        this.listener = confirmListener;
        return this;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a running countdown so its onFinish cannot dismiss a dialog that is no longer
        // attached.
        if (this.countDownTimerUtils != null) {
            CountDownTimerInputUtils countDownTimerInputUtils = this.countDownTimerUtils;
            countDownTimerInputUtils.cancel();
        }
    }

    @Override
    public void show() {
        super.show();
        // 是否自动轮询
        if (isAuto) {
            // Worked values: 0 or 500 become 1000, 3000 stays 3000, and 20000 becomes 10000.
            long showTime = this.showTime;
            // Negative values are passed through unchanged
            if (showTime >= 0 && showTime <= MIN_COUNT_DOWN_TIME) {
                showTime = MIN_COUNT_DOWN_TIME;
            } else if (showTime > MAX_COUNT_DOWN_TIME) {
                showTime = MAX_COUNT_DOWN_TIME;
            }
            // The countdown starts only after super.show, so it times a dialog that is already on
            // screen.
            startCountDown(showTime);
        }
    }

    private final void startCountDown(long countTime) {
        // Ticks at an interval of 1000 and ignores each tick; only the finish callback acts, by
        // dismissing.
        CountDownTimerInputUtils countDownTimerInputUtils = new CountDownTimerInputUtils(countTime, 1000, new CountDownTimerInputUtils.OnDownTimerListener() {
            @Override
            public void onDoing(int remainTime) {

            }

            @Override
            public void onFinish() {
                NotificationDialog.this.dismiss();
            }
        });
        this.countDownTimerUtils = countDownTimerInputUtils;
        countDownTimerInputUtils.start();
    }

    public interface IConfirmListener {

        void onNegative();

        /** 我知道了 */
        void onPositive();
    }


    public static final class Companion {
        private Companion() {
        }
    }
}
