/*
 * Gallery long-press callback that only logs the pressed image's thumbnail URL, logging null
 * rather than dereferencing when the bean is null.
 */
package com.module.home.activity;

import com.lib.base.utils.LogUtils;
import com.lib.picture.zoom.model.ImgInfoBean;

import gallery.OnImageLongClickListener;

public final class LongPressListener implements OnImageLongClickListener {
    @Override
    public void onImageLongPress(ImgInfoBean imageBean) {
        LogUtils.d("ShowImgActivity长按:" + (imageBean != null ? imageBean.getThumbnailUrl() : null));
    }
}
