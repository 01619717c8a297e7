/*
 * Two-button dialog configured by chained setters that store strings and an optional listener.
 * initData copies the stored strings into the binding's variables and wires the two buttons. Each
 * button notifies the listener, if set, and then dismisses, so the callback runs while the dialog
 * is still showing.
 */
package com.lib.common.widgets.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lib.common.R;
import com.lib.common.databinding.DialogCommonBinding;

public final class CommonDialog extends BaseDialog<DialogCommonBinding> {
    private IConfirmListener listener;
    private String titles;
    private String contents;
    private String negative;
    private String positive;

    public CommonDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_common;
    }

    public final CommonDialog setConfirmListener(IConfirmListener confirmListener) {
        this.listener = confirmListener;
        return this;
    }

    public final CommonDialog setTitleStr(String title) {
        this.titles = title;
        return this;
    }

    public final CommonDialog setContentStr(String content) {
        this.contents = content;
        return this;
    }

    public final CommonDialog setNegativeStr(String content) {
        this.negative = content;
        return this;
    }

    public final CommonDialog setPositiveStr(String content) {
        this.positive = content;
        return this;
    }

    @Override
    public void initData() {
        // Strings are bound exactly as stored; any setter not called leaves its variable null.
        DialogCommonBinding mBinding = getMBinding();
        mBinding.setConfirmLabel(this.titles);
        mBinding.setContent(this.contents);
        mBinding.setTitle(this.positive);
        mBinding.setMessage(this.negative);
        // cancelView shows the content: GONE when contents is null or empty, VISIBLE otherwise.
        mBinding.cancelView.setVisibility(TextUtils.isEmpty(this.contents) ? View.GONE : View.VISIBLE);

        // messageView reports onNegative and confirmView reports onPositive; both dismiss whether
        // or not a listener is set.
        mBinding.messageView.setOnClickListener(view -> {
            IConfirmListener iConfirmListener = this.listener;
            if (iConfirmListener != null) {
                iConfirmListener.onNegative();
            }
            dismiss();
        });
        mBinding.confirmView.setOnClickListener(view -> {
            IConfirmListener iConfirmListener = this.listener;
            if (iConfirmListener != null) {
                iConfirmListener.onPositive();
            }
            dismiss();
        });
        // Pushes the bound values into the views at once so they are in place when the dialog
        // appears.
        mBinding.executePendingBindings();
    }

    public interface IConfirmListener {

        void onNegative();

        void onPositive();
    }
}
