/*
 * Shows a paged list of blocked users with pull-to-refresh and load-more, and removes a user when
 * a child view of that row is tapped. initView wires the refresh layout, the adapter's load-more
 * module and the RecyclerView. initObserver applies each page from refreshLiveData and each
 * removal from removedUserLiveData to the one shared adapter. A refresh turns load-more off until
 * the first page arrives and turns it back on.
 */
package com.module.mine.activity

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.LogUtils
import com.lib.base.utils.ScreenUtils
import com.lib.common.base.BaseVMActivity
import com.lib.common.databinding.LayoutEmptyBinding
import com.module.mine.R
import com.module.mine.adapter.BlackListAdapter
import com.module.mine.databinding.MineActivityBlacklistBinding
import com.module.mine.viewmodel.BlackListViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.media2.DensityUtils
import loadmore.CustomLoadMoreView

@Route(path = "/mine/BlackList")
class BlackListActivity : BaseVMActivity<BlackListViewModel, MineActivityBlacklistBinding>() {
    override val mViewModel: BlackListViewModel by viewModels()
    override fun getLayoutResId() = R.layout.mine_activity_blacklist
    private val adapter by lazy { BlackListAdapter() }

    /**
     * 布局占位图布局
     */
    private val emptyBinding by lazy { emptyDataView }

    /**
     * Inflates with no parent and fills the empty and error texts, with the error state hidden and
     * the retry button doing nothing.
     */
    private val emptyDataView: LayoutEmptyBinding
        get() {
            val emptyBinding = DataBindingUtil.inflate<LayoutEmptyBinding>(
                LayoutInflater.from(mContext), R.layout.layout_empty, null, false
            )
            emptyBinding.setEmptyText("这里好像是空的,去其它地方看看吧!")
            emptyBinding.setErrorTitle("网络异常")
            emptyBinding.setErrorContent("网络不给力，请检查网络")
            emptyBinding.setRetryText("重新加载")
            emptyBinding.setShowError(false)
            emptyBinding.btnRetry.setOnClickListener { }
            emptyBinding.executePendingBindings()
            return emptyBinding
        }

    override fun initObserver() {
        mViewModel.refreshLiveData.observe(this@BlackListActivity) {
            // The spinner stops on every emission, even null, which leaves the list as it is.
            mBinding.srlContainer.setRefreshing(false)
            if (it != null) {
                // pageNo equal to minPageSize marks the first page, so the list is replaced and
                // load-more, switched off by a refresh, is enabled again; any other page is
                // appended.
                if (it.pageNo == it.minPageSize) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    adapter.setList(it.data)
                } else {
                    adapter.addData(it.data)
                }
                // A short page ends paging: with maxPageSize 20 and 7 items, loadMoreEnd(false)
                // shows the end view, while a full page of 20 lets another load start.
                if (it.data.size < it.maxPageSize) {
                    adapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
        mViewModel.removedUserLiveData.observe(this@BlackListActivity) {
            // Removes the row for the user the view model reports as removed from the blacklist.
            adapter.remove(it)
        }
    }


    override fun initView() {
        LogUtils.d("BlackListActivity", "initView")
        mBinding.layoutToolsBar.backIcon.setOnClickListener { finish() }
        mBinding.layoutToolsBar.titleText.text = "我的黑名单"
        mBinding.srlContainer.setOnRefreshListener {
            LogUtils.d("setOnRefreshListener requestData")
            // Keeps a scroll from starting a load-more while the first page is being fetched
            // again.
            adapter.loadMoreModule.isEnableLoadMore = false
            mViewModel.reFreshData()
        }
        adapter.apply {
            setEmptyView(emptyBinding.root)
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isAutoLoadMore = true
            // Lets load-more start even when the first page does not fill the screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            setOnItemChildClickListener { _, view, position ->
                when (view?.id) {
                    R.id.tvMessageCount -> {
                        // A null item for the tapped position is skipped, so nothing is requested.
                        adapter.getItem(position)?.let {
                            mViewModel.removeFromBlackList(it)
                        }
                    }
                }
            }
            loadMoreModule.setOnLoadMoreListener {
                LogUtils.d("setOnLoadMoreListener loadMoreData")
                mViewModel.loadMoreData()
            }
        }

        mBinding.apply {
            rvList.layoutManager = LinearLayoutManager(mContext)
            // Divider 0.5dp tall, inset 15dp on both sides, also drawn after the last row.
            rvList.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(rvList.context)
                    .size(DensityUtils.dp2px(rvList.context, 0.5f).toInt())
                    .colorResId(R.color.color_f9)
                    .margin(ScreenUtils.dip2px(15f), ScreenUtils.dip2px(15f))
                    .showLastDivider()
                    .build()
            )
            (rvList.itemAnimator as SimpleItemAnimator?)?.apply {
                // No change animation when rows are rebound; if the animator is not a
                // SimpleItemAnimator, the nullable cast yields null and this block is skipped.
                changeDuration = 0
            }
            rvList.adapter = adapter
        }
    }

    companion object
}
