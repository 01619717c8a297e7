/*
 * Fills each row of the live user list from a UserInfoBean through BaseQuickAdapter's convert
 * callback, using the live_item_live layout. Each bind sets every state-dependent view explicitly,
 * showing one view and hiding its alternative, so a row reused for another user carries nothing
 * over. The cover, name, level badge, city, presence status and per-minute price come from the
 * item. Whether the call button shows depends only on UserHelper.wasMale for the current user.
 */
package com.module.live.adapter;

import android.view.View;
import android.widget.ImageView;

import app.media2.ImageLoader;
import app.media2.ViewExtKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.base.user.UserHelper;
import com.lib.base.user.UserOfflineDes;
import com.lib.common.bean.UserInfoBean;
import com.module.live.R;

import java.util.List;

public final class LiveListAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {
    public LiveListAdapter(List<UserInfoBean> data) {
        super(R.layout.live_item_live, data);
    }

    @Override
    public void convert(BaseViewHolder holder, UserInfoBean item) {
        // Applies a rounded outline of 5 to the video surface on every bind, including reused
        // rows.
        ViewExtKt.setRoundedOutline(holder.getView(R.id.video_view), 5);
        // 封面
        if (item.getCover() == null || item.getCover().length() == 0) {
            // A null or empty cover falls back to the user's picture. Both branches pass 80 to
            // ImageLoader.
            ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_cover), item.getUserPic(), 80);
        } else {
            ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_cover), item.getCover(), 80);
        }
        // 昵称
        holder.setText(R.id.tv_name, item.getName());
        // vip等级/魅力等级
        if (item.isMale()) {
            // Male users show the VIP badge and female users the charm badge. A level of 0 makes
            // the badge GONE, and the other badge is always hidden.
            holder.getView(R.id.layout_riches).setVisibility(item.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
            ViewExtKt.hide(holder.getView(R.id.layout_charm));
            // The level text is still written when the badge is GONE, so the view never keeps a
            // stale number.
            holder.setText(R.id.tv_riches_top, String.valueOf(item.getVipLevel()));
        } else {
            holder.getView(R.id.layout_charm).setVisibility(item.getCharmLevel() > 0 ? View.VISIBLE : View.GONE);
            ViewExtKt.hide(holder.getView(R.id.layout_riches));
            holder.setText(R.id.tv_charm_top, String.valueOf(item.getCharmLevel()));
        }
        // 位置
        if (item.getCity() == null || item.getCity().length() == 0) {
            // A null or empty city hides the whole location row, and no text is set.
            ViewExtKt.hide(holder.getView(R.id.ll_location));
        } else {
            ViewExtKt.show(holder.getView(R.id.ll_location));
            holder.setText(R.id.tv_location, item.getCity());
        }
        // 状态
        ViewExtKt.hide(holder.getView(R.id.state_line_video));
        ViewExtKt.hide(holder.getView(R.id.state_line));
        ViewExtKt.hide(holder.getView(R.id.state_busy));
        ViewExtKt.hide(holder.getView(R.id.state_offline));
        ViewExtKt.hide(holder.getView(R.id.state_active));
        // The hides above run first, so a recycled row drops the previous user's mark, and each
        // case shows at most one. Status 3 or any other value hides ll_state, as status 5 does.
        switch (item.getStatus()) {
            case 0: // 离线
                // For status 0, the offline description is built from the last active time.
                String minute = UserOfflineDes.INSTANCE.getOfflineTimeDes(item.getLastActiveTime());
                ViewExtKt.show(holder.getView(R.id.ll_state));
                // An empty or null description shows the offline dot with "离线". Otherwise the
                // description text is shown with the active dot.
                if (minute == null || minute.length() == 0) {
                    ViewExtKt.show(holder.getView(R.id.state_offline));
                    holder.setText(R.id.tv_state, "离线");
                } else {
                    ViewExtKt.show(holder.getView(R.id.state_active));
                    holder.setText(R.id.tv_state, minute);
                }
                break;
            case 1: // 忙碌
                ViewExtKt.show(holder.getView(R.id.ll_state));
                ViewExtKt.show(holder.getView(R.id.state_busy));
                holder.setText(R.id.tv_state, "忙碌");
                break;
            case 2: // 在线
                ViewExtKt.show(holder.getView(R.id.ll_state));
                ViewExtKt.show(holder.getView(R.id.state_line));
                holder.setText(R.id.tv_state, "在线");
                break;
            case 4: // 视频在线
                ViewExtKt.show(holder.getView(R.id.ll_state));
                ViewExtKt.show(holder.getView(R.id.state_line_video));
                holder.setText(R.id.tv_state, "视频在线");
                break;
            case 5:
            default:
                ViewExtKt.hide(holder.getView(R.id.ll_state));
                break;
        }
        // 金币
        holder.setText(R.id.tv_gold_minute, item.getVideoChatPrice() + "金币/分钟");
        // 男性用户显示拨打按钮
        if (UserHelper.wasMale()) {
            // This depends on the logged-in user rather than on the item, so every row gets the
            // same result.
            ViewExtKt.show(holder.getView(R.id.iv_call));
        } else {
            ViewExtKt.hide(holder.getView(R.id.iv_call));
        }
    }
}
