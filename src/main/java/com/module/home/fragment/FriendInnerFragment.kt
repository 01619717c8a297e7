/*
 * Shows a refreshable, paged list of users of one list type and lets the user open a profile, play
 * a voice clip, send a quick greeting or open a chat from each row. initPresenter reads the list
 * type from the arguments and builds the presenter with it. The presenter answers through
 * setListData, appendListData, showErrorMsg and showErrorPage. Pull-to-refresh, the error page
 * button and initUI call refresh, while FriendLoadManager turns each next-page request into
 * loadMore. Clicks and the last visible row at the end of a scroll save tracking events whose
 * scene code depends on the list type, and the adapter's playback is stopped on pause or hide and
 * released on destroy.
 */
package com.module.home.fragment

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.dialog.FastAccostDialogs
import app.media2.hide
import app.media2.show
import app.route.RouteNavigator
import com.lib.base.listener.SimpleScrollListener
import com.lib.common.base.BaseFragment
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.UserInfoBean
import com.lib.common.databinding.LayoutListRefreshNormalBinding
import com.lib.common.eventbus.AccostSuccessEvent
import com.lib.common.eventtrack.TrackingHelper
import com.lib.common.manager.RecyclerViewLoadManager
import com.module.home.R
import com.module.home.adapter.FriendInnerAdapter
import com.module.home.presenter.FriendInnerPresenter
import com.module.mine.enums.FriendListType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.module.home.contract.FriendInnerView
import toast.ToastHelper

/**
 * 社交列表页Inner的Fragment
 */
class FriendInnerFragment : BaseFragment<LayoutListRefreshNormalBinding, FriendInnerPresenter>(), FriendInnerView {

    /**
     * All list writes after the first page go through this manager (replaceData on refresh,
     * appendData on paging), so it must share the adapter and layout manager with the
     * RecyclerView.
     */
    private var loadManager: RecyclerViewLoadManager<UserInfoBean>? = null
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: FriendInnerAdapter? = null    // 数据适配器

    /**
     * Stays RECOMMEND until initPresenter reads the arguments; it picks the tracking scene codes,
     * and click tracking records nothing for types other than RECOMMEND and NEW.
     */
    private var listType = FriendListType.RECOMMEND    // 当前模块

    override fun initUI() {
        registerEventBus()
        // When nested inside a FriendFragment, a pull-to-refresh also refreshes the parent before
        // reloading this list.
        mBinding.refreshLayout.setOnRefreshListener {
            if (parentFragment is FriendFragment){
                (parentFragment as FriendFragment).refreshTrumpet()
            }
            mPresenter?.refresh()
        }

        layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerView.layoutManager = layoutManager
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = FriendInnerAdapter(null)
        mBinding.recyclerView.adapter = adapter
        // layoutManager is non-null here because it was assigned a few lines above.
        loadManager = FriendLoadManager(mActivity, layoutManager!!, mBinding.recyclerView, adapter)

        adapter?.apply {
            // The profile opens for every list type; only the tracking call before it depends on
            // listType.
            setOnItemClickListener { adapter, _, position ->
                val model = adapter.data[position] as UserInfoBean
                when (listType) {
                    FriendListType.RECOMMEND -> {
                        TrackingHelper.saveTrackEvent(
                            scene = 10045,
                            toUserId = model.userid
                        )
                    }
                    FriendListType.NEW -> {
                        TrackingHelper.saveTrackEvent(
                            scene = 10052,
                            toUserId = model.userid
                        )
                    }
                    else -> {}
                }
                RouteNavigator.openProfileSelf(model.userid)
            }
            // Only these three child views are routed to the child click listener below.
            addChildClickViewIds(R.id.layout_voice, R.id.layout_accost, R.id.layout_msg)
            setOnItemChildClickListener { adapter, view, position ->
                val t = adapter.data[position] as UserInfoBean
                when (view.id) {
                    R.id.layout_voice -> {  // 播放声音
                        when (listType) {
                            FriendListType.RECOMMEND -> {
                                TrackingHelper.saveTrackEvent(
                                    scene = 10046
                                )
                            }
                            FriendListType.NEW -> {
                                TrackingHelper.saveTrackEvent(
                                    scene = 10053
                                )
                            }
                            else -> {}
                        }
                        playVoice(view, position)
                    }
                    R.id.layout_accost -> {  // 快速搭讪
                        when (listType) {
                            FriendListType.RECOMMEND -> {
                                TrackingHelper.saveTrackEvent(
                                    scene = 10044
                                )
                            }
                            FriendListType.NEW -> {
                                TrackingHelper.saveTrackEvent(
                                    scene = 10051
                                )
                            }
                            else -> {}
                        }
                        // The host activity has to be a BaseRxActivity, otherwise this cast throws
                        // a ClassCastException.
                        FastAccostDialogs.sendAccost(mActivity as BaseRxActivity<*, *>,t.userid.toString())
                    }
                    R.id.layout_msg -> {  // 打开聊天
                        RouteNavigator.chatFragment(t.userid)
                    }
                }
            }
        }

        // Starts the first load as soon as the views are set up.
        mPresenter?.refresh()
    }

