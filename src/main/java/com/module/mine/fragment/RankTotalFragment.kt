/*
 * Shows a charm or wealth leaderboard, chosen by a flag set in newInstance. The first three
 * entries go in a header view with per-slot follow buttons, and later entries go in a paged
 * RecyclerView list. initUI builds the header binding, sets the mode's colours and asks the
 * presenter for the viewer's own rank. initData builds the adapter and load manager and starts the
 * first refresh. Results return through setListData, updateList and showRankInfo, and follow
 * changes from anywhere arrive as FollowEvent, which updates the header slot or the list row for
 * that user.
 */
package com.module.mine.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.dialog.FollowManager
import app.media2.ImageLoader
import app.media2.hide
import app.media2.show
import app.route.RouteNavigator
import com.lib.base.utils.StatusBarUtil
import com.lib.common.base.BaseFragment
import com.lib.common.eventbus.FollowEvent
import com.lib.common.manager.RecyclerViewLoadManager
import com.module.mine.R
import com.module.mine.adapter.RankTotalAdapter
import com.module.mine.bean.RankListBean
import com.module.mine.databinding.MineFragmentRankTotalBinding
import com.module.mine.databinding.MineHeadRankBinding
import com.module.mine.presenter.RankTotalPresenter
import com.module.mine.contract.RankListView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastHelper

/**
 * Acts as the RankListView for RankTotalPresenter, which is created and attached in initPresenter
 * and then reached through mPresenter.
 */
class RankTotalFragment : BaseFragment<MineFragmentRankTotalBinding, RankTotalPresenter>(), RankListView {

    /**
     * Built in initData, so it stays null until then, and every use goes through a null-safe call.
     */
    private var loadManager: RecyclerViewLoadManager<RankListBean>? = null
    private var adapter: RankTotalAdapter? = null
    private var isCharmMode = false // true=魅力榜, false=财富榜
    /**
     * Derived from isCharmMode in initUI and passed to every presenter request, so it must be set
     * before initData refreshes.
     */
    private var rankType: Int = 0 // 0=魅力, 1=财富
    /**
     * Holds the same objects shown in the header, in slot order, so an index into this list is
     * also the place passed to bindTopRank.
     */
    private var rankList: MutableList<RankListBean>? = null // 头部3条数据
    /**
     * Stays null unless a first page had more than three entries; onEvent checks it to decide
     * whether list rows need a follow update.
     */
    private var restList: MutableList<RankListBean>? = null // 其余数据 > 3

    companion object {

        /**
         * isCharmMode is stored as a plain field here, and initUI, initData and every binder read
         * it.
         */
        fun newInstance(isCharmMode: Boolean): RankTotalFragment {
            val fragment = RankTotalFragment()
            fragment.isCharmMode = isCharmMode
            return fragment
        }
    }

    /**
     * Handles the first page. With 5 entries, items 0 to 2 fill the header and items 3 and 4
     * replace the list data. With 1 to 3 entries, all go to the header and the list data is not
     * replaced. With null or empty input, the header shows placeholders and an empty-rank footer
     * is added.
     */
    override fun setListData(rankListBean: MutableList<RankListBean>?) {
        if (rankListBean.isNullOrEmpty()) {
            // 构造一个空的头部, 添加一个空布局
            bindHeadRanks(null)
            adapter?.setHeaderView(headViewBinding.root)
            adapter?.setFooterView(layoutInflater.inflate(R.layout.mine_empty_rank, null))
            return
        }

        // In this branch restList keeps its earlier value, because only rankList is reassigned.
        if (rankListBean.size <= 3) {
            rankList = rankListBean
            bindHeadRanks(rankListBean)
            adapter?.setHeaderView(headViewBinding.root)
        } else {
            rankList = ArrayList() // 头部3条
            restList = ArrayList() // 其余数据 > 3
            val size = rankListBean.size
            // Entries are split by position, not by any ranking field, so the split relies on the
            // presenter's order.
            for (i in 0 until size) {
                if (i < 3) {
                    rankList?.add(rankListBean[i])
                } else {
                    restList?.add(rankListBean[i])
                }
            }
            bindHeadRanks(rankList)
            // 设置头部
            adapter?.setHeaderView(headViewBinding.root)
            // restList was assigned just above, so the non-null assertion holds here.
            loadManager?.replaceData(restList!!)
        }
    }

