/*
 * Hosts four fragments built by RouteNavigator.contractsFragment, one per ContractsType value, in
 * a ViewPager, and keeps four text tabs styled to match the shown page. Tab taps set the pager
 * page, and page changes restyle the tabs through onPageSelected, so both paths end in
 * updateTabStyle. The autowired position picks the opening page. A dot view is shown when
 * AppPrefs.followUnRead is set at start or a FollowAddEvent arrives, and is hidden only through
 * hideDotMsg.
 */
package com.module.mine.activity

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.enums.ContractsType
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.lib.common.eventbus.FollowAddEvent
import com.module.mine.R
import com.module.mine.adapter.MyPagerAdapter
import com.module.mine.databinding.MineActivtiyContractsBinding
import app.media2.hide
import app.media2.show
import app.prefs.AppPrefs
import app.route.RouteNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 互动
 */
@Route(path = "/mine/ContractsActivity")
class ContractsActivity : BaseRxActivity<MineActivtiyContractsBinding, IBasePresenter<*>>() {

    /**
     * This is filled from the intent's "position" extra by the matching ARouter injector and stays
     * 0 when the extra is missing. initData reads it, so injection has to happen before that.
     */
    @JvmField
    @Autowired
    var position = 0

    /**
     * Index of the tab styled as chosen. Because it starts at 0, updateTabStyle(0) does nothing
     * until another page has been selected, so this class does not set the first tab's initial
     * look.
     */
    private var selectedIndex = 0

    /**
     * Titles follow the same order as the fragments added in initData and the tab indices 0 to 3
     * used in initClick and updateTabStyle.
     */
    private val titles = arrayOf("蜜友","互关", "关注", "粉丝")

    /**
     * Filled only in initData; running it again would append a second set of four fragments.
     */
    private var fragments: MutableList<Fragment> = ArrayList()


    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_contracts
    }

    override fun initUI() {
        setStatus()
        registerARouter()
        registerEventBus()
        // The dot reflects the stored unread-follow flag once at start, and this class never
        // clears the flag.
        if (AppPrefs.followUnRead) {
            mBinding.viewDotMsg.show()
        }else{
            mBinding.viewDotMsg.hide()
        }

    }

    override fun initClick() {
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        mBinding.tvIntimate.setOnClickListener { mBinding.viewPager.currentItem = 0 }
        mBinding.tvFriends.setOnClickListener { mBinding.viewPager.currentItem = 1 }
        mBinding.tvFollow.setOnClickListener { mBinding.viewPager.currentItem = 2 }
        mBinding.tvFans.setOnClickListener { mBinding.viewPager.currentItem = 3 }
    }

    override fun initData() {
        // The order here fixes the page indices: 0 INTIMATE, 1 FRIENDS, 2 FOLLOW, 3 FANS.
        fragments.add(RouteNavigator.contractsFragment(ContractsType.INTIMATE.value))
        fragments.add(RouteNavigator.contractsFragment(ContractsType.FRIENDS.value))
        fragments.add(RouteNavigator.contractsFragment(ContractsType.FOLLOW.value))
        fragments.add(RouteNavigator.contractsFragment(ContractsType.FANS.value))
        val adapter = MyPagerAdapter(supportFragmentManager, fragments, titles)
        mBinding.viewPager.adapter = adapter
        // The listener is added before currentItem is set, so opening at a non-zero position also
        // restyles its tab; position 0 fires no change and keeps the starting style.
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(page: Int) {
                updateTabStyle(page)
            }
        })
        // ViewPager clamps the index into range, so a position of 7 opens page 3.
        mBinding.viewPager.currentItem = position

    }


    /**
     * Gives the tab at the given index the chosen colour and background, and gives the other three
     * the unchosen ones. A repeated index returns early, and an index outside 0..3 only updates
     * selectedIndex.
     */
    private fun updateTabStyle(selectedIndex: Int) {
        if (this.selectedIndex == selectedIndex) {
            return
        }
        this.selectedIndex = selectedIndex
        when (selectedIndex) {
            0 -> {
                mBinding.tvIntimate.setTextColor(ContextCompat.getColor(this, R.color.color_9748eb))
                mBinding.tvIntimate.setBackgroundResource(R.drawable.mine_contracts_scene_chose)
                mBinding.tvFriends.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
                mBinding.tvFriends.setBackgroundResource(R.drawable.mine_contracts_scene_unchose)
                mBinding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
                mBinding.tvFollow.setBackgroundResource(R.drawable.mine_contracts_scene_unchose)
                mBinding.tvFans.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
                mBinding.tvFans.setBackgroundResource(R.drawable.mine_contracts_scene_unchose)

            }
            1 -> {
                mBinding.tvFriends.setTextColor(ContextCompat.getColor(this, R.color.color_9748eb))
                mBinding.tvFriends.setBackgroundResource(R.drawable.mine_contracts_scene_chose)

                mBinding.tvIntimate.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
                mBinding.tvIntimate.setBackgroundResource(R.drawable.mine_contracts_scene_unchose)
                mBinding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
                mBinding.tvFollow.setBackgroundResource(R.drawable.mine_contracts_scene_unchose)
                mBinding.tvFans.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
                mBinding.tvFans.setBackgroundResource(R.drawable.mine_contracts_scene_unchose)
            }

            2 -> {
                mBinding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.color_9748eb))
                mBinding.tvFollow.setBackgroundResource(R.drawable.mine_contracts_scene_chose)

                mBinding.tvIntimate.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
                mBinding.tvIntimate.setBackgroundResource(R.drawable.mine_contracts_scene_unchose)
                mBinding.tvFriends.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
                mBinding.tvFriends.setBackgroundResource(R.drawable.mine_contracts_scene_unchose)
                mBinding.tvFans.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
                mBinding.tvFans.setBackgroundResource(R.drawable.mine_contracts_scene_unchose)
            }
            3 -> {
                mBinding.tvFans.setTextColor(ContextCompat.getColor(this, R.color.color_9748eb))
                mBinding.tvFans.setBackgroundResource(R.drawable.mine_contracts_scene_chose)
                mBinding.tvIntimate.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
                mBinding.tvIntimate.setBackgroundResource(R.drawable.mine_contracts_scene_unchose)
                mBinding.tvFriends.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
                mBinding.tvFriends.setBackgroundResource(R.drawable.mine_contracts_scene_unchose)
                mBinding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
                mBinding.tvFollow.setBackgroundResource(R.drawable.mine_contracts_scene_unchose)
            }


        }
    }

    /**
     * This is the only path that hides the dot after start, and it leaves AppPrefs.followUnRead
     * unchanged.
     */
    fun hideDotMsg(){
        mBinding.viewDotMsg.hide()
    }

    /**
     * Runs on the posting thread and shows the dot for each FollowAddEvent received while this
     * activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: FollowAddEvent) {
        mBinding.viewDotMsg.show()
    }

}
