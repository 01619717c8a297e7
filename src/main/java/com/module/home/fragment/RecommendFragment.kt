/*
 * Shows recommended entries in a two-column grid and receives data from RecommendPresenter through
 * the RecommendView callback onDataLoaded. initPresenter builds the presenter from videoType.
 * initData configures the adapter, grid and scroll listener, then calls refreshBanners for the
 * first load; pull-to-refresh and the retry button call it again, while load-more calls
 * requestPage(true). onDataLoaded replaces the list for the first page or appends de-duplicated
 * entries, then decides whether paging has ended. Banner rows are redrawn from two adapter-wide
 * flags: bannerVisible, set after scrolling, and bannerPaused, set in onPause and onResume.
 */
package com.module.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.base.listener.SimpleScrollListener
import com.lib.base.user.UserHelper
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseFragment
import com.lib.common.bean.RefreshData
import com.lib.common.eventtrack.TrackingHelper
import com.lib.common.videochat.VCScene
import com.module.home.R
import com.module.home.activity.MainActivity
import com.module.home.adapter.RecommendAdapter
import com.module.home.adapter.RecommendDecoration
import com.module.home.bean.HomeEntity
import com.module.home.databinding.HomeFragmentRecommendBinding
import com.module.home.databinding.HomeLayoutEmptyBinding
import com.module.home.presenter.RecommendPresenter
import com.module.home.contract.RecommendView
import loadmore.CustomLoadMoreView
import app.route.RouteNavigator
import videochat.VideoChatLauncher

@Route(path = "/find/fragment/VideoFragment")
class RecommendFragment : BaseFragment<HomeFragmentRecommendBinding, RecommendPresenter>(), RecommendView {


    /**
     * Filled from the "video_type" argument by the ARouter syringe and read again in
     * initPresenter; it picks the tracking event ids and is passed to setListType.
     */
    @JvmField
    @Autowired(name = "video_type")
    var videoType = 0

    /**
     * UserHelper.wasMale() is read once, when the adapter is first used, and is not checked again
     * afterwards.
     */
    private val mAdapter by lazy {
        RecommendAdapter(false, true, UserHelper.wasMale())
    }

    private val emptyBinding by lazy { createEmptyBinding() }

