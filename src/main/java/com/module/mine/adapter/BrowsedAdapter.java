/*
 * Fills each row of a user list from a UserInfoBean. Each row gets an avatar, a name, VIP and
 * real-name badges, and a riches or charm level badge chosen from the viewer's and the row user's
 * gender and identity. It also gets an online-state badge, intro text and a relative time built
 * from the item's view time. Each convert call sets shown and hidden states explicitly, because
 * the list reuses row views.
 */
package com.module.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.base.user.UserHelper;
import com.lib.base.utils.DateUtils;
import com.lib.common.bean.UserInfoBean;
import com.module.mine.R;

import java.util.List;

import app.media2.ImageLoader;
import app.media2.ViewExtKt;

public final class BrowsedAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    /**
     * The given list becomes the adapter's backing data.
     */
    public BrowsedAdapter(List<UserInfoBean> data) {
        super(R.layout.mine_item_browsed, data);
    }

    @Override
    public void convert(BaseViewHolder holder, UserInfoBean item) {
        ImageLoader.loadImage(holder.getView(R.id.iv_head), item.getUserPic(), 40);
        holder.setText(R.id.tv_name, item.getName());
        // Super VIP rows show both VIP views and color the name; other rows hide them and reset
        // the name color, which a recycled row would otherwise keep.
        if (item.wasSuperVip()) {
            ViewExtKt.show(holder.getView(R.id.iv_vip));
            ViewExtKt.show(holder.getView(R.id.layout_vip));
            holder.setTextColorRes(R.id.tv_name, R.color.color_a15dea);
        } else {
            ViewExtKt.hide(holder.getView(R.id.iv_vip));
            ViewExtKt.hide(holder.getView(R.id.layout_vip));
            holder.setTextColorRes(R.id.tv_name, R.color.text_4A);
        }
        // The real-name badge follows isCertification on every bind.
        if (item.isCertification()) {
            ViewExtKt.show(holder.getView(R.id.layout_real));
        } else {
            ViewExtKt.hide(holder.getView(R.id.layout_real));
        }
        // Level badge rules. A non-male viewer sees a male user's riches level. The viewer's own
        // row shows riches if male, else charm. Every other row hides both. A level of 0 hides the
        // badge.
        if (!UserHelper.wasMale() && item.isMale() && UserHelper.getUserId() != item.getUserid()) {
            ViewExtKt.hide(holder.getView(R.id.layout_charm));
            holder.setText(R.id.tv_riches_top, String.valueOf(item.getVipLevel()));
            // Example: a non-male viewer looking at another male user with vip level 3 sees riches
            // badge "3"; with level 0 the text is still set but the badge is GONE.
            holder.getView(R.id.layout_riches).setVisibility(item.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
        } else if (UserHelper.getUserId() == item.getUserid()) {
            if (UserHelper.wasMale()) {
                ViewExtKt.hide(holder.getView(R.id.layout_charm));
                holder.getView(R.id.layout_riches).setVisibility(item.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
                holder.setText(R.id.tv_riches_top, String.valueOf(item.getVipLevel()));
            } else {
                ViewExtKt.hide(holder.getView(R.id.layout_riches));
                holder.getView(R.id.layout_charm).setVisibility(item.getCharmLevel() > 0 ? View.VISIBLE : View.GONE);
                holder.setText(R.id.tv_charm_top, String.valueOf(item.getCharmLevel()));
            }
        } else {
            ViewExtKt.hide(holder.getView(R.id.layout_riches));
            ViewExtKt.hide(holder.getView(R.id.layout_charm));
        }
        // Statuses 2 and 4 share the same style and 5 hides the badge. A value outside 0 to 5
        // matches no case, so the state views keep whatever the last bind left on them.
        switch (item.getStatus()) {
            case 0:
                ViewExtKt.show(holder.getView(R.id.layout_state));
                holder.setText(R.id.tv_state, "离线");
                holder.setTextColorRes(R.id.tv_state, R.color.color_line_state_offline);
                // The state dot takes a color resource id as its image, so it is drawn as a flat
                // fill of that state's color.
                holder.setImageResource(R.id.iv_state, R.color.color_line_state_offline);
                holder.setBackgroundResource(R.id.layout_state, R.drawable.shape_line_state_offline_bg);
                break;
            case 1:
                ViewExtKt.show(holder.getView(R.id.layout_state));
                holder.setText(R.id.tv_state, "忙碌");
                holder.setTextColorRes(R.id.tv_state, R.color.color_line_state_busy);
                holder.setImageResource(R.id.iv_state, R.color.color_line_state_busy);
                holder.setBackgroundResource(R.id.layout_state, R.drawable.shape_line_state_busy_bg);
                break;
            case 2:
            case 4:
                ViewExtKt.show(holder.getView(R.id.layout_state));
                holder.setText(R.id.tv_state, "在线");
                holder.setTextColorRes(R.id.tv_state, R.color.color_line_state_line);
                holder.setImageResource(R.id.iv_state, R.color.color_line_state_line);
                holder.setBackgroundResource(R.id.layout_state, R.drawable.shape_line_state_line_bg);
                break;
            case 3:
                ViewExtKt.show(holder.getView(R.id.layout_state));
                holder.setText(R.id.tv_state, "活跃");
                holder.setTextColorRes(R.id.tv_state, R.color.color_line_state_active);
                holder.setImageResource(R.id.iv_state, R.color.color_line_state_active);
                holder.setBackgroundResource(R.id.layout_state, R.drawable.shape_line_state_active_bg);
                break;
            case 5:
                ViewExtKt.hide(holder.getView(R.id.layout_state));
                break;
        }

        holder.setText(R.id.tv_intro, item.getUserInfo());
        int tvTime = R.id.tv_time;
        DateUtils.TIME_TYPE type = DateUtils.TIME_TYPE.TIME_S;
        String viewTime = item.getViewTime();
        // viewTime holds a number as text; null becomes 0, and text that Long.parseLong cannot
        // read throws NumberFormatException out of convert.
        holder.setText(tvTime, DateUtils.sdfDistanceTime(type, viewTime != null ? Long.parseLong(viewTime) : 0L));
    }
}
