/*
 * Renders search results as rows bound to UserInfoBean items, with the head image registered as a
 * clickable child view. Each row gets the item, a flag for whether it is the signed-in user and
 * the signed-in user's gender flag. It also gets a status badge whose text, colours and background
 * are picked from the item's numeric status. The user id and gender are read once when the adapter
 * is built and reused for every row.
 */
package com.module.chat.page.adapter;

import com.lib.base.user.UserHelper;
import com.lib.common.adapter.BaseBindingAdapter;
import com.lib.common.bean.UserInfoBean;
import com.module.chat.R;
import com.module.chat.databinding.ChatSearchItemBinding;

import app.media2.ViewExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchAdapter extends BaseBindingAdapter<UserInfoBean, ChatSearchItemBinding> {
    private static final String TAG = "SearchAdapter";
    /**
     * Read once at construction and compared against each item's userid, so an existing adapter
     * does not see a later change of signed-in user.
     */
    private final long mineUserId             = UserHelper.getUserId();
    /**
     * Negation of wasMale, so any user not reported as male counts as female here.
     */
    private final boolean mineFemale          = !UserHelper.wasMale();
    public static final Companion Companion   = new Companion(null);

    public SearchAdapter() {
        super(R.layout.chat_search_item);
        // Registers ivHeader so that taps on it within a row are reported as child clicks by the
        // base adapter.
        addChildClickViewIds(R.id.ivHeader);
    }

    public final boolean getMineFemale() {
        return mineFemale;
    } // getMineFemale().

    public final long getMineUserId() {
        return mineUserId;
    } // getMineUserId().

    @Override
    public void converts(ChatSearchItemBinding binding, UserInfoBean item) {
        if (null != binding) {
            binding.setItem(item);
            binding.setWasMineFemale(mineFemale);
            // Example: with mineUserId 42, an item whose userid is 42 binds isMine true and every
            // other item binds false.
            binding.setIsMine(item.getUserid() == mineUserId);

            // Codes 2 and 4 share one styling and 5 hides the badge. Any other code leaves the
            // badge views untouched, so they keep whatever the bound view last displayed.
            switch (item.getStatus()) {
                case 0:
                    ViewExtKt.show(binding.llState);
                    binding.tvState.setText("\u79bb\u7ebf");
                    binding.tvState.setTextColor(getContext().getResources().getColor(R.color.color_line_state_offline));
                    binding.ivState.setImageResource(R.color.color_line_state_offline);
                    binding.llState.setBackgroundResource(R.drawable.shape_line_state_offline_bg);
                    break;

                case 1:
                    ViewExtKt.show(binding.llState);
                    binding.tvState.setText("\u5fd9\u788c");
                    binding.tvState.setTextColor(getContext().getResources().getColor(R.color.color_line_state_busy));
                    binding.ivState.setImageResource(R.color.color_line_state_busy);
                    binding.llState.setBackgroundResource(R.drawable.shape_line_state_busy_bg);
                    break;

                case 3:
                    ViewExtKt.show(binding.llState);
                    binding.tvState.setText("\u6d3b\u8dc3");
                    binding.tvState.setTextColor(getContext().getResources().getColor(R.color.color_line_state_active));
                    binding.ivState.setImageResource(R.color.color_line_state_active);
                    binding.llState.setBackgroundResource(R.drawable.shape_line_state_active_bg);
                    break;

                case 2:
                case 4:
                    ViewExtKt.show(binding.llState);
                    binding.tvState.setText("\u5728\u7ebf");
                    binding.tvState.setTextColor(getContext().getResources().getColor(R.color.color_line_state_line));
                    binding.ivState.setImageResource(R.color.color_line_state_line);
                    binding.llState.setBackgroundResource(R.drawable.shape_line_state_line_bg);
                    break;

                case 5:
                    ViewExtKt.hide(binding.llState);
                    break;
            }
            // Applies the bound values now rather than on the next frame, so a recycled row shows
            // this item's data before it is drawn.
            binding.executePendingBindings();
        }
    } // converts().

    public static final class Companion {
        private Companion() {
            // Do nothing.
        } // Companion().

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
