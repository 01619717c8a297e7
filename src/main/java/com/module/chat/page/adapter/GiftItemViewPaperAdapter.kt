/*
 * Pages a gift list through a ViewPager. Each page is a new four-column GridView backed by a
 * GiftAdapter, and the page index times pageSize gives the adapter's slice of the list. Clicks in
 * every grid go to one listener, which is set with setGiftListener. Each page's GridView is the
 * key object the pager uses to match pages to views.
 */
package com.module.chat.page.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.GridView
import androidx.viewpager.widget.PagerAdapter
import com.lib.common.bean.GiftBean
import com.module.chat.R

/**
 * des:礼物ViewPager适配器
 */
class GiftItemViewPaperAdapter(var list: List<GiftBean> = emptyList(), private val pageSize:Int = GiftAdapter.GIFT_PER_PAGE) : PagerAdapter() {

    /**
     * Rounded-up division, kept at least one so an empty list still yields one page.
     */
    var pageCount: Int = maxOf(1, (list.size + pageSize - 1) / pageSize)
    private var giftListener: OnItemClickListener? = null

    fun setData(list: List<GiftBean> = emptyList()) {
        this.list = list
        // Computed with the same formula as the initial value, so a list of 17 with a pageSize of
        // 8 gives (17 + 7) / 8 = 3 pages. An empty list gives 0, which is raised to 1.
        this.pageCount = maxOf(1, (this.list.size + pageSize - 1) / pageSize)
    }

    override fun getCount(): Int {
        return pageCount
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    fun setGiftListener(listener: OnItemClickListener) {
        this.giftListener = listener
    }

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val gridView = GridView(context)
        // The listener is looked up at click time, so setting it after pages exist still works.
        // The position it gets is within the page, while id is the index in the full list.
        gridView.setOnItemClickListener { parent, view, position, id ->
            giftListener?.onItemClick(parent, view, position, id)
        }
        // Page 2 with pageSize 8 starts at index 16.
        val giftAdapter = GiftAdapter(gridView.context, list, position * pageSize)
        gridView.adapter = giftAdapter
        // Four columns by the adapter's 8 items per page gives two rows.
        gridView.numColumns = 4
        gridView.gravity = Gravity.CENTER
        gridView.setSelector(R.drawable.emoji_item_selector)
        container.addView(gridView)
        return gridView
    }
}
