/*
 * Shows a paged contact list of UserInfoBean rows whose behaviour depends on the routed scene
 * value. That value is compared with ContractsType. It is passed to ContractsPresenter and
 * ContractsAdapter, picks the empty-page layout, picks the video-chat scene, and decides how
 * follow events change rows. The presenter loads pages and reports through the FollowView
 * callbacks. setListData replaces the list and appendData adds a page. Follow and unfollow clicks
 * go to FollowManager. Row changes come only from FollowEvent messages received in onEvent, which
 * patches the adapter in place.
 */
package com.module.mine.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.dialog.FollowManager
import app.media2.hide
import app.media2.show
import app.prefs.AppPrefs
import app.route.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.config.AppConfigHelper
import com.lib.base.enums.ContractsType
import com.lib.common.base.BaseFragment
import com.lib.common.bean.UserInfoBean
import com.lib.common.eventbus.FollowEvent
import com.lib.common.manager.RecyclerViewLoadManager
import com.lib.common.videochat.VCScene
import com.module.mine.R
import com.module.mine.activity.ContractsActivity
import com.module.mine.adapter.ContractsAdapter
import com.module.mine.databinding.MineFragmentFollowBinding
import com.module.mine.presenter.ContractsPresenter
import com.module.mine.contract.FollowView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import videochat.VideoChatLauncher
import toast.ToastHelper

/**
 * @description: 联系人列表
 */
@Route(path = "/mine/fragment//ContractsFragment")
class ContractsFragment : BaseFragment<MineFragmentFollowBinding, ContractsPresenter>(), FollowView {

    private var adapter: ContractsAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var loadManager: RecyclerViewLoadManager<UserInfoBean>? = null

    /**
     * Defaults to 0 until routing injects a value; it is compared against ContractsType values
     * throughout.
     */
    @JvmField
    @Autowired
    var scene = 0

    /**
     * @description:是否在展示第一页时重新刷新数据
     */
    @JvmField
    @Autowired
    var isResumeRefreshInFirstPage = false

    override fun getLayoutRes(): Int {
        return R.layout.mine_fragment_follow
    }

    override fun initPresenter() {
        // The presenter receives scene once, so scene must already be injected when initPresenter
        // runs.
        mPresenter = ContractsPresenter(scene)
        mPresenter!!.attachView(mActivity, this)
    }

    override fun initClick() {
        mBinding.layoutError.tvEmptyConfirm.setOnClickListener {
            mPresenter?.refresh()
        }
        // These two empty-page controls are shown only in the INTIMATE scene; see initData.
        mBinding.layoutEmpty.layoutIntimate.setOnClickListener {
            RouteNavigator.openWebView(AppConfigHelper.getSweetIntroUrl())
        }
        mBinding.layoutEmpty.tvMsg.setOnClickListener {
            RouteNavigator.openMain(3)
        }
    }

