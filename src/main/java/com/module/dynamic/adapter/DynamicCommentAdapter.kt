/*
 * Binds each comment row from its DynamicCommentBean: avatar, name, super-VIP styling, reply
 * target, text and a relative time.
 */
package com.module.dynamic.adapter

import app.media2.ImageLoader
import app.media2.hide
import app.media2.show
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.base.utils.DateUtils
import com.lib.common.bean.DynamicCommentBean
import com.module.dynamic.R

/**
 * The comments under a dynamic. A reply names the user it answers (tv_replay_name); a comment on
 * the dynamic itself has no reply user and hides that name.
 */
class DynamicCommentAdapter(data: MutableList<DynamicCommentBean>?) :
    BaseQuickAdapter<DynamicCommentBean, BaseViewHolder>(R.layout.dynamic_item_dynamic_comment, data) {

    override fun convert(holder: BaseViewHolder, item: DynamicCommentBean) {
        ImageLoader.loadImage(holder.getView(R.id.iv_head), item.userPic, 40)
        holder.setText(R.id.tv_name, item.name)
        // Both branches set the badge and the name colour, since a reused row may carry the other
        // state.
        if (item.isSuperVip()) {
            holder.getView<android.view.View>(R.id.iv_vip).show()
            holder.setTextColorRes(R.id.tv_name, R.color.color_a15dea)
        } else {
            holder.getView<android.view.View>(R.id.iv_vip).hide()
            holder.setTextColorRes(R.id.tv_name, R.color.text_4A)
        }
        // A replyUserid of 0 marks a comment on the dynamic itself, so tv_replay and
        // tv_replay_name are hidden. Any other id shows both.
        val isReply = item.replyUserid != 0L
        holder.setGone(R.id.tv_replay, !isReply)
        holder.setGone(R.id.tv_replay_name, !isReply)
        holder.setText(R.id.tv_replay_name, item.replyName)
        holder.setText(R.id.tv_content, item.content)
        // createTime is a string. A null or non-numeric value becomes 0L before formatting.
        holder.setText(R.id.tv_time,
            DateUtils.sdfDistanceTime(DateUtils.TIME_TYPE.TIME_S, item.createTime?.toLongOrNull() ?: 0L))
    }
}