    override fun getLayoutRes(): Int = R.layout.layout_list_refresh_normal
    override fun initPresenter() {
        // listType is read once here from the arguments newInstance sets, so a fragment the system
        // recreates keeps its list.
        listType = arguments?.getSerializable("list_type") as? FriendListType ?: FriendListType.RECOMMEND
        mPresenter = FriendInnerPresenter(listType)
        mPresenter!!.attachView(mActivity, this)
    }

    override fun initData() {
        mBinding.recyclerView.addOnScrollListener(object : SimpleScrollListener() {

            override fun onScrollFinish(finished: Boolean) {
                // Reports only once scrolling has finished, not on every scroll step.
                if (!finished) return
                val layoutManager = layoutManager
                layoutManager?.let {
                    // 上报最后一个可见条目的曝光
                    val position = layoutManager.findLastVisibleItemPosition()
                    // findLastVisibleItemPosition gives -1 when nothing is visible, and the
                    // position may outrun the data, so both bounds are checked; with empty data
                    // the range is empty and nothing is saved.
                    if (position < adapter?.data?.size ?: 0 && position >= 0) {
                        adapter?.data?.get(position)?.let {
                            TrackingHelper.saveTrackEvent(
                                listType.let { type ->
                                    if (type == FriendListType.RECOMMEND){
                                        // RECOMMEND gets one code, and every other type, NEW
                                        // included, gets the other.
                                        10042
                                    } else {
                                        10049
                                    }
                                },
                                toUserId = it.userid,
                                position = position
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * 加载列表数据加载
     */
    override fun setListData(datas: List<UserInfoBean>?) {
        // The refresh spinner stops whether or not the page brought data.
        mBinding.refreshLayout.isRefreshing = false
        // On a null or empty result the adapter keeps its previous rows and only the empty view is
        // shown.
        if (datas == null || datas.isEmpty()) {
            mBinding.recyclerView.hide()
            mBinding.emptyBinding.root.show()
        } else {
            loadManager?.replaceData(datas.toMutableList())
            mBinding.recyclerView.show()
            mBinding.emptyBinding.root.hide()
        }
        // A successful load, even an empty one, clears a previous error page.
        mBinding.errorBinding.root.hide()
    }

    /**
     * 加载更多
     */
    override fun appendListData(datas: List<UserInfoBean>?) {
        datas?.let {
            // An empty page returns early and appends nothing.
            if (datas.isEmpty()) return
            val list = ArrayList<UserInfoBean>()
            val currentData = adapter?.data
            for (newData in datas) {
                // New rows are dropped if their userid is already in the adapter, e.g. current ids
                // {1, 2} and page {2, 3} append only 3; rows within the same page are not compared
                // with each other.
                val hasSameData = currentData?.any { it.userid == newData.userid } ?: false
                if (!hasSameData) {
                    list.add(newData)
                }
            }
            // If every row was a duplicate, an empty list is appended.
            loadManager?.appendData(list)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter's player is released only after the base class has finished its own destroy
        // work.
        adapter?.releasePlayer()
    }

    override fun showErrorMsg(msg: String?) {
        mBinding.refreshLayout.isRefreshing = false
        ToastHelper.Instance.getToast().show(msg)
    }

    /**
     * The error page takes the place of both the list and the empty view.
     */
    override fun showErrorPage(errorMsg: String?) {
        mBinding.refreshLayout.isRefreshing = false
        mBinding.errorBinding.root.show()
        mBinding.recyclerView.hide()
        mBinding.emptyBinding.root.hide()
    }

    override fun initClick() {
        // The retry button on the error page reloads from the first page.
        mBinding.errorBinding.tvEmptyConfirm.setOnClickListener {
            mPresenter?.refresh()
        }
    }

    /**
     * POSTING delivers on the thread that posted the event, so this handler does not switch to the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: AccostSuccessEvent) {
        // ids is a comma-separated string of user ids, e.g. "12,34" clears the accost state of
        // users 12 and 34; a piece that is not a number makes toLong throw.
        if (event.ids.isEmpty()) return
        val array = event.ids.split(",")
        array.forEach {
            adapter?.clearAccost(it.toLong())
        }
    }

    /**
     * 分页加载管理，加载下一页
     */
    inner class FriendLoadManager(
        activity: Activity, layoutManager: LinearLayoutManager, recyclerView: RecyclerView,
        adapter: FriendInnerAdapter?
    ) : RecyclerViewLoadManager<UserInfoBean>(activity, layoutManager, recyclerView, adapter) {
        /**
         * pageIndex is ignored; the presenter decides which page loadMore fetches.
         */
        override fun loadNextPage(pageIndex: Int) {
            mPresenter?.loadMore()
        }
    }

    /**
     * Stores the list type under "list_type", the key initPresenter reads back.
     */
    fun newInstance(scene: FriendListType): FriendInnerFragment {
        val fragment = FriendInnerFragment()
        val bundle = Bundle()
        bundle.putSerializable("list_type", scene)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Playback stops whenever the base class reports the fragment hidden or paused.
     */
    override fun fragmentIsGoneOrPause() {
        super.fragmentIsGoneOrPause()
        adapter?.stopPlayback()
    }
}
