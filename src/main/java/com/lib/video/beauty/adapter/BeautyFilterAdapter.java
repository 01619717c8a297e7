/*
 * Binds filter options as rows with an icon and a description, marking the row at chosePosition
 * with a visible overlay and check view. Unlike BeautyAdapter, it caches no view, so
 * setChoseProgress only changes the bean and the new value appears on the next bind.
 */
package com.lib.video.beauty.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.video.R;
import com.lib.video.beauty.bean.BeautyBaseBean;

import java.util.List;

import app.media2.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class BeautyFilterAdapter extends BaseQuickAdapter<BeautyBaseBean, BaseViewHolder> {

    public int chosePosition;

    public BeautyFilterAdapter(List<BeautyBaseBean> list) {
        super(R.layout.video_item_beauty_filter, list);
    }

    @Override
    public void convert(BaseViewHolder holder, BeautyBaseBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // The chosen icon is shown on every row; selection is shown only by the two overlay views.
        holder.setImageResource(R.id.iv_icon, item.getIconChose());
        if (chosePosition == holder.getLayoutPosition()) {
            // The bean's chose flag is written during binding, so it follows chosePosition only
            // for rows bound since the last change.
            item.setChose(true);
            ViewExtKt.show(holder.getView(R.id.view_chose));
            ViewExtKt.show(holder.getView(R.id.iv_chose));
        } else {
            item.setChose(false);
            ViewExtKt.hide(holder.getView(R.id.view_chose));
            ViewExtKt.hide(holder.getView(R.id.iv_chose));
        }
        holder.setText(R.id.tv_title, item.getFilterDes());
    }

    public final String chosenFilterDes() {
        String filterDes = getData().get(chosePosition).getFilterDes();
        // A null description makes checkNotNull throw a NullPointerException.
        Intrinsics.checkNotNull(filterDes);
        return filterDes;
    }

    public final int chosenBeautyType() {
        return getData().get(chosePosition).getBeautyType();
    }

    public final int getChosePosition() {
        return chosePosition;
    }

    public final String chosenTitle() {
        String title = getData().get(chosePosition).getTitle();
        Intrinsics.checkNotNull(title);
        return title;
    }

    public final int chosenProgress() {
        return getData().get(chosePosition).getProgress();
    }

    public final void setChosePosition(int chosePosition) {
        this.chosePosition = chosePosition;
        notifyDataSetChanged();
    }

    public final void setChoseProgress(int progress) {
        getData().get(chosePosition).setProgress(progress);
    }
}
