/*
 * Shows a list of users whose row actions depend on the list kind passed in as contractsType,
 * compared against ContractsType values. convert first hides all four action views. It then fills
 * avatar, name, level, real-name and VIP badges and the online state, and finally shows only the
 * actions that kind allows. findPositionByUserId maps a user id back to its row index.
 */
package com.module.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.base.enums.ContractsType;
import com.lib.base.user.UserHelper;
import com.lib.common.bean.UserInfoBean;
import com.module.mine.R;

import java.util.List;

import app.media2.ImageLoader;
import app.media2.ViewExtKt;

public final class ContractsAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    /**
     * A value matching none of INTIMATE, FRIENDS, FOLLOW or FANS leaves every action view hidden.
     */
    public final int contractsType;

    public ContractsAdapter(int contractsType, List<UserInfoBean> data) {
        super(R.layout.mine_item_contracts, data);
        // The kind is stored once here; since the field is final, a different kind needs a new
        // adapter.
        this.contractsType = contractsType;
    }

    /**
     * Scans the data in order and returns the first index whose user id matches, or -1 when none
     * does or the list is empty; cost grows with the list length.
     */
    public final int findPositionByUserId(long toUserId) {
        int size = getData().size();
        for (int i = 0; i < size; i++) {
            UserInfoBean user = getData().get(i);
            if (user.getUserid() == toUserId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void convert(BaseViewHolder holder, UserInfoBean item) {
        // All action views start hidden on every bind, since rows are reused; the contractsType
        // branch below then shows just the ones it needs.
        View view = holder.getView(R.id.iv_call);
        ViewExtKt.hide(view);
        view = holder.getView(R.id.iv_msg);
        ViewExtKt.hide(view);
        view = holder.getView(R.id.layout_unfollow);
        ViewExtKt.hide(view);
        view = holder.getView(R.id.fl_follow);
        ViewExtKt.hide(view);
        ImageLoader.loadImage(holder.getView(R.id.iv_head), item.getUserPic(), 40);
        holder.setText(R.id.tv_name, item.getName());
        // A non-male viewer sees a male user's riches level. The viewer's own row shows riches if
        // male, else charm. Every other row hides both. A level of 0 sets GONE rather than
        // VISIBLE.
        if (!UserHelper.wasMale() && item.isMale() && UserHelper.getUserId() != item.getUserid()) {
            holder.setText(R.id.tv_riches_top, String.valueOf(item.getVipLevel()));
            // Example: vip level 2 shows riches text "2" and the badge; level 0 still sets "0" but
            // leaves the badge GONE.
            holder.getView(R.id.layout_riches).setVisibility(item.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
            view = holder.getView(R.id.layout_charm);
            ViewExtKt.hide(view);
        } else if (UserHelper.getUserId() == item.getUserid()) {
            if (UserHelper.wasMale()) {
                view = holder.getView(R.id.layout_charm);
                ViewExtKt.hide(view);
                holder.getView(R.id.layout_riches).setVisibility(item.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
                holder.setText(R.id.tv_riches_top, String.valueOf(item.getVipLevel()));
            } else {
                view = holder.getView(R.id.layout_riches);
                ViewExtKt.hide(view);
                holder.getView(R.id.layout_charm).setVisibility(item.getCharmLevel() > 0 ? View.VISIBLE : View.GONE);
                holder.setText(R.id.tv_charm_top, String.valueOf(item.getCharmLevel()));
            }
        } else {
            view = holder.getView(R.id.layout_riches);
            ViewExtKt.hide(view);
            view = holder.getView(R.id.layout_charm);
            ViewExtKt.hide(view);
        }
        // The real-name badge is set both ways on each bind so a recycled row cannot keep a stale
        // state.
        if (item.isCertification()) {
            view = holder.getView(R.id.layout_real);
            ViewExtKt.show(view);
        } else {
            view = holder.getView(R.id.layout_real);
            ViewExtKt.hide(view);
        }
        // Super VIP rows show the VIP icon and frame and tint the name; the else branch restores
        // the default name color.
        if (item.wasSuperVip()) {
            view = holder.getView(R.id.iv_vip);
            ViewExtKt.show(view);
            view = holder.getView(R.id.layout_vip);
            ViewExtKt.show(view);
            holder.setTextColorRes(R.id.tv_name, R.color.color_a15dea);
        } else {
            view = holder.getView(R.id.iv_vip);
            ViewExtKt.hide(view);
            view = holder.getView(R.id.layout_vip);
            ViewExtKt.hide(view);
            holder.setTextColorRes(R.id.tv_name, R.color.text_4A);
        }

        // 0 uses the offline style, 1 busy, 2 and 4 the line style, 3 active, and 5 hides the
        // badge. Other values match no case and leave the state views untouched.
        switch (item.getStatus()) {
            case 0:
                view = holder.getView(R.id.layout_state);
                ViewExtKt.show(view);
                holder.setText(R.id.tv_state, "离线");
                holder.setTextColorRes(R.id.tv_state, R.color.color_line_state_offline);
                // iv_state gets a color resource as its image, giving a flat dot in the state's
                // color.
                holder.setImageResource(R.id.iv_state, R.color.color_line_state_offline);
                holder.setBackgroundResource(R.id.layout_state, R.drawable.shape_line_state_offline_bg);
                break;
            case 1:
                view = holder.getView(R.id.layout_state);
                ViewExtKt.show(view);
                holder.setText(R.id.tv_state, "忙碌");
                holder.setTextColorRes(R.id.tv_state, R.color.color_line_state_busy);
                holder.setImageResource(R.id.iv_state, R.color.color_line_state_busy);
                holder.setBackgroundResource(R.id.layout_state, R.drawable.shape_line_state_busy_bg);
                break;
            case 2:
            case 4:
                view = holder.getView(R.id.layout_state);
                ViewExtKt.show(view);
                holder.setText(R.id.tv_state, "在线");
                holder.setTextColorRes(R.id.tv_state, R.color.color_line_state_line);
                holder.setImageResource(R.id.iv_state, R.color.color_line_state_line);
                holder.setBackgroundResource(R.id.layout_state, R.drawable.shape_line_state_line_bg);
                break;
            case 3:
                view = holder.getView(R.id.layout_state);
                ViewExtKt.show(view);
                holder.setText(R.id.tv_state, "活跃");
                holder.setTextColorRes(R.id.tv_state, R.color.color_line_state_active);
                holder.setImageResource(R.id.iv_state, R.color.color_line_state_active);
                holder.setBackgroundResource(R.id.layout_state, R.drawable.shape_line_state_active_bg);
                break;
            case 5:
                view = holder.getView(R.id.layout_state);
                ViewExtKt.hide(view);
                break;
        }

        // Intimate lists show a call button to male viewers and a message button to others.
        // Friends lists show call, follow lists the unfollow layout, and fans lists the follow
        // frame.
        if (this.contractsType == ContractsType.INTIMATE.getValue()) {
            if (UserHelper.wasMale()) {
                view = holder.getView(R.id.iv_call);
                ViewExtKt.show(view);
            } else {
                view = holder.getView(R.id.iv_msg);
                ViewExtKt.show(view);
            }
        } else if (this.contractsType == ContractsType.FRIENDS.getValue()) {
            // Friends lists show the call button regardless of the viewer's gender.
            view = holder.getView(R.id.iv_call);
            ViewExtKt.show(view);
        } else if (this.contractsType == ContractsType.FOLLOW.getValue()) {
            view = holder.getView(R.id.layout_unfollow);
            ViewExtKt.show(view);
        } else if (this.contractsType == ContractsType.FANS.getValue()) {
            view = holder.getView(R.id.fl_follow);
            ViewExtKt.show(view);
            // On a fans list the follow frame toggles between its unfollow and follow states by
            // isFollow, so exactly one is visible.
            if (item.isFollow() == 1) {
                view = holder.getView(R.id.ll_unfollow);
                ViewExtKt.show(view);
                view = holder.getView(R.id.ll_follow);
                ViewExtKt.hide(view);
            } else {
                view = holder.getView(R.id.ll_follow);
                ViewExtKt.show(view);
                view = holder.getView(R.id.ll_unfollow);
                ViewExtKt.hide(view);
            }
        }

        holder.setText(R.id.tv_intro, item.getUserInfo());
    }
}
