/*
 * Shows one image per url string, loading each into the row's iv_img through ImageLoader's static
 * loadImage with the adapter's context; unlike HomeListAdapter, it does no tagging, cropping or
 * preview tracking.
 */
package com.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.home.R;

import app.media2.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class TestListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, String img_url) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        ImageLoader.loadImage(getContext(), img_url, imageView);
    }

    protected TestListAdapter() {
        super(R.layout.home_item_test_list);
    }
}
