/*
 * Shows a two-button confirmation as a DialogFragment. The setters fill plain fields and return
 * the dialog for chaining. onCreateView reads those fields, so they must be set before show. A
 * click on either button first dismisses the dialog and then calls onPositive or onNegative on the
 * listener, if one was set.
 */
package com.module.chat.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.module.chat.databinding.ChatChoiceDialogLayoutBinding;

/**
 * A confirm dialog with a title, a message and two buttons (chat_choice_dialog_layout). Either
 * button closes it and reports to the ChoiceListener.
 */
public class CommonChoiceDialog extends DialogFragment {
    /**
     * Fragment tag used by show(FragmentManager).
     */
    private static final String TAG = "CommonChoiceDialog";

    private String titleStr;
    private String contentStr;
    private String positiveStr;
    private String negativeStr;
    /**
     * Receives both button outcomes despite its name; when null, clicks only close the dialog.
     */
    private ChoiceListener confirmListener;

    public CommonChoiceDialog setTitleStr(String titleStr) {
        this.titleStr = titleStr;
        return this;
    }

    public CommonChoiceDialog setContentStr(String contentStr) {
        this.contentStr = contentStr;
        return this;
    }

    public CommonChoiceDialog setPositiveStr(String positiveStr) {
        this.positiveStr = positiveStr;
        return this;
    }

    public CommonChoiceDialog setNegativeStr(String negativeStr) {
        this.negativeStr = negativeStr;
        return this;
    }

    public CommonChoiceDialog setConfirmListener(ChoiceListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ChatChoiceDialogLayoutBinding binding = ChatChoiceDialogLayoutBinding.inflate(inflater, container, false);
        binding.tvDialogTitle.setText(titleStr);
        // A null or empty title hides the title view, so the message shows alone.
        binding.tvDialogTitle.setVisibility(TextUtils.isEmpty(titleStr) ? View.GONE : View.VISIBLE);
        binding.tvDialogContent.setText(contentStr);
        // Empty button texts leave the labels defined in the layout.
        if (!TextUtils.isEmpty(positiveStr)) {
            binding.tvDialogPositive.setText(positiveStr);
        }
        if (!TextUtils.isEmpty(negativeStr)) {
            binding.tvDialogNegative.setText(negativeStr);
        }
        binding.tvDialogPositive.setOnClickListener(v -> {
            // Dismissal comes before the callback; allowing state loss means it does not throw
            // when the host has already saved its state.
            dismissAllowingStateLoss();
            if (confirmListener != null) {
                confirmListener.onPositive();
            }
        });
        binding.tvDialogNegative.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (confirmListener != null) {
                confirmListener.onNegative();
            }
        });
        return binding.getRoot();
    }

    public void show(FragmentManager manager) {
        show(manager, TAG);
    }
}
