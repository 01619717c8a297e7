/*
 * Shows gift categories as swipeable pages with a matching tab strip, and reports what the user
 * does there. The view model's tab list builds one GiftItemFragment per tab. The pager, its
 * adapter and a TabLayoutMediator are rebuilt each time that list arrives. A page change logs a
 * tracking event and tells the visible page that it is selected. A gift reported through
 * onGiftSelect(bean) is stored and passed up to the parent fragment. Teardown is split:
 * destroyBinding detaches the callback and adapter from the pager, and onDestroy clears the pages
 * and the mediator.
 */
package com.module.chat.page

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseVMFragment
import com.lib.common.bean.GiftBean
import com.lib.common.bean.GiftTab
import com.lib.common.eventtrack.TrackingHelper
import com.module.chat.R
import com.module.chat.databinding.ChatGiftFramentBinding
import com.module.chat.databinding.ChatGiftTabItemBinding
import com.module.chat.page.adapter.FragmentAdapter
import com.module.chat.page.viewmodel.GiftViewModel

@Route(path = "/common/fragment/gift")
class GiftFragment : BaseVMFragment<GiftViewModel, ChatGiftFramentBinding>(), OnGiftListener,
    OnFragmentListener {
    companion object {
        private const val TAG = "GiftPopFragment"
    }

    /**
     * Injected by route, but initObserver overwrites it from the arguments bundle.
     */
    @JvmField
    @Autowired(name = "to_user_key")
    var toUserid: Long = 0L

    /**
     * Starts at 1, but initObserver sets it to 0 when the arguments or the key are missing.
     */
    @JvmField
    @Autowired(name = "source_key")
    var source: Int = 1

    private var giftBean: GiftBean? = null

    /**
     * Replaced on every tab update, so the old mediator is detached first.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null


    /**
     * Kept so destroyBinding can unregister the same instance it registered.
     */
    private var callback: ViewPager2.OnPageChangeCallback? = null

    private val fragmentAdapter: FragmentAdapter by lazy { FragmentAdapter(this) }
    override val mViewModel: GiftViewModel by viewModels()

    override fun onDestroy() {
        super.onDestroy()
        fragmentAdapter.clearFragment()
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        callback = null
    }

    /**
     * Unregisters the page callback and drops the adapter so the pager no longer holds the
     * callback or the page fragments.
     */
    override fun destroyBinding() {
        callback?.let {
            mBinding.vpGift.unregisterOnPageChangeCallback(it)
        }
        mBinding.vpGift.adapter = null
    }

    override fun getLayoutResId(): Int {
        return R.layout.chat_gift_frament
    }

    override fun initObserver() {
        toUserid = arguments?.getLong("to_user_key") ?: 0L
        // Bundle.getInt returns 0 for an absent key, so the field's default of 1 never survives
        // here.
        source = arguments?.getInt("source_key") ?: 0
        LogUtils.d(TAG, "initObserver toUserid:$toUserid  source:$source")
        mViewModel.userWealthLiveData.observe(this) {
            mBinding.userWealth = it
        }
        mViewModel.tabLiveData.observe(this) {
            // A null tab list is ignored and leaves the current pages in place.
            it?.let { tabs -> initViewPager(tabs) }
        }
    }

    /**
     * Pages follow the order of the list, so pager position i, list[i] and tab i all refer to the
     * same category.
     */
    private fun initViewPager(list: List<GiftTab>) {
        val fragmentList: MutableList<Fragment?> = ArrayList()
        for (tab in list) {
            fragmentList.add((GiftItemFragment.newInstance(tab.type)))
        }
        // The old mediator is detached before the adapter is swapped, so the old tab set stops
        // following the pager.
        tabLayoutMediator?.detach()
        fragmentAdapter.setFragmentList(fragmentList)
        mBinding.vpGift.adapter = fragmentAdapter
        // Each tab gets a custom view bound to its GiftTab, and the binding is stored in the tag
        // for the selection listener to toggle.
        tabLayoutMediator =
            TabLayoutMediator(mBinding.tabGift, mBinding.vpGift) { tab: TabLayout.Tab, position: Int ->
                val layoutInflater = LayoutInflater.from(mBinding.tabGift.context)
                val bind: ChatGiftTabItemBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.chat_gift_tab_item,
                        null,
                        false
                    )
                bind.item = list[position]
                // At first attach currentItem is 0, so only tab 0 starts as selected.
                bind.selected = (position == mBinding.vpGift.currentItem)
                bind.executePendingBindings()
                tab.customView = bind.root
                tab.tag = bind
            }
        tabLayoutMediator?.attach()
    }

    override fun initView() {
        callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                track(position)
                val fragment = fragmentAdapter.getFragment(position)
                // Only pages that implement OnFragmentListener are told they are now showing.
                if (fragment != null && fragment is OnFragmentListener) {
                    (fragment as OnFragmentListener).onGiftSelect()
                }
            }
        }
        // Keeps up to two pages on each side of the current one alive.
        mBinding.vpGift.setOffscreenPageLimit(2)
        mBinding.vpGift.setUserInputEnabled(true)
        mBinding.vpGift.registerOnPageChangeCallback(callback!!)
        mBinding.tabGift.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Assumes the mediator has already put a binding in the tag of every tab.
                val bind = tab.tag as ChatGiftTabItemBinding
                bind.selected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val bind = tab.tag as ChatGiftTabItemBinding
                bind.selected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        mBinding.lifecycleOwner = this
        mBinding.executePendingBindings()
    }

    override fun onGiftSelect() {
        // Skipped until the tab list has arrived and the adapter is set.
        if (mBinding.vpGift.adapter != null) {
            val fragment = fragmentAdapter.getFragment(mBinding.vpGift.currentItem)
            if (fragment != null && fragment is OnFragmentListener) {
                (fragment as OnFragmentListener).onGiftSelect()
            }
        }
    }

    override fun needFresh(): Boolean {
        return true
    }

    override fun reFreshData() {
        // The base refresh runs only while no pages exist, so a pager that is already built is not
        // reloaded.
        if (fragmentAdapter.itemCount <= 0) {
            super.reFreshData()
        }
    }

    // Reports which gift tab was shown
    fun track(position: Int) {
        // Position 1 maps to 10112 and 2 to 10113. Any other position, such as 0 or 3, maps to
        // 10111.
        val eventId = when (position) {
            1 -> {
                10112
            }

            2 -> {
                10113
            }

            else -> {
                10111
            }
        }
        TrackingHelper.saveTrackEvent(eventId, toUserid)
    }


    override fun onGiftSelect(bean: GiftBean?) {
        LogUtils.d(TAG, "OnGiftSelect giftBean:$bean")
        giftBean = bean
        val parentFragment = parentFragment
        // Passed on only when the parent implements OnGiftListener. Otherwise the gift is just
        // stored.
        if (parentFragment != null && parentFragment is OnGiftListener) {
            (parentFragment as OnGiftListener).onGiftSelect(bean)
        }
    }


}
