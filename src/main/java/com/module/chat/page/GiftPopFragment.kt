/*
 * Hosts a two-page gift panel: a ViewPager2 holding a gift page and a backpack page, driven by a
 * TabLayout whose tabs use data-bound custom views, plus a horizontal list of send counts. Child
 * pages report picks through onGiftSelect. That method stores the bean in the view model and
 * rebuilds the count list. The send and double buttons then pass that bean, the chosen count, the
 * target user and the source to sendGift. EventBus messages reload data, pack info updates the
 * second tab's title, and event 1000 or the recharge button opens the pay flow.
 */
package com.module.chat.page

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lib.base.utils.LogUtils
import com.lib.base.utils.StringUtils
import com.lib.common.base.BaseVMFragment
import com.lib.common.bean.GiftBean
import com.lib.common.bean.MsgResponse
import com.lib.common.eventbus.ReFreshEvent
import com.lib.common.helper.PayScene
import com.module.chat.R
import com.module.chat.databinding.ChatGiftParentItemBinding
import com.module.chat.databinding.ChatGiftPopFramentBinding
import com.module.chat.page.adapter.CountAdapter
import com.module.chat.page.adapter.FragmentAdapter
import com.module.chat.page.viewmodel.GiftPopViewModel
import app.dialog.PanelActionListener
import app.dialog.PayDialogHelper
import app.route.RouteNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/common/fragment/gift/pop")
class GiftPopFragment : BaseVMFragment<GiftPopViewModel, ChatGiftPopFramentBinding>(),
    OnGiftListener, PanelActionListener {
    /**
     * Filled by the router injector from "to_user_key" and read again in initObserver; it is
     * passed to the gift page, sendGift and the pay flow.
     */
    @JvmField
    @Autowired(name = "to_user_key")
    var toUserid: Long = 0L

    /**
     * A value of 1 selects the message-chat pay scene; any other value selects video chat.
     */
    @JvmField
    @Autowired(name = "source_key")
    var source: Int = 1

    private var tabLayoutMediator: TabLayoutMediator? = null
    private var callback: ViewPager2.OnPageChangeCallback? = null
    private val fragmentAdapter: FragmentAdapter by lazy {
        FragmentAdapter(this)
    }
    private val mAdapter: CountAdapter by lazy {
        CountAdapter()
    }
    /**
     * Rewrites the second tab's label with the count and refreshes its bound view. The work is
     * posted and skipped while fewer than two tabs exist, and it relies on the tab tag holding the
     * binding the mediator stored.
     */
    private fun changeGiftPackCount(totalCount: Int){
        tabNames[1] = "背包($totalCount)"
        mBinding.tabGift.post {
            if (mBinding.tabGift.tabCount > 1) {
                val tab = mBinding.tabGift.getTabAt(1)
                tab?.let {
                    var binding = it.tag as ChatGiftParentItemBinding
                    binding.item = tabNames[1]
                    binding.executePendingBindings()
                }
            }
        }
    }
    /**
     * Index 0 and 1 label the two pages in the order initView adds them; the mediator reads them
     * by position.
     */
    private val tabNames: ArrayList<String> = ArrayList()
    /**
     * Default count list with a single entry, used when a gift has no group counts or nothing is
     * selected.
     */
    private val giftNumStr: List<String> = arrayListOf("1")
    /**
     * Count sent with the gift; non-numeric entries fall back to 1.
     */
    private var giftCount = 1

    override val mViewModel by viewModels<GiftPopViewModel>()

    /**
     * Runs at construction, so both labels exist before the mediator builds tabs.
     */
    init {
        tabNames.add("礼物")
        tabNames.add("背包")
    }

    /**
     * Unregisters the page callback and drops the adapter as the binding is torn down, so the
     * pager stops calling into this fragment.
     */
    override fun destroyBinding() {
        super.destroyBinding()
        callback?.let {
            mBinding.vpGift.unregisterOnPageChangeCallback(it)
        }
        mBinding.vpGift.adapter = null
    }

    override fun getLayoutResId(): Int {
        return R.layout.chat_gift_pop_frament
    }

    override fun initObserver() {
        // Reads the arguments again here; with no arguments, source becomes 0, which maps to the
        // video-chat pay scene.
        this.toUserid = arguments?.getLong("to_user_key") ?: 0L
        this.source = arguments?.getInt("source_key") ?: 0
        LogUtils.d(TAG, "initObserver toUserid:${toUserid}  source:${source}")
        registerEventBus()
        registerSingleLiveEvent {
            // Event 1000 from the view model starts the same pay flow as the recharge button.
            if (it.what == 1000) {
                val payScene = if (source == 1) {
                    PayScene.GIFT_MESSAGE_CHAT
                } else {
                    PayScene.GIFT_VIDEO_CHAT
                }
                PayDialogHelper.startPayFlow(payScene, toUserid)
            }

        }
        // Each pack info update rewrites the backpack tab title with its gift count.
        mViewModel.giftPackInfo.observe(this) {
            changeGiftPackCount(it.giftCounts)
        }
    }

    override fun initView() {
        mBinding.apply {
            vm = mViewModel
            lifecycleOwner = this@GiftPopFragment
            tvGiftDetail.setOnClickListener {
                mViewModel.curGiftBean.get()?.let { bean ->
                    RouteNavigator.openWebView(bean.descUrl)
                }
            }
            tvGiftSend.setOnClickListener {
                mViewModel.sendGift(mViewModel.curGiftBean.get(), toUserid, giftCount, source)
            }
            clGiftNums.setOnClickListener {

            }
            llGiftDouble.setOnClickListener {
                mViewModel.sendGift(mViewModel.curGiftBean.get(), toUserid, giftCount, source)
            }
            tvRecharge.setOnClickListener {
                val payScene = if (source == 1) {
                    PayScene.GIFT_MESSAGE_CHAT
                } else {
                    PayScene.GIFT_VIDEO_CHAT
                }
                PayDialogHelper.startPayFlow(payScene, toUserid)
            }
        }
        // A count tap marks the row selected and parses it, so "10" sets giftCount to 10 while a
        // non-numeric entry sets 1.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.setSelectedPos(position)
            val num = mAdapter.data[position]
            giftCount = if (StringUtils.isNumeric(num)) {
                num.toInt()
            } else {
                1
            }
        }
        mBinding.rvGiftCount.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
        }

        // Page 0 is the gift page and page 1 the backpack page; showBackPack and
        // changeGiftPackCount depend on this order.
        val fragmentList: ArrayList<Fragment> = ArrayList()
        fragmentList.add(RouteNavigator.giftFragment(toUserid, source))
        fragmentList.add(RouteNavigator.backpackFragment())
        fragmentAdapter.setFragmentList(fragmentList)
        // On each page change, a page implementing OnFragmentListener is asked to report its
        // selection again through onGiftSelect.
        callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val fragment = fragmentAdapter.getFragment(position)
                if (fragment is OnFragmentListener) {
                    fragment.onGiftSelect()
                }
            }
        }
        mBinding.apply {
            vpGift.apply {
                offscreenPageLimit = 1
                // Swiping is off, so pages change only through tab taps or showBackPack.
                isUserInputEnabled = false
                adapter = fragmentAdapter
                registerOnPageChangeCallback(callback!!)
            }
            // Tab tags hold the bindings set by the mediator below, so the selected state is
            // toggled on each tab's custom view.
            tabGift.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val binding = tab.tag as ChatGiftParentItemBinding
                    binding.setSelected(true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val binding = tab.tag as ChatGiftParentItemBinding
                    binding.setSelected(false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })
               // For each tab, the mediator inflates a custom view, marks it selected if it
               // matches the current page, and keeps its binding in the tag for later lookups.
               tabLayoutMediator = TabLayoutMediator(tabGift, vpGift,
                   { tab: TabLayout.Tab, position: Int ->
                val itemBinding =  DataBindingUtil.inflate<ChatGiftParentItemBinding>(
                    LayoutInflater.from(mBinding.tabGift.context),
                    R.layout.chat_gift_parent_item,
                    null,
                    false
                )
                itemBinding.item = tabNames[position]
                itemBinding.setSelected(position == vpGift.currentItem)
                itemBinding.executePendingBindings()
                tab.customView = itemBinding.root
                tab.tag = itemBinding
            }).apply {
                attach()
            }
        }
        mAdapter.setList(giftNumStr)
        mBinding.executePendingBindings()

    }

    /**
     * Clears the pages and detaches the mediator, so tabs stop following the pager.
     */
    override fun onDestroy() {
        super.onDestroy()
        fragmentAdapter.clearFragment()
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        callback = null
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(eventMessage: MsgResponse) {
        // Messages without a parameter are ignored; type 5 with code 511 or 512 reloads the view
        // model data.
        if (eventMessage.value?.param == null) {
            return
        }
        if (eventMessage.type == 5) {
            if (eventMessage.value?.code == 512 ||
                eventMessage.value?.code == 511
            ) {
                mViewModel.reFreshData()
            }
        }
    }

    /**
     * Called with the picked gift or with null. A gift with isGroupBlush 1 and non-blank
     * groupBlushCounts gets its comma-split counts. For example, "1,10,99" shows three entries
     * with 1 preselected. Otherwise the default single count applies, and null hides the count
     * list.
     */
    override fun onGiftSelect(giftBean: GiftBean?) {
        LogUtils.d(TAG, "OnGiftSelect giftBean:$giftBean")
        mViewModel.curGiftBean.set(giftBean)
        giftBean?.let {
            mBinding.rvGiftCount.visibility = View.VISIBLE
            // If the group counts are blank, the list and giftCount keep their previous values.
            if (it.isGroupBlush == 1) {
                if (!it.groupBlushCounts.isNullOrBlank()) {
                    val groups = it.groupBlushCounts!!.split(",")
                    mAdapter.setList(groups)
                    mAdapter.setSelectedPos(0)
                    val num = groups[0]
                    giftCount = if (StringUtils.isNumeric(num)) {
                        num.toInt()
                    } else {
                        1
                    }
                }

            } else {
                mAdapter.setList(giftNumStr)
                mAdapter.setSelectedPos(0)
                val num = giftNumStr[0]
                giftCount = if (StringUtils.isNumeric(num)) {
                    num.toInt()
                } else {
                    1
                }
            }
            // showBox follows whether the gift is a blind box.
            mViewModel.showBox.set(it.wasBlindBox())

        } ?: run {
            mBinding.rvGiftCount.visibility = View.GONE
            mAdapter.setList(giftNumStr)
            mAdapter.setSelectedPos(0)
            val num = giftNumStr[0]
            giftCount = if (StringUtils.isNumeric(num)) {
                num.toInt()
            } else {
                1
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReFreshEvent?) {
        LogUtils.d(TAG, "onEvent ReFreshEvent:$event")
        event?.let {
            // Only pack-change events reload the data.
            if (it.code == ReFreshEvent.MSG_PACK_GIFT_CHANGE) {
                mViewModel.reFreshData()
            }
        }

    }

    /**
     * Switches to page 1, the backpack, in a posted message rather than immediately.
     */
    override fun showBackPack() {
        mBinding.vpGift.post {
            mBinding.vpGift.currentItem = 1
        }
    }

    /**
     * Any panel change, whether shown or hidden, stops the countdown.
     */
    override fun onPanelControl(show: Boolean) {
        mViewModel.stopCountDown()
    }

    /**
     * The countdown also stops whenever the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        mViewModel.stopCountDown()
    }

    companion object{
        private const val TAG = "GiftPopFragment"
    }
}
