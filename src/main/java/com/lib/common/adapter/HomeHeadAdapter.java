/*
 * Banner adapter whose pages are image URLs: each page uses one fixed layout and loads its URL
 * into the image view, passing 20 to the loader.
 */
package com.lib.common.adapter;

import android.view.View;
import android.widget.ImageView;

import com.lib.common.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.media2.ImageLoader;

public final class HomeHeadAdapter extends BaseBannerAdapter<String> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.view_home_head;
    }

    /**
     * Position and pageSize are unused, so each page depends only on its URL.
     */
    @Override
    public void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        View view = holder.findViewById(R.id.iv_img);
        ImageLoader.loadImage((ImageView) view, data, 20);
    }
}
