/*
 * Gallery image-show callback that only writes a debug log entry when a zoom starts and when it
 * completes, ignoring the url argument.
 */
package com.module.home.activity;

import com.lib.base.utils.LogUtils;

import gallery.OnImageShowListener;

public final class ImageShowListener implements OnImageShowListener {
    @Override
    public void onZoomStart(String url) {
        LogUtils.d("ShowImgActivity缩放开始");
    }

    @Override
    public void onComplete(String url) {
        LogUtils.d("ShowImgActivity缩放结束");
    }
}