    /**
     * Adds later pages to the list only, so the header stays as the first page set it. An empty or
     * null page is dropped without changing anything.
     */
    override fun updateList(rankListBean: MutableList<RankListBean>?) {
        if (rankListBean.isNullOrEmpty()) {
            return
        }
        loadManager?.appendData(rankListBean)
    }

    override fun showErrorMsg(msg: String?) {
        ToastHelper.Instance.get().showToast(msg)
    }

    /**
     * Fills the viewer's own rank bar. The level badge follows the mode: charm level in charm
     * mode, VIP level otherwise. A ranking of 0 or less shows the not-ranked label instead of a
     * position.
     */
    override fun showRankInfo(info: RankListBean) {
        ImageLoader.loadImage(mBinding.ivHead, info.userPic, 40)
        mBinding.tvName.text = info.name
        mBinding.tvValue.text = info.value
        if (isCharmMode) {
            mBinding.layoutCharm.show()
            mBinding.tvCharmTop.text = info.charmLevel.toString()
        } else {
            mBinding.layoutRiches.show()
            mBinding.tvRichesTop.text = info.vipLevel.toString()
        }
        if (info.ranking > 0) {
            mBinding.tvInRank.show()
            mBinding.tvInRank.text = "上榜排名: ${info.ranking}"
        } else {
            mBinding.tvUnRank.show()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.mine_fragment_rank_total
    }

    /**
     * Attaches the listeners to the adapter made in initData. If this runs while adapter is still
     * null, the null-safe calls do nothing and no listener is set.
     */
    override fun initClick() {
        adapter?.addChildClickViewIds(R.id.ll_follow, R.id.ll_unfollow)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as RankListBean
            when (view.id) {
                R.id.ll_follow -> {
                    FollowManager.instance.follow(item.userid)
                }

                R.id.ll_unfollow -> {
                    FollowManager.instance.unfollow(item.userid)
                }
            }
        }
        // 点击条目
        adapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as RankListBean
            // Opens the profile of the tapped row's user.
            RouteNavigator.openProfileSelf(item.userid)
        }
    }

    /**
     * Sets up the list, the adapter, the paging and then the first load.
     */
    override fun initData() {
        val layoutManager = LinearLayoutManager(mActivity)
        mBinding.rvList.layoutManager = layoutManager
        (mBinding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = RankTotalAdapter(isCharmMode, null)
        mBinding.rvList.adapter = adapter
        // Paging is driven by the load manager. Each next-page request calls the presenter with
        // rankType only, and the page number the manager gives is not passed on.
        loadManager = object : RecyclerViewLoadManager<RankListBean>(
            mActivity,
            layoutManager, mBinding.rvList, adapter
        ) {
            override fun loadNextPage(page: Int) {
                mPresenter?.loadNextPage(rankType)
            }
        }
        // The wealth board waits 500 ms on the main looper before its first refresh, while the
        // charm board refreshes at once.
        if (!isCharmMode) {
            Handler(Looper.getMainLooper()).postDelayed({
                mPresenter?.refresh(rankType)
            }, 500L)
        } else {
            mPresenter?.refresh(rankType)
        }
    }

    override fun initPresenter() {
        mPresenter = RankTotalPresenter()
        mPresenter?.attachView(mActivity, this)
    }

    /**
     * lateinit: setListData, bindHeadRanks, bindTopRank and onEvent all need initUI to have run
     * first, or Kotlin throws on access.
     */
    private lateinit var headViewBinding: MineHeadRankBinding
    override fun initUI() {
        // Registration is what lets onEvent receive FollowEvent.
        registerEventBus()
        // Inflated with no parent, so it has no place in the layout until setListData hands it to
        // the adapter as the header.
        headViewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.mine_head_rank, null, false)
        // Adds top padding on the header's top layout for the status bar.
        StatusBarUtil.setPaddingSmart(mActivity, headViewBinding.layoutTop)
        if (isCharmMode) {
            mBinding.viewTopBg.setBackgroundResource(R.drawable.mine_rank_total_charm_top)
            mBinding.root.setBackgroundColor(Color.parseColor("#FF110D24"))
        } else {
            mBinding.viewTopBg.setBackgroundResource(R.drawable.mine_rank_total_riches_top)
            mBinding.root.setBackgroundColor(Color.parseColor("#FF24150C"))
        }
        // Charm mode maps to 0 and wealth mode to 1, the values the presenter requests use.
        rankType = if (isCharmMode) 0 else 1
        mPresenter?.loadRankDetail(rankType)
    }

    /**
     * First dims all three follow controls to alpha 0.15 and makes them unclickable, so any slot
     * without data stays inactive. bindTopRank then restores alpha 1 and clickability for each
     * filled slot. Empty input puts the placeholder image in all three avatars. Sizes 1 to 3 fill
     * that many slots and use placeholders for the rest. No branch handles a size above 3, and
     * callers pass at most three entries.
     */
    private fun bindHeadRanks(rankListBean: List<RankListBean>?) {
        headViewBinding.ivFollowAdd1.alpha = 0.15f
        headViewBinding.ivFollowAdd2.alpha = 0.15f
        headViewBinding.ivFollowAdd3.alpha = 0.15f
        headViewBinding.tvFollowState1.alpha = 0.15f
        headViewBinding.tvFollowState2.alpha = 0.15f
        headViewBinding.tvFollowState3.alpha = 0.15f
        headViewBinding.layoutFollowState1.isClickable = false
        headViewBinding.layoutFollowState2.isClickable = false
        headViewBinding.layoutFollowState3.isClickable = false
        if (rankListBean.isNullOrEmpty()) {
            headViewBinding.ivContributionHead1.setImageResource(R.drawable.mine_profile_rank_empty)
            headViewBinding.ivContributionHead2.setImageResource(R.drawable.mine_profile_rank_empty)
            headViewBinding.ivContributionHead3.setImageResource(R.drawable.mine_profile_rank_empty)
            return
        }
        when (rankListBean.size) {
            1 -> {
                bindTopRank(0, rankListBean[0])
                headViewBinding.ivContributionHead2.setImageResource(R.drawable.mine_profile_rank_empty)
                headViewBinding.ivContributionHead3.setImageResource(R.drawable.mine_profile_rank_empty)
            }

            2 -> {
                bindTopRank(0, rankListBean[0])
                bindTopRank(1, rankListBean[1])
                headViewBinding.ivContributionHead3.setImageResource(R.drawable.mine_profile_rank_empty)
            }

            3 -> {
                bindTopRank(0, rankListBean[0])
                bindTopRank(1, rankListBean[1])
                bindTopRank(2, rankListBean[2])
            }
        }
    }

    /**
     * place 0, 1 and 2 map to header slots 1, 2 and 3; any other place changes nothing. The value
     * gets a unit word for the mode, so a value of 120 shows as "120钻石" in charm mode and "120金币"
     * otherwise. Both click listeners are set again on each call and keep a reference to this rank
     * object, so the follow toggle reads isFollowed at click time.
     */
    @SuppressLint("SetTextI18n")
    private fun bindTopRank(place: Int, rank: RankListBean) {
        val label = if (isCharmMode) "钻石" else "金币"
        when (place) {
            0 -> {
                ImageLoader.loadImage(headViewBinding.ivContributionHead1, rank.userPic, 40)
                headViewBinding.tvName1.text = rank.name
                headViewBinding.tvValue1.text = "${rank.value}$label"
                if (rank.isFollowed) {
                    headViewBinding.ivFollowAdd1.hide()
                    headViewBinding.tvFollowState1.text = "已关注"
                } else {
                    headViewBinding.ivFollowAdd1.show()
                    headViewBinding.tvFollowState1.text = "关注"
                }
                headViewBinding.ivFollowAdd1.alpha = 1f
                headViewBinding.tvFollowState1.alpha = 1f
                headViewBinding.layoutFollowState1.isClickable = true
                if (isCharmMode) {
                    headViewBinding.layoutCharm1.show()
                    headViewBinding.tvCharmTop1.text = rank.charmLevel.toString()
                } else {
                    headViewBinding.layoutRiches1.show()
                    headViewBinding.tvRichesTop1.text = rank.vipLevel.toString()
                }
                // Tapping the avatar opens that user's profile.
                headViewBinding.ivContributionHead1.setOnClickListener {
                    RouteNavigator.openProfileSelf(rank.userid)
                }
                // Whether this tap follows or unfollows depends on the bean's current isFollowed
                // value.
                headViewBinding.layoutFollowState1.setOnClickListener {
                    if (rank.isFollowed) {
                        FollowManager.instance.unfollow(rank.userid)
                    } else {
                        FollowManager.instance.follow(rank.userid)
                    }
                }
            }

            1 -> {
                ImageLoader.loadImage(headViewBinding.ivContributionHead2, rank.userPic, 40)
                headViewBinding.tvName2.text = rank.name
                headViewBinding.tvValue2.text = "${rank.value}$label"
                if (rank.isFollowed) {
                    headViewBinding.ivFollowAdd2.hide()
                    headViewBinding.tvFollowState2.text = "已关注"
                } else {
                    headViewBinding.ivFollowAdd2.show()
                    headViewBinding.tvFollowState2.text = "关注"
                }
                headViewBinding.ivFollowAdd2.alpha = 1f
                headViewBinding.tvFollowState2.alpha = 1f
                headViewBinding.layoutFollowState2.isClickable = true
                if (isCharmMode) {
                    headViewBinding.layoutCharm2.show()
                    headViewBinding.tvCharmTop2.text = rank.charmLevel.toString()
                } else {
                    headViewBinding.layoutRiches2.show()
                    headViewBinding.tvRichesTop2.text = rank.vipLevel.toString()
                }
                headViewBinding.ivContributionHead2.setOnClickListener {
                    RouteNavigator.openProfileSelf(rank.userid)
                }
                headViewBinding.layoutFollowState2.setOnClickListener {
                    if (rank.isFollowed) {
                        FollowManager.instance.unfollow(rank.userid)
                    } else {
                        FollowManager.instance.follow(rank.userid)
                    }
                }
            }

            2 -> {
                ImageLoader.loadImage(headViewBinding.ivContributionHead3, rank.userPic, 40)
                headViewBinding.tvName3.text = rank.name
                headViewBinding.tvValue3.text = "${rank.value}$label"
                if (rank.isFollowed) {
                    headViewBinding.ivFollowAdd3.hide()
                    headViewBinding.tvFollowState3.text = "已关注"
                } else {
                    headViewBinding.ivFollowAdd3.show()
                    headViewBinding.tvFollowState3.text = "关注"
                }
                headViewBinding.ivFollowAdd3.alpha = 1f
                headViewBinding.tvFollowState3.alpha = 1f
                headViewBinding.layoutFollowState3.isClickable = true
                if (isCharmMode) {
                    headViewBinding.layoutCharm3.show()
                    headViewBinding.tvCharmTop3.text = rank.charmLevel.toString()
                } else {
                    headViewBinding.layoutRiches3.show()
                    headViewBinding.tvRichesTop3.text = rank.vipLevel.toString()
                }
                headViewBinding.ivContributionHead3.setOnClickListener {
                    RouteNavigator.openProfileSelf(rank.userid)
                }
                headViewBinding.layoutFollowState3.setOnClickListener {
                    if (rank.isFollowed) {
                        FollowManager.instance.unfollow(rank.userid)
                    } else {
                        FollowManager.instance.follow(rank.userid)
                    }
                }
            }
        }
    }

    /**
     * With ThreadMode.POSTING, EventBus calls this on the thread that posted the event. The header
     * views are changed directly here, so the event must come from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: FollowEvent) {
        val userId = event.userId
        if (!rankList.isNullOrEmpty()) {
            // 从头部数据中找到,并更新ui
            var index = -1
            val size = rankList!!.size
            // The loop runs to the end without breaking, so if a user id appears more than once,
            // the last match is used.
            for (i in 0 until size) {
                if (rankList!![i].userid == userId) {
                    index = i
                }
            }
            if (index != -1) {
                // The header bean is updated in place and its slot is redrawn from it. Since index
                // is the bean's position in rankList, it is also its header place.
                rankList!![index].isFollow = event.resultInt()
                bindTopRank(index, rankList!![index])
            }
        }

        // 从其余item更新
        if (!restList.isNullOrEmpty()) {
            // Users outside the top three are updated through the adapter. This runs only if a
            // first page with more than three entries filled restList.
            adapter?.updateFollow(userId, event.resultInt())
        }
    }
}
