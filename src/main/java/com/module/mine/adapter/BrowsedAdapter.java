package com.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.base.user.UserHelper;
import com.lib.base.utils.DateUtils;
import com.lib.common.bean.UserInfoBean;
import com.module.mine.R;

import java.util.List;

import app.media2.ImageLoader;
import app.media2.ViewExtKt;

/**
 * Lists viewed users with avatar, VIP, verification, level badge, online state, intro and view
 * time.
 */
public final class BrowsedAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    public BrowsedAdapter(List<UserInfoBean> data) {
        super(R.layout.mine_item_browsed, data);
    }

    @Override
    public void convert(BaseViewHolder holder, UserInfoBean item) {
        ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_head), item.getUserPic(), 40);
        holder.setText(R.id.tv_name, item.getName());
        if (item.wasSuperVip()) {
            View view = holder.getView(R.id.iv_vip);
            ViewExtKt.show(view);
            View view2 = holder.getView(R.id.layout_vip);
            ViewExtKt.show(view2);
            holder.setTextColorRes(R.id.tv_name, R.color.color_a15dea);
        } else {
            View view3 = holder.getView(R.id.iv_vip);
            ViewExtKt.hide(view3);
            View view4 = holder.getView(R.id.layout_vip);
            ViewExtKt.hide(view4);
            holder.setTextColorRes(R.id.tv_name, R.color.text_4A);
        }
        if (item.isCertification()) {
            View view = holder.getView(R.id.layout_real);
            ViewExtKt.show(view);
        } else {
            View view = holder.getView(R.id.layout_real);
            ViewExtKt.hide(view);
        }
        // Level badge rules. A non-male viewer sees a male user's riches level. The viewer's own
        // row shows riches if male, else charm. Every other row hides both. Visibility 0 is
        // VISIBLE and 8 is GONE, so a level of 0 hides the badge.
        if (!UserHelper.wasMale() && item.isMale() && UserHelper.getUserId() != item.getUserid()) {
            ViewExtKt.hide(holder.getView(R.id.layout_charm));
            holder.setText(R.id.tv_riches_top, String.valueOf(item.getVipLevel()));
            holder.getView(R.id.layout_riches).setVisibility(item.getVipLevel() > 0 ? 0 : 8);
        } else if (UserHelper.getUserId() == item.getUserid()) {
            if (UserHelper.wasMale()) {
                View view = holder.getView(R.id.layout_charm);
                ViewExtKt.hide(view);
                holder.getView(R.id.layout_riches).setVisibility(item.getVipLevel() > 0 ? 0 : 8);
                holder.setText(R.id.tv_riches_top, String.valueOf(item.getVipLevel()));
            } else {
                View view = holder.getView(R.id.layout_riches);
                ViewExtKt.hide(view);
                holder.getView(R.id.layout_charm).setVisibility(item.getCharmLevel() > 0 ? 0 : 8);
                holder.setText(R.id.tv_charm_top, String.valueOf(item.getCharmLevel()));
            }
        } else {
            View view = holder.getView(R.id.layout_riches);
            ViewExtKt.hide(view);
            View view2 = holder.getView(R.id.layout_charm);
            ViewExtKt.hide(view2);
        }
        // Status 0 is shown as offline, 1 as busy, 2 and 4 as online, 3 as active, and 5 hides the
        // state chip.
        switch (item.getStatus()) {
            case 0:
                View view = holder.getView(R.id.layout_state);
                ViewExtKt.show(view);
                holder.setText(R.id.tv_state, "离线");
                holder.setTextColorRes(R.id.tv_state, R.color.color_line_state_offline);
                holder.setImageResource(R.id.iv_state, R.color.color_line_state_offline);
                holder.setBackgroundResource(R.id.layout_state, R.drawable.shape_line_state_offline_bg);
                break;
            case 1:
                View view2 = holder.getView(R.id.layout_state);
                ViewExtKt.show(view2);
                holder.setText(R.id.tv_state, "忙碌");
                holder.setTextColorRes(R.id.tv_state, R.color.color_line_state_busy);
                holder.setImageResource(R.id.iv_state, R.color.color_line_state_busy);
                holder.setBackgroundResource(R.id.layout_state, R.drawable.shape_line_state_busy_bg);
                break;
            case 2:
            case 4:
                View view3 = holder.getView(R.id.layout_state);
                ViewExtKt.show(view3);
                holder.setText(R.id.tv_state, "在线");
                holder.setTextColorRes(R.id.tv_state, R.color.color_line_state_line);
                holder.setImageResource(R.id.iv_state, R.color.color_line_state_line);
                holder.setBackgroundResource(R.id.layout_state, R.drawable.shape_line_state_line_bg);
                break;
            case 3:
                View view4 = holder.getView(R.id.layout_state);
                ViewExtKt.show(view4);
                holder.setText(R.id.tv_state, "活跃");
                holder.setTextColorRes(R.id.tv_state, R.color.color_line_state_active);
                holder.setImageResource(R.id.iv_state, R.color.color_line_state_active);
                holder.setBackgroundResource(R.id.layout_state, R.drawable.shape_line_state_active_bg);
                break;
            case 5:
                View view5 = holder.getView(R.id.layout_state);
                ViewExtKt.hide(view5);
                break;
        }

        holder.setText(R.id.tv_intro, item.getUserInfo());
        int tvTime = R.id.tv_time;
        DateUtils.TIME_TYPE type = DateUtils.TIME_TYPE.TIME_S;
        String viewTime = item.getViewTime();
        // A null viewTime is formatted as 0L. A non-numeric string makes Long.parseLong throw
        // NumberFormatException.
        holder.setText(tvTime, DateUtils.sdfDistanceTime(type, viewTime != null ? Long.parseLong(viewTime) : 0L));
    }
}
