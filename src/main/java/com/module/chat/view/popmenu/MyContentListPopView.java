/*
 * Shows a popup with a vertical list of tappable text actions, each with an optional left icon and
 * thin dividers between them. Builder collects the items, the click listener, the dismiss behavior
 * and the background color resource, and build() passes them to the full constructor. That
 * constructor stores the settings, inflates the binding, fills llGroup through initUI and then
 * configures the window. A tap calls the listener with that item and, if auto-dismiss is on,
 * closes the window.
 */
package com.module.chat.view.popmenu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.lib.base.utils.ScreenUtils;
import com.module.chat.R;
import com.module.chat.databinding.ChatContentPopListViewBinding;
import com.module.chat.model.ActionBean;

import java.util.ArrayList;
import java.util.List;


public class MyContentListPopView extends PopupWindow {

    /**
     * Builder defaults are a white background with auto-dismiss on, while the two-argument
     * constructor turns auto-dismiss off and sets no listener.
     */
    public static class Builder {
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Items keep insertion order and may include nulls, which are skipped when views are
         * built.
         */
        private final List<ActionBean> itemList = new ArrayList<ActionBean>();
        private OnItemListener clickListener;
        @ColorRes
        private int backgroundColorRes = R.color.white;
        private boolean autoDismissWhenClicked = true;

        private final Context context;


        public Builder addItem(ActionBean actionBean) {
            itemList.add(actionBean);
            return this;
        }


        public Builder configOnItemListener(OnItemListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder configAutoDismissWhenClicked(boolean autoDismissWhenClicked) {
            this.autoDismissWhenClicked = autoDismissWhenClicked;
            return this;
        }


        public Builder setBackground(@ColorRes int backgroundColorRes) {
            this.backgroundColorRes = backgroundColorRes;
            return this;
        }

        /**
         * Views are built from the items during construction, so items added after build() do not
         * appear in that popup.
         */
        public MyContentListPopView build() {
            return new MyContentListPopView(
                    context,
                    backgroundColorRes,
                    itemList,
                    autoDismissWhenClicked,
                    clickListener
            );
        }
    }

    private final ChatContentPopListViewBinding binding;
    private boolean autoDismissWhenClicked = false;
    private int backgroundColor = R.color.white;
    private OnItemListener listener;
    private Context mContext;

    /**
     * With no listener and auto-dismiss off, tapping an item in a popup made this way has no
     * effect.
     */
    public MyContentListPopView(Context context, List<ActionBean> list) {
        this(context, R.color.white, list, false, null);
    }


    /**
     * Builds one centered 14sp TextView per item. A non-empty title wins; otherwise getTitleResId
     * goes to setText(int), which must then be a valid string resource.
     */
    private View getView(Context context, ActionBean actionBean) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        if (TextUtils.isEmpty(actionBean.getTitle())) {
            textView.setText(actionBean.getTitleResId());
        } else {
            textView.setText(actionBean.getTitle());
        }
        // An id of zero or below means no icon. Bounds must be set because setCompoundDrawables
        // draws nothing without them.
        if (actionBean.getIconResId() > 0) {
            Drawable icon = ContextCompat.getDrawable(context,
                    actionBean.getIconResId());
            if (icon != null) {
                icon.setBounds(0, 0,
                        icon.getMinimumWidth(), icon.getMinimumHeight());
                textView.setCompoundDrawables(icon, null, null, null);
                textView.setCompoundDrawablePadding(ScreenUtils.dip2px(5));
            }
        }
        // Falls back to R.color.color_4a unless the item gives a positive color resource id.
        int color = R.color.color_4a;
        if (actionBean.getTitleColorResId() > 0) {
            color = actionBean.getTitleColorResId();
        }
        textView.setTextColor(ContextCompat.getColor(context, color));
        return textView;
    }


    /**
     * Adds a row 44dp high and wrap-content wide for each non-null item in list order, with a
     * 0.5dp divider after each index but the last. A null or empty list adds nothing. The divider
     * test uses the list index, so with [A, B, null] dividers follow both A and B.
     */
    private void initUI(List<ActionBean> actionBeanList) {
        boolean flag = actionBeanList == null || actionBeanList.isEmpty();
        if (!flag) {
            final int size = actionBeanList.size();
            for (int i = 0; i < size; i++) {
                final ActionBean actionBean = actionBeanList.get(i);
                if (actionBean == null) {
                    continue;
                }
                final View view = getView(mContext, actionBean);
                // The handler reads listener and autoDismissWhenClicked when the tap happens. The
                // listener runs before dismissal, and isShowing keeps dismiss from running on a
                // hidden window.
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(actionBean);
                    }
                    if (autoDismissWhenClicked && isShowing()) {
                        dismiss();
                    }
                });
                int height = ScreenUtils.dip2px(44);
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        height
                );
                layoutParams.gravity = Gravity.CENTER;
                binding.llGroup.addView(view, layoutParams);

                // divider between items
                if (i < size - 1) {
                    final View line = new View(mContext);
                    int lineHeight = ScreenUtils.dip2px(0.5f);
                    final LinearLayout.LayoutParams lineParams =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineHeight);
                    line.setBackgroundColor(mContext.getResources().getColor(R.color.color_ea));
                    binding.llGroup.addView(line, lineParams);
                }
            }
        }
    }

    public MyContentListPopView(Context context, @ColorRes int backgroundColorRes,
                                List<ActionBean> actionBeanList, boolean autoDismissWhenClicked, OnItemListener listener
    ) {
        super(context);

        // mContext must be set before initUI, because getView and the divider code both use it.
        this.mContext = context;
        this.backgroundColor = backgroundColorRes;
        this.autoDismissWhenClicked = autoDismissWhenClicked;
        this.listener = listener;

        binding = ChatContentPopListViewBinding.inflate(LayoutInflater.from(context));

        initUI(actionBeanList);


        setContentView(binding.getRoot());
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // A fully transparent background means only the content's own colors are visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // One color resource tints both the list and the triangle view, so the two match.
        binding.llGroup.setBackgroundColor(mContext.getResources().getColor(backgroundColorRes));
        binding.topTriangle.setTriangleColor(mContext.getResources().getColor(backgroundColorRes));

    }

    /**
     * Receives the same ActionBean instance that was added to the list.
     */
    public interface OnItemListener {
        void onClick(ActionBean data);
    }

}
