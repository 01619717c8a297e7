/*
 * Asks the user to turn on message notifications. Tapping the message text calls onOpen on the
 * listener, if one is set, and then dismisses the dialog. The listener comes from the chained
 * setConfirmListener.
 */
package com.lib.common.widgets.dialog;

import android.content.Context;

import com.lib.common.R;
import com.lib.common.databinding.DialogNotificationOpenBinding;

/**
 * 通知 打开弹窗
 *
 */
public final class NotificationOpenDialog extends BaseDialog<DialogNotificationOpenBinding>{

    private IConfirmListener listener;

    public NotificationOpenDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_notification_open;
    }

    @Override
    public void initData() {
        DialogNotificationOpenBinding mBinding = getMBinding();
        // This is the only view wired here, and it has no cancel callback, so closing the dialog
        // any other way reports nothing to the listener.
        mBinding.tvMessage.setOnClickListener(view -> {
            IConfirmListener iConfirmListener = this.listener;
            if (iConfirmListener != null) {
                iConfirmListener.onOpen();
            }
            dismiss();
        });
        mBinding.executePendingBindings();
    }

    public final NotificationOpenDialog setConfirmListener(IConfirmListener confirmListener) {
        this.listener = confirmListener;
        return this;
    }

    public interface IConfirmListener {

        /** 打开消息通知 */
        void onOpen();
    }
}
