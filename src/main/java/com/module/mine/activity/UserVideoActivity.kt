/*
 * Lists a user's videos in a three-column staggered grid and pages them through a presenter.
 * initData builds the grid, the adapter and a VideoLoadManager, then asks for the first page.
 * Results come back through setListData, which replaces the items, and appendListData, which adds
 * the pages that loadNextPage requests. Tapping a locked video with a nonzero gold price goes to
 * unlockVideo, and any other video opens a player with its cover and URL. The error page's button
 * refreshes from the first page.
 */
package com.module.mine.activity

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.media2.hide
import app.media2.show
import app.route.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.base.BaseRxActivity
import com.lib.common.manager.RecyclerViewLoadManager
import com.module.mine.R
import com.module.mine.adapter.VideoListAdapter
import com.module.mine.bean.UserVideoListBean
import com.module.mine.databinding.MineActivtiyUserVideoBinding
import com.module.mine.presenter.UserVideoPresenter
import com.module.mine.contract.UserVideoView
import toast.ToastHelper

@Route(path = "/mine/UserVideoActivity")
class UserVideoActivity : BaseRxActivity<MineActivtiyUserVideoBinding, UserVideoPresenter>(),
    UserVideoView {

    /**
     * Filled from the "userId" long extra and left at 0 when it is missing; the presenter gets it
     * on each refresh and each further page.
     */
    @JvmField
    @Autowired
    var userId: Long = 0

    private var loadManager: RecyclerViewLoadManager<UserVideoListBean>? = null
    private var layoutManager: StaggeredGridLayoutManager? = null
    private var adapter: VideoListAdapter? = null

    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_user_video
    }

    override fun initClick() {
        mBinding.backImage.setOnClickListener { onBackPressed() }
        // run on a null adapter does nothing, so the item listener exists only after initData has
        // set the adapter.
        adapter?.run {
            setOnItemClickListener { adapter, _, position ->
                val video = adapter.data[position] as UserVideoListBean
                // 如果是付费点
                if (video.isLock() && video.gold != 0L) {
                    // A null fileId is sent as an empty string.
                    unlockVideo(video.gold, position, video.fileId ?: "")
                } else {
                    RouteNavigator.openShowVideo(video.videoPic!!,video.videoUrl!!)
                }
            }
        }
        mBinding.errorBinding.tvEmptyConfirm.setOnClickListener {
            mPresenter?.refreshVideos(userId)
        }
    }

    override fun appendListData(list: List<UserVideoListBean>?) {
        // Null or empty pages are skipped, so an empty last page adds nothing.
        if (!list.isNullOrEmpty()) {
            loadManager?.appendData(list)
        }
    }

    override fun showError(message: String) {
        // Only the error page appears; the message itself is not shown.
        mBinding.errorBinding.root.show()
    }

    override fun showToast(message: String) {
        ToastHelper.Instance.getInstance().show(message)
    }

    override fun initData() {
        layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        mBinding.mediaList.layoutManager = layoutManager
        (mBinding.mediaList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = VideoListAdapter(null)
        mBinding.mediaList.adapter = adapter
        // The load manager wraps the same layout manager, list and adapter, and gets further pages
        // through VideoLoadManager.loadNextPage.
        loadManager = VideoLoadManager(mActivity, layoutManager!!, mBinding.mediaList, adapter!!)
        mPresenter?.refreshVideos(userId)
    }

    private fun unlockVideo(gold: Long, photoPosition: Int, fileId: String) {
    }

    override fun initPresenter() {
        mPresenter = UserVideoPresenter()
        mPresenter!!.attachView(this, this)
    }

    override fun initUI() {
        setStatus()
        registerARouter()
    }

    override fun setListData(list: List<UserVideoListBean>?) {
        // An empty result clears any old items and shows the empty page. Unlike the photo list,
        // nothing is cleared before replaceData.
        mBinding.errorBinding.root.hide()
        if (list.isNullOrEmpty()) {
            loadManager?.replaceData(mutableListOf())
            mBinding.emptyBinding.root.show()
        } else {
            loadManager?.replaceData(list.toMutableList())
            mBinding.emptyBinding.root.hide()
        }
    }

    /**
     * Passes page requests to the presenter with only the userId; the currentPage value from the
     * base class is not forwarded.
     */
    private inner class VideoLoadManager constructor(
        activity: Activity, layoutManager: StaggeredGridLayoutManager,
        recyclerView: RecyclerView, adapter: VideoListAdapter,
    ) : RecyclerViewLoadManager<UserVideoListBean>(activity,
        layoutManager,
        recyclerView, adapter) {
        override fun loadNextPage(currentPage: Int) {
            mPresenter?.loadMoreVideos(userId)
        }
    }
}
