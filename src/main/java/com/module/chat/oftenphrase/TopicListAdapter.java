/*
 * Quick adapter that shows common phrases as text rows with an optional close icon and an optional
 * random text colour. Both flags are fixed at construction and apply to every row. iv_close is
 * registered as a child click view, so the host's child-click listener receives taps on it.
 * getPositionForId maps a phrase id back to its row index.
 */
package com.module.chat.oftenphrase;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.common.bean.OftenPhraseBean;
import com.module.chat.R;

import app.media2.ViewExtKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class TopicListAdapter extends BaseQuickAdapter<OftenPhraseBean, BaseViewHolder> {
    private final boolean isShowDelete;
    private final boolean showRandomColor;
    private final List<Integer> colorResList;

    public TopicListAdapter(boolean isShowDelete, boolean showRandomColor, List list, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 and 2 mark isShowDelete and showRandomColor as omitted; each then defaults to
        // false.
        this((defaultsMask & 1) != 0 ? false : isShowDelete, (defaultsMask & 2) != 0 ? false : showRandomColor, list);
    }

    /**
     * Linear scan of the current data that returns the first matching index, or -1 when the id is
     * absent or the list is empty.
     */
    public final int getPositionForId(long id) {
        int position = 0;
        for (OftenPhraseBean item : getData()) {
            if (item.getId() == id) {
                return position;
            }
            position++;
        }
        return -1;
    }

    /** Starts with no items. */
    public TopicListAdapter(boolean isShowDelete, boolean showRandomColor) {
        this(isShowDelete, showRandomColor, null);
    }

    public TopicListAdapter(boolean isShowDelete, boolean showRandomColor, List<OftenPhraseBean> list) {
        super(R.layout.chat_item_hot_topic, list);
        this.isShowDelete = isShowDelete;
        this.showRandomColor = showRandomColor;
        // Five colour resources; convert picks index 0 to 4, so that range must change if this
        // list does.
        this.colorResList = CollectionsKt.listOf(new Integer[]{R.color.color_b661e9, R.color.color_6398F8, R.color.color_d53333, R.color.color_6f7cd4, R.color.color_ffa84e});
        addChildClickViewIds(R.id.iv_close);
    }

    @Override
    public void convert(BaseViewHolder holder, OftenPhraseBean item) {
        // Both branches set visibility on every bind, so a recycled row never keeps a stale state.
        if (this.isShowDelete) {
            ViewExtKt.show(holder.getView(R.id.iv_close));
        } else {
            ViewExtKt.hide(holder.getView(R.id.iv_close));
        }
        if (this.showRandomColor) {
            // IntRange(0, 4) includes both ends, giving five choices. A new colour is drawn each
            // time a row binds, so a row's colour can change when it rebinds.
            int next = RangesKt.random(new IntRange(0, 4), Random.Default);
            holder.setTextColorRes(R.id.tv_title, this.colorResList.get(next).intValue());
        }
        holder.setText(R.id.tv_title, item.getContent());
    }
}
