/*
 * Shows the conversation list and merges incoming entries into it. Each row gets the entry, the
 * manage-mode flag, whether the current user is female and whether they are a super VIP, plus a
 * state badge chosen from the entry's status code. appendData with one entry that has a positive
 * fromUserId first drops an older copy. It then updates a matching entry, inserts the new one
 * before the first older entry of the same user, or appends it. An entry whose fromUserId is zero
 * or less only updates matching rows. Entries are keyed by the pair userId and fromUserId, the
 * same key DiffConversationCallback uses.
 */
package com.module.chat.page.adapter;

import android.content.res.Resources;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.lib.base.user.UserHelper;
import com.lib.base.utils.LogUtils;
import com.lib.common.adapter.BaseBindingAdapter;
import com.lib.room.entity.ConversationEntity;
import com.lib.room.transform.TransformerUtils;
import com.module.chat.R;
import com.module.chat.databinding.ChatConversationItemBinding;

import app.media2.ViewExtKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageAdapter extends BaseBindingAdapter<ConversationEntity, ChatConversationItemBinding> implements LoadMoreModule {
    private static final String TAG = "ConversationFragment";

    /**
     * Read once in the constructor from UserHelper.wasFeMale(), so a later change is not seen by
     * this adapter.
     */
    private final boolean mineFemale;
    /**
     * Changing this does not refresh rows. The new value reaches each row only when it is bound
     * next.
     */
    private boolean selectedMode;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public final boolean getMineFemale() {
        return this.mineFemale;
    }

    public final boolean getSelectedMode() {
        return this.selectedMode;
    }

    public final void setSelectedMode(boolean selectedMode) {
        this.selectedMode = selectedMode;
    }

    /**
     * manager sets the starting manage mode, which each row receives through setManager.
     */
    public MessageAdapter(boolean manager) {
        super(R.layout.chat_conversation_item);
        this.selectedMode = manager;
        this.mineFemale = UserHelper.wasFeMale();
        // Registers ivHeader so its taps reach the adapter's child-click listener.
        addChildClickViewIds(R.id.ivHeader);
    }

    @Override
    public void converts(ChatConversationItemBinding binding, ConversationEntity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        LogUtils.d(TAG, "converts");
        if (binding != null) {
            binding.setManager(this.selectedMode);
            binding.setItem(item);
            binding.setWasMineFemale(this.mineFemale);
            // The VIP flag is read again on every bind, unlike mineFemale.
            binding.setWasVip(UserHelper.isSuperVip());
            // Entries with fromUserId of zero or less hide the badge first. A status case 0 to 4
            // below shows it again, so this hide stays only for status 5 or a code not listed.
            if (item.getFromUserId() <= 0) {
                LinearLayout linearLayout = binding.llState;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llState");
                ViewExtKt.hide(linearLayout);
            }
            // Codes 0 to 4 show the badge with a label, text color, icon color and background from
            // matching resources, and 5 hides it. Any other code leaves llState as the view last
            // had it.
            switch (item.getStatus()) {
                case 0: {
                    LinearLayout linearLayout = binding.llState;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llState");
                    ViewExtKt.show(linearLayout);
                    binding.tvState.setText("离线");
                    Resources resources = getContext().getResources();
                    int color_line_state_offline = R.color.color_line_state_offline;
                    binding.tvState.setTextColor(resources.getColor(color_line_state_offline));
                    binding.ivState.setImageResource(color_line_state_offline);
                    binding.llState.setBackgroundResource(R.drawable.shape_line_state_offline_bg);
                    break;
                }

                case 1: {
                    LinearLayout linearLayout = binding.llState;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llState");
                    ViewExtKt.show(linearLayout);
                    binding.tvState.setText("忙碌");
                    Resources resources = getContext().getResources();
                    int color_line_state_busy = R.color.color_line_state_busy;
                    binding.tvState.setTextColor(resources.getColor(color_line_state_busy));
                    binding.ivState.setImageResource(color_line_state_busy);
                    binding.llState.setBackgroundResource(R.drawable.shape_line_state_busy_bg);
                    break;
                }

                case 2: {
                    LinearLayout linearLayout = binding.llState;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llState");
                    ViewExtKt.show(linearLayout);
                    binding.tvState.setText("在线");
                    Resources resources = getContext().getResources();
                    int color_line_state_line = R.color.color_line_state_line;
                    binding.tvState.setTextColor(resources.getColor(color_line_state_line));
                    binding.ivState.setImageResource(color_line_state_line);
                    binding.llState.setBackgroundResource(R.drawable.shape_line_state_line_bg);
                    break;
                }

                case 3: {
                    LinearLayout linearLayout = binding.llState;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llState");
                    ViewExtKt.show(linearLayout);
                    binding.tvState.setText("活跃");
                    Resources resources = getContext().getResources();
                    int color_line_state_active = R.color.color_line_state_active;
                    binding.tvState.setTextColor(resources.getColor(color_line_state_active));
                    binding.ivState.setImageResource(color_line_state_active);
                    binding.llState.setBackgroundResource(R.drawable.shape_line_state_active_bg);
                    break;
                }

                // Status 4 shows the same label and resources as status 2.
                case 4: {
                    LinearLayout linearLayout = binding.llState;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llState");
                    ViewExtKt.show(linearLayout);
                    binding.tvState.setText("在线");
                    Resources resources = getContext().getResources();
                    int color_line_state_line = R.color.color_line_state_line;
                    binding.tvState.setTextColor(resources.getColor(color_line_state_line));
                    binding.ivState.setImageResource(color_line_state_line);
                    binding.llState.setBackgroundResource(R.drawable.shape_line_state_line_bg);
                    break;
                }

                case 5: {
                    LinearLayout linearLayout = binding.llState;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llState");
                    ViewExtKt.hide(linearLayout);
                    break;
                }
            }
            binding.executePendingBindings();
        }
    }

    /**
     * Removes at most one loaded entry with the same userId and fromUserId as newData.
     */
    public final void removeSameMessage(ConversationEntity newData) {
        Intrinsics.checkNotNullParameter(newData, "newData");
        removeSameMessage(newData.getUserId(), newData.getFromUserId());
    }

    /**
     * Stops after the first match. Returning right away also means the iterator never moves on
     * over the list that remove has just changed.
     */
    public final void removeSameMessage(long userId, long fromUserId) {
        Iterator<ConversationEntity> it = this.getData().iterator();
        while (it.hasNext()) {
            ConversationEntity msg = it.next();
            if (msg.getUserId() == userId && msg.getFromUserId() == fromUserId) {
                remove(msg);
                return;
            }
        }
    }

    /**
     * For example, with data [A(user 7, from 3, time 100), B(user 9)] and a new entry (user 7,
     * from 5, time 200), no old copy is removed. At index 0, A has the same user, another from id
     * and an older time, so the new entry goes in at 0.
     */
    public final void appendData(ConversationEntity convert) {
        Intrinsics.checkNotNullParameter(convert, "convert");
        LogUtils.d(TAG, "appendData:");
        // A positive fromUserId takes the insert-or-update path. Otherwise the entry can only
        // update rows already loaded.
        boolean send = convert.getFromUserId() > 0;
        int i;
        if (send) {
            // Drops an existing entry with the same key but a different recentTime, so the loop
            // below finds either an exact copy or none.
            removeSameOldMessage(convert);
            // With no loaded entries, the loop would never run, so the entry is added directly.
            if (this.getData().isEmpty()) {
                addData(convert);
                return;
            }
            i = 0;
            for (ConversationEntity msg : this.getData()) {
                if (convert.getUserId() == msg.getUserId()) {
                    LogUtils.d(TAG, "appendData 2");
                    // The same key and time means this entry is already listed. Its fields are
                    // merged through updateInfo and the row redraws, with no new row.
                    if (convert.getFromUserId() == msg.getFromUserId() && convert.getRecentTime() == msg.getRecentTime()) {
                        LogUtils.d(TAG, "appendData 2 1");

                        TransformerUtils.INSTANCE.updateInfo(msg, convert);

                        // Adapter positions count header views, so the data index is shifted by
                        // the header count before notifying.
                        this.notifyItemChanged(i + getHeaderLayoutCount());
                        return;
                    }

                    // Only entries of the same user with a positive fromUserId are time-ordered
                    // targets. The new entry goes before the first one whose recentTime is older.
                    if (msg.getFromUserId() > 0) {
                        LogUtils.d(TAG, "appendData 2 2 old time:" + msg.getRecentTime());
                        if (convert.getRecentTime() > msg.getRecentTime()) {
                            LogUtils.d(TAG, "appendData 4");

                            addData(i, convert);
                            return;
                        }
                    }
                }

                // Reaching the last index without an earlier placement appends the entry at the
                // end. The loop ends there, as the list it walks has just grown.
                if (i == this.getData().size() - 1) {
                    LogUtils.d(TAG, "appendData 1 2");

                    addData(convert);
                    return;
                }
                i++;
            }
        } else {
            // Every loaded entry with the same key is merged and redrawn. The new entry is never
            // added on this path.
            i = 0;
            for (ConversationEntity msg : this.getData()) {
                if (convert.getUserId() == msg.getUserId() &&
                        convert.getFromUserId() == msg.getFromUserId()) {

                    TransformerUtils.INSTANCE.updateInfo(msg, convert);

                    this.notifyItemChanged(i + getHeaderLayoutCount());
                }
                i++;
            }
        }
    }

    /**
     * Existing entries that share a key with any incoming one are removed, and then the whole list
     * is appended at the end. Duplicate keys within the incoming list are all kept.
     */
    public final void appendData(List<ConversationEntity> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        removeSameMessage(data);
        // new data need append
        addData(data);
    }

    /**
     * Removes only the first entry that has the same key and a different recentTime. The return
     * right after remove keeps the for-each loop from moving on over the changed list.
     */
    public final void removeSameOldMessage(ConversationEntity newData) {
        Intrinsics.checkNotNullParameter(newData, "newData");
        for (ConversationEntity msg : this.getData()) {
            if (msg.getUserId() == newData.getUserId() && msg.getFromUserId() == newData.getFromUserId() && msg.getRecentTime() != newData.getRecentTime()) {
                remove(msg);
                return;
            }
        }
    }

    /**
     * Removes every loaded entry whose key matches any entity in the list, so the cost grows with
     * both sizes.
     */
    public final void removeSameMessage(List<ConversationEntity> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        for (ConversationEntity entity : list) {
            // Walking from the end keeps the indexes still to be visited valid after each removal.
            // Going forward would skip the element that follows each removed one.
            for (int i = this.getData().size() - 1; -1 < i; --i) {
                ConversationEntity msg = this.getData().get(i);
                if (msg.getUserId() == entity.getUserId() && msg.getFromUserId() == entity.getFromUserId()) {
                    remove(msg);
                }
            }
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Same as MessageAdapter(false): manage mode starts off.
     */
    public MessageAdapter() {
        this(false, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Bit 1 of defaultsMask replaces manager with false. For example, mask 1 gives false whatever
     * manager is, and mask 0 keeps the passed value.
     */
    public MessageAdapter(boolean manager, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? false : manager);
    }
}