    override fun initUI() {
        // Registration lets onEvent receive FollowEvent while the fragment is alive.
        registerEventBus()
        mBinding.refreshLayout.setOnRefreshListener {
            mPresenter?.refresh()
        }
        layoutManager = LinearLayoutManager(mActivity)
        mBinding.rvList.layoutManager = layoutManager
        (mBinding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter = ContractsAdapter(scene, null)
        mBinding.rvList.adapter = adapter
        // Loads the next page when the list reaches its end
        loadManager = object : RecyclerViewLoadManager<UserInfoBean>(
            mActivity, layoutManager!!, mBinding.rvList, adapter) {
            override fun loadNextPage(page: Int) {
                mPresenter?.loadMore()
            }
        }

        // A tap on the row body opens the chat; taps on the registered child views are handled
        // separately below.
        adapter?.setOnItemClickListener { adapter, _, position ->
            RouteNavigator.chatFragment((adapter.data[position] as UserInfoBean).userid)
        }
        // Only child views registered here reach the child click listener.
        adapter?.addChildClickViewIds(R.id.iv_head,
            R.id.iv_call,
            R.id.iv_msg,
            R.id.layout_unfollow,
            R.id.ll_follow)
        adapter?.setOnItemChildClickListener { adapter, childView, position ->
            var data = adapter.data[position] as UserInfoBean
            when (childView.id) {
                R.id.iv_msg -> RouteNavigator.chatFragment(data.userid)
                R.id.iv_head -> RouteNavigator.openProfileSelf(data.userid)
                R.id.iv_call -> {
                    // Calls from the FRIENDS scene use VCScene.CONTRACTS_FRIENDS; all other scenes
                    // use VCScene.DEF.
                    VideoChatLauncher.startVideoChat(if (scene == ContractsType.FRIENDS.value) VCScene.CONTRACTS_FRIENDS else VCScene.DEF,
                        data.userid, false)
                }
                // The adapter is not changed here; the row is updated or removed only when a
                // matching FollowEvent reaches onEvent.
                R.id.layout_unfollow -> {
                    FollowManager.instance.run {
                        unfollow(data.userid)
                    }
                }
                R.id.ll_follow -> {
                    FollowManager.instance.run {
                        follow(data.userid)
                    }
                }
            }
        }
    }

    override fun initData() {
        // The empty page is set up per scene before the first refresh. INTIMATE shows its own
        // image, the intro link and the message button, and hides the description. Every other
        // scene does the reverse.
        if (scene == ContractsType.INTIMATE.value) {
            mBinding.layoutEmpty.ivEmpty.setImageResource(R.drawable.ic_intimate_empty)
            mBinding.layoutEmpty.tvEmptyDescription.hide()
            mBinding.layoutEmpty.layoutIntimate.show()
            mBinding.layoutEmpty.tvMsg.show()
        } else {
            mBinding.layoutEmpty.ivEmpty.setImageResource(R.drawable.home_data_empty)
            mBinding.layoutEmpty.tvEmptyDescription.show()
            mBinding.layoutEmpty.layoutIntimate.hide()
            mBinding.layoutEmpty.tvMsg.hide()
        }
        mPresenter?.refresh()
    }

    override fun fragmentIsShowOrResume() {
        // Only refreshes while the presenter is still on its first page. Once more pages have been
        // loaded, showing the fragment again keeps the scroll position and rows. A null presenter
        // also skips the refresh.
        if (isResumeRefreshInFirstPage && mPresenter?.page == 1) {
            mPresenter?.refresh()
        }
    }

    override fun appendData(data: MutableList<UserInfoBean>?) {
        if (!data.isNullOrEmpty()) {
            loadManager?.appendData(data)
        }
    }

    /**
     * Any successful first-page load clears the unread dot in ContractsActivity and the
     * followUnRead preference, even when the result is empty.
     */
    override fun setListData(data: MutableList<UserInfoBean>?) {
        if (mActivity is ContractsActivity) {
            (mActivity as ContractsActivity).hideDotMsg()
        }
        AppPrefs.followUnRead = false
        mBinding.refreshLayout.isRefreshing = false
        if (!data.isNullOrEmpty()) {
            loadManager?.replaceData(data)
            mBinding.layoutEmpty.root.hide()
        } else {
            mBinding.layoutEmpty.root.show()
        }
        mBinding.layoutError.root.hide()
    }

    override fun showErrorPage(msg: String?) {
        mBinding.refreshLayout.isRefreshing = false
        mBinding.layoutError.root.show()
        mBinding.layoutEmpty.root.hide()
    }

    override fun showErrorMsg(msg: String?) {
        mBinding.refreshLayout.isRefreshing = false
        ToastHelper.instance.showToast(msg)
    }

    /**
     *@description: 订阅集合更新消息
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: FollowEvent) {
        // The FRIENDS scene ignores follow changes completely.
        if (scene == ContractsType.FRIENDS.value){
            return
        }
        // pos stays -1 when the adapter is null or the user is not in the list, and the event is
        // then dropped.
        var pos = -1
        adapter?.let {
            pos = it.findPositionByUserId(event.userId)
        }
        if (pos < 0) {
            return
        }
        // In FOLLOW, only an unfollow (result false) matters, and it removes the row. If that row
        // was the only one (size 1), the empty page is shown just before removal. A follow (result
        // true) changes nothing.
        if (scene == ContractsType.FOLLOW.value) {
            if (!event.result) {
                adapter?.data?.let {
                    if (it.size == 1) {
                        mBinding.layoutEmpty.root.show()
                    }
                }
                adapter?.removeAt(pos)
            }
        } else if (scene == ContractsType.FANS.value) {
            adapter?.data?.let {
                it[pos].isFollow = event.resultInt()
                adapter?.notifyItemChanged(pos)
            }
        }
    }
}
