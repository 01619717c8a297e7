/*
 * Shows a two-page friend list (recommend, new) in a ViewPager with a tab strip, plus a header
 * whose button image and award animation depend on UserHelper.wasMale(). Page tracking pairs an
 * enter and a leave event per tab, fired on page switches, hide/show and pause/resume, all keyed
 * by tabPosition. Network calls fill firstRecharge and greetInfo, and the click handlers read them
 * later, so a click before a successful load sees null. A WebView loads the trumpet page with a
 * JavaScript bridge and expands its container after the first full load. fragmentIsShowOrResume
 * refreshes that page and reloads the data.
 */
package com.module.home.fragment

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.api.HomeApi
import callback.ApiCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.config.AppConfigHelper
import com.lib.base.user.UserHelper
import com.lib.base.utils.AnimatorUtils
import com.lib.base.utils.ScreenUtils
import com.lib.base.utils.StatusBarUtil
import com.lib.base.widget.MoveLayout
import com.lib.common.adapter.MyPagerAdapter
import com.lib.common.base.BaseFragment
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.lib.common.bean.MaleFirstRechargeBean
import com.lib.common.bean.MaleGreetInfoBean
import com.lib.common.eventbus.FragmentInnerSelectEvent
import com.lib.common.eventbus.FriendGreetFloatChangeEvent
import com.lib.common.eventtrack.TrackingHelper
import com.lib.common.js.JsTrumpetInterface
import com.lib.network.APIClient
import com.module.home.R
import com.module.home.databinding.HomeFragmentFriendBinding
import com.module.mine.enums.FriendListType
import autodispose2.AutoDispose
import app.dialog.FastAccostDialogs
import home.greet.dialog.HomeDialogManager
import app.media2.ImageLoader
import app.media2.hide
import app.media2.show
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.route.RouteNavigator
import app.network.ResponseTransformers
import java.util.ArrayList

