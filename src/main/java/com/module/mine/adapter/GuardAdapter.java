/*
 * Binds guard relationship records to rows showing the avatar, name, sweetness level and remaining
 * days. The row's type picks which badges and action button are visible. The scene given at
 * construction hides the action button in the PASSIVE list for every type except 2.
 */
package com.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.mine.R;
import com.module.mine.bean.GuardListBean;
import com.module.mine.enums.GuardListType;

import java.util.List;

import app.media2.ImageLoader;
import app.media2.ViewExtKt;

public final class GuardAdapter extends BaseQuickAdapter<GuardListBean, BaseViewHolder> {

    /**
     * This is fixed for the adapter's lifetime and is read on every bind to decide whether rows of
     * types -1, 0 and 1 get a button.
     */
    public final GuardListType scene;

    public GuardAdapter(GuardListType scene, List<GuardListBean> list) {
        super(R.layout.mine_item_guard, list);
        this.scene = scene;
    }

    @Override
    public void convert(BaseViewHolder holder, GuardListBean item) {
        ImageLoader.loadImage(holder.getView(R.id.iv_head), item.getUserPic(), 40);
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_sweet, "当前甜蜜度：" + item.getSweetLevel() + "分甜");
        holder.setText(R.id.tv_day, "守护剩余" + item.getDays() + "天");

        // Every branch sets all five toggled views because rows are recycled. Any type other than
        // -1, 0, 1 or 2 matches no case, so its views keep whatever state the reused holder had.
        switch (item.getType()) {
            case -1:
            case 0: //失效
                if (scene == GuardListType.PASSIVE) {
                    ViewExtKt.hide(holder.getView(R.id.tv_button));
                } else {
                    ViewExtKt.show(holder.getView(R.id.tv_button));
                    holder.setText(R.id.tv_button, "开通守护");
                }
                ViewExtKt.show(holder.getView(R.id.tv_day));
                ViewExtKt.show(holder.getView(R.id.iv_invalid));
                ViewExtKt.hide(holder.getView(R.id.iv_wings_left));
                ViewExtKt.hide(holder.getView(R.id.iv_wings_right));
                break;
            // Type 1 matches the expired case except that the invalid badge is hidden.
            case 1:
                if (scene == GuardListType.PASSIVE) {
                    ViewExtKt.hide(holder.getView(R.id.tv_button));
                } else {
                    ViewExtKt.show(holder.getView(R.id.tv_button));
                    holder.setText(R.id.tv_button, "开通守护");
                }
                ViewExtKt.show(holder.getView(R.id.tv_day));
                ViewExtKt.hide(holder.getView(R.id.iv_invalid));
                ViewExtKt.hide(holder.getView(R.id.iv_wings_left));
                ViewExtKt.hide(holder.getView(R.id.iv_wings_right));
                break;
            case 2: //终身守护
                // For type 2 the button is shown even in the PASSIVE scene, and the remaining days
                // are hidden.
                ViewExtKt.show(holder.getView(R.id.tv_button));
                holder.setText(R.id.tv_button, "终身守护");
                ViewExtKt.hide(holder.getView(R.id.tv_day));
                ViewExtKt.hide(holder.getView(R.id.iv_invalid));
                ViewExtKt.show(holder.getView(R.id.iv_wings_left));
                ViewExtKt.show(holder.getView(R.id.iv_wings_right));
                break;
        }
    }
}
