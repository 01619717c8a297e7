/*
 * Shows users as selectable avatars for a greeting, all selected at first. setChoseOrUnChose flips
 * one row and rebinds it, and getChoseCount and getChoseIds read the selection straight from the
 * flags on the beans.
 */
package com.module.home.adapter;

import android.widget.ImageView;

import app.media2.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.common.bean.MaleGreetInfoBean;
import com.module.home.R;

import java.util.List;

public final class MaleGreetUserAdapter extends BaseQuickAdapter<MaleGreetInfoBean.UserListBean, BaseViewHolder> {


    public MaleGreetUserAdapter(List<MaleGreetInfoBean.UserListBean> data) {
        super(R.layout.home_item_edit_male_greet,data);
        // Every passed bean is marked chosen, which changes the caller's own objects; a null list
        // is skipped.
        if (null != data) {
            for (MaleGreetInfoBean.UserListBean bean : data) {
                bean.setChose(true);
            }
        }
        
    }

    @Override
    public void convert(BaseViewHolder holder, MaleGreetInfoBean.UserListBean item) {
        ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_img), item.getUserPic(),40);
        
        if(item.isChose()){
            holder.setImageResource(R.id.iv_chose, R.drawable.home_male_greet_chose);
        }else{
            holder.setImageResource(R.id.iv_chose, R.drawable.home_male_greet_unchose);
        }

    }
    
    
    
    public final int getChoseCount(){
        int count = 0;
        for (MaleGreetInfoBean.UserListBean bean : getData()) {
            if (bean.isChose()) {
                count ++ ;
            }
        }
        return count;
    }
    
    public final String getChoseIds(){
        String ids = "";
        for (MaleGreetInfoBean.UserListBean bean : getData()) {
            if (bean.isChose()) {
                // For chosen ids 12 and 34 the loop builds "12,34," and the trailing comma is then
                // cut, giving "12,34"; no chosen rows give "".
                ids += bean.getUserid()+",";
            }
        }
        if(ids.isEmpty()){
            return "";
        }else{
            ids = ids.substring(0,ids.length()-1);
            return ids;
        }
    }
    
    /**
     * position must be a valid data index; the flag is flipped on the bean itself and only that
     * row is rebound.
     */
    public final void setChoseOrUnChose(int position) {
        MaleGreetInfoBean.UserListBean bean = getData().get(position);
        bean.setChose(!bean.isChose());
        notifyItemChanged(position);
    }
}
