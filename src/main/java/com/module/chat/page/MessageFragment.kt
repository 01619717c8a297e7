/*
 * Hosts a two-page ViewPager under a tab strip: a conversation list and a contacts list built with
 * ContractsType.INTIMATE. Toolbar actions go to whichever page is current. The fragments list and
 * mTitles are parallel arrays, and the page at index 0 is the one that sets wasMsg true. Edit mode
 * lives in modifyMode and is mirrored into the binding's selectedMode. It reaches only the current
 * page, and only when that page implements IMsgManager. Tracking events fire on page selection, on
 * becoming unhidden, and on resume while visible.
 */
package com.module.chat.page

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import app.route.RouteNavigator
import com.lib.base.enums.ContractsType
import com.lib.base.utils.StatusBarUtils
import com.lib.common.adapter.MyPagerAdapter
import com.lib.common.base.BaseVMFragment
import com.lib.common.eventtrack.TrackingHelper
import com.module.chat.R
import com.module.chat.databinding.ChatFragmentMessageBinding
import com.module.chat.page.viewmodel.ConversationsViewModel

import com.gyf.immersionbar.ImmersionBar

@Route(path = "/chat/fragment/message")
class MessageFragment : BaseVMFragment<ConversationsViewModel, ChatFragmentMessageBinding>() {

    companion object {
        private const val TAG = "ConversationFragment"
    }

    /**
     * Created in initView and released in onDestroy through clearFragment.
     */
    private var adapter: MyPagerAdapter? = null

    /**
     * Starts false. After that, updateMode is the only writer, and it also pushes the value into
     * the binding.
     */
    private var modifyMode: Boolean = false

    override fun getLayoutResId() = R.layout.chat_fragment_message

    private val mTitles = arrayOf("消息", "蜜友")

    /**
     * getCurFragment indexes this list by the pager's currentItem, so its order must match mTitles
     * and the adapter.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    override val mViewModel: ConversationsViewModel by viewModels()

    /**
     * Index 0 maps to one event id and every other index to the second, so an added third page
     * would reuse the second id.
     */
    private fun traceEvent(index: Int) {
        if (index == 0) {
            TrackingHelper.saveTrackEvent(10089)
        } else {
            TrackingHelper.saveTrackEvent(10090)
        }
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        StatusBarUtils.setPaddingSmart(requireContext(), mBinding.layoutToolbar)

        mBinding.apply {
            selectedMode = modifyMode
            tvCancel.setOnClickListener {
                updateMode(false)
            }
            llSearch.setOnClickListener {
                RouteNavigator.openChatSearch()
            }
            ivTools.setOnClickListener {
                // The type check skips pages that do not implement IMsgManager, so on them the
                // tools button does nothing.
                getCurFragment().let {
                    if (it is IMsgManager) {
                        it.showManagerMenu()
                    }
                }
            }
            tvDelete.setOnClickListener {
                getCurFragment().let {
                    if (it is IMsgManager) {
                        it.delete()
                        // Edit mode is left only when the current page actually handled the
                        // delete.
                        updateMode(false)
                    }
                }
            }
        }

        // Cleared first so that a repeated initView rebuilds the pages instead of appending
        // duplicates.
        fragments.clear()
        fragments.add(RouteNavigator.conversationFragment())
        fragments.add(RouteNavigator.contractsFragment(ContractsType.INTIMATE.value, true))
        adapter = MyPagerAdapter(childFragmentManager, fragments, mTitles)
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.wasMsg = position == 0
                traceEvent(position)
            }
        })

        mBinding.tablayout.setViewPager(mBinding.viewPager, mTitles)
        // With two pages this evaluates to 1, which keeps both pages alive while swiping.
        mBinding.viewPager.offscreenPageLimit = fragments.size - 1
        // onPageSelected does not fire for the initial page, so wasMsg is seeded here from
        // currentItem.
        mBinding.wasMsg = mBinding.viewPager.currentItem == 0
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.clearFragment()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            traceEvent(mBinding.viewPager.currentItem)
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment still gets onResume, so isVisible keeps this from logging an event for
        // a page the user cannot see.
        if (isVisible) {
            traceEvent(mBinding.viewPager.currentItem)
        }
    }

    fun getCurFragment(): Fragment {
        // Throws if currentItem is outside the list, for example before initView has filled it.
        return fragments[mBinding.viewPager.currentItem]
    }

    fun updateMode(modifyMode: Boolean) {
        this.modifyMode = modifyMode
        mBinding.selectedMode = this.modifyMode
        // Applies selectedMode immediately rather than on the next binding pass.
        mBinding.executePendingBindings()
        // Only the current page is told, so the other page keeps whatever mode it last received.
        getCurFragment().let {
            if (it is IMsgManager) {
                it.updateMode(modifyMode)
            }
        }
    }

    override fun needFresh() = true
}
