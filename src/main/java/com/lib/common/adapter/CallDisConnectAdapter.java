/*
 * Shows users in rows with an image, the user's name and a video-chat price followed by a fixed
 * unit text. The image comes from the cover URL, or from the user picture when the cover is null
 * or empty.
 */
package com.lib.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.common.R;
import com.lib.common.bean.UserInfoBean;

import java.util.List;

import app.media2.ImageLoader;

public final class CallDisConnectAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    public CallDisConnectAdapter(List<UserInfoBean> data) {
        super(R.layout.item_call_disconnect, data);
    }

    /**
     * Both branches pass 40 as the loader's third argument, so the fallback changes only which URL
     * is loaded, not how it is drawn. The price is joined to the unit text as a plain string.
     */
    @Override
    public void convert(BaseViewHolder holder, UserInfoBean item) {
        // Fall back to the user's avatar when there is no cover image
        String cover = item.getCover();
        if(cover == null || cover.length() == 0) {
            ImageLoader.loadImage((ImageView)holder.getView(R.id.iv_cover), item.getUserPic(), 40);
        } else {
            ImageLoader.loadImage((ImageView)holder.getView(R.id.iv_cover), item.getCover(), 40);
        }
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_price, item.getVideoChatPrice() + "金币/分");
    }

}
