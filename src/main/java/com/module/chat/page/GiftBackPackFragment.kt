/*
 * Shows the user's backpack gifts in a four-column grid with paged loading, and reports a gift to
 * the parent fragment when the parent implements OnGiftListener. Pages come through the view
 * model's queryLiveData: the first page replaces the list and turns load-more back on, later pages
 * are appended, and a short page ends loading. A ReFreshEvent with the pack-gift-change code
 * starts a reload. If the parent asks for the selection while the list is empty, needBack holds
 * the request until the next page arrives.
 */
package com.module.chat.page

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.decoration.GridSpacingItemDecoration
import com.lib.base.utils.LogUtils
import com.lib.base.utils.ScreenUtils
import com.lib.common.base.BaseVMFragment
import com.lib.common.bean.GiftBean
import com.lib.common.databinding.LayoutEmptyBinding
import com.lib.common.eventbus.ReFreshEvent
import com.module.chat.R
import com.module.chat.databinding.ChatGiftItemFragmentBinding
import com.module.chat.page.adapter.GiftItemAdapter
import com.module.chat.page.adapter.GiftLoadMoreView
import com.module.chat.page.viewmodel.GiftBackPackViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/common/fragment/gift/backpack")
class GiftBackPackFragment : BaseVMFragment<GiftBackPackViewModel, ChatGiftItemFragmentBinding>(),
    OnFragmentListener {

    override fun getMViewModel(): GiftBackPackViewModel {
        return viewModel
    }

    companion object {
        private const val TAG = "GiftBackPackFragment"

        /**
         * Used as both the grid span count and the span count of the spacing decoration.
         */
        const val GIFT_PAGE = 4
    }

    /**
     * Set by onGiftSelect while resumed with no items, and cleared once the next delivered page
     * reports the selection.
     */
    private var needBack: Boolean = false

    val giftAdapter by lazy {
        GiftItemAdapter()
    }

    private val emptyBinding by lazy {
        getEmptyDataView()
    }

    private val viewModel by viewModels<GiftBackPackViewModel>()

    /**
     * Inflated with no parent because the adapter attaches the root itself as its empty view.
     */
    private fun getEmptyDataView(): LayoutEmptyBinding {
        return DataBindingUtil.inflate<LayoutEmptyBinding>(
            LayoutInflater.from(context),
            R.layout.layout_empty,
            null,
            false
        ).apply {
            setEmptyType("背包暂时还没有礼物哦～")
            setButtonText("网络异常")
            setTipsContent("网络不给力，请检查网络")
            setTipsButtonText("重新加载")
            setShowButton(false)
            imageView.alpha = 0.5f
            buttonCallback.setOnClickListener {

            }
            executePendingBindings()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.chat_gift_item_fragment
    }

    override fun initObserver() {
        LogUtils.d(TAG, "initObserver")
        registerEventBus()
        viewModel.queryLiveData.observe(viewLifecycleOwner) {
            LogUtils.d(TAG, "initObserver  queryLiveData:$it")
            it?.let {
                // For example, with minPageSize 1 a result with pageNo 1 replaces the list, and
                // pageNo 2 is appended.
                if (it.pageNo == it.minPageSize) {
                    giftAdapter.loadMoreModule.isEnableLoadMore = true
                    giftAdapter.setList(it.data)
                } else {
                    giftAdapter.addData(it.data)
                }
                // With maxPageSize 20, a page of 12 items ends loading, while a page of exactly 20
                // leaves room for another request.
                if (it.data.size < it.maxPageSize) {
                    giftAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    giftAdapter.loadMoreModule.loadMoreComplete()
                }
                // Passes the adapter's current selection as it is, which may be whatever was
                // selected before this page.
                if (needBack || (isResumed && isVisible)) { // 之前有选择请求或页面可见时通知父页面
                    needBack = false
                    selectGift(giftAdapter.selectedGiftBean)
                }

            }
        }
    }

    override fun initView() {
        giftAdapter.run {
            setEmptyView(emptyBinding.root)
            loadMoreModule.apply {
                isEnableLoadMore = true
                isAutoLoadMore = true
                // Lets load-more fire even when the first page does not fill the grid.
                isEnableLoadMoreIfNotFullPage = true
                loadMoreView = GiftLoadMoreView()
            }
            setOnItemClickListener { adapter, view, position ->
                giftAdapter.selectedPos = position
                getItem(position)?.let {
                    selectGift(it)
                }
            }
            loadMoreModule.setOnLoadMoreListener {
                LogUtils.d("setOnLoadMoreListener loadMoreData")
                viewModel.loadMore()
            }
        }
        mBinding.rvGift.run {
            layoutManager = GridLayoutManager(requireContext(), GIFT_PAGE)
            addItemDecoration(
                GridSpacingItemDecoration(
                    GIFT_PAGE,
                    ScreenUtils.dip2px(1f),
                    false
                )
            )
            (itemAnimator as SimpleItemAnimator?)?.apply {
                // A change duration of zero removes the change animation when a single item is
                // rebound.
                changeDuration = 0
            }
            adapter = giftAdapter
        }
    }

    override fun needFresh(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        emptyBinding.unbind()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReFreshEvent?) {
        LogUtils.d(TAG, "onEvent ReFreshEvent:$event")
        // Only the pack-gift-change code triggers a reload, and null events or other codes are
        // ignored.
        if (event != null && event.code == ReFreshEvent.MSG_PACK_GIFT_CHANGE) {
            viewModel.reFreshData()
        }
    }

    override fun onGiftSelect() {
        // A request is deferred only while the fragment is resumed and empty. When it is not
        // resumed, the selection is reported at once, even if the list is empty.
        if (isResumed() && giftAdapter.data.size <= 0) {
            needBack = true
            return
        }
        selectGift(giftAdapter.selectedGiftBean)
    }


    /**
     * Does nothing when there is no parent fragment or the parent does not implement
     * OnGiftListener.
     */
    private fun selectGift(bean: GiftBean?) {
        (parentFragment as? OnGiftListener)?.onGiftSelect(bean)
    }


}
