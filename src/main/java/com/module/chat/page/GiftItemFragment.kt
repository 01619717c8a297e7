/*
 * Shows one tab of gifts as a four-column grid that pages data from GiftItemViewModel and reports
 * the chosen gift to a parent fragment implementing OnGiftListener. onCreate reads tabType from
 * the arguments, and initObserver passes it to the view model before observing queryLiveData. Each
 * delivered page either replaces or extends the adapter list and sets the load-more state. A
 * selection request that comes in while the list is empty is held in needBack until the next page
 * arrives.
 */
package com.module.chat.page

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.decoration.GridSpacingItemDecoration
import com.lib.common.base.BaseVMFragment
import com.lib.common.bean.GiftBean
import com.lib.common.databinding.LayoutEmptyBinding
import com.module.chat.R
import com.module.chat.databinding.ChatGiftFooterItemBinding
import com.module.chat.databinding.ChatGiftItemFragmentBinding
import com.module.chat.page.adapter.GiftItemAdapter
import com.module.chat.page.adapter.GiftLoadMoreView
import com.module.chat.page.viewmodel.GiftItemViewModel

/**
 * @see 礼物列表
 */
@Route(path = "/common/fragment/gift/popitem")
class GiftItemFragment : BaseVMFragment<GiftItemViewModel, ChatGiftItemFragmentBinding>(),
    OnFragmentListener {

    /**
     * Shared by the page observer, item clicks and onGiftSelect; whether its data list is empty
     * decides if a refresh runs or a selection is deferred.
     */
    val giftAdapter: GiftItemAdapter by lazy { GiftItemAdapter() }

    /**
     * Set only by onGiftSelect while resumed with no gifts, and cleared by the next page delivered
     * to the observer.
     */
    private var needBack = false

    private val emptyBinding: LayoutEmptyBinding by lazy {
        getEmptyDataView()
    }

    private val footerBinding: ChatGiftFooterItemBinding by lazy {
        getFootBinding()
    }

    /**
     * Also set in onCreate from the same argument key, defaulting to 0.
     */
    @Autowired(name = "gift_type_key")
    @JvmField
    var tabType: Int = 0

    /**
     * 空布局
     */
    private fun getEmptyDataView(): LayoutEmptyBinding {
        // Inflated without a parent because the adapter attaches the root as its empty view.
        val emptyView = DataBindingUtil.inflate<LayoutEmptyBinding>(
            LayoutInflater.from(context), R.layout.layout_empty, null, false,
        )
        emptyView.setEmptyText("暂时还没有礼物哦～")
        emptyView.setErrorTitle("网络异常")
        emptyView.setErrorContent("网络不给力，请检查网络")
        emptyView.setRetryText("重新加载")
        emptyView.setShowError(false)
        emptyView.btnRetry.setOnClickListener {
        }
        // Tapping anywhere on the empty view asks the view model to reload.
        emptyView.root.setOnClickListener {
            mViewModel.reFreshData()
        }
        // Applies the text setters above at once instead of on the next frame.
        emptyView.executePendingBindings()
        return emptyView
    }

    private fun getFootBinding(): ChatGiftFooterItemBinding {
        val giftLoadMoreView = DataBindingUtil.inflate<ChatGiftFooterItemBinding>(
            LayoutInflater.from(context), R.layout.chat_gift_footer_item, null, false,
        )
        return giftLoadMoreView
    }

    /**
     * The base refresh runs only while the list is empty, so a tab that already holds gifts keeps
     * its loaded pages.
     */
    override fun reFreshData() {
        if (giftAdapter.data.isEmpty()) {
            super.reFreshData()
        }
    }

    /**
     * The gift may be null; nothing is sent unless the parent fragment implements OnGiftListener.
     */
    private fun selectGift(bean: GiftBean?) {
        parentFragment?.let { fragment ->
            if (fragment is OnGiftListener) {
                fragment.onGiftSelect(bean)
            }
        }
    }

    override val mViewModel: GiftItemViewModel by viewModels()

    override fun needFresh(): Boolean = true

    override fun getLayoutResId(): Int = R.layout.chat_gift_item_fragment

    override fun initObserver() {
        // Runs before observing, so queries use this tab's type.
        mViewModel.setTabType(tabType)
        mViewModel.queryLiveData.observe(viewLifecycleOwner) {
            it?.let { data ->
                if (data.pageNo == data.minPageSize) {
                    giftAdapter.loadMoreModule.isEnableLoadMore = true
                    giftAdapter.setList(data.data)
                } else {
                    giftAdapter.addData(data.data)
                }
                // With maxPageSize 20, a page of 12 calls loadMoreEnd and a page of 20 calls
                // loadMoreComplete.
                if (data.data.size < data.maxPageSize) {
                    giftAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    giftAdapter.loadMoreModule.loadMoreComplete()
                }
                if (needBack) {
                    needBack = false
                    selectGift(giftAdapter.getSelectedGiftBean())
                }
            }
        }
    }

    override fun initView() {
        giftAdapter.apply {
            setEmptyView(emptyBinding.root)
            addFooterView(footerBinding.root)
            //添加加载更多
            loadMoreModule.isEnableLoadMore = false
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            //使用自定义样式
            loadMoreModule.loadMoreView = GiftLoadMoreView()
            // Marks the tapped position as selected, then reports its item if one exists.
            setOnItemClickListener { adapter, view, position ->
                setSelectedPos(position)
                getItem(position)?.let {
                    selectGift(it)
                }
            }
            //设置加载的毁掉
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMore()
            }
        }
        val rvGift = mBinding.rvGift
        rvGift.layoutManager = GridLayoutManager(requireContext(), GIFT_PAGE)
        rvGift.addItemDecoration(
            GridSpacingItemDecoration(
                GIFT_PAGE,
                0,
                false
            )
        )
        (mBinding.rvGift.itemAnimator as SimpleItemAnimator?)?.let {
            // A zero change duration keeps selection rebinds from animating.
            it.changeDuration = 0
        }
        rvGift.adapter = giftAdapter
    }

    override fun onGiftSelect() {
        // When resumed with an empty list, the report is deferred. Otherwise the current
        // selection, possibly null, is sent at once.
        if (isResumed && giftAdapter.data.size <= 0) {
            needBack = true
            return
        }
        selectGift(giftAdapter.getSelectedGiftBean())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabType = arguments?.getInt("gift_type_key") ?: 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the bindings of the empty and footer views created lazily for the adapter.
        emptyBinding.unbind()
        footerBinding.unbind()
    }

    companion object {
        private const val TAG = "GiftItemFragment"
        const val GIFT_PAGE = 4

        @JvmStatic
        fun newInstance(type: Int): GiftItemFragment {
            val fragment = GiftItemFragment()
            val bundle = Bundle()
            bundle.putInt("gift_type_key", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
