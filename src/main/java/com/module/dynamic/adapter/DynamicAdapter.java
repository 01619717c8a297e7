package com.module.dynamic.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.base.utils.DateUtils;
import com.lib.base.utils.NumberUtils;
import com.lib.common.bean.DynamicListBean;
import com.lib.common.bean.UserInfoBean;
import com.lib.expand.ExpandableTextView;
import com.module.dynamic.R;
import com.module.dynamic.bean.event.CommentSyncEvent;

import java.util.List;

import app.media2.ImageLoader;
import app.media2.ViewExtKt;
import dynamic.recommend.ui.DynamicImageBinder;

/**
 * The feed list: one dynamic_item_recommend row per dynamic. Likes and comment counts are changed
 * in place when their events arrive, so a row doesn't need a reload to show them.
 */
public final class DynamicAdapter extends BaseQuickAdapter<DynamicListBean, BaseViewHolder> {

    /** Only the signed-in user's own list shows the delete entry. */
    private boolean showDelete;

    public DynamicAdapter(@Nullable List<DynamicListBean> data) {
        super(R.layout.dynamic_item_recommend, data);
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DynamicListBean item) {
        UserInfoBean user = item.getUserInfo();
        if (user != null) {
            ImageLoader.loadImage(holder.getView(R.id.iv_head), user.getUserPic(), 40);
            holder.setText(R.id.tv_name, user.getName());
            holder.setText(R.id.tv_age, user.getAge() + "岁");
            if (user.wasSuperVip()) {
                ViewExtKt.show(holder.getView(R.id.iv_vip));
                holder.setTextColorRes(R.id.tv_name, R.color.color_a15dea);
            } else {
                ViewExtKt.hide(holder.getView(R.id.iv_vip));
                holder.setTextColorRes(R.id.tv_name, R.color.text_4A);
            }
            holder.setImageResource(R.id.iv_gender, user.isMale() ? R.drawable.ic_gender_tag_male_g : R.drawable.ic_gender_tag_female_g);
            holder.setGone(R.id.layout_real, !user.isCertification());
        }

        ExpandableTextView tvContent = holder.getView(R.id.tv_content);
        if (TextUtils.isEmpty(item.getContent())) {
            ViewExtKt.hide(tvContent);
        } else {
            ViewExtKt.show(tvContent);
            tvContent.setContent(item.getContent(), item);
        }

        holder.setImageResource(R.id.iv_zan, item.isZan() ? R.drawable.dynamic_zan_c : R.drawable.dynamic_zan_g);
        holder.setText(R.id.tv_zan, countText(item.getPraiseCount(), "点赞"));
        holder.setText(R.id.tv_comment, countText(item.getCommentCount(), "评论"));

        boolean noCity = TextUtils.isEmpty(item.getCity());
        holder.setGone(R.id.iv_location, noCity);
        holder.setGone(R.id.tv_city, noCity);
        holder.setGone(R.id.view_line, noCity);
        holder.setText(R.id.tv_city, item.getCity());
        long createTime = TextUtils.isEmpty(item.getCreateTime()) ? 0L : Long.parseLong(item.getCreateTime());
        holder.setText(R.id.tv_time, DateUtils.sdfDistanceTime(DateUtils.TIME_TYPE.TIME_S, createTime));

        holder.setGone(R.id.tv_delete, !showDelete);
        // no 私信 to oneself on one's own list
        holder.setGone(R.id.layout_gift, showDelete);

        // a reused row shows no earlier post's photos or video: the binder shows the one this post has
        holder.setGone(R.id.layout_img, true);
        holder.setGone(R.id.layout_video, true);
        DynamicImageBinder.INSTANCE.bindHolder(getContext(), holder, item);
    }

    /** An empty or "0" count shows the label instead of a number. */
    private static String countText(String count, String label) {
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            return label;
        }
        return NumberUtils.INSTANCE.showNumber(count);
    }

    private int indexOf(String dynamicId) {
        List<DynamicListBean> list = getData();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getDynamicId(), dynamicId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * result true: liked, the count goes up by one; false: unliked, it goes down by one.
     */
    public void updatePraiseCount(String dynamicId, boolean result) {
        int index = indexOf(dynamicId);
        if (index == -1) {
            return;
        }
        DynamicListBean bean = getData().get(index);
        bean.changeZanState(result);
        bean.setPraiseCount(result ? NumberUtils.INSTANCE.addNumValue(bean.getPraiseCount(), 1)
                : NumberUtils.INSTANCE.subNumValue(bean.getPraiseCount(), 1));
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void updateCommentCount(String dynamicId, boolean isAdd) {
        int index = indexOf(dynamicId);
        if (index == -1) {
            return;
        }
        DynamicListBean bean = getData().get(index);
        bean.setCommentCount(isAdd ? NumberUtils.INSTANCE.addNumValue(bean.getCommentCount(), 1)
                : NumberUtils.INSTANCE.subNumValue(bean.getCommentCount(), 1));
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    /**
     * Takes the like and comment counts that the detail page had when it closed.
     */
    public void onCommentSync(CommentSyncEvent event) {
        int index = indexOf(event.getDynamicId());
        if (index == -1) {
            return;
        }
        DynamicListBean bean = getData().get(index);
        bean.setPraiseCount(event.getZanNum());
        bean.setCommentCount(event.getCommentNum());
        notifyItemChanged(index + getHeaderLayoutCount());
    }
}
