/*
 * Full-screen image gallery opened through ARouter. initUI registers injection, sets an immersive
 * status bar and binds the gallery viewer to the ViewPager; draggableImages and index are only
 * filled after that registration, so initData must run afterwards. initData then shows the images
 * at the injected index and wires the gallery callbacks, or shows a toast and finishes if the list
 * is missing. Page changes drive a 'current/total' indicator whose alpha follows image drags.
 * Closing the gallery finishes the screen without a transition animation.
 */
package com.module.home.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.base.utils.LogUtils;
import com.lib.base.utils.StatusBarUtil;
import com.lib.common.base.BasePresenter;
import com.lib.common.base.BaseRxActivity;
import com.lib.picture.zoom.model.ImgInfoBean;
import com.module.home.R;
import com.module.home.databinding.HomeActivityShowImgBinding;

import java.util.List;

import gallery.OnGalleryCloseListener;
import gallery.OnImageDragListener;

import toast.ToastHelper;

/**
 * 查看图片，内部可右滑切换图片
 */
@Route(path = "/home/ShowImageActivity")
public final class ShowImgActivity extends BaseRxActivity<HomeActivityShowImgBinding, BasePresenter<?>> {
    /**
     * Filled by the generated injector from a serialized extra; it stays null when no
     * serialization service is registered, which initData guards against.
     */
    @Autowired
    public List<ImgInfoBean> draggableImages;

    /**
     * Zero-based starting page, also used for the first indicator update; the injector falls back
     * to this value when the extra is absent.
     */
    @Autowired
    public int index = 1;

    @Override
    public int getLayoutRes() {
        return R.layout.home_activity_show_img;
    }

    @Override
    public void initData() {
        // Finishing early matters because updatePageIndicator dereferences the list.
        if (draggableImages == null) {
            ToastHelper.Companion.getInstance().show(getResources().getString(R.string.home_show_img_bundle_error));
            finish();
            return;
        }
        // An empty list skips showImages but still reaches the indicator update and listener
        // setup.
        if (!draggableImages.isEmpty()) {
            LogUtils.d("开始时间2：" + System.currentTimeMillis());
            getMBinding().galleryViewer.showImages(draggableImages, index);
            LogUtils.d("开始时间3：" + System.currentTimeMillis());
        }

        updatePageIndicator(index);
        initListeners();
    }

    public final void initListeners() {
        getMBinding().galleryViewer.setOnImageLongClickListener(new LongPressListener());
        getMBinding().galleryViewer.setOnGalleryCloseListener(new OnGalleryCloseListener() {
            @Override
            public void onGalleryClose() {
                LogUtils.d("ShowImgActivity关闭");
                finish();
                // Passing zero for both animations suppresses the exit transition for this finish.
                overridePendingTransition(0, 0);
            }
        });

        getMBinding().galleryViewer.setOnImageDragListener(new OnImageDragListener() {
            @Override
            public void onImageDrag(int alpha) {
                // drag value (0..255) is mapped to the indicator's alpha
                float alphaF = alpha / 255f;
                LogUtils.d("ShowImgActivity", alphaF + "");
                // For example a drag value of 128 gives an alpha of about 0.50.
                getMBinding().tvPosition.setAlpha(alphaF);
            }
        });

        getMBinding().galleryViewer.setOnImageShowListener(new ImageShowListener());
    }

    @Override
    public void initUI() {
        registerARouter();
        StatusBarUtil.INSTANCE.immersive(this);
        StatusBarUtil.INSTANCE.darkMode(this, false);
        // The indicator starts fully transparent; within this class only the drag callback changes
        // its alpha afterwards.
        getMBinding().tvPosition.setAlpha(0f);
        // Keeps up to five pages on each side of the current one attached, so nearby images are
        // not rebuilt while swiping.
        getMBinding().viewPager.setOffscreenPageLimit(5);

        getMBinding().galleryViewer.bindViewPager(getMBinding().viewPager);
        getMBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updatePageIndicator(position);
            }
        });
    }

    /**
     * Shows a one-based label and hides it for a single image; draggableImages must be non-null.
     * With 3 images, position 0 shows 1/3 and 2 shows 3/3, while a position equal to the size,
     * such as 3, shows 3/3 instead of 4/3.
     */
    public final void updatePageIndicator(int position) {
        if (draggableImages.size() == 1) {
            getMBinding().tvPosition.setVisibility(View.GONE);
        } else {
            getMBinding().tvPosition.setVisibility(View.VISIBLE);
            if (position == draggableImages.size()) {
                getMBinding().tvPosition.setText(String.format(position + "/" + draggableImages.size()));
            } else
                getMBinding().tvPosition.setText(String.format(position + 1 + "/" + draggableImages.size()));
        }
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back is left to the gallery's close handling rather than the
        // default finish.
        getMBinding().galleryViewer.close();
    }

}
