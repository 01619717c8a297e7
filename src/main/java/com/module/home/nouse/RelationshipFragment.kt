/*
 * A tab screen of relation categories, each shown as its own page in a ViewPager with a matching
 * custom tab. initPresenter attaches RelationshipPresenter, and initData sets up the empty/error
 * layout before calling requestRelations. The presenter answers through setData, which rebuilds
 * the pages and tabs or shows the empty layout. Each tab's item binding is stored in the tab's tag
 * so TabSelectedListener can flip its selected flag.
 */
package com.module.home.nouse

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.media2.autoCleared
import com.module.home.contract.RelationshipView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseFragment
import com.lib.common.bean.RelationTab
import com.module.home.R
import com.module.home.adapter.page.FragmentAdapter
import com.module.home.databinding.HomeFragmentRelationsBinding
import com.module.home.databinding.HomeRelationTabItemBinding
import com.module.home.presenter.RelationshipPresenter

/**
 * 不使用
 */
class RelationshipFragment : BaseFragment<HomeFragmentRelationsBinding, RelationshipPresenter>
    (), RelationshipView {
    /**
     * Pager adapter built in initData, before the first request, so setData always finds it;
     * setData reuses it and clears its fragments on each non-empty result.
     */
    var mPagerAdapter by autoCleared<FragmentAdapter>()

    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_relations
    }

    override fun initData() {
        mPagerAdapter = FragmentAdapter(this@RelationshipFragment)
        val emptyBinding = mBinding.layoutEmpty
        emptyBinding.emptyText = "这里好像是空的,去其它地方看看吧!"
        emptyBinding.errorTitle = "网络异常"
        emptyBinding.errorMessage = "网络不给力，请检查网络"
        emptyBinding.retryText = "重新加载"
        emptyBinding.showError = true
        // The retry button repeats the same request as initData, and the result arrives through
        // setData again.
        emptyBinding.tvRetry.setOnClickListener { onRetryClick(it) }

        mBinding.tabLayout.addOnTabSelectedListener(TabSelectedListener())
        mBinding.lifecycleOwner = this
        mBinding.executePendingBindings()

        // Requested last, once the adapter, texts and tab listener are in place for the setData
        // callback.
        mPresenter?.requestRelations()
    }

    override fun initPresenter() {
        mPresenter = RelationshipPresenter()
        mPresenter?.attachView(activity, this)
    }

    override fun initUI() {
    }

    /**
     * One NewComerFragment is added per tab in list order, so tab position N maps to data[N]; for
     * example, three tabs give three pages. An empty list leaves any earlier pages and tabs
     * untouched and only shows the empty layout.
     */
    override fun setData(data: MutableList<RelationTab>) {
        LogUtils.d("setData data size ${data.size}")
        if (data.isNotEmpty()) {
            mPagerAdapter.clearFragments()
            mBinding.layoutEmpty.root.visibility = View.GONE
            for (tab in data) {
                mPagerAdapter.addFragment(NewComerFragment.newInstance(tab.type))
            }
            mBinding.viewPager.adapter = mPagerAdapter
            TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, TabLayoutMediator
                    .TabConfigurationStrategy { tab, position ->
                val tabView: HomeRelationTabItemBinding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(mBinding.tabLayout.context),
                                R.layout.home_relation_tab_item, null, false
                        )
                tabView.tab = data[position]
                // Marks only the tab for the pager's current page as selected at creation; later
                // changes go through TabSelectedListener.
                tabView.selected = position == mBinding.viewPager.currentItem
                tabView.executePendingBindings()
                tab.customView = tabView.root
                // The tag is what TabSelectedListener reads back; tabs without it are skipped
                // there by the null-safe cast.
                tab.tag = tabView
            }).attach()

            mBinding.executePendingBindings()
            return
        }
        mBinding.layoutEmpty.root.visibility = View.VISIBLE
    }

    private fun onRetryClick(view: View) {
        mPresenter?.requestRelations()
    }

    /**
     * Nested, not inner, so it holds no reference to the fragment and works only through each
     * tab's tag.
     */
    class TabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            (tab.tag as HomeRelationTabItemBinding?)?.selected = true
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            (tab.tag as HomeRelationTabItemBinding?)?.selected = false
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    /**
     * create passes no arguments; the fragment gets its tabs only from the presenter.
     */
    companion object Factory {
        fun create(): RelationshipFragment {
            val fragment = RelationshipFragment()
            return fragment
        }
    }
}
