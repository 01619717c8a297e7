/*
 * Shows gift categories, each row with its name, a lit/total count split over two text views as
 * "(lit/" and "total)", and a nested grid of that category's gifts. Every bind gives the inner
 * RecyclerView a new three-column layout manager and a new GiftChildListAdapter, so a recycled row
 * never keeps the previous category's list.
 */
package com.module.mine.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.mine.R
import com.module.mine.bean.GiftChildListBean
import com.module.mine.bean.GiftListBean

/**
 * @description：礼物列表适配器
 */
class GiftListAdapter(list: MutableList<GiftChildListBean>?) : BaseQuickAdapter<GiftChildListBean, BaseViewHolder>(R.layout.mine_item_gift_list, list) {

    override fun convert(holder: BaseViewHolder, item: GiftChildListBean) {
        holder.setText(R.id.tv_cate, item.type?.name)
        // With a null type the template prints "null", for example "(null/".
        holder.setText(R.id.tv_light, "(${item.type?.illumeCount}/")
        holder.setText(R.id.tv_total, "${item.type?.totalCount})")

        val rv: RecyclerView = holder.getView(R.id.rv_list)
        // The cast assumes item.list is a non-null MutableList of GiftListBean; anything else
        // throws.
        setupNestedList(rv, item.list as MutableList<GiftListBean>)
    }

    fun setupNestedList(rv: RecyclerView, list: List<GiftListBean>) {
        // 三列纵向瀑布流
        rv.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val nestedAdapter = GiftChildListAdapter(list)
        rv.adapter = nestedAdapter
    }
}
