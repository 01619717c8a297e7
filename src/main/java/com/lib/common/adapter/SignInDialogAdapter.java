/*
 * Binds sign-in award items into the rows of the dialog list. For each row, convert loads the main
 * icon and numbers the row from one. It may also load a floating label image in the background.
 * Last, it styles the row by the item's state. The label URL is stored as a view tag before the
 * load, so the callback can tell if the recycled row now shows another item.
 */
package com.lib.common.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.common.R;
import com.lib.common.bean.MaleSignInAwardListBean;

import java.util.List;

import app.media2.ImageLoader;
import app.media2.ViewExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignInDialogAdapter extends BaseQuickAdapter<MaleSignInAwardListBean, BaseViewHolder> {

    /**
     * Each row inflates item_sign_in_dialog, and a null list is passed straight to the base
     * adapter.
     */
    public SignInDialogAdapter(@Nullable List<MaleSignInAwardListBean> data) {
        super(R.layout.item_sign_in_dialog, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull MaleSignInAwardListBean item) {
        final ImageView ivImg = holder.getView(R.id.iv_img);
        ImageLoader.loadImage(ivImg, item.getSignIcon(), 100);
        // The label uses the layout position plus one, so the first row (position 0) reads 第1次.
        holder.setText(R.id.tv_day, "第" + (holder.getLayoutPosition() + 1) + "次");
        // The tag is written on every bind, even for an empty URL, so a late callback from an
        // earlier bind fails the match check below.
        holder.getView(R.id.iv_label).setTag(R.id.iv_label, item.getSignFloatIcon());
        if (item.getSignFloatIcon() == null || item.getSignFloatIcon().length() == 0) {
            ViewExtKt.hide(holder.getView(R.id.view_float_tag));
            ViewExtKt.hide(holder.getView(R.id.iv_label));
        } else {
            // Rows at positions 0 to 3 hide the floating tag background even when a label exists;
            // from position 4 on it is shown.
            if (holder.getLayoutPosition() <= 3) {
                ViewExtKt.hide(holder.getView(R.id.view_float_tag));
            } else {
                ViewExtKt.show(holder.getView(R.id.view_float_tag));
            }
            ViewExtKt.show(holder.getView(R.id.iv_label));
            final ImageView imageView = holder.getView(R.id.iv_label);
            ImageLoader.INSTANCE.preloadBitmap(getContext(), item.getSignFloatIcon(), new app.media2.ImageLoader.Callback<Bitmap>() {
                @Override
                public void onComplete(Bitmap resource) {
                    // The row was rebound to another URL during the load, so this bitmap is
                    // dropped.
                    if (!item.getSignFloatIcon().equals(imageView.getTag(R.id.iv_label))) {
                        return;
                    }
                    if (resource != null) {
                        // Sizes the label view to the bitmap's pixel size; a 60x24 bitmap gives a
                        // 60x24 view.
                        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                        lp.width = resource.getWidth();
                        lp.height = resource.getHeight();
                        imageView.setLayoutParams(lp);
                        imageView.setImageBitmap(resource);
                    } else {
                        ViewExtKt.hide(imageView);
                    }
                }
            });
        }
        // State 0 shows the task text with a border, 1 shows the get label instead, and 2 uses the
        // unchosen top with the task text.
        switch (item.getState()) {
            case 0:
                holder.setBackgroundResource(R.id.view_top, R.drawable.shape_sign_in_top_chose_big);
                ViewExtKt.hide(holder.getView(R.id.tv_get));
                ViewExtKt.show(holder.getView(R.id.tv_intro));
                holder.setText(R.id.tv_intro, item.getTaskDoc());
                ViewExtKt.show(holder.getView(R.id.view_border));
                return;
            case 1:
                holder.setBackgroundResource(R.id.view_top, R.drawable.shape_sign_in_top_chose_big);
                ViewExtKt.show(holder.getView(R.id.tv_get));
                ViewExtKt.hide(holder.getView(R.id.tv_intro));
                ViewExtKt.hide(holder.getView(R.id.view_border));
                return;
            case 2:
                holder.setBackgroundResource(R.id.view_top, R.drawable.shape_sign_in_top_unchose_big);
                ViewExtKt.hide(holder.getView(R.id.tv_get));
                ViewExtKt.show(holder.getView(R.id.tv_intro));
                holder.setText(R.id.tv_intro, item.getTaskDoc());
                ViewExtKt.hide(holder.getView(R.id.view_border));
                return;
            // Any other state leaves the top, get, intro and border views as an earlier bind of
            // this recycled row left them.
            default:
                return;
        }
    }
}
