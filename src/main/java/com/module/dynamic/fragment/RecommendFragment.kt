/*
 * Shows a paged, pull-to-refresh feed of dynamic posts and keeps it in step with actions taken
 * elsewhere. initPresenter attaches a RecommendPresenter to this fragment. initUI wires the
 * RecyclerView, adapter, load manager and tap handlers. initData adds scroll tracking and asks for
 * the first page. The presenter answers through the DynamicRefreshView callbacks, which switch
 * between the list, empty and error views. EventBus events patch or remove single rows instead of
 * reloading the feed.
 */
package com.module.dynamic.fragment

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.dialog.ShareHelper
import app.dynamic.view.DynamicRefreshView
import app.media2.hide
import app.media2.show
import app.route.RouteNavigator
import com.airbnb.lottie.LottieAnimationView
import com.lib.base.listener.SimpleScrollListener
import com.lib.common.base.BaseFragment
import com.lib.common.bean.DynamicListBean
import com.lib.common.databinding.LayoutListRefreshNormalBinding
import com.lib.common.eventbus.DynamicDeleteEvent
import com.lib.common.eventbus.DynamicPubEvent
import com.lib.common.eventbus.DynamicZanEvent
import com.lib.common.eventtrack.TrackingHelper
import com.lib.common.manager.RecyclerViewLoadManager
import toast.ToastHelper
import com.module.dynamic.R
import com.module.dynamic.adapter.DynamicAdapter
import com.module.dynamic.bean.event.CommentNumChangeEvent
import com.module.dynamic.bean.event.CommentSyncEvent
import praise.DynamicZanHelper
import com.module.dynamic.presenter.RecommendPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecommendFragment : BaseFragment<LayoutListRefreshNormalBinding, RecommendPresenter>(),
    DynamicRefreshView {
    //适配器
    private var adapter: DynamicAdapter? = null
    //刷新管理器
    private var loadManager: RecyclerViewLoadManager<DynamicListBean>? = null
    //布局管理器
    private var layoutManager: LinearLayoutManager ?= null

    /**
     * Builds a new fragment with no arguments, but as a member function it can only be called on
     * an existing instance.
     */
    fun newInstance(): RecommendFragment {
        return RecommendFragment()
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_list_refresh_normal
    }

    override fun initPresenter() {
        mPresenter = RecommendPresenter()
        // The activity and this fragment go to the presenter, so its results come back through
        // setListData, appendRefreshItems, showRefreshFailure and showErrorMsg below.
        mPresenter!!.attachView(mActivity, this)
    }

    override fun initUI() {
        //注册EventBus
        registerEventBus()
        //设置刷新回调
        mBinding.refreshLayout.setOnRefreshListener { mPresenter?.refresh() }
        //设置布局管理器
        layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerView.layoutManager = layoutManager
        //关闭局部刷新效果
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        //设置适配器
        adapter = DynamicAdapter(null)
        // The adapter starts with null data. Rows arrive only through the load manager's
        // replaceData and appendData.
        mBinding.recyclerView.adapter = adapter

        //初始化刷新管理器
        loadManager = RecommendListLoadManager(mActivity, layoutManager!!, mBinding.recyclerView, adapter)

        /**
         * 列表itemview点击
         */
        adapter?.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as DynamicListBean
            // Each tap logs a tracking event with the author's user id, or 0L when userInfo or
            // userid is null, before the route opens.
            TrackingHelper.saveTrackEvent(10075, bean.userInfo?.userid?:0L)
            //打开详情
            RouteNavigator.openDynamicDetail(bean)
        }

        //设置需要监听点击的itemview内的view
        adapter?.addChildClickViewIds(
            R.id.iv_head, R.id.layout_comment, R.id.layout_share, R.id.layout_zan, R.id.layout_gift)
        /**
         * 列表itemview内控件点击
         */
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as DynamicListBean
            //判断点击的view
            when (view.id) {
                // The same null fallback applies here: a post without userInfo opens the profile
                // route with id 0.
                R.id.iv_head -> {
                    TrackingHelper.saveTrackEvent(10080, bean.userInfo?.userid?:0L)
                    RouteNavigator.openProfileSelf(bean.userInfo?.userid ?: 0)
                }
                R.id.layout_comment -> {
                    TrackingHelper.saveTrackEvent(10076, bean.userInfo?.userid?:0L)
                    // This is the same detail route as a row tap, but with true as a second
                    // argument.
                    RouteNavigator.openDynamicDetail(bean, true)
                }
                R.id.layout_share -> {
                    TrackingHelper.saveTrackEvent(10077, bean.userInfo?.userid?:0L)
                    ShareHelper.INSTANCE.requestShareInfo(true, bean.userInfo?.userid ?: 0, bean.dynamicId)
                }
                // The branch depends on the post's current isZan() state. Liking logs a tracking
                // event, plays the Lottie file from inside the tapped layout, then calls praise.
                // Unliking only calls cancelPraise. A null dynamicId is sent as "".
                R.id.layout_zan -> {
                    if (!bean.isZan()) {
                        //点赞
                        TrackingHelper.saveTrackEvent(10142, bean.userInfo?.userid?:0L)
                        val animView = view.findViewById<LottieAnimationView>(R.id.anim_zan)
                        animView.setAnimation("dynamic_zan.json")
                        animView.playAnimation()
                        DynamicZanHelper.praise(bean.dynamicId ?: "")
                    } else {
                        //取消点赞
                        DynamicZanHelper.cancelPraise(bean.dynamicId ?: "")
                    }
                }
                R.id.layout_gift -> {
                    TrackingHelper.saveTrackEvent(10078, bean.userInfo?.userid?:0L)
                    //发消息
                    bean.userInfo?.let {
                        // Inside let, so a post with no userInfo ignores the tap.
                        RouteNavigator.openChat(it.userid, 1000)
                    }
                }
            }
        }
    }

    override fun initData() {
        //滑动回调
        mBinding.recyclerView.addOnScrollListener(object :
            SimpleScrollListener() {
            override fun onScrollFinish(scrollFinish: Boolean) {
                // Only runs once scrolling has finished, so it logs one event per fling rather
                // than one per frame.
                if (!scrollFinish) return
                val pos = layoutManager?.findLastVisibleItemPosition()?:return
                // Guards both ends. -1 means no visible item, and a position at or past the data
                // size, e.g. pos 10 with 10 items, has no bean to read.
                if (pos >= (adapter?.data?.size ?: 0) || pos < 0) return
                val bean = adapter?.data?.get(pos)
                bean?.let {
                    // The visible position is logged along with the author id.
                    TrackingHelper.saveTrackEvent(10072, it.userInfo?.userid?:0L, pos)
                }
            }
        })
        //刷新
        mPresenter?.refresh()
    }

    /**
     * Declared inner so it can reach the fragment's mPresenter. Paging requests are handed to the
     * presenter.
     */
    inner class RecommendListLoadManager(mActivity: Activity,
        layoutManager: LinearLayoutManager, mBinding: RecyclerView, adapter: DynamicAdapter?) :
        RecyclerViewLoadManager<DynamicListBean>(mActivity, layoutManager, mBinding, adapter) {
        override fun loadNextPage(pageNum: Int) {
            //加载下一页
            mPresenter?.loadNextPage()
        }
    }

    /**
     * The error view's button retries with a full refresh, not just the next page.
     */
    override fun initClick() {
        //错误view点击
        mBinding.errorBinding.tvEmptyConfirm.setOnClickListener { mPresenter?.refresh() }
    }

    /**
     * Stops the refresh spinner before anything else. A null or empty list shows the empty view.
     * Otherwise replaceData swaps in the new rows. The error view is hidden in both cases.
     */
    override fun setListData(data: MutableList<DynamicListBean>?) {
        mBinding.refreshLayout.isRefreshing = false
        if (data == null || data.isEmpty()) {
            mBinding.recyclerView.hide()
            mBinding.emptyBinding.root.show()
        } else {
            //重置数据
            loadManager?.replaceData(data)
            mBinding.recyclerView.show()
            mBinding.emptyBinding.root.hide()
        }
        mBinding.errorBinding.root.hide()
    }

    override fun appendRefreshItems(data: MutableList<DynamicListBean>?) {
        // An empty next page changes nothing, so the list keeps its current rows.
        if (data.isNullOrEmpty()) return
        //添加数据
        loadManager?.appendData(data)
    }

    /**
     * A failed refresh shows only the error view and hides both the list and the empty view.
     */
    override fun showRefreshFailure(msg: String?) {
        //刷新失败
        mBinding.refreshLayout.isRefreshing = false
        mBinding.errorBinding.root.show()
        mBinding.recyclerView.hide()
        mBinding.emptyBinding.root.hide()
    }

    /**
     * Unlike showRefreshFailure, this keeps the current list visible and only stops the spinner
     * and shows a toast.
     */
    override fun showErrorMsg(msg: String?) {
        //提示错误
        mBinding.refreshLayout.isRefreshing = false
        ToastHelper.getInstance().error(msg)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: DynamicZanEvent) {
        // Returns only when the data is present but empty. If the adapter is null, the safe call
        // below does nothing.
        if (adapter?.data != null && adapter!!.data.isEmpty()) {
            return
        }
        adapter?.updatePraiseCount(event.dynamicId, event.result)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: DynamicDeleteEvent) {
        if (adapter?.data == null || adapter!!.data.isEmpty()) {
            return
        }
        // Finds the first row with a matching dynamicId. Later duplicates stay, and firstOrNull
        // gives null when nothing matches.
        val index = adapter!!.data.indices.firstOrNull { adapter!!.data[it].dynamicId == event.dynamicId }
        if (index != null && index != -1) {
            adapter?.removeAt(index)
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: CommentNumChangeEvent) {
        if (adapter?.data != null && adapter!!.data.isEmpty()) {
            return
        }
        // The adapter raises or lowers the count depending on isAdd.
        adapter?.updateCommentCount(event.dynamicId, event.isAdd)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: CommentSyncEvent) {
        if (adapter?.data != null && adapter!!.data.isEmpty()) {
            return
        }
        // The whole event goes to the adapter, which decides which row to change.
        adapter?.onCommentSync(event)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: DynamicPubEvent) {
        // Failed publishes are ignored. On success, the feed reloads and scrolls to the top right
        // after the refresh is requested.
        if (event.pubSuccess) {
            //发布成功，刷新
            mPresenter?.refresh()
            mBinding.recyclerView.scrollToPosition(0)
        }
    }
}
