/*
 * Shows the users who viewed the current user, with the presenter driving it through the
 * BrowsedMeView callbacks. The presenter answers a refresh through setListData, a further page
 * through appendListData, and failures through showErrorMsg or showErrorState. A male user without
 * super VIP gets a hidden list and a teaser instead, with a visitor count and up to three avatars.
 * Every other user gets rows fed into the RecyclerViewLoadManager, whose paging calls loadMore. A
 * VIP recharge event reloads whichever panel is visible.
 */
package com.module.mine.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.base.config.AppConfigHelper
import com.lib.base.user.UserHelper
import com.lib.common.base.BaseFragment
import com.lib.common.bean.UserInfoBean
import com.lib.common.eventbus.VipRechargeSuccessEvent
import com.lib.common.manager.RecyclerViewLoadManager
import com.lib.common.third.chat.MessageHelper
import com.module.mine.R
import com.module.mine.activity.BrowsedActivity
import com.module.mine.adapter.BrowsedAdapter
import com.module.mine.databinding.MineFragmentBrowsedMeBinding
import com.module.mine.presenter.BrowsedMePresenter
import com.module.mine.contract.BrowsedMeView
import app.media2.loadImageCircle
import app.media2.ViewExtKt as ViewHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.route.RouteNavigator
import app.route.ThreadHelper
import toast.ToastHelper

class BrowsedMeFragment : BaseFragment<MineFragmentBrowsedMeBinding, BrowsedMePresenter>(), BrowsedMeView {

    private var layoutManager: LinearLayoutManager? = null
    private var adapter: BrowsedAdapter? = null
    /**
     * Owns the list's rows; setListData replaces them and appendListData adds to them.
     */
    private var loadManager: RecyclerViewLoadManager<UserInfoBean>? = null

    fun newInstance(): BrowsedMeFragment {
        return BrowsedMeFragment()
    }

    override fun getLayoutRes(): Int {
        return R.layout.mine_fragment_browsed_me
    }

    override fun initClick() {
        // The retry button in the error layout runs the same refresh as a swipe.
        mBinding!!.layoutError.tvEmptyConfirm.setOnClickListener { mPresenter?.refresh() }
        // The tip and the no-VIP text both open the super VIP web page.
        mBinding!!.layoutTip.setOnClickListener { RouteNavigator.openWebView(AppConfigHelper.getSuperVipUrl()) }
        mBinding!!.goVipText.setOnClickListener { RouteNavigator.openWebView(AppConfigHelper.getSuperVipUrl()) }
        mBinding!!.goEditText.setOnClickListener { RouteNavigator.openHelpCenter() }
    }

    override fun initData() {
        // Only super VIP users request the countdown, but every user gets a list refresh.
        if (UserHelper.isSuperVip()) {
            mPresenter?.loadVipCountDown()
        }
        mPresenter?.refresh()
    }

    override fun initPresenter() {
        mPresenter = BrowsedMePresenter()
        mPresenter!!.attachView(mActivity, this)
    }

    override fun initUI() {
        registerEventBus()
        mBinding!!.refreshLayout.setOnRefreshListener { mPresenter?.refresh() }
        layoutManager = LinearLayoutManager(mActivity)
        mBinding!!.rvList.layoutManager = layoutManager
        (mBinding!!.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Starts with no data; rows arrive later through loadManager.
        adapter = BrowsedAdapter(null)
        mBinding!!.rvList.adapter = adapter
        // The pageNo argument is not passed on, because loadMore takes no page number.
        loadManager = object : RecyclerViewLoadManager<UserInfoBean>(mActivity, layoutManager!!, mBinding!!.rvList, adapter) {
            override fun loadNextPage(pageNo: Int) {
                mPresenter?.loadMore()
            }
        }
        if (adapter != null) {
            // The lambda's adapter parameter shadows the field; its row at position gives the
            // userid whose profile opens.
            adapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val userInfoBean = adapter.data[position] as UserInfoBean
                RouteNavigator.openProfileSelf(userInfoBean.userid)
            }
        }
    }

    override fun updateTip(overdueDay: Int) {
        // A user who is not male keeps the tip's current visibility unchanged.
        if (!UserHelper.wasMale()) {
            return
        }
        // An overdueDay of 7 shows the tip and 8 hides it.
        if (overdueDay <= 7) {
            ViewHelper.show(mBinding!!.layoutTip)
        } else {
            ViewHelper.hide(mBinding!!.layoutTip)
        }
    }

