/*
 * Shows a paged list of users loaded by BrowsedOtherPresenter, which reports back through the
 * BrowsedOtherView callbacks below. Pull-to-refresh, the error page's confirm button and initData
 * all start over with refresh(). Reaching the end of the list calls loadMore(). The presenter
 * answers with setListData for a fresh first page, appendData for later pages, or one of the two
 * error callbacks. Each callback decides which of the list, empty layout and error layout is
 * visible.
 */
package com.module.mine.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.media2.hide
import app.media2.show
import app.route.RouteNavigator
import com.lib.common.base.BaseFragment
import com.lib.common.bean.UserInfoBean
import com.lib.common.manager.RecyclerViewLoadManager
import com.module.mine.R
import com.module.mine.adapter.BrowsedAdapter
import com.module.mine.databinding.MineFragmentBrowsedOtherBinding
import com.module.mine.presenter.BrowsedOtherPresenter
import com.module.mine.contract.BrowsedOtherView
import toast.ToastHelper

class BrowsedOtherFragment : BaseFragment<MineFragmentBrowsedOtherBinding, BrowsedOtherPresenter>(), BrowsedOtherView {
    private var adapter: BrowsedAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * All three are created in initUI; the load manager wraps the same layout manager and adapter
     * so it can detect the list end and feed rows into the adapter.
     */
    private var loadManager: RecyclerViewLoadManager<UserInfoBean>? = null

    override fun getLayoutRes(): Int {
        return R.layout.mine_fragment_browsed_other
    }

    override fun initPresenter() {
        mPresenter = BrowsedOtherPresenter()
        mPresenter!!.attachView(mActivity, this)
    }

    override fun initClick() {
        mBinding.layoutError.tvEmptyConfirm.setOnClickListener {
            mPresenter?.refresh()
        }
        mBinding.goFriendText.setOnClickListener {
            RouteNavigator.openMain(0)
        }
    }

    override fun initUI() {
        mBinding.refreshLayout.setOnRefreshListener {
            mPresenter?.refresh()
        }
        // Change animations are turned off so that an updated row is redrawn in place rather than
        // cross-faded.
        layoutManager = LinearLayoutManager(mActivity)
        mBinding.rvList.layoutManager = layoutManager
        (mBinding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The adapter starts with no data; rows arrive only through loadManager's replaceData and
        // appendData.
        adapter = BrowsedAdapter(null)
        mBinding.rvList.adapter = adapter
        // Loads the next page when the list reaches its end
        loadManager = object : RecyclerViewLoadManager<UserInfoBean>(
            mActivity, layoutManager!!, mBinding.rvList, adapter) {
            // The page number is ignored, because the presenter tracks its own paging and
            // loadMore() asks it for the next page.
            override fun loadNextPage(page: Int) {
                mPresenter?.loadMore()
            }
        }

        // Rows are cast to UserInfoBean and their userid opens that user's profile.
        adapter?.setOnItemClickListener { adapter, _, position ->
            RouteNavigator.openProfileSelf((adapter.data[position] as UserInfoBean).userid)
        }
    }

    override fun initData() {
        mPresenter?.refresh()
    }

    /**
     * A null or empty page appends nothing, so the current rows stay as they are.
     */
    override fun appendData(data: MutableList<UserInfoBean>?) {
        if (!data.isNullOrEmpty()) {
            loadManager?.appendData(data)
        }
    }

    /**
     * On a non-empty result, replaceData swaps out every current row, so a refresh never
     * duplicates rows. An empty result hides the list and shows the empty layout. The error layout
     * is hidden either way.
     */
    override fun setListData(data: MutableList<UserInfoBean>?) {
        mBinding.refreshLayout.isRefreshing = false
        if (!data.isNullOrEmpty()) {
            loadManager?.replaceData(data)

            mBinding.rvList.show()
            mBinding.layoutEmpty.hide()
        } else {
            mBinding.rvList.hide()
            mBinding.layoutEmpty.show()
        }
        mBinding.layoutError.root.hide()
    }

    /**
     * msg is not displayed. The error layout replaces both the list and the empty layout, and its
     * confirm button retries with refresh().
     */
    override fun showErrorPage(msg: String?) {
        mBinding.refreshLayout.isRefreshing = false
        mBinding.rvList.hide()
        mBinding.layoutEmpty.hide()
        mBinding.layoutError.root.show()
    }

    /**
     * Unlike showErrorPage, this leaves the current list visible and only stops the spinner and
     * shows a toast.
     */
    override fun showErrorMsg(msg: String?) {
        mBinding.refreshLayout.isRefreshing = false
        ToastHelper.instance.showToast(msg)
    }

    /**
     * Returns a new fragment with default state; nothing is passed to it.
     */
    fun newInstance(): BrowsedOtherFragment {
        return BrowsedOtherFragment()
    }
}
