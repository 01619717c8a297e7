/*
 * A full-screen, one-item-per-page list of live users with video previews, with paging and
 * pull-to-refresh driven by LivePresenter. initUI wires the RecyclerView, PagerSnapHelper,
 * LoadMoreManager and VideoPagerManager around one shared layout manager and adapter. The
 * presenter answers reset and loadNextPage through setListData, appendListData and showErrorView,
 * which toggle the list, empty and error layouts. EventBus events update the card count badge for
 * male users and the start/cancel match buttons. Visibility callbacks pause or resume playback and
 * reload or continue paging.
 */
package com.module.live.fragment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.dialog.VideoVerifyDialogs
import app.dialog.fetchOtherCard
import com.module.live.contract.LiveView
import app.media2.hide
import app.media2.show
import app.route.RouteNavigator
import toast.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.base.config.AppConfigHelper
import com.lib.base.user.UserHelper
import com.lib.base.utils.StatusBarUtil
import com.lib.common.base.BaseFragment
import com.lib.common.bean.UserInfoBean
import com.lib.common.eventbus.CardBeanEvent
import com.lib.common.eventbus.VideoChatWaitEvent
import com.lib.common.manager.RecyclerViewLoadManager
import com.lib.common.videochat.VCScene
import com.lib.video.player.VideoPagerManager
import com.module.live.R
import com.module.live.adapter.LiveListAdapter
import com.module.live.databinding.LiveFragmentLiveBinding
import com.module.live.presenter.LivePresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import videochat.VideoChatLauncher

@Route(path = "/live/fragment//LiveFragment")
class LiveFragment : BaseFragment<LiveFragmentLiveBinding, LivePresenter>(), LiveView {
    /**
     * The four fields below are created in initUI and stay null before it runs, so most uses are
     * null-safe calls.
     */
    private var loadManager: RecyclerViewLoadManager<UserInfoBean>? = null
    private var adapter: LiveListAdapter? = null
    private var videoPager: VideoPagerManager? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun getLayoutRes(): Int {
        return R.layout.live_fragment_live
    }

    /**
     * Restores the cancel-match button if a wait is already running, then loads the first page.
     */
    override fun initData() {
        if (VideoVerifyDialogs.instance.isWaiting) {
            showMatchState(true)
        }
        mPresenter?.reset()
    }

    override fun initPresenter() {
        mPresenter = LivePresenter()
        mPresenter!!.attachView(mActivity, this)
    }

