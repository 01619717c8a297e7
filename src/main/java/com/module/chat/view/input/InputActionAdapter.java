/*
 * RecyclerView adapter that draws a list of ActionItem entries as quarter-screen-wide buttons,
 * each with an optional tag mark. It keeps the caller's list by reference. setShowExpired and
 * updateItemState change the first item whose type matches and refresh only that row. disableAll
 * greys out and disables every row. A click runs the item's own onClick and then the supplied
 * callback, and it does nothing when no callback was given.
 */
package com.module.chat.view.input;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.utils.LogUtils;
import com.lib.base.utils.ScreenUtils;
import com.module.chat.R;
import com.module.chat.databinding.ChatMessageActionItemBinding;
import com.module.chat.model.ActionItem;

import java.util.List;

import app.media2.ImageLoader;

import com.lib.base.utils.ScreenUtils;

public class InputActionAdapter extends RecyclerView.Adapter<InputActionAdapter.ItemHolder> {

    private final List<ActionItem> mItems;
    private final OnItemClick onItemClick;
    /**
     * When true, every bound row is disabled and drawn at half opacity.
     */
    private boolean disableAll = false;

    public InputActionAdapter(List<ActionItem> items, OnItemClick onItemClick) {
        mItems = items;
        this.onItemClick = onItemClick;
    }

    /**
     * The argument is stored directly, so passing true disables the rows. Every row is rebound so
     * the new state shows at once.
     */
    public void disableAll(boolean enable) {
        this.disableAll = enable;
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    @NonNull
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatMessageActionItemBinding bd = ChatMessageActionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Each row takes a quarter of the screen width; for example, a 1080 px screen gives 270
        // px. The height of -1 is MATCH_PARENT.
        var width = ScreenUtils.getScreenWidth() / 4;
        LogUtils.d("onCreateViewHolder   width:" + width);
        ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(width, -1);
        bd.chatMessageActionItem.setLayoutParams(lp);
        return new ItemHolder(bd);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Only the first item with a matching type is changed. A type that is not in the list leaves
     * everything unchanged.
     */
    public void setShowExpired(String type, boolean showExpired) {
        for (var i = 0; i < getItemCount(); i++) {
            final var item = mItems.get(i);
            if (TextUtils.equals(item.getType(), type)) {
                item.setShowTag(showExpired);
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void updateItemState(String type, boolean selected) {
        for (var i = 0; i < getItemCount(); i++) {
            final var item = mItems.get(i);
            if (TextUtils.equals(item.getType(), type)) {
                item.setSelected(selected);
                notifyItemChanged(i);
                break;
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        final var item = mItems.get(position);
        // A null entry returns early, so the recycled view keeps whatever it showed before.
        if (item == null) {
            return;
        }
        holder.binding.chatMessageActionItemBtn.setBackgroundResource(item.getIconResId());
        holder.binding.chatMessageActionItemBtn.setChecked(item.isSelected());

        holder.binding.chatMessageActionItemBtn.setEnabled(!disableAll);
        holder.binding.chatMessageActionItemBtn.setAlpha(disableAll ? 0.5f : 1.0f);

        holder.binding.chatMessageActionItem.setEnabled(!disableAll);

        holder.binding.chatMessageActionMark.setVisibility(item.isShowTag() ? View.VISIBLE : View.INVISIBLE);
        Context context = holder.binding.chatMessageActionMark.getContext();
        // A tag resource of 0 or less falls back to the expiring-soon drawable. The drawable loads
        // even when the mark is hidden.
        var iconId = item.getTagResId() > 0 ? item.getTagResId() : R.drawable.ic_chat_expiring_soon;
        ImageLoader.loadImage(holder.binding.chatMessageActionMark,
                ResourcesCompat.getDrawable(context.getResources(), iconId, null), 100);

        // The position and item are captured at bind time. With a null callback, the item's own
        // onClick is skipped as well.
        holder.binding.chatMessageActionItem.setOnClickListener(v -> {
            if (onItemClick != null) {
                item.onClick(v);
                onItemClick.onClick(position, item);
            }
        });
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        public ChatMessageActionItemBinding binding;

        public ItemHolder(@NonNull ChatMessageActionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClick {
        void onClick(int position, ActionItem item);
    }
}
