/*
 * Supplies the profile banner pages that show a user's album pictures. It also holds two parallel
 * lists of image views and URL pairs, filled by addImages, for a picture viewer to use.
 */
package com.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.lib.common.bean.UserAlbumListBean;
import com.lib.picture.zoom.model.ImgUrlBean;
import com.module.mine.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.media2.ImageLoader;

public final class ProfileBannerAdapter extends BaseBannerAdapter<UserAlbumListBean> {

    public List<View> views = new ArrayList<>();
    public List<ImgUrlBean>  imgUrls = new ArrayList<>();

    @Override
    public void bindData(BaseViewHolder<UserAlbumListBean> holder, UserAlbumListBean data, int position, int pageSize) {
        // Loads at size 80, the same value that addImages passes to resizedUrl.
        ImageLoader.loadImage((ImageView) holder.findViewById(R.id.iv_img), data.getPicUrl(), 80);
    }

    public final void clearImages() {
        views.clear();
        imgUrls.clear();
    }

    public final List<ImgUrlBean> getImgUrls() {
        return imgUrls;
    }

    public final List<View> getViews() {
        return views;
    }

    /**
     * Adds one entry to each list for every album item, and every entry points to the same view.
     * For example, three items add three copies of that view. Nothing is cleared here, so call
     * clearImages first to avoid duplicate entries.
     */
    public final void addImages(View view, List<UserAlbumListBean> list) {
        for (UserAlbumListBean bean: list) {
            // The first URL is the resized picture and the second is the original URL.
            imgUrls.add(new ImgUrlBean(ImageLoader.INSTANCE.resizedUrl(bean.getPicUrl(), 80), bean.getPicUrl()));
            views.add(view);
        }
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.mine_profile_banner_item;
    }
}
