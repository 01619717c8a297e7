/*
 * Supplies the pages of a banner of love house configs, each showing the house picture. Locked
 * entries also show a lock icon and have their image desaturated.
 */
package com.module.mine.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import com.module.mine.R;
import com.module.mine.bean.ConfigListBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.media2.ImageLoader;
import app.media2.ViewExtKt;

public final class LoveHoseAdapter extends BaseBannerAdapter<ConfigListBean> {

    @Override
    public void bindData(BaseViewHolder<ConfigListBean> holder, ConfigListBean data, int position, int pageSize) {
        ImageView imageView = (ImageView) holder.findViewById(R.id.iv_img);

        if (data.isLock()) {
            ViewExtKt.show(holder.findViewById(R.id.iv_lock));
            // Locked houses are shown in grayscale
            ColorMatrix cm = new ColorMatrix();
            // A saturation of 0 removes all color from the image.
            cm.setSaturation(0);
            ColorMatrixColorFilter matrixColorFilter = new ColorMatrixColorFilter(cm);
            imageView.setColorFilter(matrixColorFilter);
        } else {
            ViewExtKt.hide(holder.findViewById(R.id.iv_lock));
            // The filter must be cleared because banner page views are reused, and a page that
            // once showed a locked house would otherwise stay gray.
            imageView.setColorFilter(null);
        }

        // The color filter stays on the ImageView, so it also applies to the picture loaded here.
        ImageLoader.loadImageDefaults$default(imageView, data.getHousePic(), 0, 0, 0, false, false, 0, false, false, 0, 0, 4088, null);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.mine_love_house_banner;
    }
}
