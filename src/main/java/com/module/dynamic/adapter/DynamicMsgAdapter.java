/*
 * Binds dynamic-message rows (avatar, name, VIP badge, action label, optional content text and
 * relative time) and tracks a multi-select state over them. The selection is kept as message ids
 * in selectedIds, not as positions. setSelectMode clears the selection whenever the mode actually
 * changes. toggleSelected flips one id and redraws that row. convert reads both fields to draw
 * each checkbox, and getChoseIds turns the selection into one comma-separated string.
 */
package com.module.dynamic.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.base.utils.DateUtils;
import com.module.dynamic.R;
import com.module.dynamic.bean.DynamicMsgBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.media2.ImageLoader;
import app.media2.ViewExtKt;

public final class DynamicMsgAdapter extends BaseQuickAdapter<DynamicMsgBean, BaseViewHolder> {

    /**
     * Read by convert for every row. Change it through setSelectMode so that the selection is
     * cleared and the rows are redrawn.
     */
    public boolean selectMode;

    /**
     * Ids are kept in the order they were selected. toggleSelected never adds a duplicate, because
     * an id that is already present is removed instead.
     */
    public List<String> selectedIds = new ArrayList<>();

    public DynamicMsgAdapter(@Nullable List<DynamicMsgBean> data) {
        super(R.layout.dynamic_item_dynamic_msg, data);
    }

    public final boolean isSelectMode() {
        return selectMode;
    }

    public final void setSelectMode(boolean selectMode) {
        // Setting the same mode again returns early, so an existing selection is kept.
        if (selectMode == this.selectMode) {
            return;
        }
        this.selectMode = selectMode;
        // Entering or leaving select mode always starts from an empty selection. Every row is then
        // rebound to show or hide its checkbox.
        selectedIds.clear();
        notifyDataSetChanged();
    }

    /**
     * pos is used only for the redraw, while the selection itself is keyed by messageId. A wrong
     * pos still updates the id but leaves the old drawing on screen.
     */
    public final void toggleSelected(int pos,String messageId) {
        if (isSelected(messageId)) {
            selectedIds.remove(messageId);
        } else {
            selectedIds.add(messageId);
        }
        notifyItemChanged(pos);
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicMsgBean item) {
        if (item.isSuperVipActive()) {
            ViewExtKt.show(helper.getView(R.id.iv_vip));
            helper.setTextColorRes(R.id.tv_name, R.color.color_a15dea);
        } else {
            ViewExtKt.hide(helper.getView(R.id.iv_vip));
            helper.setTextColorRes(R.id.tv_name, R.color.text_4A);
        }

        ImageLoader.loadImage(helper.getView(R.id.iv_head), item.getUserPic(), 40);
        helper.setText(R.id.tv_name, item.getName());

        if (selectMode) {
            ViewExtKt.show(helper.getView(R.id.iv_chose));
            String messageId = item.getMessageId();
            // A null id is looked up as an empty string, so it shows as checked only if an
            // empty-string id was toggled.
            if (isSelected(messageId == null ? "" : messageId)) {
                helper.setImageResource(R.id.iv_chose,R.drawable.ic_conversation_checked);
            } else {
                helper.setImageResource(R.id.iv_chose,R.drawable.ic_conversation_unchecked);
            }
        } else {
            ViewExtKt.hide(helper.getView(R.id.iv_chose));
        }

        // Types 0 and 1 show the content text, in the text_BD color when the comment was deleted.
        // Type 2 hides the content. Any other type leaves the action and content views as the
        // recycled holder had them.
        switch (item.getMessageType()) {
            case 0:
                ViewExtKt.show(helper.getView(R.id.tv_content));
                helper.setText(R.id.tv_action, "评论了你的动态");
                if (item.getDelComment()) {
                    helper.setText(R.id.tv_content, "评论已删除");
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(), R.color.text_BD));
                } else {
                    helper.setText(R.id.tv_content, item.getContent());
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(), R.color.text_4A));
                }
                break;
            case 1:
                ViewExtKt.show(helper.getView(R.id.tv_content));
                helper.setText(R.id.tv_action, "回复了你的评论");
                if (item.getDelComment()) {
                    helper.setText(R.id.tv_content, "回复已删除");
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(), R.color.text_BD));
                } else {
                    helper.setText(R.id.tv_content, item.getContent());
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(), R.color.text_4A));

                }
                break;
            case 2:
                ViewExtKt.hide(helper.getView(R.id.tv_content));
                helper.setText(R.id.tv_action, "点赞了你的动态");
                break;
            default:
                break;
        }

        // createTime is parsed from a string to a long before formatting with TIME_S. A null value
        // is passed as 0.
        helper.setText(R.id.tv_time, DateUtils.sdfDistanceTime(DateUtils.TIME_TYPE.TIME_S, item.getCreateTime() != null ? Long.parseLong(item.getCreateTime()) : 0));


    }

    public final String getChoseIds() {
        String chose = "";
        for (String s : selectedIds) {
            chose += (s + ",");
        }
        // Drops the trailing comma. For example, ids ["7","9"] build "7,9," and return "7,9". An
        // empty selection returns "".
        return (chose.length() == 0) ? "" : chose.substring(0, chose.length() - 1);
    }

    public final boolean isSelected(String messageId) {
        boolean sel = false;
        for (String s : selectedIds) {
            // Objects.equals lets a null entry match a null argument.
            if (Objects.equals(s, messageId)) {
                sel = true;
            }
        }
        return sel;
    }
}
