/*
 * Shows a ranking whose first entry fills a separate header view and whose other entries fill a
 * RecyclerView list, with later pages fetched through RankExaltedPresenter. initUI inflates the
 * header binding, and initData builds the layout manager, adapter and load manager before asking
 * the presenter to refresh. The presenter answers with setListData for the first page and
 * appendData for later pages. headViewBinding is lateinit, so initUI must run before setListData
 * or bindHeader throws.
 */
package com.module.mine.fragment

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.media2.ImageLoader
import app.route.RouteNavigator
import com.lib.common.base.BaseFragment
import com.lib.common.manager.RecyclerViewLoadManager
import com.module.mine.R
import com.module.mine.adapter.RankExaltedAdapter
import com.module.mine.bean.RankListBean
import com.module.mine.databinding.MineFragmentRankExaltedBinding
import com.module.mine.databinding.MineHeadExaltedBinding
import com.module.mine.presenter.RankExaltedPresenter
import com.module.mine.contract.RankExaltedView
import toast.ToastHelper

class RankExaltedFragment:BaseFragment<MineFragmentRankExaltedBinding,RankExaltedPresenter>() ,RankExaltedView{
    /**
     * Stays null until initData, and initClick registers its listener through a null-safe call, so
     * that listener exists only if initData ran first.
     */
    var adapter: RankExaltedAdapter? = null
    lateinit var headViewBinding:MineHeadExaltedBinding
    var loadManager: RecyclerViewLoadManager<RankListBean>? = null
    /**
     * Rebuilt on every setListData call and holds only the first ranked entry; restList holds the
     * remaining ones.
     */
    var topList: MutableList<RankListBean>? = null
    var restList: MutableList<RankListBean>? = null

    companion object {
        private fun onHeadClick(list:MutableList<RankListBean>,view:View) {
            RouteNavigator.openProfileSelf(
                list.get(0).userid
            )
        }

    }

    /**
     * Entries with a non-positive userid get the empty-rank drawable and no click handler. The
     * same header view is reused across refreshes, so clearing the listener stops a stale handler
     * from an earlier real entry from firing.
     */
    private fun bindHeader(list: MutableList<RankListBean>?) {
        if (list == null || list.isNullOrEmpty()) return
        headViewBinding.tvName.setText(list?.get(0)?.name)
        if (list.get(0).userid > 0) {
            ImageLoader.loadImage(headViewBinding.ivHead, list?.get(0)?.userPic, 80)
            headViewBinding.root.setOnClickListener { onHeadClick(list,it) }
        } else {
            headViewBinding.ivHead.setImageResource(R.drawable.mine_profile_rank_empty)
            headViewBinding.root.setOnClickListener(null)
        }
    }

    /**
     * Later pages go only into the list, never the header. A null or empty page never reaches the
     * load manager.
     */
    override fun appendData(list: MutableList<out RankListBean>?) {
        list?.let {
            if (list.isNotEmpty()) loadManager?.appendData(list)
        }
    }


    override fun getLayoutRes(): Int {
        return R.layout.mine_fragment_rank_exalted
    }

    override fun initClick() {
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as RankListBean
            if (item.userid > 0) {
                RouteNavigator.openProfileSelf(item.userid)
            }
        }
    }

    override fun initData() {
        val layoutManager=LinearLayoutManager(mActivity)
        mBinding.rvList.layoutManager=layoutManager
        (mBinding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Starts with no rows, which arrive through loadManager.replaceData and appendData.
        adapter = RankExaltedAdapter(null)
        mBinding.rvList.adapter = adapter
        loadManager = RankExaltedLoadManager(
            layoutManager,
            this,
            activity = mActivity,
            pullToRefreshView = mBinding.rvList,
            adapter = adapter
        )
        // Requests the first page, which the presenter delivers through setListData.
        mPresenter?.refresh()
    }

    override fun initPresenter() {
       mPresenter= RankExaltedPresenter()
        mPresenter?.attachView(mActivity,this)
    }

    override fun initUI() {
        // Inflated without a parent and left unattached, because setListData hands its root to the
        // adapter as the header.
        headViewBinding= DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.mine_head_exalted,
            null,
            false
        ) as MineHeadExaltedBinding
    }

    /**
     * Example: 3 entries are padded to 10, the header gets entry 0, and the list gets 9 rows (2
     * real, 7 placeholders). With 25 entries there is no padding, and the list gets 24.
     */
    override fun setListData(list: MutableList<out RankListBean>?) {
        val ranks = mutableListOf<RankListBean>()
        if (list != null && list.isNotEmpty()) {
            ranks.addAll(list)
        }
        // Pad the ranking with empty placeholder entries up to ten places
        if (ranks.size < 10) {
            for (i in ranks.size until 10) {
                ranks.add(RankListBean(0, "虚位以待", null, 0, 0, null, 0, 0, 0))
            }
        }
        topList = mutableListOf<RankListBean>()
        restList = mutableListOf<RankListBean>()
        // The first entry goes into the header, the others into the list
        for (index in ranks.indices) {
            // Only index 0 satisfies this.
            if (index <1) {
                topList?.add(ranks[index])
            } else {
                restList?.add(ranks[index])
            }
        }
        bindHeader(topList)
        // Set after bindHeader so that the header shows the newly bound first entry.
        adapter?.setHeaderView(headViewBinding.root)
        // The !! cannot fail here, because restList was assigned a new list in this call.
        loadManager?.replaceData( restList!! )
        addFooterView()
    }

    override fun showErrorMsg(msg: String?) {
        ToastHelper.Instance.getInstance().showToast(msg)
    }

    /**
     * Inflates a new footer view on every setListData call.
     */
    private fun addFooterView() {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.mine_view_rank_exalted_foot, null)
        adapter?.setFooterView(view)

    }

    fun newInstance(): RankExaltedFragment {
        return RankExaltedFragment()
    }

    /**
     * Connects the load manager's paging to the presenter: when the manager asks for another page,
     * the request goes to the fragment's presenter, whose result arrives through appendData.
     */
    class RankExaltedLoadManager(
        layoutManager: LinearLayoutManager,
        fragment: RankExaltedFragment,
        activity: Activity,
        pullToRefreshView: RecyclerView,
        adapter: RankExaltedAdapter?,
    ): RecyclerViewLoadManager<RankListBean>(activity,layoutManager,pullToRefreshView,adapter) {
        val fragment=fragment
        override fun loadNextPage(page: Int) {
            fragment.mPresenter?.loadNextPage()
        }

    }

}
