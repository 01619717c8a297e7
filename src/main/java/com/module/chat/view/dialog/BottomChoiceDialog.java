/*
 * Shows a full-width dialog at the bottom of the screen. It builds one centred text row per
 * ActionItem, with one-pixel dividers between rows. A tapped row passes the item's type to the
 * OnChoiceListener, and the cancel view calls onCancel. Neither click dismisses the dialog. Rows
 * are built once, in the constructor, from the list passed there.
 */
package com.module.chat.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.module.chat.R;
import com.module.chat.databinding.ChatBottomChoiceDialogLayoutBinding;
import com.module.chat.model.ActionItem;

import java.util.List;

import com.lib.base.utils.ScreenUtils;

/**
 * decs:底部选择dialog
 */
public class BottomChoiceDialog extends Dialog {
    //数据集合
    private List<ActionItem> mList = null;
    /**
     * May be null; clicks are then ignored. It is read at click time, so it can be set after
     * construction.
     */
    private OnChoiceListener onChoiceListener;
    private ChatBottomChoiceDialogLayoutBinding binding;

    public BottomChoiceDialog(@NonNull Context context, List<ActionItem> list) {
        super(context, R.style.TransBottomDialogTheme);
        binding = ChatBottomChoiceDialogLayoutBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());
        this.mList = list;
        Window window = getWindow();
        // getWindow can return null, so the window styling is skipped in that case.
        if (null != window) {
            window.setBackgroundDrawableResource(R.drawable.trans_corner_bottom_dialog_bg);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        // Touching outside dismisses the dialog without calling the listener's onCancel.
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void handleContainer() {
        binding.actionContainer.removeAllViews();
        // The list must be non-null; an empty list leaves only the cancel view.
        for (int i = 0; i < mList.size(); i++) {
            ActionItem actionItem = mList.get(i);
            // A divider goes before every row except the first, so 3 items give 3 rows plus 2
            // dividers, 5 children in all.
            if (i != 0) {
                View view = new View(getContext());
                view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_dedede));
                LinearLayout.LayoutParams viewP = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        1);
                binding.actionContainer.addView(view, viewP);
            }
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dp2px(42.0F));
            TextView view = new TextView(getContext());
            view.setLayoutParams(p);
            view.setGravity(Gravity.CENTER);
            view.setText(getContext().getString(actionItem.getTitleResId()));
            view.setTextColor(ContextCompat.getColor(getContext(), actionItem.getTitleColorResId()));
            // Size in dp, so it does not follow the user's font scale setting the way sp would.
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onChoiceListener) {
                        // The item's type string identifies the choice; the listener must dismiss
                        // the dialog itself if needed.
                        onChoiceListener.onChoice(actionItem.getType());
                    }
                }
            });
            binding.actionContainer.addView(view);
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        handleContainer();
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onChoiceListener) {
                    onChoiceListener.onCancel();
                }
            }
        });
    }

    /**
     * Returns this so it can be chained with showCancelButton and show.
     */
    public BottomChoiceDialog setOnChoiceListener(OnChoiceListener listener) {
        this.onChoiceListener = listener;
        return this;
    }

    public final BottomChoiceDialog showCancelButton(boolean isShow) {
        // GONE also removes the cancel view's space from the layout.
        binding.tvCancel.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    public interface OnChoiceListener {
        /**
         * Receives the tapped ActionItem's type.
         */
        void onChoice(String key);

        void onCancel();
    }
}
