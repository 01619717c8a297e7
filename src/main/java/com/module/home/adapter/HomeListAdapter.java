/*
 * Lists image urls as rows with alternating side decorations and loads each image through
 * ImageLoader with a callback that may crop it. It records each url together with the view showing
 * it in two parallel lists. Tapping an image opens a preview over every recorded view and url,
 * starting at the tapped one, so the two lists must stay index-aligned.
 */
package com.module.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.base.widget.RoundImageView;
import com.lib.picture.zoom.model.ImgUrlBean;
import com.module.home.R;

import java.util.ArrayList;
import java.util.List;

import app.media2.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import app.route.RouteNavigator;
import app.imagepreview.ImageInfoBuilder;

public final class HomeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ArrayList<View> imageViews = new ArrayList<>();
    public ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Replaces every equal entry in place, not just the first; equality is null-safe, and the list
     * must support set.
     */
    public final <E> void replaceElement(List<E> list, E oldElement, E newElement) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(oldElement, list.get(i))) {
                list.set(i, newElement);
            }
        }
    }

    public final void putImage(String img_url, View imageView) {
        // Null urls are never recorded by this method.
        if (img_url == null) return;
        boolean hadSameImgPath = false;
        int size = imageUrls.size();
        View element = null;

        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(imageUrls.get(i), img_url)) {
                element = imageViews.get(i);
                hadSameImgPath = true;
            }
        }
        // A url seen before keeps its slot and gets the new view, so recycled rows do not grow the
        // lists. Because this method never adds a url twice, lastIndexOf finds that single slot;
        // entries are never removed here.
        if (!hadSameImgPath) {
            imageUrls.add(img_url);
            imageViews.add(imageView);
        } else {
            imageViews.set(imageUrls.lastIndexOf(img_url), imageView);
        }
    }

    public final void openPreview(List<? extends View> imageViews, List<String> urls, int index) {
        ArrayList<ImgUrlBean> imageUrlBeans = new ArrayList<>();

        for (String imgUrl : urls) {
            // A null url becomes an empty first value, while the second value stays null.
            imageUrlBeans.add(new ImgUrlBean(imgUrl == null ? "" : imgUrl, imgUrl));
        }
        RouteNavigator.openShowImages(ImageInfoBuilder.buildImageInfos(imageViews, imageUrlBeans), index);
    }

    @Override
    public void convert(BaseViewHolder holder, final String img_url) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int adapterPosition = holder.getAdapterPosition();
        // All four views are hidden first so a recycled row does not keep its previous pattern.
        holder.getView(R.id.view_left).setVisibility(View.GONE);
        holder.getView(R.id.view_left_p).setVisibility(View.GONE);
        holder.getView(R.id.view_right).setVisibility(View.GONE);
        holder.getView(R.id.view_right_p).setVisibility(View.GONE);
        // Positions 0, 2, 4… show view_left_p and view_right, while odd positions show the other
        // pair.
        if ((adapterPosition + 1) % 2 == 1) {
            holder.getView(R.id.view_left_p).setVisibility(View.VISIBLE);
            holder.getView(R.id.view_right).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.view_left).setVisibility(View.VISIBLE);
            holder.getView(R.id.view_right_p).setVisibility(View.VISIBLE);
        }
        loadImage(img_url, (ImageView) holder.getView(R.id.iv_img));
        final RoundImageView imageView = (RoundImageView) holder.getView(R.id.iv_img);
        putImage(img_url, imageView);
        imageView.setOnClickListener(v -> {
            // The preview opens over all collected images, starting at this row's image.
            openPreview(HomeListAdapter.this.imageViews, HomeListAdapter.this.imageUrls, HomeListAdapter.this.imageUrls.lastIndexOf(img_url));
        });
    }

    public final void loadImage(String imgUrl, ImageView imageView) {
        // The tag lets the callback tell whether this view still shows this url when the bitmap
        // arrives.
        imageView.setTag(imgUrl);
        ImageLoader.INSTANCE.preloadBitmap(getContext(), imgUrl, new ImageLoadCallback(imageView, this, imgUrl));
    }

    protected HomeListAdapter() {
        super(R.layout.home_item_home_list);
    }
}
