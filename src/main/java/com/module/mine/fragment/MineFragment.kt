/*
 * Drives the personal-center screen: initPresenter builds a MinePresenter, initData and
 * fragmentIsShowOrResume ask it for user info and unfinished tasks, and it answers through the
 * MineView methods that fill the binding. isMaleUser, fixed when the fragment is constructed,
 * decides which panels, animations, routes and red dots appear in many methods. showUserInfo
 * caches the latest UserInfoMineBean for the diamond click, writes some of its flags into the
 * stored user bean, and may start the neophyte-task load and the sign-in award fetch, whose list
 * returns through onSignInAwardList into signInAdapter. EventBus subscribers, registered in
 * initUI, reload the info or update red dots when events arrive.
 */
package com.module.mine.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.config.AppConfigHelper
import com.lib.base.user.UserHelper
import com.lib.base.utils.LogUtils
import com.lib.base.utils.ScreenUtils
import com.lib.base.utils.StatusBarUtils
import com.lib.base.utils.SystemUtils
import com.lib.common.adapter.SignInMineAdapter
import com.lib.common.base.BaseFragment
import com.lib.common.bean.FemaleNeophyteTaskBean
import com.lib.common.bean.MaleSignInAwardListBean
import com.lib.common.bean.MsgResponse
import com.lib.common.bean.UserInfoMineBean
import com.lib.common.eventbus.BrowsedAddEvent
import com.lib.common.eventbus.FollowAddEvent
import com.lib.common.eventtrack.TrackingHelper
import com.lib.common.third.chat.MessageHelper
import com.module.mine.R
import com.module.mine.bean.TaskUnFinishedListBean
import com.module.mine.databinding.MineFragmentMineBinding
import com.module.mine.presenter.MinePresenter
import app.route.RouteNavigator
import app.route.ThreadHelper
import app.media2.ImageLoader
import app.media2.ViewExtKt as ViewHelper
import app.prefs.AppPrefs
import app.dialog.MaleSignInDialogHelper
import app.dialog.SignInAwardListener
import com.module.mine.contract.MineView
import dialog.DialogBuilder
import toast.ToastHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//个人中心页面
@Route(path = "/mine/fragment//MineFragment")
class MineFragment : BaseFragment<MineFragmentMineBinding, MinePresenter>(), MineView,
    SignInAwardListener {
    //用户信息
    private var userInfo: UserInfoMineBean? = null
    /**
     * Created in initRecyclerView, which initUI runs; until then it is null, so an award list
     * arriving earlier is dropped by the safe call in onSignInAwardList.
     */
    private var signInAdapter: SignInMineAdapter? = null
    /**
     * A val read once at construction, true only when UserHelper.getUserSex() returns 1; a later
     * change to the stored sex is not seen by this instance.
     */
    private val isMaleUser = UserHelper.getUserSex() == 1

    /**
     * errorCode is ignored; only the message text is shown.
     */
    override fun showError(errorCode: Int, msg: String) {
        ToastHelper.getInstance().show(msg)
    }

    override fun showAwardTip(neophyteTaskBean: FemaleNeophyteTaskBean) {
        //后台开关 & remark不为空时显示
        if (neophyteTaskBean.isShow() && !neophyteTaskBean.myIntegralRemark.isNullOrEmpty()) {
            ViewHelper.show(mBinding.tvAwardFemaleTip)
            mBinding.tvAwardFemaleTip.text = neophyteTaskBean.myIntegralRemark
        } else {
            // Hiding here matters because the tip view is reused across calls; without it a remark
            // from an earlier call would stay visible after the flag is turned off.
            ViewHelper.hide(mBinding.tvAwardFemaleTip)
        }
    }

    /**
     * Re-issues both presenter loads each time the page is shown or resumed, and repeats the
     * red-dot checks done once in initUI so a followUnRead change made while away is picked up.
     */
    override fun fragmentIsShowOrResume() {
        mPresenter?.loadUserInfo()
        mPresenter?.loadUnfinishedTasks()
        if (!isMaleUser) {
            //每次切到我的页面时，检测红点
            if (AppPrefs.followUnRead) {
                ViewHelper.show(mBinding.redDotFans)
            } else {
                ViewHelper.hide(mBinding.redDotFans)
            }
        }
        // The count comes back in a callback, so view changes are posted through
        // ThreadHelper.runOnUiThread; a count of 0 hides the dot but still writes "0" into
        // tvBrowsedNum.
        MessageHelper.getSeenHistoryCount { count: Long ->
            ThreadHelper.runOnUiThread {
                if (count > 0) {
                    ViewHelper.show(mBinding.redDotBrowsedMe)
                } else {
                    ViewHelper.hide(mBinding.redDotBrowsedMe)
                }
                mBinding.tvBrowsedNum.text = count.toString()
            }
        }
    }

    override fun showTaskScroll(listBeans: List<TaskUnFinishedListBean>?) {
        // A null or empty list hides the allowance icon, the scrolling text and the verify tip
        // together and returns before any per-sex branch.
        if (listBeans == null || listBeans.isEmpty()) {
            ViewHelper.hide(mBinding.ivTopAllowance)
            ViewHelper.hide(mBinding.tvAwardMaleScroll)
            ViewHelper.hide(mBinding.tvVerifyTip)
            return
        }
        ViewHelper.show(mBinding.ivTopAllowance)
        if (isMaleUser) {
            // Each task's taskDesc becomes one scrolling line; a null description becomes an empty
            // string, so the list keeps exactly one entry per task and can be compared with the
            // current textList.
            val temps: MutableList<String> = ArrayList()
            for (bean in listBeans) {
                temps.add(bean.taskDesc ?: "")
            }
            //List相同不更新动画，防止抖动
            if (temps == mBinding.tvAwardMaleScroll.textList) {
                LogUtils.d("列表无变化")
                return
            }
            mBinding.tvAwardMaleScroll.setTextList(temps)
            mBinding.tvAwardMaleScroll.setText(
                12f,
                0,
                ContextCompat.getColor(
                    mActivity,
                    R.color.color_b0
                )
            ) //设置属性
            mBinding.tvAwardMaleScroll.setTextStillTime(4000) //设置停留时长间隔
            mBinding.tvAwardMaleScroll.setAnimTime(300) //设置进入和退出的时间间隔
            // 开启自动滚动
            mBinding.tvAwardMaleScroll.startAutoScroll()
            ViewHelper.show(mBinding.tvAwardMaleScroll)
        } else {
            // For non-male users only a task with taskId 0 feeds tvVerifyTip, e.g. integral 20
            // gives "+20钻石"; if several match, the last one written wins, and with none the tip
            // becomes GONE.
            ViewHelper.hide(mBinding.tvAwardMaleScroll)
            var isFindTask = false
            for (bean in listBeans) {
                if (bean.taskId == 0) {
                    mBinding.tvVerifyTip.text = "+" + bean.integral + "钻石"
                    isFindTask = true
                }
            }
            mBinding.tvVerifyTip.visibility = if (isFindTask) View.VISIBLE else View.GONE
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.mine_fragment_mine
    }

    /**
     * SignInAwardListener callback, reached after MaleSignInDialogHelper.fetchSignInAwards(this)
     * in showUserInfo; null or empty hides the sign-in section, otherwise the adapter gets a new
     * mutable list built from items.
     */
    override fun onSignInAwardList(items: List<MaleSignInAwardListBean>?) {
        if (items == null || items.isEmpty()) {
            ViewHelper.hide(mBinding.layoutSignIn)
        } else {
            signInAdapter?.setNewInstance(items.toMutableList())
            ViewHelper.show(mBinding.layoutSignIn)
        }
    }

    /**
     * Most handlers first record a tracking event with a fixed numeric id and then navigate
     * through RouteNavigator.
     */
    override fun initClick() {
        mBinding.viewUserInfo.setOnClickListener {
            TrackingHelper.saveTrackEvent(10121)
            RouteNavigator.openProfileSelf(UserHelper.getUserId())
        }
        mBinding.ivHead.setOnClickListener {
            TrackingHelper.saveTrackEvent(10120)
            RouteNavigator.openProfileSelf(UserHelper.getUserId())
        }
        mBinding.llSweet.setOnClickListener {
            TrackingHelper.saveTrackEvent(10122)
            // llSweet, llFriend, llFollow and llFans pass 0, 1, 2 and 3 to openContracts, one
            // value per entry.
            RouteNavigator.openContracts(0)
        }
        mBinding.llFriend.setOnClickListener {
            TrackingHelper.saveTrackEvent(10123)
            RouteNavigator.openContracts(1)
        }
        mBinding.llFollow.setOnClickListener {
            TrackingHelper.saveTrackEvent(10124)
            RouteNavigator.openContracts(2)
        }
        // The fans entry is the one contacts entry that navigates without a tracking event.
        mBinding.llFans.setOnClickListener {  RouteNavigator.openContracts(3) }
        mBinding.llBrowsed.setOnClickListener {
            TrackingHelper.saveTrackEvent(10125)
            RouteNavigator.openBrowsed(0)
        }
        mBinding.viewSuperVip.setOnClickListener {
            TrackingHelper.saveTrackEvent(10126)
            RouteNavigator.openWebView(AppConfigHelper.getSuperVipUrl())
        }
        mBinding.viewBottomSmall.setOnClickListener {
            TrackingHelper.saveTrackEvent(10127)
            RouteNavigator.openCoinRecharge()
        }
        // layoutCoins, like layoutTaskAward below, reuses another view's listener through
        // callOnClick, so it shares that view's tracking event and route.
        mBinding.layoutCoins.setOnClickListener { mBinding.viewBottomSmall.callOnClick() }
        //收入
        mBinding.layoutDiamond.setOnClickListener {
            // Reads the userInfo cached by the last showUserInfo; before any info has loaded it
            // passes 0, 0, false and false.
            RouteNavigator.openDiamond(
                if (null == userInfo) 0 else userInfo!!.integral,
                if (null == userInfo) 0 else userInfo!!.earningsRatio,
                if (null == userInfo) false else userInfo!!.isCertification,
                if (null == userInfo) false else userInfo!!.isBindPhoneNumber
            )
        }

        mBinding.llVerify.setOnClickListener {
            TrackingHelper.saveTrackEvent(10130)
            RouteNavigator.openMyVerify()
        }
        mBinding.layoutTaskCenter.setOnClickListener {
            TrackingHelper.saveTrackEvent(10129)
            RouteNavigator.openWebView(AppConfigHelper.getTaskCenterUrl())
        }
        mBinding.layoutTaskAward.setOnClickListener { mBinding.layoutTaskCenter.callOnClick() }

        mBinding.layoutGuard.setOnClickListener {
            TrackingHelper.saveTrackEvent(10155)
            // The guard page receives 0 for male users and 1 for everyone else.
            RouteNavigator.openGuard(if (isMaleUser) 0 else 1)
        }

        //背包/礼物背包
        mBinding.llPackage.setOnClickListener {
            // Only the male branch records a tracking event before opening its page.
            if (isMaleUser) {
                TrackingHelper.saveTrackEvent(10131)
                RouteNavigator.openMyPackage()
            } else {
                RouteNavigator.openGiftPackage()
            }
        }

        //    魅力
        mBinding.layoutCharm.setOnClickListener { RouteNavigator.openWebView(AppConfigHelper.getCharmUrl()) }
        //    财富
        mBinding.layoutRiches.setOnClickListener { RouteNavigator.openWebView(AppConfigHelper.getRichesUrl()) }

        mBinding.llInvite.setOnClickListener {
            TrackingHelper.saveTrackEvent(10128)
            RouteNavigator.openWebView(AppConfigHelper.getInviteUrl())
        }
        mBinding.llService.setOnClickListener {
            TrackingHelper.saveTrackEvent(10132)
            showServiceDialog()
        }
        mBinding.llSetting.setOnClickListener {
            TrackingHelper.saveTrackEvent(10133)
            RouteNavigator.openSetting()
        }

    }

    /**
     * Both loads issued here are also issued from fragmentIsShowOrResume.
     */
    override fun initData() {
        mPresenter?.loadUserInfo()
        mPresenter?.loadUnfinishedTasks()
    }

    /**
     * mPresenter is null until this runs, and every other use goes through mPresenter?., so calls
     * made earlier do nothing.
     */
    override fun initPresenter() {
        mPresenter = MinePresenter()
        mPresenter!!.attachView(
            activity, this
        )
    }

    override fun initUI() {
        // Registration comes first so the onEvent subscribers can receive events; then the top
        // views get status-bar padding and the scroll fade and sign-in list are set up before the
        // per-sex layout.
        registerEventBus()
        StatusBarUtils.setPaddingSmart(context, mBinding.layoutTop)
        StatusBarUtils.setPaddingSmart(context, mBinding.viewTitleBar)
        initScrollListener()
        initRecyclerView()

        ImageLoader.INSTANCE.loadLocalDrawable(R.drawable.mine_gif_super_vip,mBinding.ivVipText)

        // Male users get the riches panel, follow entry and male award animation; others get the
        // charm panel, fans entry and the other animation, and ivFreeGoldCoins starts hidden,
        // which showUserInfo keeps for them.
        if (isMaleUser) {
            mBinding.tvPackage.text = "我的背包"
            ViewHelper.show(mBinding.layoutRiches)
            ViewHelper.hide(mBinding.layoutCharm)
            mBinding.lottieAward.setAnimation("home_award_male.json")
            mBinding.lottieAward.playAnimation()
            ViewHelper.show(mBinding.llFollow)
        } else {
            mBinding.tvPackage.text = "背包礼物"
            ViewHelper.hide(mBinding.layoutRiches)
            ViewHelper.show(mBinding.layoutCharm)
            ViewHelper.hide(mBinding.ivFreeGoldCoins)
            mBinding.lottieAward.setAnimation("home_award.json")
            mBinding.lottieAward.playAnimation()
            ViewHelper.show(mBinding.llFans)
        }

        // Same red-dot checks as fragmentIsShowOrResume, so the first display is correct before
        // any resume happens.
        if (!isMaleUser) {
            //检测红点
            if (AppPrefs.followUnRead) {
                ViewHelper.show(mBinding.redDotFans)
            } else {
                ViewHelper.hide(mBinding.redDotFans)
            }
        }
        MessageHelper.getSeenHistoryCount { count: Long ->
            ThreadHelper.runOnUiThread {
                if (count > 0) {
                    ViewHelper.show(mBinding.redDotBrowsedMe)
                } else {
                    ViewHelper.hide(mBinding.redDotBrowsedMe)
                }
                mBinding.tvBrowsedNum.text = count.toString()
            }
        }


    }

    override fun onDestroy() {
        // Stops the male task text from auto-scrolling before the base class tears down.
        mBinding.tvAwardMaleScroll.stopAutoScroll()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: MsgResponse) {
        // Drops messages whose value or param is null; of the rest, only type 5 with code 511 or
        // 512 reloads user info, and every other type or code is ignored.
        if (event.value?.param == null) {
            return
        }
        when (event.type) {
            5 -> {
                when (event.value?.code) {
                    512, 511 ->
                        mPresenter?.loadUserInfo()
                }
            }
        }
    }

    /**
     * Fades the title bar in over the first 45 dp of scroll; beyond that it stays fully opaque
     * white.
     */
    private fun initScrollListener() {
        // Converted to pixels once and captured by the listener, so each scroll event only
        // divides.
        val dp_45 = ScreenUtils.dp2px(45f)

        mBinding.scrollView.setOnScrollChangeListener { mv: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > dp_45) {
                mBinding.viewTitleBar.alpha = 1f
                mBinding.viewTitleBar
                    .setBackgroundColor(Color.argb(255, 255, 255, 255))
            } else {
                // Worked example: with dp_45 = 135 px and scrollY = 67, percent ≈ 49.6, so alpha ≈ 0.496
                // and background alpha = 126. At scrollY equal to dp_45, percent is 100 and the bar is
                // fully opaque.
                val percent = scrollY / dp_45.toFloat() * 100f
                mBinding.viewTitleBar.alpha = percent / 100f
                mBinding.viewTitleBar
                    .setBackgroundColor(Color.argb((255 * percent / 100f).toInt(), 255, 255, 255))
            }
        }
    }


    override fun showUserInfo(info: UserInfoMineBean) {
        // Caches info for the diamond click handler, then fills the header, VIP, online state,
        // counters and balance views.
        userInfo = info
        ImageLoader.loadImage(mBinding.ivHead, info.userPic, 40)
        mBinding.tvName.text = info.name
        if (info.isSuperVipFlag) {
            ViewHelper.show(mBinding.ivVip)
            ViewHelper.show(mBinding.layoutVipTop)
            mBinding.tvVipAction.text = "去领金币"
        } else {
            ViewHelper.hide(mBinding.ivVip)
            ViewHelper.hide(mBinding.layoutVipTop)
            mBinding.tvVipAction.text = "开通会员"
        }
        mBinding.tvVipExpireTime.text = info.vipExpireTimeDesc.toString()
        // The free-coin icon shows only for male users whose isGetCoinFlag is false.
        if (info.isGetCoinFlag || !isMaleUser) {
            ViewHelper.hide(mBinding.ivFreeGoldCoins)
        } else {
            ViewHelper.show(mBinding.ivFreeGoldCoins)
        }

        // isHideOnlineFlag switches label, text color, dot color and background together between
        // the offline and online resources.
        if (info.isHideOnlineFlag) {
            mBinding.tvState.text = "离线"
            mBinding.tvState.setTextColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.color_line_state_offline
                )
            )
            mBinding.ivState.setImageResource(R.color.color_line_state_offline)
            mBinding.layoutState.setBackgroundResource(R.drawable.shape_line_state_offline_bg_mine)
        } else {
            mBinding.tvState.text = "在线"
            mBinding.tvState.setTextColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.color_line_state_line
                )
            )
            mBinding.ivState.setImageResource(R.color.color_line_state_line)
            mBinding.layoutState.setBackgroundResource(R.drawable.shape_line_state_line_bg_mine)
        }
        ViewHelper.show(mBinding.layoutState)
        mBinding.tvSweetNum.text = info.sweetCount.toString() + ""
        mBinding.tvFriendNum.text = info.friendCount.toString() + ""
        mBinding.tvFansNum.text = info.fansCount.toString() + ""
        mBinding.tvFollowNum.text = info.focusCount.toString() + ""
        mBinding.tvCoinsNumSmall.text = info.energy.toString()
        mBinding.tvCoinsNumBig.text = info.energy.toString()
        mBinding.tvDiamondNum.text = info.integral.toString()
        mBinding.tvVipLevel.text = info.vipLevel.toString()
        mBinding.tvCharmLevel.text = info.charmLevel.toString()
        // money is appended as-is, e.g. 12.5 gives "≈12.5元"; exactly 0 is written as "≈0元" rather
        // than "≈0.0元".
        if (info.money != 0f) {
            mBinding.tvMoney.text = "≈" + info.money + "元"
        } else {
            mBinding.tvMoney.text = "≈0元"
        }
        // Male users with integral 0 get the big coins-only card; every other case, including all
        // non-male users, gets the small coins card plus the diamond section.
        if (isMaleUser && info.integral == 0L) {
            ViewHelper.show(mBinding.viewBottomSmall)
            ViewHelper.hide(mBinding.viewBottomBig)
            ViewHelper.hide(mBinding.tvCoinsNumSmall)
            ViewHelper.hide(mBinding.layoutRechargeSmall)
            ViewHelper.hide(mBinding.layoutDiamondTop)
            ViewHelper.show(mBinding.tvCoinsTitle)
            ViewHelper.show(mBinding.tvCoinsNumBig)
            ViewHelper.show(mBinding.layoutRechargeBig)
        } else {
            ViewHelper.hide(mBinding.viewBottomSmall)
            ViewHelper.show(mBinding.viewBottomBig)
            ViewHelper.show(mBinding.tvCoinsTitle)
            ViewHelper.show(mBinding.tvCoinsNumSmall)
            ViewHelper.show(mBinding.layoutRechargeSmall)
            ViewHelper.show(mBinding.layoutDiamondTop)
            ViewHelper.hide(mBinding.tvCoinsNumBig)
            ViewHelper.hide(mBinding.layoutRechargeBig)
        }
        if (isMaleUser) {
            ViewHelper.show(mBinding.tvGuardTip)
        } else {
            ViewHelper.hide(mBinding.tvGuardTip)
        }

        // Copies guild-admin, super-VIP and avatar values into the stored user bean and persists
        // it with saveUserBean; nothing is written when no bean is stored.
        val bean = UserHelper.getUserBean()
        if (null != bean) {
            bean.isGuildAdmin = info.isShowGuildFlag
            bean.isSuperVip = info.isSuperVipFlag
            bean.userPic = info.userPic
            UserHelper.saveUserBean(bean)
        }
        // Only non-male users request the neophyte task, whose result drives the award tip.
        if (!isMaleUser) {
            mPresenter?.loadNeophyteTask() // 加载新手任务
        }

        // Award fetch runs only when isShowManSignTaskFlag is set; its result comes back in
        // onSignInAwardList.
        if (info.isShowManSignTaskFlag) {
            MaleSignInDialogHelper.fetchSignInAwards(this)
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.HORIZONTAL,
            false
        )
        // Horizontal, non-reversed list of sign-in awards.
        mBinding.rvSignIn.layoutManager = layoutManager
        (mBinding.rvSignIn.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations =
            false //item局部刷新圈圈

        // Starts with no data; onSignInAwardList supplies the items later.
        signInAdapter = SignInMineAdapter(null)
        mBinding.rvSignIn.adapter = signInAdapter
        // Tapping an item requests sign-in only when that item's isSignInAble is true; this
        // fragment is passed as the SignInAwardListener.
        signInAdapter!!.setOnItemClickListener { adapter, _, position ->
            val `object` = adapter.data[position] as MaleSignInAwardListBean
            if (`object`.isSignInAble) {
                MaleSignInDialogHelper.requestSignIn(this@MineFragment, null)
            }
        }
    }

    private fun showServiceDialog() {
        // Local to each dialog, so it starts false each time; tapping tv_id sets it so the right
        // button does not copy the id a second time.
        var isCopyId = false
        // Dialog is 275 wide and shows the customer-service number from AppConfigHelper and the
        // user id.
        val builder = DialogBuilder(mActivity)
            .setContentView(R.layout.mine_dialog_services)
            .setDialogWidth(275)
        val dialog = builder.build()
        val tv_title = builder.getView().findViewById<TextView>(R.id.tv_title)
        val tv_id = builder.getView().findViewById<TextView>(R.id.tv_id)
        tv_title.text = "在线客服QQ:" + AppConfigHelper.getQQCustomerServiceNumber()
        tv_id.text = "ID:" + UserHelper.getUserId() + " | 复制"
        // Dismisses first, copies the id unless already copied, then opens the customer-service
        // web page.
        builder.getView().findViewById<View>(R.id.tv_right).setOnClickListener {
            dialog.dismiss()
            if (!isCopyId) {
                SystemUtils.copy(mActivity, UserHelper.getUserId().toString())
                ToastHelper.getInstance().show("ID已复制")
            }
            RouteNavigator.openWebView(AppConfigHelper.getQQCustomerServiceUrl())
        }
        builder.getView().findViewById<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
        tv_id.setOnClickListener {
            SystemUtils.copy(mActivity, UserHelper.getUserId().toString())
            ToastHelper.getInstance().show("ID已复制")
            isCopyId = true
        }
        dialog.show()
    }

    /**
     * 更新未读关注联系人红点
     *
     * @param followAddEvent
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(followAddEvent: FollowAddEvent) {
        // Shows the fans dot for non-male users on every follow event without reading
        // AppPrefs.followUnRead; male users never see it change here.
        if (!isMaleUser) {
            ViewHelper.show(mBinding.redDotFans)
        }
    }

    /**
     * 我的足迹未读
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(browsedAddEvent: BrowsedAddEvent) {
        // Shows the dot at once, then refreshes the count asynchronously; unlike the resume path,
        // a count of 0 here does not hide the dot.
        ViewHelper.show(mBinding.redDotBrowsedMe)
        MessageHelper.getSeenHistoryCount { count: Long ->
            ThreadHelper.runOnUiThread {
                mBinding.tvBrowsedNum.text = count.toString()
            }
        }

    }
}