    override fun onDataLoaded(refreshData: RefreshData<List<HomeEntity>>) {
        mBinding.swipeRefreshLayout.isRefreshing = false

        // A page is treated as the first page when pageNo equals minPageSize; that page replaces
        // the whole list and switches load-more back on, and every other page is appended.
        if (refreshData.pageNo == refreshData.minPageSize) {
            mAdapter.loadMoreModule.isEnableLoadMore = true
            mAdapter.setList(refreshData.data)

            // Collects each entry's follow avatar URL, in list order, skipping entries without
            // one, and passes them to the host activity.
            val userList = mutableListOf<String>()
            refreshData.data.forEach {
                it.follow?.userPic?.let { url ->
                    userList.add(url)
                }
            }
            updateUserHeads(userList)

        } else {
            //去掉列表中已有的用户
            val diffList = refreshData.data.filter { homeEntity ->
                homeEntity.follow == null
                        || mAdapter.data.none { it.follow?.userid == homeEntity.follow?.userid }
            }
            mAdapter.addData(diffList)
        }
        // This runs after setList or addData, so an empty first page leaves the adapter empty and
        // the empty view shows; showError switches that view to its error state, otherwise
        // load-more is marked failed.
        if (refreshData.data.isEmpty()) {
            if (refreshData.showError) {

                emptyBinding.showError = true
            } else {

                mAdapter.loadMoreModule.loadMoreFail()
            }
        }

        //带banner的条目不计入分页数量
        val bannerCount = if (refreshData.data.firstOrNull { !it.banner.isNullOrEmpty() } == null) 0 else 1
        // bannerCount is 1 if any entry has a non-empty banner, otherwise 0. Example: maxPageSize
        // 20 with 21 entries including a banner gives 20, so loadMoreComplete; 20 entries
        // including a banner gives 19, so loadMoreEnd. An empty page gives 0 and also ends paging.
        val normalCount = refreshData.data.size - bannerCount
        if (normalCount < refreshData.maxPageSize) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }


    }


    /**
     * bannerPaused is one flag for the whole adapter; every banner row is redrawn so it picks up
     * the new value, and nothing is redrawn when no banner row exists.
     */
    fun updateBanners(isPause: Boolean) {
        LogUtils.d("onScrollStateChanged  notifyBanner :$isPause")
        mAdapter.data.forEachIndexed { idx, item ->

            item.banner?.let {
                if (it.isNotEmpty()) {
                    mAdapter.bannerPaused = isPause
                    mAdapter.notifyItemChanged(idx)
                }

            }
        }
    }


    /**
     * Only a MainActivity host receives the avatar list; any other host ignores it.
     */
    fun updateUserHeads(userHeadList: MutableList<String>) {
        if (mActivity is MainActivity) {
            (mActivity as MainActivity).setHeadItems(userHeadList)
        }

    }

    private fun createEmptyBinding(): HomeLayoutEmptyBinding {
        return (DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.home_layout_empty, null, false) as HomeLayoutEmptyBinding).apply {
            emptyText = "这里好像是空的,去其它地方看看吧!"
            errorTitle = "网络异常"
            retryText = "重新加载"
            errorMessage = "网络出现一点儿问题，请稍后尝试"
            showError = false

            // Retry reloads through refreshBanners, the same call used by the initial load and by
            // pull-to-refresh.
            tvRetry.setOnClickListener {

                mPresenter?.refreshBanners()
            }
            executePendingBindings()//数据更新完成需要立刻刷新
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_recommend
    }


    override fun initData() {

        mBinding.swipeRefreshLayout.setOnRefreshListener(::onRefresh)

        mAdapter.run {
            // The adapter shows this view whenever its data list is empty.
            setEmptyView(emptyBinding.root)

            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true  //是否可以预加载下一页
            loadMoreModule.loadMoreView = CustomLoadMoreView()

            // The span lookup, click handlers and load-more callback are method references to the
            // private handlers below.
            setGridSpanSizeLookup(::getSpanSize)
            setOnItemClickListener(::onItemClick)
            setOnItemChildClickListener(::onItemChildClick)
            loadMoreModule.setOnLoadMoreListener(::onLoadMore)

        }


        mBinding.recyclerView.run {

            // Two columns; getSpanSize lets some rows take both of them.
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(RecommendDecoration())

            (itemAnimator as SimpleItemAnimator?)?.changeDuration = 0
            (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        }
        mBinding.recyclerView.adapter = mAdapter
        // After scrolling stops, a tracking event is recorded for the last visible entry, and the
        // banner visibility flag is recalculated.
        mBinding.recyclerView.addOnScrollListener(object : SimpleScrollListener() {
            override fun onScrollFinish(isXScrolled: Boolean) {
                val layoutManager = mBinding.recyclerView.layoutManager as GridLayoutManager?
                layoutManager?.let {

                    val firstVisiblePosition = it.findFirstVisibleItemPosition()
                    val lastVisiblePosition = it.findLastVisibleItemPosition()

                    // lastVisiblePosition is -1 when nothing is laid out and can point past the
                    // data, for example at the load-more row; both cases skip tracking, and so
                    // does a finish where isXScrolled is false.
                    if (lastVisiblePosition < mAdapter.data.size && lastVisiblePosition >= 0 && isXScrolled) {
                        val data = mAdapter.data[lastVisiblePosition]
                        data?.follow?.let { item ->
                            TrackingHelper.saveTrackEvent(
                                if (videoType == 0) 10084 else 10148, item.userid, lastVisiblePosition
                            )
                        }
                    }

                    LogUtils.d("onScrollStateChanged  first:$firstVisiblePosition last:$lastVisiblePosition")
                    //只有可见的banner自动轮播
                    mAdapter.data.forEachIndexed { idx, item ->

                        item.banner?.let {
                            if (it.isNotEmpty()) {
                                LogUtils.d("onScrollStateChanged  index:" + idx + " old mAdapter autoShow:" + mAdapter.bannerVisible)
                                // bannerVisible is a single flag, so with several banner rows the
                                // last one processed decides it. Example: a banner at index 0 with
                                // visible range 2..7 sets it to false.
                                mAdapter.bannerVisible = idx in firstVisiblePosition..lastVisiblePosition
                                LogUtils.d("onScrollStateChanged  index:" + idx + " new mAdapter autoShow :" + mAdapter.bannerVisible + " isPause:" + mAdapter.bannerPaused)
                                mAdapter.notifyItemChanged(idx)
                            }

                        }
                    }

                }

            }
        })


        // First data request; its result arrives in onDataLoaded.
        mPresenter?.refreshBanners()
    }


    //<editor-fold   desc=" presenter " defaultstate="collapsed" >
    override fun initPresenter() {
        // Missing arguments give 0, and this value replaces whatever was injected earlier.
        videoType = arguments?.getInt("video_type") ?: 0
        mPresenter = RecommendPresenter()
        // setListType is called before attachView, so the list type is already set when the
        // presenter gets its view.
        mPresenter!!.run {
            setListType(videoType)
            attachView(this@RecommendFragment.activity, this@RecommendFragment)
            setLifecycleOwner(this@RecommendFragment)
        }

    }//</editor-fold>


    override fun onPause() {
        super.onPause()
        // Pauses every banner row while the fragment is in the background.
        updateBanners(true)
    }

    override fun onResume() {
        super.onResume()
        // Resumes every banner row when the fragment returns to the foreground.
        updateBanners(false)

    }

    //viewType 为 1 的条目占两列
    private fun getSpanSize(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int): Int {
        // When getItem yields null, the row spans spanCount (2), which keeps rows such as the
        // load-more footer at full width. Otherwise the header count is added before the view type
        // is looked up; type 1 takes 2 columns and any other type takes 1.
        return mAdapter.getItem(position).let {
            if (it != null) {

                val realPosition = position + mAdapter.headerLayoutCount
                if (mAdapter.getItemViewType(realPosition) == 1) {
                    2
                } else {
                    1
                }
            } else {
                gridLayoutManager.spanCount
            }
        }


    }

    /**
     * Only entries with a follow react to a click; the event id depends on videoType, and the
     * profile opened is follow.userid.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mAdapter.getItem(position)?.let {

            it.follow?.run {
                val clickEvent = if (videoType == 0) 10085 else 10149
                TrackingHelper.saveTrackEvent(clickEvent)
                RouteNavigator.openProfileSelf(userid)
            }


        }

    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // The call button records the call event with the peer's userid, then starts a video
            // call in the recommend scene with a new session.
            R.id.ivCallPhone -> {

                mAdapter.getItem(position)?.let {
                    it.follow?.run {
                        val callEvent = if (videoType == 0) 10086 else 10150
                        TrackingHelper.saveTrackEvent(callEvent, this.userid)
                        VideoChatLauncher.startCall(
                            vcScene = VCScene.VIDEO_RECOMMEND,
                            invitePeerId = this.userid,
                            needNewSession = true
                        )

                    }
                }


            }

            else -> {
            }
        }
    }

    /**
     * The next page comes back through onDataLoaded and takes the append branch there.
     */
    private fun onLoadMore() {
        LogUtils.d("setOnLoadMoreListener loadMoreData")
        mPresenter?.requestPage(true)
    }

    /**
     * Load-more is turned back on because an earlier loadMoreEnd may have stopped it; onDataLoaded
     * later clears the refresh spinner.
     */
    private fun onRefresh() {
        mAdapter.loadMoreModule.isEnableLoadMore = true
        mPresenter?.refreshBanners()

    }

    companion object {
        /**
         * Types outside 0..1 are stored as 0: newInstance(5) stores 0, newInstance(1) stores 1.
         */
        fun newInstance(type: Int): RecommendFragment {
            val fragment = RecommendFragment()
            val args = Bundle()
            val safeType = when (type) {
                in 0..1 -> type
                else -> 0
            }
            args.putInt("video_type", safeType)
            fragment.arguments = args
            return fragment
        }
    }


}
