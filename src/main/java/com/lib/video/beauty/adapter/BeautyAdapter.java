/*
 * Binds a list of beauty options to rows showing a circular progress, an icon and a title, and
 * highlights exactly one row, the one at chosePosition. It keeps the highlighted row's progress
 * view so setChoseProgress can update it live without rebinding. setChosePosition clears that
 * reference and rebinds all rows, and convert sets it again when the selected row binds.
 */
package com.lib.video.beauty.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.video.R;
import com.lib.video.beauty.bean.BeautyBaseBean;
import com.lib.video.widget.MyCircleProgress;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BeautyAdapter extends BaseQuickAdapter<BeautyBaseBean, BaseViewHolder> {

    /**
     * Index into getData() of the selected row; it starts at 0, so the first item is selected
     * until changed. The chosen getters fail with an index error if it is out of range.
     */
    public int chosePosition;
    public MyCircleProgress choseView;

    public BeautyAdapter(List<BeautyBaseBean> list) {
        super(R.layout.video_item_beauty, list);
    }

    @Override
    public void convert(BaseViewHolder holder, BeautyBaseBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        MyCircleProgress progress = holder.getView(R.id.progress);
        progress.setCurrent(item.getProgress());
        if (chosePosition == holder.getLayoutPosition()) {
            choseView = progress;
            progress.setInnerCircleColor("#FF6F7CD4");
            holder.setImageResource(R.id.iv_icon, item.getIconChose());
            ((TextView) holder.getView(R.id.tv_title)).setTextColor(Color.parseColor("#FF6F7CD4"));
        } else {
            // A recycled holder whose progress view was cached for the old selected row drops that
            // cache here, so choseView never points at a row showing another item.
            if (choseView == progress) {
                choseView = null;
            }
            progress.setInnerCircleColor("#FFB0B0B0");
            holder.setImageResource(R.id.iv_icon, item.getIconUnChose());
            ((TextView) holder.getView(R.id.tv_title)).setTextColor(Color.parseColor("#FFB0B0B0"));
        }
        holder.setText(R.id.tv_title, item.getTitle());
    }

    public final int chosenBeautyType() {
        return getData().get(chosePosition).getBeautyType();
    }

    public final String chosenTitle() {
        String title = getData().get(chosePosition).getTitle();
        // A null title makes checkNotNull throw a NullPointerException.
        Intrinsics.checkNotNull(title);
        return title;
    }

    public final int chosenProgress() {
        return getData().get(chosePosition).getProgress();
    }

    public final void setChosePosition(int chosePosition) {
        this.chosePosition = chosePosition;
        choseView = null;
        notifyDataSetChanged();
    }

    /**
     * Stores the value in the bean so later binds show it, and pushes it to the cached view when
     * one is bound; with no cached view, only the bean changes.
     */
    public final void setChoseProgress(int progress) {
        getData().get(chosePosition).setProgress(progress);
        if (choseView != null) {
            choseView.setCurrent(progress);
        }
    }
}
