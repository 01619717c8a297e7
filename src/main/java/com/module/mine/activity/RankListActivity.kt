/*
 * Shows gift ranking lists as swipeable pages with a tab strip. initObserver watches the view
 * model's tab list, and each non-null emission rebuilds one RankFragment per GiftTab and
 * reconnects TabLayout and ViewPager2 through a new TabLayoutMediator. Each tab uses a custom
 * data-bound view stored in the tab's tag, and TabSelectedListener flips its selected flag.
 * onDestroy unregisters the pager callback, clears the adapter and detaches the mediator before
 * calling super.
 */
package com.module.mine.activity

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lib.common.adapter.FragmentAdapter
import com.lib.common.base.BaseVMActivity
import com.lib.common.bean.GiftTab
import com.module.mine.R
import com.module.mine.databinding.MineActivityRankListBinding
import com.module.mine.databinding.MineRankTabItemBinding
import com.module.mine.fragment.RankFragment
import com.module.mine.viewmodel.RankListViewModel

@Route(path = "/mine/RankList")
class RankListActivity : BaseVMActivity<RankListViewModel, MineActivityRankListBinding>() {

    /**
     * Set by the ARouter injector from the "tabType" extra; stays 0 when the extra is absent.
     */
    @Autowired(name = "tabType")
    @JvmField
    var tabType: Long = 0

    private var tabLayoutMediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * The adapter is built on first use, which is the first setupTabs call or onDestroy, whichever
     * comes first.
     */
    private val fragmentAdapterLazy = lazy {
        FragmentAdapter(this)
    }
    private val fragmentAdapter by fragmentAdapterLazy
    override val mViewModel by viewModels<RankListViewModel>()

    override fun getLayoutResId() = R.layout.mine_activity_rank_list

    override fun initObserver() {
        // A null list is skipped. A later non-null list replaces all fragments and tabs.
        mViewModel.getTabLiveData().observe(this, Observer { tabs ->
            if (tabs != null) {
                setupTabs(tabs)
            }
        })
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener { finish() }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        }
        // ViewPager2 keeps 3 pages on each side of the current one alive instead of recreating
        // them on swipe.
        mBinding.vpRank.offscreenPageLimit = 3
        mBinding.vpRank.isUserInputEnabled = true
        mBinding.vpRank.registerOnPageChangeCallback(pageChangeCallback!!)
        mBinding.tabRank.addOnTabSelectedListener(TabSelectedListener())

        mBinding.lifecycleOwner = this
        mBinding.executePendingBindings()
    }

    /**
     * The fragments and the tab views are both built from list, so position N on the pager and tab
     * N refer to the same GiftTab. The old mediator is detached first so that only one mediator
     * drives the pager.
     */
    private fun setupTabs(list: List<GiftTab>) {
        // 1. 创建 fragment
        fragmentAdapter.setFragmentList(list.map {
            RankFragment.create(it.type)
        })
        // 2. 配置 vp2
        mBinding.vpRank.adapter = fragmentAdapter
        // 3. 配置 tablayout
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            mBinding.tabRank, mBinding.vpRank
        ) { tab, position ->
            val tabItemBinding = DataBindingUtil.inflate<MineRankTabItemBinding>(
                LayoutInflater.from(mBinding.tabRank.context), R.layout.mine_rank_tab_item, null, false
            )
            tabItemBinding.setItem(list[position])
            // Only the initial selected flag is set here; later changes come from
            // TabSelectedListener reading the binding back from tab.tag.
            tabItemBinding.setSelected(position == mBinding.vpRank.currentItem)
            tabItemBinding.executePendingBindings()

            tab.customView = tabItemBinding.root
            tab.tag = tabItemBinding
        }
        tabLayoutMediator?.attach()
    }

    /**
     * The pager callback and the adapter are released before super.onDestroy, while mBinding is
     * still usable.
     */
    override fun onDestroy() {
        pageChangeCallback?.let {
            mBinding.vpRank.unregisterOnPageChangeCallback(it)
        }
        pageChangeCallback = null
        fragmentAdapter.clearFragment()
        mBinding.vpRank.adapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    /**
     * The casts assume every tab was created by the mediator in setupTabs, since only those tabs
     * carry a MineRankTabItemBinding tag.
     */
    private class TabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            (tab.tag as MineRankTabItemBinding).setSelected(false)
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            (tab.tag as MineRankTabItemBinding).setSelected(true)
        }
    }
}
