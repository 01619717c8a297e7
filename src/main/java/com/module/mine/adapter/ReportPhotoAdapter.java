/*
 * Binds the photo slots of a report form. A bean flagged as add shows the add button; every other
 * bean shows its picture with a delete control. getFileIds joins the file ids of the non-add
 * beans, in list order, into one comma-separated string.
 */
package com.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.mine.R;
import com.module.mine.bean.ReportPhotoListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.media2.ImageLoader;
import app.media2.ViewExtKt;

public final class ReportPhotoAdapter extends BaseQuickAdapter<ReportPhotoListBean, BaseViewHolder> {

    public ReportPhotoAdapter(List<ReportPhotoListBean> data) {
        super(R.layout.mine_item_report_photo, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ReportPhotoListBean item) {
        if (item.isAdd()) {
            ViewExtKt.show(holder.getView(R.id.fl_add));
            ViewExtKt.hide(holder.getView(R.id.iv_delete));
        } else {
            ViewExtKt.hide(holder.getView(R.id.fl_add));
            ViewExtKt.show(holder.getView(R.id.iv_delete));
            ImageLoader.loadImage(holder.getView(R.id.iv_img), item.getPicUrl(), 40);
        }
    }

    /**
     * Picture beans with ids 11 and 12 plus one add bean build "11,12,", and the trailing comma is
     * cut to give "11,12". With no picture beans the result is an empty string.
     */
    public final String getFileIds() {
        String fileIds = "";
        for (ReportPhotoListBean bean : getData()) {
            if (!bean.isAdd()) {
                fileIds = fileIds + bean.getFileId() + ",";
            }
        }

        if (fileIds.length() == 0) {
            return "";
        } else {
            return fileIds.substring(0, fileIds.length() - 1);
        }
    }

}
