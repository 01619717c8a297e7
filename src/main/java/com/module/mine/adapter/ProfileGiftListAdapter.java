/*
 * Fills the gift wall list. Each UserProfileGiftListBean gives one row with the gift picture, its
 * name and its count.
 */
package com.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.mine.R;
import com.module.mine.bean.UserProfileGiftListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.media2.ImageLoader;

/**
 * 礼物墙
 */
public final class ProfileGiftListAdapter extends BaseQuickAdapter<UserProfileGiftListBean, BaseViewHolder> {

    public ProfileGiftListAdapter(List<UserProfileGiftListBean> data) {
        super(R.layout.mine_item_profile_gift, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, UserProfileGiftListBean item) {
        // The picture goes through the sized loader with the bean's picture address; the other
        // arguments are passed as fixed values. The name and count are plain text set on every
        // bind, so recycled rows never keep an old gift's text.
        ImageLoader.loadImageSized$default(holder.getView(R.id.iv_gift), item.getPicUrl(), 0, 4, null);
        holder.setText(R.id.tv_gift_name, item.getGiftName());
        // The count gets an "x" prefix, so a count of 3 shows as "x3", beside the name.
        holder.setText(R.id.tv_gift_num, "x" + item.getGiftCount());
    }

}
