/*
 * Hosts the home screen: two RecommendFragment pages, created with 0 and 1, inside a ViewPager
 * with a tab strip, plus a random-matching button. The tracking calls come in pairs for each page:
 * one code is saved when a page stops being shown and another when it starts. Page switches, hide
 * and show, and pause and resume each save these codes for the page in question. currentPage
 * remembers the last selected page so a switch can record leaving it. A FragmentInnerSelectEvent
 * that names this class moves the pager to the requested page.
 */
package com.module.home.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.dialog.ExposureDialog
import app.media2.show
import app.route.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.user.UserHelper
import com.lib.common.adapter.MyPagerAdapter
import com.lib.common.base.BaseFragment
import com.lib.common.eventbus.FragmentInnerSelectEvent
import com.lib.common.eventtrack.TrackingHelper
import com.module.home.R
import com.module.home.contract.HomeContract
import com.module.home.databinding.HomeFragmentHomeBinding
import com.module.home.presenter.HomePresenter
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页Fragment
 */
@Route(path = "/find/fragment/HomeFragment")
class HomeFragment : BaseFragment<HomeFragmentHomeBinding, HomeContract.Presenter>() {
    private var pagerAdapter: MyPagerAdapter? = null
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Starts at 0 to match the pager's first item, and holds the page that onPageSelected treats
     * as the one being left.
     */
    private var currentPage = 0
    /**
     * The order must match the order of the fragments list, because the pager adapter and the tab
     * strip both take titles by index.
     */
    private val titles = arrayOf(
        "视频",
        "优选"
    )

    companion object {}

    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_home
    }

    override fun initPresenter() {
        mPresenter = HomePresenter()
        // Passes activity, which is null if the fragment is not attached at this point.
        mPresenter!!.attachView(activity, this)
    }

    override fun initClick() {
        mBinding.llRandomMatching.setOnClickListener {
            // Male users go to matching; all other users get the exposure dialog.
            if (UserHelper.wasMale()) {
                RouteNavigator.openMatch(mActivity)
            } else {
                ExposureDialog.INSTANCE.showExposureDialog()
            }
        }
    }

    override fun initData() {
        // Clearing first keeps the list at exactly two pages if initData runs again.
        fragments.clear()
        fragments.add(RecommendFragment.newInstance(0))
        fragments.add(RecommendFragment.newInstance(1))
        pagerAdapter = MyPagerAdapter(childFragmentManager, fragments, titles)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Moving from page 0 to page 1 saves 10083 for leaving 0 and then 10146 for
                // entering 1; a callback for the page already current saves only the entering
                // code.
                if (currentPage != position){
                    if (currentPage == 0) { // 视频
                        TrackingHelper.saveTrackEvent(
                            10083
                        )
                    }
                    if (currentPage == 1) { // 优选
                        TrackingHelper.saveTrackEvent(
                            10147
                        )
                    }
                }
                if (position == 0) {    // 视频
                    TrackingHelper.saveTrackEvent(
                        10082
                    )
                }
                if (position == 1) {    // 优选
                    TrackingHelper.saveTrackEvent(
                        10146
                    )
                }
                // Updated last so the next switch records leaving this page.
                currentPage = position
            }
        })
        mBinding.viewPager.adapter = pagerAdapter
        // The tab strip takes the same titles array, so tab labels match the pager pages.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles)
        // Keeps one neighbouring page alive on each side.
        mBinding.viewPager.offscreenPageLimit = 1
    }

    override fun initUI() {
        registerEventBus()
        ImmersionBar.with(this).titleBar(mBinding.llTop).statusBarDarkFont(true).init()
        mBinding.tvMatching.text =
            if (UserHelper.wasMale()) resources.getString(R.string.home_random_speed_matching)
            else resources.getString(R.string.home_introduction_to_exposure)
        // Only non-male users get the button shown here; for male users its visibility stays as
        // the layout sets it.
        if (!UserHelper.wasMale()) {
            mBinding.llRandomMatching.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pager adapter drops its fragments once this fragment is destroyed.
        pagerAdapter?.clearFragment()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FragmentInnerSelectEvent?) {
        if (event == null) return
        // Compares class names, so events meant for other fragments leave the pager as it is.
        if (HomeFragment::class.java.name == event.fragmentCassName) {
            mBinding.viewPager.currentItem = event.innerPagePosition
        }
    }

    fun getCurrentTab(): Int {
        return mBinding.viewPager.currentItem
    }

    /**
     * hidden changed
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding saves the leaving code for the current page, and showing saves the entering code,
        // e.g. page 1 hidden saves 10147.
        if (hidden) {
            TrackingHelper.saveTrackEvent(
                if (mBinding.viewPager.currentItem == 0) 10083    // 视频
                else 10147    // 优选
            )
        } else {
            TrackingHelper.saveTrackEvent(
                if (mBinding.viewPager.currentItem == 0) 10082    // 视频
                else 10146    // 优选
            )
        }
    }

    /**
     * 页面暂停
     */
    override fun onPause() {
        super.onPause()
        // The isVisible check keeps a hidden fragment from saving on pause; its hide and show are
        // already tracked in onHiddenChanged.
        if (isVisible){
            TrackingHelper.saveTrackEvent(
                if (mBinding.viewPager.currentItem == 0) 10083    // 视频
                else 10147    // 优选
            )
        }
    }

    /**
     * 页面恢复
     */
    override fun onResume() {
        super.onResume()
        // Mirrors onPause, so a visible page gets a matching entering code when the screen
        // resumes.
        if (isVisible){
            TrackingHelper.saveTrackEvent(
                if (mBinding.viewPager.currentItem == 0) 10082    // 视频
                else 10146    // 优选
            )
        }
    }
}
