/*
 * Binds a user's photos to grid rows, showing a lock icon for locked paid photos. While binding it
 * also records each row's image view and picture URL into two parallel lists. A zoomable viewer
 * can then read these lists through getViews and getImgUrls.
 */
package com.module.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.common.bean.UserPhotoListBean;
import com.lib.picture.zoom.model.ImgUrlBean;
import com.module.mine.R;

import java.util.ArrayList;
import java.util.List;

import app.media2.ImageLoader;

public final class PhotoListAdapter extends BaseQuickAdapter<UserPhotoListBean, BaseViewHolder> {

    /**
     * views and imgUrls are filled together, so the same index in each refers to the same entry.
     */
    public List<View> views = new ArrayList<>();
    public List<ImgUrlBean>  imgUrls = new ArrayList<>();

    public final void addImage(int position, View imageView) {
        // A view already recorded is skipped, so each image view adds one entry, taken from the
        // position it was first bound at.
        if (!views.contains(imageView)) {
            views.add(imageView);
            // The first value falls back to an empty string when the URL is null, and the second
            // is the raw URL.
            imgUrls.add(new ImgUrlBean(getData().get(position).getPicUrl() == null ? "" : getData().get(position).getPicUrl(), getData().get(position).getPicUrl()));
        }
    }

    /**
     * Clears both lists together so they stay aligned.
     */
    public final void clearImages() {
        views.clear();
        imgUrls.clear();
    }

    public final List<View> getViews() {
        return views;
    }

    public final List<ImgUrlBean> getImgUrls() {
        return imgUrls;
    }

    public PhotoListAdapter(List<UserPhotoListBean> list) {
        super(R.layout.mine_item_photo_or_video, list);
    }

    @Override
    public void convert(BaseViewHolder holder, UserPhotoListBean item) {
        holder.getView(R.id.iv_play).setVisibility(View.GONE);

        addImage(holder.getLayoutPosition(), holder.getView(R.id.iv_img));

        // A photo counts as locked only if it is flagged locked and its gold price is nonzero. A
        // locked photo with a gold price of 0 shows as unlocked.
        if (item.isLock() && item.getGold() != 0L) {
            holder.getView(R.id.iv_lock).setVisibility(View.VISIBLE);
            ImageLoader.loadImageDefaults$default(holder.getView(R.id.iv_img), item.getPicUrl(), 0, 0, 40,
                    false, false, 0, false, true, 0, 0, 3564, null);
        } else {
            holder.getView(R.id.iv_lock).setVisibility(View.GONE);
            ImageLoader.loadImage(holder.getView(R.id.iv_img), item.getPicUrl(), 40);
        }
    }
}
