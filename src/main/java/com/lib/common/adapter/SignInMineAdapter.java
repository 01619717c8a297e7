/*
 * Binds sign-in award items into the compact rows of the user's own sign-in list. Each row shows
 * the icon, a count label numbered from one and a reward line styled by state.
 */
package com.lib.common.adapter;

import android.graphics.Color;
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

public final class SignInMineAdapter extends BaseQuickAdapter<MaleSignInAwardListBean, BaseViewHolder> {
    public SignInMineAdapter(@Nullable List<MaleSignInAwardListBean> data) {
        super(R.layout.item_sign_in_mine, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull MaleSignInAwardListBean item) {
        final ImageView ivImg = holder.getView(R.id.iv_img);
        ImageLoader.loadImage(ivImg, item.getSignIcon(), 100);
        // Position 2 in the list is labelled 第3次.
        holder.setText(R.id.tv_day, "第" + (holder.getLayoutPosition() + 1) + "次");
        // Each handled state sets the top background, the name text and its color, the bottom
        // background and the border, so a recycled row is fully restyled.
        switch (item.getState()) {
            case 0:
                holder.setBackgroundResource(R.id.view_top, R.drawable.shape_sign_in_top_chose_small);
                holder.setTextColor(R.id.tv_name, Color.parseColor("#FFC03EEC"));
                holder.setText(R.id.tv_name, item.getRewardCount());
                holder.setBackgroundResource(R.id.view_bottom, R.drawable.shape_white_7_bottom);
                ViewExtKt.show(holder.getView(R.id.view_border));
                return;
            // State 1 replaces the reward count with the signed-in text 已签到 and drops the border.
            case 1:
                holder.setBackgroundResource(R.id.view_top, R.drawable.shape_sign_in_top_chose_small);
                holder.setTextColor(R.id.tv_name, Color.parseColor("#FFC03EEC"));
                holder.setText(R.id.tv_name, "已签到");
                holder.setBackgroundResource(R.id.view_bottom, R.drawable.shape_sign_in_bottom_small);
                ViewExtKt.hide(holder.getView(R.id.view_border));
                return;
            // State 2 keeps the reward count but uses the unchosen top and a text color unlike
            // states 0 and 1.
            case 2:
                holder.setBackgroundResource(R.id.view_top, R.drawable.shape_sign_in_top_unchose_small);
                holder.setTextColor(R.id.tv_name, Color.parseColor("#FFB0B0B0"));
                holder.setText(R.id.tv_name, item.getRewardCount());
                holder.setBackgroundResource(R.id.view_bottom, R.drawable.shape_sign_in_bottom_small);
                ViewExtKt.hide(holder.getView(R.id.view_border));
                return;
            // Any other state changes none of these views and keeps what an earlier bind set.
            default:
                return;
        }
    }
}
