/*
 * Drives paging for a RecyclerView backed by a BaseQuickAdapter: the scroll listener added in init
 * calls the subclass's loadNextPage once the visible window comes within five items of the end, or
 * of the top when reverseLayout is set. Callers pass page one through replaceData and later pages
 * through appendData. An empty page sets listEmpty, which stops further loading and shows the
 * inflated no-more footer. isLoadBlocked gates requests: it is set after each request and cleared
 * only when the item count grows past the last recorded count, so each growth allows one request.
 * replaceData resets the page, the counters and the footer state.
 */
package com.lib.common.manager

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.base.utils.LogUtils
import com.lib.base.utils.RecyclerViewManagerUtils
import com.lib.common.R

abstract class RecyclerViewLoadManager<T> {//列表自动加载下一页

    private val layoutManager: RecyclerView.LayoutManager
    private var reverseLayout = false

    private var lastItemCount = 0
    private var totalItemCount = 0

    private var listEmpty = false// 默认有数据

    private var noMoreView: View? = null

    private var isLoadBlocked = true //是否阻断加载
    private var page = 1

    private var footerEnabled = true
    private var footerEmptyView: View? = null

    private val adapter: BaseQuickAdapter<T, *>?
    private val recyclerView: RecyclerView

    constructor( context: Context, layoutManager: RecyclerView.LayoutManager, recyclerView: RecyclerView, adapter: BaseQuickAdapter<T, *>?) {
        this.layoutManager = layoutManager
        this.recyclerView = recyclerView
        this.adapter = adapter
        init(context)
    }

    constructor(context: Context, layoutManager: RecyclerView.LayoutManager, recyclerView: RecyclerView, adapter: BaseQuickAdapter<T, *>, footerEmptyView: View) {
        this.layoutManager = layoutManager
        this.recyclerView = recyclerView
        this.adapter = adapter
        this.footerEmptyView = footerEmptyView
        init(context)
    }

    /**
     * Compares the last visible position with the layout manager's item count minus one, so with a
     * count of 10 this is true only while position 9 is shown.
     */
    val isLastItemVisible: Boolean
        get() = RecyclerViewManagerUtils.getLastVisiblePosition(layoutManager) == layoutManager.itemCount - 1

    /**
     * 当数据为空时调用
     */
    open fun onFooterShown() {

    }

    fun updateFooterVisibility() {
        if (!footerEnabled){
            return
        }
        // Waits for a layout pass so that visible positions reflect the new data; the listener
        // removes itself when totalItemCount is 0 or matches the header-free adapter count.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (totalItemCount == 0) {
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
                //判断当前 adapter 是否已经滚动到最底部了
                val lastVisiblePosition = RecyclerViewManagerUtils.getLastVisiblePosition(layoutManager)
                // Discounts header rows so the count can match totalItemCount, which replaceData
                // takes from the list size; with one header and 11 adapter items this gives 10.
                val itemCount = if (adapter!!.headerLayout == null) adapter.itemCount else adapter.itemCount - adapter.headerLayoutCount
                val isBottom = lastVisiblePosition == itemCount - 1
                // If the last row is already visible, the no-more footer is removed and footer
                // updates are switched off until replaceData turns them back on; otherwise the
                // footer is attached.
                if (totalItemCount == itemCount) {
                    if (isBottom) {//最后一项可见 移除底部布局
                        adapter.removeFooterView(noMoreView!!)
                        footerEnabled = false
                    } else {//最后一项不可见 添加底部布局
                        adapter.setFooterView(noMoreView!!)
                        footerEnabled = true
                    }
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

    }

    @SuppressLint("InflateParams")
    fun init(context: Context) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (listEmpty) return
                val visibleItemCount = recyclerView.childCount  //当前屏幕所看到的子项个数
                val currentItemCount = layoutManager.itemCount  //当前RecyclerView的所有子项个数
                val firstVisibleItemPosition = RecyclerViewManagerUtils.getFirstVisiblePosition(layoutManager)    //在当前屏幕所看到的子项中最靠近顶部的项的位置
                // The first scroll after the item count grows past the recorded count lifts the
                // block and stores the new count, so another request fires only after new items
                // arrive.
                if (isLoadBlocked && currentItemCount > lastItemCount) {
                    isLoadBlocked = false
                    lastItemCount = currentItemCount
                }
                //距离顶部(reverseLayout)或底部不足5项时加载下一页
                if (if (reverseLayout) {
                        !isLoadBlocked && firstVisibleItemPosition <= 5
                    } else {
                        // Counts the items left below the visible window: with 20 items, the first
                        // visible at 8 and 7 on screen, 20 - 8 - 7 = 5 triggers a load.
                        !isLoadBlocked && currentItemCount - firstVisibleItemPosition - visibleItemCount <= 5
                    }
                    && adapter!!.data.size > 0) {//列表至少要有1条数据
                    // Pre-increment advances the page, then passes the next one.
                    loadNextPage(++page)
                    // Stays blocked until the count grows or setLoadBlocked(false) is called, so
                    // further scrolling does not request the same page again.
                    isLoadBlocked = true
                }
            }
        })
        // Inflated without a parent and reused as the footer by appendData and
        // updateFooterVisibility, so both rely on init having run.
        noMoreView = LayoutInflater.from(context).inflate(R.layout.view_normal_list_no_more, null)
    }

    fun setLoadBlocked(blocked: Boolean) {
        LogUtils.d("是否阻断-：$isLoadBlocked")
        isLoadBlocked = blocked
        LogUtils.d("是否阻断*：$isLoadBlocked")
    }

    //配合加载下一页 完成数据添加
    fun appendData(list: List<T>) {
        // An empty page stops the scroll listener from requesting more pages until replaceData
        // resets listEmpty.
        listEmpty = list.isEmpty()
        if (listEmpty && footerEnabled) {// 列表没数据了
            adapter!!.setFooterView(noMoreView!!)
            onFooterShown()
        }
        if (!list.isEmpty()) {
            adapter!!.addData(list)
        }
    }

    //配合获取第一页数据
    fun replaceData(list: MutableList<T>) {
        adapter?.removeAllFooterView()
        page = 1
        footerEnabled = true
        totalItemCount = list.size
        // Resetting this to 0 lets the first scroll over the new list lift the load block.
        lastItemCount = 0
        listEmpty = list.size == 0
        adapter?.setNewInstance(list)
        if (listEmpty) {// 列表没数据了
            onFooterShown()
            if (list.isEmpty()&&footerEmptyView!=null){
                adapter?.setFooterView(footerEmptyView!!)
            }else {
                updateFooterVisibility()
            }
        }
    }

    //加载指定页的数据
    abstract fun loadNextPage(page: Int)

    companion object
}
