/*
 * Shows a pull-to-refresh list of dynamic posts: SweetPresenter fetches the pages and hands them
 * back through the DynamicLoadView callbacks, which switch between the list, the empty view and
 * the error view. The private ListLoadManager turns scroll-driven paging into presenter calls. The
 * adapter holds the rows that both the loader and the EventBus handlers change. Those handlers,
 * registered in initUI, patch single rows for praise, deletion and comment changes, and reload the
 * whole list after a successful publish.
 */
package com.module.dynamic.fragment

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.dialog.ShareHelper
import praise.DynamicZanHelper
import app.dynamic.view.DynamicLoadView
import app.media2.hide
import app.media2.show
import app.route.RouteNavigator
import toast.ToastHelper
import com.airbnb.lottie.LottieAnimationView
import com.lib.common.base.BaseFragment
import com.lib.common.bean.DynamicListBean
import com.lib.common.databinding.LayoutListRefreshNormalBinding
import com.lib.common.eventbus.DynamicDeleteEvent
import com.lib.common.eventbus.DynamicPubEvent
import com.lib.common.eventbus.DynamicZanEvent
import com.lib.common.manager.RecyclerViewLoadManager
import com.module.dynamic.R
import com.module.dynamic.adapter.DynamicAdapter
import com.module.dynamic.bean.event.CommentNumChangeEvent
import com.module.dynamic.bean.event.CommentSyncEvent
import com.module.dynamic.presenter.SweetPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SweetFragment : BaseFragment<LayoutListRefreshNormalBinding, SweetPresenter>(), DynamicLoadView {

    /**
     * This is an instance method, so a caller needs an existing fragment to get a new one; the new
     * fragment shares no state with that caller.
     */
    fun newInstance(): SweetFragment = SweetFragment()

    override fun getLayoutRes(): Int = R.layout.layout_list_refresh_normal

    override fun initPresenter() {
        mPresenter = SweetPresenter()
        // Passing this fragment as the view routes presenter results back into setListData,
        // appendLoadedItems, showLoadFailure and showErrorMsg.
        mPresenter!!.attachView(mActivity, this)
    }

    override fun initData() {
        mPresenter?.refresh()
    }

    override fun initClick() {
        // Retrying from the error view reloads from the first page, not from the page that failed.
        mBinding.errorBinding.tvEmptyConfirm.setOnClickListener {
            mPresenter?.refresh()
        }
    }

    private var layoutManager: LinearLayoutManager? = null
    private var adapter: DynamicAdapter? = null
    private var loadManager: RecyclerViewLoadManager<DynamicListBean>? = null

    override fun initUI() {
        registerEventBus()

        mBinding.refreshLayout.setOnRefreshListener {
            mPresenter?.refresh()
        }

        layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerView.layoutManager = layoutManager
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = DynamicAdapter(null)
        mBinding.recyclerView.adapter = adapter
        // This must come after layoutManager and adapter are set, because ListLoadManager
        // force-unwraps the activity, manager and view it is given.
        loadManager = ListLoadManager(this, mActivity, layoutManager!!, mBinding.recyclerView, adapter)

        adapter?.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as DynamicListBean
            RouteNavigator.openDynamicDetail(bean)
        }

        // Only these ids produce child clicks, so a new clickable view in the row needs its id
        // listed here before the when below can see it.
        adapter?.addChildClickViewIds(R.id.iv_head, R.id.layout_comment, R.id.layout_share, R.id.layout_zan, R.id.layout_gift)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as DynamicListBean

            when (view.id) {
                R.id.iv_head -> {
                    // A post without userInfo opens the profile for user id 0.
                    RouteNavigator.openProfileSelf(bean.userInfo?.userid ?: 0L)
                }
                R.id.layout_comment -> {
                    RouteNavigator.openDynamicComment(bean, true)
                }
                R.id.layout_share -> {
                    ShareHelper.INSTANCE.requestShareInfo(true, bean.userInfo?.userid ?: 0L, bean.dynamicId)
                }
                R.id.layout_gift -> {
                    // When userInfo is null the tap does nothing.
                    bean.userInfo?.let { RouteNavigator.openChat(it.userid, 1000) }
                }
                R.id.layout_zan -> {
                    // The current isZan state chooses between praise and cancel, and the animation
                    // plays only when praising; this block never touches the adapter's data, which
                    // changes only in the DynamicZanEvent handler below.
                    if (!bean.isZan()) {
                        val lavPraise = view.findViewById<LottieAnimationView>(R.id.anim_zan)
                        lavPraise.setAnimation("dynamic_zan.json")
                        lavPraise.playAnimation()
                        // A null dynamicId is sent as an empty string.
                        DynamicZanHelper.praise(bean.dynamicId ?: "")
                    } else {
                        DynamicZanHelper.cancelPraise(bean.dynamicId ?: "")
                    }
                }
            }
        }
    }

    override fun setListData(list: List<DynamicListBean>?) {
        // The spinner stops whatever the result, and the error view is hidden in both branches.
        mBinding.refreshLayout.isRefreshing = false
        if (list.isNullOrEmpty()) {
            mBinding.recyclerView.hide()
            mBinding.emptyBinding.root.show()
        } else {
            // A non-empty result replaces every row, so a refresh returning 10 posts after 30 were
            // loaded leaves 10 rows.
            loadManager?.replaceData(list.toMutableList())
            mBinding.recyclerView.show()
            mBinding.emptyBinding.root.hide()
        }
        mBinding.errorBinding.root.hide()
    }

    override fun showLoadFailure(msg: String?) {
        mBinding.refreshLayout.isRefreshing = false
        mBinding.errorBinding.root.show()
        mBinding.recyclerView.hide()
        mBinding.emptyBinding.root.hide()
    }

    override fun appendLoadedItems(list: List<DynamicListBean>?) {
        // A null or empty page adds no rows and leaves the spinner and views as they are.
        if (!list.isNullOrEmpty()) {
            loadManager?.appendData(list)
        }
    }

    override fun showErrorMsg(msg: String?) {
        // Unlike showLoadFailure, this keeps the current list on screen and only shows a toast.
        mBinding.refreshLayout.isRefreshing = false
        ToastHelper.Instance.show(msg)
    }

    private class ListLoadManager(private val fragment: SweetFragment,
                                       activity: Activity?,
                                       manager: LinearLayoutManager?,
                                       view: RecyclerView?,
                                       adapter: DynamicAdapter?) : RecyclerViewLoadManager<DynamicListBean>(activity!!, manager!!, view!!, adapter) {
        override fun loadNextPage(page: Int) {
            // The page number is ignored, so the presenter alone decides which page comes next.
            fragment.mPresenter?.loadNextPage()
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(e: DynamicZanEvent) {
        if (adapter?.data?.isEmpty() == true) return
        // The event's id and result go straight to the adapter, and the update is skipped while
        // the list has no rows.
        adapter?.updatePraiseCount(e.dynamicId, e.result)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(e: DynamicDeleteEvent) {
        if (adapter?.data.isNullOrEmpty()) return
        // Finds the first row with the deleted id: for rows with ids a, b and c and an event for
        // b, index becomes 1 and removeAt(1) runs; when nothing matches, index stays -1 and no row
        // is removed.
        var index = -1
        for ((i, dynamicListBean) in adapter!!.data.withIndex()) {
            if (dynamicListBean.dynamicId == e.dynamicId) {
                index = i
                break
            }
        }
        if (index != -1) adapter?.removeAt(index)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(e: CommentNumChangeEvent) {
        if (adapter?.data?.isEmpty() == true) return
        adapter?.updateCommentCount(e.dynamicId, e.isAdd)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(e: CommentSyncEvent) {
        if (adapter?.data?.isEmpty() == true) return
        adapter?.onCommentSync(e)
    }

    /**
     * 发布成功后刷新列表并回到顶部
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(e: DynamicPubEvent) {
        // A failed publish leaves the list and scroll position untouched.
        if (e.pubSuccess) {
            mPresenter?.refresh()
            mBinding.recyclerView.scrollToPosition(0)
        }
    }
}
