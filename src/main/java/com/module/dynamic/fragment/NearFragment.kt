/*
 * Shows a pull-to-refresh list of nearby dynamic posts: NearPresenter fetches the pages,
 * DynamicAdapter renders them, and a RecyclerViewLoadManager asks the presenter for more pages
 * while scrolling. Pull-to-refresh, the retry button, onResume and a successful publish all call
 * refreshList, which asks the presenter to refresh only once a location is cached and requests one
 * otherwise. The presenter replies through the DynamicListView callbacks, which stop the spinner
 * and switch between the list, empty and error views. EventBus handlers keep loaded items in step
 * with praise, delete and comment changes posted elsewhere. initUI must run before these
 * callbacks, since it registers the bus and builds the layout manager, adapter and load manager
 * they use.
 */
package com.module.dynamic.fragment

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.airbnb.lottie.LottieAnimationView
import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.module.dynamic.presenter.NearPresenter
import app.dialog.LocationHelper
import app.dialog.LocationReporter
import app.dialog.ShareHelper
import app.dynamic.view.DynamicListView
import praise.DynamicZanHelper
import app.media2.hide
import app.media2.show
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.route.RouteNavigator
import toast.ToastHelper

class NearFragment : BaseFragment<LayoutListRefreshNormalBinding, NearPresenter>(),
    DynamicListView {

    private var adapter: DynamicAdapter? = null

    private lateinit var layoutManager: LinearLayoutManager

    private var loadManager: RecyclerViewLoadManager<DynamicListBean>? = null

    /**
     * Passes the fragment's nullable views to the load manager's constructor with !!, so it can
     * only be built after initUI has created the layout manager and recycler view. The presenter's
     * loadNextPage takes no index, so the presenter decides which page comes next.
     */
    private inner class NearLoadManager(
        activity: Activity,
        layoutManager: LinearLayoutManager?,
        recyclerView: RecyclerView?,
        adapter: DynamicAdapter?,
    ) :
        RecyclerViewLoadManager<DynamicListBean>(activity, layoutManager!!, recyclerView!!, adapter) {
        override fun loadNextPage(index: Int) {
            mPresenter?.loadNextPage()
        }
    }

    override fun getLayoutRes(): Int = R.layout.layout_list_refresh_normal

    override fun initData() {
    }

    override fun initClick() {
        mBinding.errorBinding.tvEmptyConfirm.setOnClickListener { onRetryClick(it) }
    }

    private fun onRetryClick(view: View) {
        refreshList()
    }

    override fun initPresenter() {
        mPresenter = NearPresenter()
        mPresenter!!.attachView(mActivity, this)
    }

    override fun initUI() {
        registerEventBus()
        mBinding.refreshLayout.setOnRefreshListener { onRefreshRequested() }
        layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerView.layoutManager = layoutManager
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).apply {
            supportsChangeAnimations = false
        }
        // Starts with no data; rows arrive later through setListData via the load manager.
        adapter = DynamicAdapter(null)
        mBinding.recyclerView.adapter = adapter
        loadManager = NearLoadManager(mActivity, layoutManager, mBinding.recyclerView, adapter)
        adapter?.run {
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
            // Taps on these child views go to onItemChildClick rather than onItemClick.
            addChildClickViewIds(
                R.id.iv_head,
                R.id.layout_share,
                R.id.layout_zan,
                R.id.layout_gift
            )
            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
        }
    }

    private fun onRefreshRequested() {
        refreshList()
    }

    fun refreshList() {
        // Without a known location, request one before loading the nearby list
        if (LocationReporter.INSTANCE.hasLocationCache()) {
            mPresenter?.refresh()
            return
        }
        LocationHelper.companion.getInstance().requestLocation(object : LocationHelper.LocationCallback {
            override fun onLocated(location: AMapLocation?) {
                // If no location can be obtained, only the spinner is stopped, so the list keeps
                // whatever it showed before.
                if (location == null) {
                    mBinding.refreshLayout.isRefreshing = false
                    return
                }
                mPresenter?.refresh()
            }
        })
    }

    /**
     * A non-empty result replaces the list and shows it, while a null or empty result hides the
     * list behind the empty view. The error view is hidden in both cases.
     */
    override fun setListData(listData: MutableList<DynamicListBean>?) {
        mBinding.refreshLayout.isRefreshing = false
        listData?.takeIf { it.isNotEmpty() }?.run {
            loadManager?.replaceData(this)
            mBinding.recyclerView.show()
            mBinding.emptyBinding.root.hide()
        } ?: run {
            mBinding.recyclerView.hide()
            mBinding.emptyBinding.root.show()
        }
        mBinding.errorBinding.root.hide()
    }

    /**
     * Null or empty later pages change nothing, so the rows already loaded stay as they are.
     */
    override fun appendListData(listData: MutableList<DynamicListBean>?) {
        listData?.takeIf { it.isNotEmpty() }?.run {
            loadManager?.appendData(this)
        }
    }

    /**
     * Replaces all content with the error view; its confirm button retries through refreshList.
     */
    override fun showLoadError(msg: String?) {
        mBinding.refreshLayout.isRefreshing = false
        mBinding.errorBinding.root.show()
        mBinding.recyclerView.hide()
        mBinding.emptyBinding.root.hide()
    }

    /**
     * Unlike showLoadError, only shows a toast and leaves the current list visible.
     */
    override fun showErrorMsg(msg: String?) {
        mBinding.refreshLayout.isRefreshing = false
        ToastHelper.getInstance().showError(msg)
    }

    /**
     * POSTING mode runs the handler on the thread that posted the event. It returns early when
     * nothing is loaded yet.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: DynamicZanEvent) {
        if (adapter?.data?.isNullOrEmpty() == true) {
            return
        }
        adapter?.updatePraiseCount(event.dynamicId, event.result)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: DynamicDeleteEvent) {
        if (adapter?.data?.isNullOrEmpty() == true) {
            return
        }
        // indexOfFirst gives -1 when no row matches, and the elvis gives -1 for a null adapter, so
        // only a loaded matching post is removed.
        val position = adapter?.data?.indexOfFirst { it.dynamicId == event.dynamicId } ?: -1
        if (position != -1) {
            adapter?.removeAt(position)
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: CommentNumChangeEvent) {
        if (adapter?.data?.isNullOrEmpty() == true) {
            return
        }
        adapter?.updateCommentCount(event.dynamicId, event.isAdd)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: DynamicPubEvent) {
        // Reloads only after a successful publish, and only when a location is already cached, so
        // a publish never triggers a location request. It scrolls to the top right after asking
        // for the refresh.
        if (!event.pubSuccess || !LocationReporter.INSTANCE.hasLocationCache()) {
            return
        }
        refreshList()
        mBinding.recyclerView.scrollToPosition(0)
    }

    /**
     * Reloads each time the fragment resumes, so returning from detail or profile screens shows
     * fresh data.
     */
    override fun onResume() {
        super.onResume()
        refreshList()
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val dynamicListBean = adapter.data[position] as DynamicListBean
        RouteNavigator.openDynamicDetail(dynamicListBean)
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val dynamicListBean = adapter.data[position] as DynamicListBean
        when (view.id) {
            // A post without user info opens the profile with user id 0L.
            R.id.iv_head -> RouteNavigator.openProfileSelf(dynamicListBean.userInfo?.userid ?: 0L)
            R.id.layout_share -> ShareHelper.INSTANCE.requestShareInfo(
                true,
                dynamicListBean.userInfo?.userid ?: 0L,
                dynamicListBean.dynamicId
            )

            // A post without user info ignores gift taps.
            R.id.layout_gift -> dynamicListBean.userInfo?.let {
                RouteNavigator.openChat(it.userid, 1000)
            }

            R.id.layout_zan -> { // 点赞、取消点赞
                // An unpraised post plays the Lottie animation and sends a praise, and a praised
                // one cancels it. The shown count is not changed here; it changes when a
                // DynamicZanEvent arrives.
                val isZan = dynamicListBean.isZan()
                val dynamicId = dynamicListBean.dynamicId ?: ""
                if (!isZan) {
                    view.findViewById<LottieAnimationView>(R.id.anim_zan).run {
                        this.setAnimation("dynamic_zan.json")
                        this.playAnimation()
                    }
                    DynamicZanHelper.praise(dynamicId)
                } else {
                    DynamicZanHelper.cancelPraise(dynamicId)
                }
            }
        }
    }
}
