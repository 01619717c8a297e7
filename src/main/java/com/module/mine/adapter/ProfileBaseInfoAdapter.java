/*
 * Binds user base info items to rows showing a title and its description, each set directly from
 * the bean with no formatting.
 */
package com.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.mine.R;
import com.module.mine.bean.UserBaseBean;

import java.util.List;

public final class ProfileBaseInfoAdapter extends BaseQuickAdapter<UserBaseBean, BaseViewHolder> {

    public ProfileBaseInfoAdapter(List<UserBaseBean> list) {
        super(R.layout.mine_item_profile_base_info, list);
    }

    @Override
    public void convert(BaseViewHolder holder, UserBaseBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_desc, item.getDesc());
    }
}
