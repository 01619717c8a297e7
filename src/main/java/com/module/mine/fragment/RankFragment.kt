/*
 * Shows a paged ranking list for one tab chosen by an index, with the data coming from
 * RankItemViewModel. create stores the tab in the fragment arguments. initObserver passes that tab
 * to the view model and then observes queryLiveData. Each emission either replaces the adapter's
 * rows (first page) or appends them, and a short page ends load-more. Scrolling to the end calls
 * mViewModel.loadMore, and the empty view's retry button calls reFreshData.
 */
package com.module.mine.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseVMFragment
import com.lib.common.databinding.LayoutEmptyBinding
import com.module.mine.R
import com.module.mine.adapter.RankAdapter
import com.module.mine.databinding.MineRankFragmentBinding
import com.module.mine.viewmodel.RankItemViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.media2.DensityUtils
import loadmore.CustomLoadMoreView

class RankFragment : BaseVMFragment<RankItemViewModel, MineRankFragmentBinding>() {

    /**
     * Inflated lazily on first use in initView, and its retry button is wired to the view model.
     */
    val emptyBinding by lazy { getEmptyDataView() }
    private val rankAdapter by lazy { RankAdapter() }
    override val mViewModel by viewModels<RankItemViewModel>()
    private var tabType = 0

    companion object {
        fun create(tabType: Int): RankFragment {
            return RankFragment().also {
                val bundle = Bundle()
                // Any tab outside 0..2, for example 5, is stored as 0.
                bundle.putInt("tabType", if (tabType in 0..2) tabType else 0)
                it.arguments = bundle
            }
        }

    }

    override fun initView() {
        rankAdapter.apply {
            setEmptyView(emptyBinding.root)
            loadMoreModule.isEnableLoadMore = true
            // Together with isEnableLoadMoreIfNotFullPage, the next page is requested
            // automatically even when the first page does not fill the screen.
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule.loadMoreView = CustomLoadMoreView()

            setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                rankAdapter.getItem(position)?.apply {

                }
            }

            loadMoreModule.setOnLoadMoreListener { mViewModel.loadMore() }
        }
        mBinding?.rvList?.apply {

            layoutManager = LinearLayoutManager(requireContext())
            // The 0.5dp divider height is converted to pixels and truncated to a whole number by
            // toInt.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .size(
                        DensityUtils.dp2px(
                            context, 0.5f
                        )
                            .toInt()
                    )
                    .color(Color.parseColor("#FFE5E5E5"))
                    .build()
            )
            (itemAnimator as SimpleItemAnimator?)?.changeDuration = 0
            (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false

            adapter = this@RankFragment.rankAdapter
        }
    }

    override fun getLayoutResId(): Int = R.layout.mine_rank_fragment

    override fun initObserver() {
        LogUtils.d("RankFragment", "initObserver")
        // Falls back to 0 when the fragment has no arguments.
        tabType = arguments?.getInt("tabType") ?: 0
        // Set before the observer is attached, so the view model has the tab before any results
        // are handled.
        mViewModel.tabType = tabType
        mViewModel.queryLiveData.observe(viewLifecycleOwner) { queryLiveData ->
            LogUtils.d("RankFragment", "initObserver  queryLiveData:$queryLiveData")
            queryLiveData?.apply {
                // pageNo equal to minPageSize marks the first page. Its rows replace the list, and
                // load-more is re-enabled in case an earlier short page ended it.
                if (this.pageNo == this.minPageSize) {
                    rankAdapter.loadMoreModule.isEnableLoadMore = true
                    rankAdapter.setList(this.data)
                } else {
                    rankAdapter.addData(this.data)
                }

                // With a maxPageSize of 20, a page of 13 rows ends load-more, while a page of 20
                // completes it so that further scrolling requests another page.
                if (this.data.size < this.maxPageSize) {
                    rankAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    rankAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    private fun getEmptyDataView(): LayoutEmptyBinding {
        val dataEmptyBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.layout_empty, null, false
        ) as LayoutEmptyBinding
        dataEmptyBinding.setEmptyText("暂时还没有排名哦～")
        dataEmptyBinding.setErrorTitle("网络异常")
        dataEmptyBinding.setErrorContent("网络不给力，请检查网络")
        dataEmptyBinding.setRetryText("重新加载")
        // Starts in the empty state, so only the empty text shows and the network-error texts stay
        // hidden.
        dataEmptyBinding.setShowError(false)

        dataEmptyBinding.btnRetry.setOnClickListener {
            mViewModel.reFreshData()
        }
        // Applies the bound texts and flags immediately instead of at the next frame.
        dataEmptyBinding.executePendingBindings()
        return dataEmptyBinding
    }

    override fun needFresh(): Boolean {
        return true
    }

}
