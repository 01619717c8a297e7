/*
 * Shows a rule text, given through setSweetRemark, in a bound layout and closes when the confirm
 * text is tapped.
 */
package com.lib.common.widgets.dialog;

import android.content.Context;

import com.lib.common.R;
import com.lib.common.databinding.DialogCloseFriendRuleBinding;

/**
 * 挚友规则弹框
 *
 */
public final class CloseFriendRuleDialog extends BaseDialog<DialogCloseFriendRuleBinding> {
    private String sweetRemark;

    /** @param context 上下文 */
    public CloseFriendRuleDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_close_friend_rule;
    }

    @Override
    public void initData() {
        DialogCloseFriendRuleBinding mBinding = getMBinding();
        // The remark is read only here, so setSweetRemark must be called before initData for its
        // text to appear; an unset remark binds null.
        mBinding.setContent(this.sweetRemark);
        mBinding.confirmText.setOnClickListener(view -> {
            dismiss();
        });
        // Writes the bound content into the views now instead of on the next frame.
        mBinding.executePendingBindings();
    }

    public final CloseFriendRuleDialog setSweetRemark(String content) {
        this.sweetRemark = content;
        return this;
    }

    public interface IConfirmListener {

        /** 我知道了 */
        void onKnow();
    }
}
