/*
 * Abstract holder for a teen-mode notice layout. The constructor receives the container, five
 * notice TextViews and a VerificationCodeInput from the implementation, and stores the container,
 * the first two notice texts and the code input as final fields.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lib.base.widget.input.VerificationCodeInput;

public abstract class MineActivityTeenModeNoticeBinding extends ViewDataBinding{

    public  MineActivityTeenModeNoticeBinding(
        	Object bindingComponent,
        	View root,
        	int localFieldCount
            , LinearLayout llNoticeContainer
            , TextView tvNoticeFirst
            , TextView tvNoticeSecond
            , TextView tvNoticeThree
            , TextView tvNoticeFour
            , TextView tvNoticeFive
            , VerificationCodeInput verificationCodeInput
        ) {
        super(bindingComponent, root, localFieldCount);
        this.llNoticeContainer = llNoticeContainer;
        this.tvNoticeFirst = tvNoticeFirst;
        this.tvNoticeSecond = tvNoticeSecond;
        // The VerificationCodeInput parameter is exposed under the field name vcInput.
        this.vcInput = verificationCodeInput;
    }
    @NonNull
    public final LinearLayout llNoticeContainer;

    @NonNull
    public final TextView tvNoticeFirst;

    @NonNull
    public final TextView tvNoticeSecond;

    @NonNull
    public final VerificationCodeInput vcInput;


}
