/*
 * Shows a paged list of FollowBean items with pull-to-refresh, load-more, and an empty view that
 * doubles as an error view. initData wires the refresh and load-more listeners to
 * NewComerPresenter and makes the first request. The presenter replies through the FollowView
 * callbacks setData or showError. Refresh turns load-more off, and each reply turns it back on, so
 * a refresh and a load-more are not started together.
 */
package com.module.home.nouse

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.media2.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseFragment
import com.lib.common.bean.FollowBean
import com.module.home.R
import com.module.home.adapter.NewComerAdapter
import com.module.home.databinding.HomeFragmentNewComerBinding
import com.module.home.databinding.HomeLayoutEmptyBinding
import com.module.home.presenter.NewComerPresenter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.module.home.contract.FollowView
import loadmore.CustomLoadMoreView

class NewComerFragment : BaseFragment<HomeFragmentNewComerBinding, NewComerPresenter>(), FollowView {
     private val mAdapter by lazy { NewComerAdapter() }
     /**
      * Lazy, so inflation first happens inside initData through setEmptyView, when the fragment
      * has a context; later uses get the same binding.
      */
     private val emptyBinding by lazy { inflateEmptyBinding() }

     companion object {
          /**
           * The type is stored in the arguments Bundle under "type", so it survives fragment
           * recreation.
           */
          fun newInstance(type: Int): NewComerFragment {
               return NewComerFragment().apply {
                    val args = Bundle()
                    args.putInt("type", type)
                    this.arguments = args
               }
          }
     }

     override fun getLayoutRes(): Int {
          return R.layout.home_fragment_new_comer
     }

     override fun initPresenter() {
          mPresenter = NewComerPresenter()
          mPresenter?.attachView(activity, this)
     }

     override fun initData() {
          this.run {
               mBinding.swipeRefreshLayout.setOnRefreshListener {
                    LogUtils.d("setOnRefreshListener requestData")
                    // Blocks load-more while the list reloads; setData or showError re-enables it
                    // when the presenter answers.
                    mAdapter.loadMoreModule.isEnableLoadMore = false
                    mPresenter?.requestData()
               }

               with(mAdapter) {

                    setEmptyView(emptyBinding.root)

                    loadMoreModule.isEnableLoadMore = true

                    loadMoreModule.isAutoLoadMore = true
                    // Lets load-more fire even when the first page does not fill the screen,
                    // instead of waiting for a scroll.
                    loadMoreModule.isEnableLoadMoreIfNotFullPage = true

                    loadMoreModule.loadMoreView = CustomLoadMoreView()

                    setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                         val item = mAdapter.getItem(position)
                    }

                    setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                         when (view.id) {
                              R.id.tvAddFollow -> {
                                   val item = mAdapter.getItem(position)
                              }

                              R.id.ivMessage -> {
                                   val item = mAdapter.getItem(position)
                              }
                         }
                    }

                    loadMoreModule.setOnLoadMoreListener {
                         LogUtils.d("setOnLoadMoreListener loadMoreData")
                         mPresenter?.loadMore()
                    }

               }

               mBinding.recyclerView.run {

                    layoutManager = LinearLayoutManager(requireContext())

                    // A 0.5 dp divider converted to pixels and truncated to Int; showLastDivider
                    // also draws one under the final item.
                    addItemDecoration(
                         HorizontalDividerItemDecoration.Builder(context)
                             .size(DensityUtils.dpToPx(context, 0.5f).toInt())
                             .color(Color.parseColor("#FFE5E5E5")).showLastDivider().build()
                    )
                    val defaultItemAnimator: SimpleItemAnimator? = itemAnimator as SimpleItemAnimator?
                    defaultItemAnimator?.changeDuration = 0L
                    adapter = mAdapter
               }
          }
          // Issued after the adapter is attached, so the first reply always has a list to fill.
          mPresenter?.requestData()
     }

     override fun initUI() {

     }

     override fun setData(data: MutableList<FollowBean>) {
          LogUtils.d("setData data size ${data.size}")
          // Every reply stops the refresh spinner and reopens load-more, undoing the setting made
          // in the refresh listener.
          mBinding.swipeRefreshLayout.isRefreshing = false
          mAdapter.loadMoreModule.isEnableLoadMore = true
          if (mPresenter?.isRefresh() == true) {
               mAdapter.addData(data)
          } else {
               mAdapter.setList(data)
               // An empty first page shows the empty view in its non-error state, which clears any
               // error shown earlier.
               if (data.isEmpty()) {
                    emptyBinding.setShowError(false)
               }
          }

          // A reply with fewer than 20 items is treated as the end: for example, 7 items calls
          // loadMoreEnd and stops further loadMore calls, while exactly 20 calls loadMoreComplete
          // and allows the next page.
          if (data.size < 20) {
               mAdapter.loadMoreModule.loadMoreEnd()
          } else {
               mAdapter.loadMoreModule.loadMoreComplete()
          }
     }

     override fun showError(errorMsg: String, type: Int) {
          LogUtils.d("showError errorCode:$type errorMsg:$errorMsg")
          mBinding.swipeRefreshLayout.isRefreshing = false
          mAdapter.loadMoreModule.isEnableLoadMore = true
          // Type 0 drops all items so the empty view appears in error mode. Type 1 keeps the
          // loaded items and only marks the load-more footer as failed. Any other type just stops
          // the spinner and re-enables load-more.
          when (type) {
               0 -> {
                    mAdapter.setNewInstance(null)
                    mAdapter.loadMoreModule.loadMoreFail()
                    emptyBinding.setShowError(true)
               }
               1 -> {
                    mAdapter.loadMoreModule.loadMoreFail()
               }

          }


     }

     /**
      * Built once through the lazy property, without a parent, because the adapter attaches it as
      * the empty view. Retry re-requests the first page, and executePendingBindings applies the
      * texts and the hidden-error state before the view is shown.
      */
     private fun inflateEmptyBinding(): HomeLayoutEmptyBinding {
          val binding = DataBindingUtil.inflate<HomeLayoutEmptyBinding>(
              LayoutInflater.from(context),
              R.layout.home_layout_empty,
              null,
              false
          )
          binding.setEmptyText("这里好像是空的,去其它地方看看吧!")
          binding.setErrorTitle("网络异常")
          binding.setErrorMessage("网络不给力，请检查网络")
          binding.setRetryText("重新加载")
          binding.setShowError(false)
          binding.tvRetry.setOnClickListener { mPresenter?.requestData() }
          binding.executePendingBindings()
          return binding
     }
}