@Route(path = "/find/fragment/FriendFragment")
class FriendFragment : BaseFragment<HomeFragmentFriendBinding, IBasePresenter<*>>() {
    /**
     * Index of the page last reported as shown. It starts at 0 to match the ViewPager's initial
     * page, and every tracking method reads it to pick the tab's event ids.
     */
    private var tabPosition = 0
    private val fragments: MutableList<Fragment> = ArrayList()
    private val tabTitles = arrayOf("推荐", "新人")
    /**
     * Cached responses, null until the first successful request. A failed request leaves the
     * previous value in place.
     */
    private var firstRecharge: MaleFirstRechargeBean? = null
    private var greetInfo: MaleGreetInfoBean? = null
    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_friend
    }

    override fun initClick() {
        mBinding.ivTabRightFirst.setOnClickListener {
            onRechargeClick(it)
        }
        mBinding.layoutAward.setOnClickListener {
            onTaskCenterClick(it)
        }
        // The greet layout is a MoveLayout, so it uses that class's own click callback. That
        // callback passes greetInfo even when it is still null.
        mBinding.layoutGreet.setOnClickListener(object : MoveLayout.OnClickListener {
            override fun OnClick() {
                HomeDialogManager.showMaleGreetDialog(greetInfo)
            }
        })
    }

    override fun initData() {
        // Pages are added in the same order as tabTitles, so index 0 is the recommend list and
        // index 1 the new list.
        fragments.add(FriendInnerFragment().newInstance(FriendListType.RECOMMEND))
        fragments.add(FriendInnerFragment().newInstance(FriendListType.NEW))
        val myPagerAdapter = MyPagerAdapter(childFragmentManager, fragments, tabTitles)
        mBinding.viewPager.adapter = myPagerAdapter
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // When the page changes, first log the leave event for the old tab, then the enter
                // event for the new one. For example, moving from 0 to 1 logs 10041 and then
                // 10047. Reselecting the same index logs only its enter event.
                if (tabPosition != position) {
                    if (tabPosition == 0) {
                        TrackingHelper.saveTrackEvent(10041)
                    }
                    if (tabPosition == 1) {
                        TrackingHelper.saveTrackEvent(10048)
                    }
                }
                if (position == 0) {
                    TrackingHelper.saveTrackEvent(10040)
                }
                if (position == 1) {
                    TrackingHelper.saveTrackEvent(10047)
                }
                tabPosition = position
            }
        })
        // The tab strip is attached after the adapter is set, so it can read the pages from the
        // ViewPager.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, tabTitles)
    }

    override fun initUI() {
        StatusBarUtil.setMarginSmart(mActivity, mBinding.topBaseLine)
        // Registers this fragment for the two @Subscribe handlers below.
        registerEventBus()
        if (UserHelper.wasMale()) {
            mBinding.ivTabRightFirst.setImageResource(R.drawable.home_friend_exposure)
            mBinding.animAwardCenter.setAnimation("home_award_male.json")
            mBinding.animAwardCenter.playAnimation()
        } else {
            mBinding.ivTabRightFirst.setImageResource(R.drawable.home_friend_fast_accost)
            mBinding.animAwardCenter.setAnimation("home_award.json")
            mBinding.animAwardCenter.playAnimation()
        }
        ImageLoader.INSTANCE.loadLocalDrawable(R.drawable.home_friend_greet, mBinding.ivGreet)

        initTrumpetWebView()
        loadFirstRecharge()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FragmentInnerSelectEvent?) {
        // Acts only on events aimed at this fragment's class name, and then jumps the pager to the
        // requested inner page.
        if (event != null && FriendFragment::class.java.name == event.fragmentCassName) {
            mBinding.viewPager.currentItem = event.innerPagePosition
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding logs the leave event for the current tab, and showing again logs its enter event,
        // so each visible period is bracketed.
        if (hidden) {
            if (tabPosition == 0) {
                TrackingHelper.saveTrackEvent(10041)
            }
            if (tabPosition == 1) {
                TrackingHelper.saveTrackEvent(10048)
            }
        } else {
            if (tabPosition == 0) {
                TrackingHelper.saveTrackEvent(10040)
            }
            if (tabPosition == 1) {
                TrackingHelper.saveTrackEvent(10047)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The isVisible check keeps a hidden fragment from logging when the host pauses or
        // resumes.
        if (isVisible) {
            if (tabPosition == 0) {
                TrackingHelper.saveTrackEvent(10041)
            }
            if (tabPosition == 1) {
                TrackingHelper.saveTrackEvent(10048)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isVisible) {
            if (tabPosition == 0) {
                TrackingHelper.saveTrackEvent(10040)
            }
            if (tabPosition == 1) {
                TrackingHelper.saveTrackEvent(10047)
            }
        }
    }

    /**
     * 首充特权
     */
    private fun loadFirstRecharge() {
        // The request runs on IO and is delivered on the main thread, unwrapped to its payload,
        // and disposed with the fragment lifecycle. Failures are ignored.
        APIClient.instance.createService(HomeApi::class.java).firstRecharge()
            .compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.unwrapTransformer())
            .to(AutoDispose.autoDisposable(this.bindLifecycle()))
            .subscribe(object : ApiCallback<MaleFirstRechargeBean>() {
                override fun success(bean: MaleFirstRechargeBean) {
                    firstRecharge = bean
                }

                override fun failure(code: Int, msg: String) {
                }
            })
    }

    private fun loadGreetInfo() {
        APIClient.instance.createService(HomeApi::class.java).greetInfo()
            .compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.unwrapTransformer())
            .to(AutoDispose.autoDisposable(this.bindLifecycle()))
            .subscribe(object : ApiCallback<MaleGreetInfoBean>() {
                override fun success(bean: MaleGreetInfoBean) {
                    greetInfo = bean
                    // The greet entry is shown or hidden to match the server flag, and
                    // fragmentIsShowOrResume checks that visibility before it requests again.
                    if (bean.isShowEnabled) {
                        mBinding.layoutGreet.show()
                    } else {
                        mBinding.layoutGreet.hide()
                    }
                }

                override fun failure(code: Int, msg: String) {
                }
            })
    }

    /**
     * 男生弹出首充弹窗，女生快速搭讪
     */
    private fun onRechargeClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Male users log an event and open the first recharge dialog only if firstRecharge has
        // loaded; otherwise the tap does nothing. Other users go to the fast accost flow.
        if (UserHelper.wasMale()) {
            TrackingHelper.saveTrackEvent(10055)
            val bean = firstRecharge
            if (bean != null) {
                FastAccostDialogs.showFirstRechargeDialog(mActivity as BaseRxActivity<*, *>, bean)
            }
        } else {
            FastAccostDialogs.loadAccostUsers(mActivity as BaseRxActivity<*, *>)
        }
    }

    /**
     * 任务中心
     */
    private fun onTaskCenterClick(@Suppress("UNUSED_PARAMETER") view: View) {
        TrackingHelper.saveTrackEvent(10054)
        RouteNavigator.openWebView(AppConfigHelper.getTaskCenterUrl())
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initTrumpetWebView() {
        // A new bridge object is made on every call and registered under the JavaScript name
        // "android". refreshTrumpet later uses it to update the page.
        trumpetInterface = JsTrumpetInterface(mBinding.webView)
        mBinding.webView.loadUrl(AppConfigHelper.getTrumpetUrl() ?: "")
        val webSettings = mBinding.webView.settings
//启用支持javascript
        webSettings.javaScriptEnabled = true
// 关闭缩放
        webSettings.setSupportZoom(false)
// 设置出现缩放工具
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        //自适应屏幕
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        mBinding.webView.addJavascriptInterface(trumpetInterface!!, "android")
        // A zero color is fully transparent, so the container's background shows through the page.
        mBinding.webView.setBackgroundColor(0)
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The trumpetLoaded flag makes this run at most once per fragment instance. The
                // container height animates from 0 to 77dp over 500 ms, and the WebView is shown
                // after the same 500 ms delay, so it appears once the space is open.
                if (newProgress == 100 && !trumpetLoaded) {
                    trumpetLoaded = true
                    Handler(Looper.getMainLooper()).postDelayed({ showTrumpetWebView() }, 500)
                    AnimatorUtils.animHeightToView(mBinding.layoutTrumpet, 0, ScreenUtils.dip2px(77f), 500)
                }
            }

            private fun showTrumpetWebView() {
                mBinding.webView.show()
            }
        }
    }

    /**
     * The bridge for the current page load, and a flag marking that the first full load has
     * finished.
     */
    private var trumpetInterface: JsTrumpetInterface? = null
    private var trumpetLoaded = false

    fun refreshTrumpet() {
        // While the WebView is not shown, the page is reloaded from scratch; once it is visible,
        // only the bridge is asked to update.
        if (mBinding.webView.visibility != View.VISIBLE) {
            initTrumpetWebView()
        } else {
            trumpetInterface?.update()
        }
    }

    /**
     * Runs each time the fragment is shown or resumed. It refreshes the trumpet page and
     * re-fetches recharge data every time, but fetches greet info only for male users while the
     * greet entry is not shown.
     */
    override fun fragmentIsShowOrResume() {
        super.fragmentIsShowOrResume()
        refreshTrumpet()
        loadFirstRecharge()
        if (UserHelper.wasMale() && mBinding.layoutGreet.visibility != View.VISIBLE) {
            loadGreetInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FriendGreetFloatChangeEvent) {
        // Sets visibility straight from the event, whatever greetInfo holds.
        mBinding.layoutGreet.visibility = if (event.show) View.VISIBLE else View.GONE
    }
}
