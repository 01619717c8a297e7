/*
 * Supplies banner pages for the banner view library. Every page uses the same conversation banner
 * layout and shows one BannerBean through data binding, and the binding object is stored in the
 * item view's tag.
 */
package com.module.chat.page.adapter

import androidx.databinding.DataBindingUtil
import com.lib.common.bean.BannerBean
import com.module.chat.R
import com.module.chat.databinding.ChatConversationBannerItemBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter : BaseBannerAdapter<BannerBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.chat_conversation_banner_item
    }

    override fun bindData(holder: BaseViewHolder<BannerBean>, data: BannerBean?, position: Int, pageSize: Int) {
        // Reuse the binding cached on the item view, or bind it once
        var binding = holder.itemView.tag as? ChatConversationBannerItemBinding
        if (null == binding) {
            binding = DataBindingUtil.bind(holder.itemView)
            holder.itemView.tag = binding
        }
        binding?.apply {
            item = data
            // The binding is flushed at once, not on the next frame, so a reused page does not
            // briefly show the item it held before.
            executePendingBindings()
        }
    }

}
