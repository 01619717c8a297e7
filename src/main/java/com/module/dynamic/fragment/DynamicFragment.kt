package com.module.dynamic.fragment

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.AnimatorUtils
import com.lib.base.utils.StatusBarUtil
import com.lib.common.adapter.MyPagerAdapter
import com.lib.common.base.BaseFragment
import com.lib.common.base.IBasePresenter
import com.lib.common.eventbus.DynamicMsgEvent
import com.lib.common.eventbus.DynamicPubEvent
import com.lib.common.eventbus.FragmentInnerSelectEvent
import com.lib.common.eventtrack.TrackingHelper
import com.module.dynamic.R
import com.module.dynamic.databinding.DynamicFragmentDynamicBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.media2.hide
import app.media2.show
import app.prefs.AppPrefs
import app.route.RouteNavigator

@Route(path = "/dynamic/fragment/HomeFragment")
class DynamicFragment : BaseFragment<DynamicFragmentDynamicBinding, IBasePresenter<*>>() {
    private val titles = arrayOf("推荐", "蜜友")
    private var currentPage = 0
    override fun getLayoutRes(): Int = R.layout.dynamic_fragment_dynamic

    override fun initClick() {
        mBinding.layoutMsg.setOnClickListener { RouteNavigator.openPublishPage() }
        mBinding.ivPublish.setOnClickListener { _ ->
            TrackingHelper.saveTrackEvent(10079)
            RouteNavigator.openPublish(mActivity)
        }
    }

    private val fragments = mutableListOf<Fragment>()

    override fun initData() {
        fragments.add(RecommendFragment().newInstance())
        fragments.add(SweetFragment().newInstance())
        val pagerAdapter = MyPagerAdapter(childFragmentManager, fragments, titles)
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (currentPage != position) {
                    if (currentPage == 0) {
                        //推荐页面=离开
                        TrackingHelper.saveTrackEvent(10071)
                    }
                }
                if (position == 0) {
                    //推荐页面-获得焦点
                    TrackingHelper.saveTrackEvent(10070)
                }
                currentPage = position
            }
        })
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles)
    }

    override fun initUI() {
        StatusBarUtil.setMarginSmart(mActivity, mBinding.llTop)
        registerEventBus()
        updateTopBarVisibility()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            if (currentPage == 0) {
                //推荐页面=离开
                TrackingHelper.saveTrackEvent(10071)
            }
        } else {
            if (currentPage == 0) {
                //推荐页面-获得焦点
                TrackingHelper.saveTrackEvent(10070)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (currentPage == 0 && isVisible) {
            //推荐页面=离开
            TrackingHelper.saveTrackEvent(10071)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isVisible && currentPage == 0) {
            //推荐页面-获得焦点
            TrackingHelper.saveTrackEvent(10070)
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: DynamicPubEvent) {
        if (event.showLoading) {
            AnimatorUtils.startRotateViewAnim(mBinding.ivPubLoading)
            mBinding.layoutPubLoading.show()
        } else {
            if (mBinding.layoutPubLoading.visibility == View.VISIBLE) {
                mBinding.ivPubLoading.clearAnimation()
                mBinding.layoutPubLoading.hide()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: DynamicMsgEvent) {
        updateTopBarVisibility()
    }

    /**
     * 更新通知点
     */
    private fun updateTopBarVisibility() {
        val hasDyNotify = AppPrefs.dynamicUnRead
        mBinding.viewDotMsg.post {
            mBinding.viewDotMsg.visibility = if (hasDyNotify) View.VISIBLE else View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FragmentInnerSelectEvent?) {
        if (event !== null && DynamicFragment::class.java.name == event.fragmentCassName) {
            mBinding.viewPager.currentItem = event.innerPagePosition
        }
    }
}