    /**
     * Order matters here: the layout manager and adapter must exist before LoadMoreManager and
     * VideoPagerManager take them, which is why the !! on layoutManager cannot fail here.
     */
    override fun initUI() {
        StatusBarUtil.setPaddingSmart(mActivity, mBinding.srlContainer)
        registerEventBus()

        mBinding.srlContainer.setOnRefreshListener {
            onRefreshData()
        }
        // Male users fetch the card info that later arrives as CardBeanEvent; non-male users get
        // the start-match button instead.
        if (UserHelper.wasMale()) {
            fetchOtherCard()
        }

        if (!UserHelper.wasMale()) {
            mBinding.girlStartMatch.show()
        }

        layoutManager = LinearLayoutManager(mActivity)
        mBinding.rvList.layoutManager = layoutManager
        (mBinding.rvList.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        // Snaps each fling to exactly one item, so one video occupies the view at a time.
        PagerSnapHelper().attachToRecyclerView(mBinding.rvList)
        adapter = LiveListAdapter(null)
        mBinding.rvList.adapter = adapter

        loadManager = LoadMoreManager(mActivity, layoutManager!!, mBinding
                .rvList, adapter)
        videoPager = VideoPagerManager(
                mActivity, layoutManager!!, mBinding.rvList, adapter!!,
                R.id.video_view, R.id.iv_voice
        )
        // BaseQuickAdapter only reports child clicks for ids registered here, so new clickable
        // views in the item must be added.
        adapter?.addChildClickViewIds(R.id.iv_voice, R.id.iv_close, R.id.iv_call)
        adapter?.setOnItemChildClickListener { baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemChildClick(baseAdapter, view, position)
        }
        adapter?.setOnItemClickListener { baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemClick(baseAdapter, view, position)
        }
    }

    override fun initClick() {
        mBinding.flCardNum.setOnClickListener {
            onCardVideoClick(it)
        }

        mBinding.girlStartMatch.setOnClickListener {
            onMatchClick(it)
        }

        mBinding.girlCancelMatch.setOnClickListener {
            onCancelMatchClick(it)
        }

        mBinding.layoutError.tvEmptyConfirm.setOnClickListener {
            onErrorRetryClick(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPager?.release()
    }

    /**
     * Resets the voice icon state before reloading, since the list and its video item are
     * replaced.
     */
    private fun onRefreshData() {
        videoPager?.updateVoiceIcon(false)
        mPresenter?.reset()
    }

    /**
     * The message is not shown; only the spinner stops and the error layout replaces the empty
     * one, while the list keeps its visibility.
     */
    override fun showErrorView(message: String?) {
        mBinding.srlContainer.isRefreshing = false
        mBinding.layoutError.root.show()
        mBinding.layoutEmpty.root.hide()
    }

    /**
     * Null or empty pages are dropped, so the list is never cleared by an empty next page.
     */
    override fun appendListData(list: MutableList<UserInfoBean>?) {
        if (list?.isNotEmpty() == true) {
            loadManager?.appendData(list)
        }
        //加载下一页
    }

    /**
     * Runs on the posting thread. Only events of type 1 for male users touch the badge; for
     * example, cardCount 3 shows "x3", and a count of 0 or a null bean hides it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: CardBeanEvent) {
        if (!UserHelper.wasMale()) {
            return
        }
        if (event.type == 1) {
            val cardBean = event.cardBean
            if ((cardBean != null && cardBean.cardCount != 0)) {
                mBinding.tvCardNum.text = "x${cardBean.cardCount}"
                mBinding.flCardNum.show()
            } else {
                mBinding.flCardNum.hide()
            }
        }
    }


    private fun onErrorRetryClick(view: View) {
        mPresenter?.reset()
    }

    override fun fragmentIsGoneOrPause() {
        videoPager?.pause()
    }

    /**
     * Resumes a paused video, then either reloads an empty list or, if the last item is already
     * visible, asks for the next page at once, since no scroll may come to trigger it; otherwise
     * it unblocks loading so the next scroll can.
     */
    override fun fragmentIsShowOrResume() {
        if (videoPager?.isPaused() == true) {
            videoPager?.play()
        }
        if (adapter?.data?.isEmpty() == true) {
            mPresenter?.reset()
        } else {
            if (loadManager?.isLastItemVisible == true) {
                mPresenter?.loadNextPage()
            } else {
                loadManager?.setLoadBlocked(false)
            }
        }
    }

    /**
     * Inner so it can reach mPresenter; the page number is ignored and the presenter keeps its own
     * paging position.
     */
    inner class LoadMoreManager(
            activity: Activity,
            layoutManager: LinearLayoutManager,
            recyclerView: RecyclerView,
            adapter: LiveListAdapter?
    ) : RecyclerViewLoadManager<UserInfoBean>(activity, layoutManager, recyclerView, adapter) {

        override fun loadNextPage(page: Int) {
            mPresenter?.loadNextPage()
        }
    }

    /**
     * Playback is started for the current item before the data is replaced, and only if the
     * adapter already held items. Null or empty data hides the list and shows the empty layout;
     * the error layout is hidden in both cases.
     */
    override fun setListData(list: MutableList<UserInfoBean>?) {
        if (adapter?.data?.isEmpty() != true) {
            videoPager?.playCurrentItem()
        }
        mBinding.srlContainer.isRefreshing = false
        if (null != list && list.isNotEmpty()) {
            loadManager?.replaceData(list)
            mBinding.rvList.show()
            mBinding.layoutEmpty.root.hide()
        } else {
            mBinding.rvList.hide()
            mBinding.layoutEmpty.root.show()
        }
        mBinding.layoutError.root.hide()
    }

    override fun showErrorMsg(message: String?) {
        ToastHelper.getInstance().showToast(message)
    }

    /**
     * Neither match click swaps the buttons itself; that happens in showMatchState via
     * VideoChatWaitEvent.
     */
    private fun onMatchClick(view: View) {
        VideoVerifyDialogs.instance.handleWait(true)
    }

    private fun onCancelMatchClick(view: View) {
        VideoVerifyDialogs.instance.resetWaiting()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: VideoChatWaitEvent) {
        showMatchState(event.isOpen)
    }

    private fun showMatchState(waiting: Boolean) {
        if (waiting) {
            mBinding.girlStartMatch.hide()
            mBinding.girlCancelMatch.show()
        } else {
            mBinding.girlStartMatch.show()
            mBinding.girlCancelMatch.hide()
        }
    }

    companion object {
        /**
         * Kept in the companion since it needs no fragment state. It casts the clicked item to
         * UserInfoBean and opens that user's profile.
         */
        private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val bean = adapter.data[position] as UserInfoBean
            //点击item 打开用户页
            RouteNavigator.openProfileSelf(bean.userid)
        }

        private fun onCardVideoClick(view: View) {
            RouteNavigator.openWebView(AppConfigHelper.getCardVideoUrl())
        }

    }

    /**
     * The item at position is read before the id checks, though only the call branch uses it.
     * Voice toggles mute and sets the icon from the new state; close pauses playback and hides the
     * button's parent view; call starts a LIVE-scene video chat with that user.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.data[position] as UserInfoBean
        if (view.id == R.id.iv_voice) {
            videoPager?.toggleMute()
            (view as ImageView).setImageResource(
                    if (videoPager?.isMuted() == true)
                        R.drawable.common_voice_off
                    else
                        R.drawable.common_voice_on
            )
        }

        if (view.id == R.id.iv_close) {
            videoPager?.pause()
            (view.getParent() as ViewGroup).visibility = View.GONE
        }

        if (view.id == R.id.iv_call) {
            VideoChatLauncher.startVideoChat(VCScene.LIVE, bean.userid, false)

        }
    }
}
