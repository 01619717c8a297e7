/*
 * Fills one page of a gift grid from a shared gift list. Each adapter sees only a window of at
 * most GIFT_PER_PAGE entries, starting at startIndex, so several adapters can share one list and
 * each show a different page. Item views come from a binding that is inflated once and kept in the
 * root view's tag, and recycled views are rebound from that tag.
 */
package com.module.chat.page.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.lib.base.binding.BindImageView
import com.lib.common.bean.GiftBean
import com.module.chat.R
import com.module.chat.databinding.ChatGiftItemLayoutBinding

/**
 * des:礼物适配器
 */
class GiftAdapter(private val context: Context, var list: List<GiftBean> = emptyList(), private val startIndex: Int, var selectedPos: Int = -1) : BaseAdapter() {

    companion object {
        /**
         * Page size for the grid; GiftItemViewPaperAdapter uses it as its default pageSize.
         */
        const val GIFT_PER_PAGE = 8
    }

    override fun getCount(): Int {
        // Counts what is left after startIndex, capped at one page. For example, a list of 17 with
        // startIndex 16 gives min(1, 8) = 1 cell.
        return Math.min(list.size - startIndex, GIFT_PER_PAGE)
    }

    override fun getItem(position: Int): GiftBean? {
        val index = startIndex + position
        // An index outside the list gives null, and getView then shows an empty name and a count
        // of 0.
        if (index >= list.size || index < 0) {
            return null
        }
        return list[startIndex + position]
    }

    override fun getItemId(position: Int): Long {
        // The id is the position in the full list, not in the page. At startIndex 16 and position
        // 3 the id is 19.
        return (startIndex + position).toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var resultView: View
        val item = getItem(position)
        if (null == convertView) {
            val binding = ChatGiftItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.apply {
                BindImageView.loadPath(ivGiftImage, item?.picUrl, R.drawable.ic_chat_error, R.drawable.ic_chat_error)
                tvGiftName.text = item?.giftName ?: ""
                tvGiftCoinCount.text = (item?.gold ?: 0).toString()
                root.tag = binding
                resultView = root
            }
        } else {
            (convertView.tag as ChatGiftItemLayoutBinding).apply {
                BindImageView.loadPath(ivGiftImage, item?.picUrl, R.drawable.ic_chat_error, R.drawable.ic_chat_error)
                tvGiftName.text = item?.giftName ?: ""
                tvGiftCoinCount.text = (item?.gold ?: 0).toString()
                resultView = root
            }
        }
        return resultView
    }

}