    /**
     * With POSTING, the handler runs on whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: VipRechargeSuccessEvent) {
        // The list refreshes only while the no-VIP teaser is showing, so that after recharging the
        // real list can replace it.
        if (mBinding!!.layoutNoVip.visibility == View.VISIBLE) {
            mPresenter?.refresh()
        }
        if (mBinding!!.layoutTip.visibility == View.VISIBLE) {
            mPresenter?.loadVipCountDown()
        }
    }

    override fun setListData(data: MutableList<UserInfoBean>?) {
        // The spinner stops for every outcome, empty or not.
        mBinding!!.refreshLayout.isRefreshing = false
        if (data == null || data.isEmpty()) {
            ViewHelper.hide(mBinding!!.rvList)
            ViewHelper.show(mBinding!!.layoutEmpty)
        } else {
            if (UserHelper.wasMale() && !UserHelper.isSuperVip()) {
                // The count arrives in a callback, and its view work is re-posted through
                // ThreadHelper. Until then the teaser below is already visible without avatars or
                // a count.
                MessageHelper.getSeenHistoryCount { count ->
                    ThreadHelper.post {
                        showVisitorHeads(count, data)
                        if (count > 0) {
                            ViewHelper.show(mBinding!!.layoutNum)
                            mBinding!!.noVipNumText.setText(count.toString())
                        } else {
                            ViewHelper.hide(mBinding!!.layoutNum)
                        }
                    }
                }
                ViewHelper.hide(mBinding!!.rvList)
                ViewHelper.show(mBinding!!.layoutNoVip)
            } else {
                // The host activity's browse history is cleared only when the host is a
                // BrowsedActivity.
                if (mActivity is BrowsedActivity) {
                    (mActivity as BrowsedActivity).clearBrowseHistory()
                }
                loadManager?.replaceData(data)
                ViewHelper.show(mBinding!!.rvList)
                ViewHelper.hide(mBinding!!.layoutNoVip)
            }
            ViewHelper.hide(mBinding!!.layoutEmpty)
        }
        // The error layout is hidden after every successful load, empty or not.
        ViewHelper.hide(mBinding!!.layoutError.root)
    }

    // Shows up to three visitor avatars, plus the "more" marker when there are four or more.
    private fun showVisitorHeads(count: Long, data: List<UserInfoBean>) {
        // All four views are hidden first, so a smaller count than last time leaves no stale
        // avatars.
        ViewHelper.hide(mBinding!!.ivHeadNoVip1)
        ViewHelper.hide(mBinding!!.ivHeadNoVip2)
        ViewHelper.hide(mBinding!!.ivHeadNoVip3)
        ViewHelper.hide(mBinding!!.ivHeadNoVipMore)
        // Each avatar needs both the count and enough rows. For example, a count of 5 with two
        // rows shows two avatars and no more marker.
        if (count >= 1 && data.size >= 1) {
            ViewHelper.show(mBinding!!.ivHeadNoVip1)
            loadImageCircle(mBinding!!.ivHeadNoVip1, data[0].userPic, 40)
        }
        if (count >= 2 && data.size >= 2) {
            ViewHelper.show(mBinding!!.ivHeadNoVip2)
            loadImageCircle(mBinding!!.ivHeadNoVip2, data[1].userPic, 40)
        }
        if (count >= 3 && data.size >= 3) {
            ViewHelper.show(mBinding!!.ivHeadNoVip3)
            loadImageCircle(mBinding!!.ivHeadNoVip3, data[2].userPic, 40)
        }
        if (count >= 4 && data.size >= 4) {
            ViewHelper.show(mBinding!!.ivHeadNoVipMore)
        }
    }

    override fun appendListData(data: List<UserInfoBean>?) {
        // A null or empty page changes nothing, and the refresh spinner is not touched here.
        if (data != null && data.isNotEmpty()) {
            loadManager?.appendData(data)
        }
    }

    override fun showErrorMsg(tip: String?) {
        // Only a toast is shown, and the current list or panel stays as it is.
        mBinding!!.refreshLayout.isRefreshing = false
        ToastHelper.getInstance().show(tip)
    }

    override fun showErrorState(errorTip: String?) {
        mBinding!!.refreshLayout.isRefreshing = false
        // The errorTip argument is not displayed; only the error layout appears.
        ViewHelper.hide(mBinding!!.rvList)
        ViewHelper.hide(mBinding!!.layoutEmpty)
        ViewHelper.hide(mBinding!!.layoutNoVip)
        ViewHelper.show(mBinding!!.layoutError.root)
    }
}
