package com.module.home.activity

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.constant.AppConfig
import com.lib.base.user.UserHelper
import com.lib.base.utils.LogUtils
import com.lib.base.utils.NoticePermissionUtil
import com.lib.base.utils.StatusBarUtil
import com.lib.base.utils.StatusBarUtils
import com.lib.base.utils.StringUtils
import com.lib.base.utils.SystemUtils
import com.lib.common.adapter.HomeHeadAdapter
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.OnlineBean
import com.lib.common.bean.UserInfoMineBean
import com.lib.common.eventbus.AccostSuccessEvent
import com.lib.common.eventbus.AliPayEvent
import com.lib.common.eventbus.CardBeanEvent
import com.lib.common.eventbus.ChatMessageEvent
import com.lib.common.eventbus.ChatMsgCountEvent
import com.lib.common.eventbus.ConversationEvent
import com.lib.common.eventbus.ConvertScrollUnreadEvent
import com.lib.common.eventbus.DynamicMsgEvent
import com.lib.common.eventbus.FollowAddEvent
import com.lib.common.eventbus.FragmentInnerSelectEvent
import com.lib.common.eventbus.NotificationEvent
import com.lib.common.eventbus.ReFreshEvent
import com.lib.common.eventbus.StickNotificationEvent
import com.lib.common.eventbus.WXPayEvent
import com.lib.common.eventtrack.TrackingHelper
import com.lib.common.helper.VersionManager
import com.lib.common.third.chat.MessageHelper
import com.lib.common.videochat.VCCallService
import com.lib.common.worker.BulletinWorker
import com.lib.common.worker.MessageWorker
import com.lib.common.wait.WaitFloatingService
import com.lib.common.widgets.dialog.NotificationOpenDialog
import com.lib.common.widgets.smallbanner.SmallBannerView
import com.lib.room.entity.ConversationEntity
import com.module.home.R
import com.module.home.databinding.HomeActivityMainBinding
import com.module.home.fragment.HomeFragment
import com.module.home.presenter.MainPresenter
import app.bootstrap.AppInitializer
import app.bootstrap.EventDispatcher
import app.dialog.BeautyLicenseManager
import app.dialog.LocationReporter
import app.dialog.PayDialogHelper
import app.dialog.fetchOtherCard
import app.media2.ImageLoader
import app.media2.hide
import app.media2.show
import app.animation.AnimationEndListener
import app.beauty.FilterCopyTask
import app.activity.ActivityStack
import app.route.RouteNavigator
import app.route.ThreadHelper
import app.prefs.AppPrefs
import app.heartbeat.AppHeartMessageManager
import app.videochat.wait.VideoChatWaitManager
import home.greet.dialog.HomeDialogManager
import dialog.DialogBuilder
import gift.EmptyGiftAdapter
import gift.GiftAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.module.home.contract.MainView
import settings.NotificationSettings
import process.ProcessState
import toast.ToastHelper
import me.jessyan.autosize.AutoSizeCompat

/**
 * Hosts five tabs; a tab's index is its position in fragments, fixed by the add order in initData
 * and shared by showTab, updateTabStyles and the click handlers.
 */
@Route(path = "/main/MainActivity")
class MainActivity : BaseRxActivity<HomeActivityMainBinding, MainPresenter>(), MainView {
    /**
     * Lets the first onResume skip the banner refresh; every later resume refreshes it.
     */
    private var firstResume = true
    /**
     * Sticky notifications that arrive while paused wait here until onResume dispatches them.
     */
    private val pendingStickyEvents = ArrayList<StickNotificationEvent>()

    /**
     * Posted to the root view so it runs on the UI thread whatever thread calls it.
     */
    private fun refreshTeenMode() {
        mBinding.root.post(Runnable {
            val teenMode = NotificationSettings.isTeenMode()
            mBinding.layoutTeenMode.teenModeTip.setVisibility(if (teenMode) View.VISIBLE else View.GONE)
            mBinding.layoutTeenMode.teenModeAction.setVisibility(if (teenMode) View.VISIBLE else View.GONE)
            mBinding.executePendingBindings()
        })
    }

    /**
     * Posted to the view because POSTING subscribers call this from the poster's thread.
     */
    private fun setDynamicDotVisible(show: Boolean) {
        mBinding.dynamicDot.post(Runnable {
            mBinding.dynamicDot.setVisibility(if (show) View.VISIBLE else View.GONE)
        })
    }

    private fun setFollowDotVisible(show: Boolean) {
        mBinding.followDot.post(Runnable {
            mBinding.followDot.setVisibility(if (show) View.VISIBLE else View.GONE)
        })
    }

    private var friendFragment: Fragment? = null
    private var findHomeFragment: Fragment? = null
    private var homeFragment: Fragment? = null
    private var messageFragment: Fragment? = null
    private var mineFragment: Fragment? = null
    /**
     * Index into fragments of the fragment now shown.
     */
    private var currentTab = 0
    @JvmField
    @Autowired(name = "page_type")
    var page: Int = 0
    /**
     * Double-tap state for the message tab.
     */
    private var lastTabClickTime = 0L
    private var tabClickCount = 0

    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Tab whose icon and text are styled as selected; -1 until the first showTab, so nothing is
     * reverted then.
     */
    private var tabIndex = -1
    @JvmField
    @Autowired(name = "msg_param")
    var msgParam: Int = -1
    /**
     * Switches the visible fragment and updates tab styling, the banner and the free-chat button.
     */
    private fun showTab(page: Int) {
        var page = page
        // Out-of-range pages fall back to 0: with five fragments, -1 and 5 both show tab 0.
        if (page <= 0 || page >= fragments.size) {
            page = 0
        }
        val tempFragmentTransaction = supportFragmentManager.beginTransaction()
        val newFragment = fragments[page]
        // Read before currentTab is overwritten, or the old fragment would be hidden as the new
        // one.
        val oldFragment = fragments[currentTab]
        currentTab = page
        tempFragmentTransaction.hide(oldFragment)
        // A fragment not yet added gets its own remove commit first, then is added to the
        // container and allowed to reach RESUMED.
        if (!newFragment.isAdded) {
            val removeFragmentTransaction = supportFragmentManager.beginTransaction()
            removeFragmentTransaction.remove(newFragment)
            removeFragmentTransaction.commit()
            tempFragmentTransaction.add(R.id.frame_layout, newFragment)
            tempFragmentTransaction.setMaxLifecycle(newFragment, Lifecycle.State.RESUMED)
        }
        tempFragmentTransaction.show(newFragment)
        // Allows state loss so a switch after the state is saved, such as from onNewIntent, does
        // not throw.
        tempFragmentTransaction.commitAllowingStateLoss()
        //控制样式
        updateTabStyles(page)

        //只有首页和消息页有轮播
        if (page == 2 || page == 3) {
            mBinding.smallView.show()
        } else {
            mBinding.smallView.hide()
        }

        //控制免费聊按钮
        if (page == 2 && UserHelper.wasMale()) {
            mBinding.layoutFreeVc.show()
        } else {
            mBinding.layoutFreeVc.hide()
        }
    }

    /**
     * Marks tab as selected, then reverts the tab held in tabIndex.
     */
    private fun updateTabStyles(tab: Int) {
        when (tab) {
            0 -> {
                mBinding.ivFound.setImageResource(R.drawable.ic_main_found_selected)
                mBinding.tvFound.setEnabled(true)
                mBinding.tvFound.setTypeface(Typeface.DEFAULT_BOLD)
                mBinding.tvLive.setTypeface(Typeface.DEFAULT)
                mBinding.tvDynamic.setTypeface(Typeface.DEFAULT)
                mBinding.tvMessage.setTypeface(Typeface.DEFAULT)
                mBinding.tvMine.setTypeface(Typeface.DEFAULT)
            }

            1 -> {
                mBinding.ivDynamic.setImageResource(R.drawable.ic_main_dynamic_selected)
                mBinding.tvDynamic.setEnabled(true)

                mBinding.tvFound.setTypeface(Typeface.DEFAULT)
                mBinding.tvLive.setTypeface(Typeface.DEFAULT)
                mBinding.tvDynamic.setTypeface(Typeface.DEFAULT_BOLD)
                mBinding.tvMessage.setTypeface(Typeface.DEFAULT)
                mBinding.tvMine.setTypeface(Typeface.DEFAULT)
            }

            2 -> {
                mBinding.ivLive.setImageResource(R.drawable.ic_main_live_selected)
                mBinding.tvLive.setEnabled(true)

                mBinding.tvFound.setTypeface(Typeface.DEFAULT)
                mBinding.tvLive.setTypeface(Typeface.DEFAULT_BOLD)
                mBinding.tvDynamic.setTypeface(Typeface.DEFAULT)
                mBinding.tvMessage.setTypeface(Typeface.DEFAULT)
                mBinding.tvMine.setTypeface(Typeface.DEFAULT)
            }

            3 -> {
                mBinding.ivMessage.setImageResource(R.drawable.ic_main_message_selected)
                mBinding.tvMessage.setEnabled(true)

                mBinding.tvFound.setTypeface(Typeface.DEFAULT)
                mBinding.tvLive.setTypeface(Typeface.DEFAULT)
                mBinding.tvDynamic.setTypeface(Typeface.DEFAULT)
                mBinding.tvMessage.setTypeface(Typeface.DEFAULT_BOLD)
                mBinding.tvMine.setTypeface(Typeface.DEFAULT)
            }

            4 -> {
                mBinding.ivMine.setImageResource(R.drawable.ic_main_mine_selected)
                mBinding.tvMine.setEnabled(true)

                mBinding.tvFound.setTypeface(Typeface.DEFAULT)
                mBinding.tvLive.setTypeface(Typeface.DEFAULT)
                mBinding.tvDynamic.setTypeface(Typeface.DEFAULT)
                mBinding.tvMessage.setTypeface(Typeface.DEFAULT)
                mBinding.tvMine.setTypeface(Typeface.DEFAULT_BOLD)
            }
        }
        // Runs after the selection above; tabIndex still holds the previous tab here.
        when (tabIndex) {
            0 -> {
                mBinding.ivFound.setImageResource(R.drawable.ic_main_found)
                mBinding.tvFound.setEnabled(false)
            }

            1 -> {
                mBinding.ivDynamic.setImageResource(R.drawable.ic_main_dynamic)
                mBinding.tvDynamic.setEnabled(false)
            }

            2 -> {
                mBinding.ivLive.setImageResource(R.drawable.ic_main_live)
                mBinding.tvLive.setEnabled(false)
            }

            3 -> {
                mBinding.ivMessage.setImageResource(R.drawable.ic_main_message)
                mBinding.tvMessage.setEnabled(false)
            }

            4 -> {
                mBinding.ivMine.setImageResource(R.drawable.ic_main_mine)
                mBinding.tvMine.setEnabled(false)
            }
        }
        // Updated last so the next call knows which tab to revert.
        tabIndex = tab
    }

    override fun getLayoutRes(): Int {
        return R.layout.home_activity_main
    }

    /**
     * Reapplies AutoSize's global density on every resources lookup so screen adaptation stays in
     * effect.
     */
    override fun getResources(): Resources {
        ThreadHelper.runOnMain { AutoSizeCompat.autoConvertDensityOfGlobal(super@MainActivity.getResources()) }
        return super.getResources()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initClick() {
        mBinding.layoutFound.setOnClickListener(View.OnClickListener {
            if (tabIndex != 0) {
                showTab(0)
            }
        })

        mBinding.layoutDynamic.setOnClickListener(View.OnClickListener {
            if (NotificationSettings.isTeenMode()) {
                ToastHelper.getInstance().show("青少年模式中，暂不能使用~")
                return@OnClickListener
            }
            if (tabIndex != 1) {
                showTab(1)
            }
        })

        mBinding.layoutLive.setOnClickListener(View.OnClickListener {
            if (NotificationSettings.isTeenMode()) {
                ToastHelper.getInstance().show("青少年模式中，暂不能使用~")
                return@OnClickListener
            }
            if (tabIndex != 2) {
                showTab(2)
            }
        })

        // Tapping the message tab twice with 40 to 300 ms between taps posts a
        // scroll-to-next-unread event, e.g. taps at 0 and 150 ms.
        mBinding.layoutMessage.setOnClickListener(View.OnClickListener {
            val curTime = System.currentTimeMillis()
            ++tabClickCount
            val diff = curTime - lastTabClickTime
            // 40~300ms 内的第二次点击视为双击
            if ((40L <= diff) &&
                (diff < 301L) && (tabClickCount == 2)
            ) {
                if (!NotificationSettings.isTeenMode()) {
                    // 滑动到下一个
                    EventBus.getDefault().post(ConvertScrollUnreadEvent())
                }
                // Reset to 0 so a third quick tap starts a new count instead of firing again.
                tabClickCount = 0
            } else {
                // A tap outside the window counts as the first tap of a new pair.
                tabClickCount = 1
            }
            lastTabClickTime = curTime
            // The teen-mode check comes after the timing update so tap state stays current even
            // when the tab is blocked.
            if (NotificationSettings.isTeenMode()) {
                ToastHelper.getInstance().show("青少年模式中，暂不能使用~")
                return@OnClickListener
            }
            if (tabIndex != 3) {
                showTab(3)
            }
        })
        mBinding.layoutMine.setOnClickListener(View.OnClickListener {
            if (NotificationSettings.isTeenMode()) {
                ToastHelper.getInstance().show("青少年模式中，暂不能使用~")
                return@OnClickListener
            }
            if (tabIndex != 4) {
                TrackingHelper.saveTrackEvent(10119)
                showTab(4)
            }
        })

        mBinding.layoutTeenMode.teenModeTip.setOnClickListener(View.OnClickListener { _ ->
        })
        mBinding.layoutTeenMode.teenModeAction.setOnClickListener(View.OnClickListener { _ ->
            RouteNavigator.openNotifyPage(4)
        })
        mBinding.layoutFreeVc.setOnClickListener(View.OnClickListener {
            // The tracking id depends on the inner tab of the fragment at index 2.
            if (findHomeFragment is HomeFragment) {
                //匹配埋点
                val homeFragment = findHomeFragment as HomeFragment
                val pointId: Int =
                    if (homeFragment.getCurrentTab() == 0) 10087 else 10151
                TrackingHelper.saveTrackEvent(pointId)
            }
            //匹配
            RouteNavigator.openMatch(this@MainActivity)
        })
    }

    override fun initData() {
        friendFragment = RouteNavigator.friendFragment()
        findHomeFragment = RouteNavigator.findHomeFragment()
        homeFragment = RouteNavigator.homeFragment()
        messageFragment = RouteNavigator.messageFragment()
        mineFragment = RouteNavigator.mineFragment()

        // Add order sets the tab indices; a null fragment from the route throws here.
        fragments.add(friendFragment!!)
        fragments.add(homeFragment!!)
        fragments.add(findHomeFragment!!)
        fragments.add(messageFragment!!)
        fragments.add(mineFragment!!)

        //首次显示
        showTab(0)

        // 延迟拉取首页弹窗
        Handler(Looper.getMainLooper()).postDelayed({
            HomeDialogManager.fetchHomeDialogs()
        }, 300L)

        mPresenter?.loadData()
        //青少年模式
        refreshTeenMode()
    }

    override fun initPresenter() {
        mPresenter = MainPresenter()
        mPresenter!!.attachView(this, this)
        // Set here and again in onNewIntent.
        AppConfig.setHaveOpenMain(true)
    }

    override fun initUI() {
        setStatus(true)
        registerARouter()
        registerEventBus()
        ActivityStack.instance.setCurrentActivity(this)

        //启动视频通话后台服务
        startVideoChatService()

        //检查版本号
        VersionManager.instance.checkVersion(true)

        AppInitializer(application).setCrashReportUser()

        AppHeartMessageManager.getInstance().start()

        // Bulletins and the last chat message are fetched once for the session
        WorkManager.getInstance(this).enqueue(
            listOf(OneTimeWorkRequest.from(BulletinWorker::class.java), OneTimeWorkRequest.from(MessageWorker::class.java))
        )

        FilterCopyTask().execute("resource")

        BeautyLicenseManager.INSTANCE.downloadLicense(null)

        //TeenMode设置状态栏距离
        StatusBarUtil.setPaddingSmart(this, mBinding.layoutTeenMode.root)

        /*设置奖赏礼物*/
        StatusBarUtils.setMargin(mContext, mBinding.rewardLayout)
        // Top reward layout: tapping an item opens chat with its sender, and removal drops the
        // item; fed by NotificationEvent type 1.
        mBinding.rewardLayout.setNeedWaitDismissShow(true)
        mBinding.rewardLayout.setLifecycleRegistry(lifecycle)
        mBinding.rewardLayout.setGiftAdapter(
            GiftAdapter(object : GiftAdapter.GiftCallback {
                override fun onGiftClick(onlineBean: OnlineBean?) {
                    if (onlineBean != null) {
                        RouteNavigator.openChat(onlineBean.userId)
                    }
                }

                override fun onGiftRemove(onlineBean: OnlineBean) {
                    mBinding.rewardLayout.removeData(onlineBean)
                }
            })
        )

        /*设置奖赏礼物*/
        mBinding.rewardLayoutMain.setNeedWaitDismissShow(true)
        // Main reward layout has no click actions; fed by NotificationEvent type 0.
        mBinding.rewardLayoutMain.setLifecycleRegistry(lifecycle)
        mBinding.rewardLayoutMain.setGiftAdapter(EmptyGiftAdapter())

        //轮播view绑定生命周期
        mBinding.smallView.init(
            lifecycle,
            callback = object : SmallBannerView.OnTrackingCallback {
                override fun onClick(pic: String?) { //首页、消息页轮播图统计
                    // The banner is visible only on tabs 2 and 3, so only those report clicks.
                    if (tabIndex == 2) {
                        if (findHomeFragment is HomeFragment) {
                            //首页、直播页埋点
                            val homeFragment = findHomeFragment as HomeFragment
                            val pointId: Int =
                                if (homeFragment.getCurrentTab() == 0) 10088 else 10152
                            TrackingHelper.saveTrackEvent(pointId, floatPic = pic ?: "")
                        }
                    } else if (tabIndex == 3) {
                        TrackingHelper.saveTrackEvent(10091, floatPic = pic ?: "")
                    }
                }
            }
        )

        //初始化刷新功能
        initRefresh()
    }

    private fun showGiftDialog(itemData: ConversationEntity) {
        // The dialog is built on the last activity, which may not be this one.
        val builder = DialogBuilder(ActivityStack.instance.lastActivity)
            .setLayout(R.layout.home_dialog_exit)
            .setDialogWidth(295)
        val dialog: Dialog = builder.build()

        ImageLoader.loadImage(builder.view.findViewById<ImageView>(R.id.iv_head), itemData.userPic, 40)
        (builder.view.findViewById<View>(R.id.tv_name) as TextView).setText(itemData.name)
        // The real-name badge is shown only for certified senders.
        if (itemData.wasCertification()) {
            builder.view.findViewById<View>(R.id.ll_real).show()
        }
        builder.view.findViewById<View>(R.id.tv_exit).setOnClickListener(View.OnClickListener {
            TrackingHelper.saveTrackEvent(10154)
            dialog.dismiss()
            //退出app
            exitApp()
        })
        builder.view.findViewById<View>(R.id.tv_go_chat).setOnClickListener(View.OnClickListener {
            TrackingHelper.saveTrackEvent(10153)
            dialog.dismiss()
            //前往聊天
            RouteNavigator.openChat(itemData.fromUserId)
        })
        dialog.setOnDismissListener(DialogInterface.OnDismissListener { })

        dialog.show()
    }

    private var lastBackPressTime = 0L

    // 退出 app
    private fun exitApp() {
        val isBubbleServiceWork = SystemUtils.isServiceWork(
            this,
            WaitFloatingService::class.java.getName()
        )
        if (isBubbleServiceWork) {
            VideoChatWaitManager.getInstance().cancelWait()
            ProcessState.setExiting(true)
        }
        ActivityStack.instance.setCurrentActivity(null)

        // 清除粘性服务通知
        EventBus.getDefault().removeStickyEvent(StickNotificationEvent::class.java)
        // 是不是要完全 退出 app
        if (ProcessState.isExiting()) {
            ActivityStack.instance.finishAll()
            android.os.Process.killProcess(android.os.Process.myPid())
        } else {
            TrackingHelper.saveTrackEvent(10002)
            finish()
        }
    }

    override fun onBackPressed() {
        // Back is handled in this order: exit dialog for male users with unread messages, then the
        // one-time notification prompt, then press-twice-to-exit.
        if (UserHelper.wasMale() && mBinding.tvNewMsg.getVisibility() == View.VISIBLE) {
            //拉取未读消息,显示退出弹窗
            MessageHelper.getUnReadMessage { unReadItems ->
                ThreadHelper.runOnMain {
                    // With nothing unread, back exits without a dialog.
                    if (!unReadItems.isEmpty()) {
                        //显示对话框
                        showGiftDialog(unReadItems[0])
                    } else {
                        //退出app
                        exitApp()
                    }
                }
            }

            return
        }

        //未弹窗提示开启通知，且通知权限未打开
        if (!NotificationSettings.isNotifyDialogShown() && !NoticePermissionUtil.checkNotifyPermission(
                mContext
            )
        ) {
            showNotificationDialog()
            return
        }

        val curTime = System.currentTimeMillis()
        // Two presses under 1500 ms apart exit, e.g. at 0 and 1200 ms; a slower press only
        // restarts the window.
        if (curTime - lastBackPressTime < 1500) {
            //退出app
            exitApp()
        } else {
            lastBackPressTime = curTime
            ToastHelper.getInstance().show("再按一次退出")
        }
    }

    override fun onDestroy() {
        // Reward layouts are released before super.onDestroy.
        mBinding.rewardLayout.onDestroy()
        mBinding.rewardLayoutMain.onDestroy()
        super.onDestroy()
    }

    private fun showNotificationDialog() {
        val dialog =
            NotificationOpenDialog(
                mContext
            )
        dialog.setConfirmListener(
            object : NotificationOpenDialog.IConfirmListener {
                override fun onOpen() {
                    //跳转到通知页
                    val mContext = this@MainActivity.mContext
                    NoticePermissionUtil.tryJumpNotifyPage(mContext)
                }
            })
        dialog.setOnDismissListener(DialogInterface.OnDismissListener { NotificationSettings.setNotifyDialogShown() })
        dialog.show()
    }

    /**
     * Posted to the root view and called from both initUI and every onResume; the service starts
     * only when it is not already running.
     */
    private fun startVideoChatService() {
        mBinding.root.post { // 启动视频聊天服务
            if (!SystemUtils.isServiceWork(this, VCCallService::class.java.getName())) {
                // startService can throw, e.g. when background starts are refused; the failure is
                // only logged.
                try {
                    startService(Intent(this, VCCallService::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onRequestError(code: Int, msg: String?) {
        ToastHelper.getInstance().show(msg)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: CardBeanEvent) {
        if (!UserHelper.wasMale()) return
        if (event.type == 1) {
            if ((event.cardBean != null) && (event.cardBean?.cardAllCount != 0)) {
                mBinding.tvQuickVideo.setText("免费视频聊(x" + event.cardBean?.cardAllCount + ')')
            } else {
                mBinding.tvQuickVideo.setText("快速视频聊")
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        AppConfig.setHaveOpenMain(true)
        showTab(page)
        // A non-negative msgParam asks the fragment of that tab, matched by class name, to select
        // an inner item.
        if (msgParam >= 0) {
            EventBus.getDefault().post(FragmentInnerSelectEvent(fragments[page]::class.java.name, msgParam))
        }
        MessageHelper.reFreshUnReadCount()
    }

    override fun onResume() {
        super.onResume()
        MessageHelper.reFreshUnReadCount()
        LocationReporter.INSTANCE.refreshLocationIfNeeded()

        //跳转指定URL
        val targetUrl: String? = AppConfig.getStartRouterPath()
        // The start route opens once, then is cleared so later resumes do not reopen it.
        if (targetUrl != null && !targetUrl.isBlank()) {
            RouteNavigator.openUrl(AppConfig.getStartRouterPath())
            AppConfig.setStartRouterPath(null)
        }

        setDynamicDotVisible(
            AppPrefs.dynamicUnRead
        )
        setFollowDotVisible(
            AppPrefs.followUnRead
        )
        /*粘性通知*/
        if (pendingStickyEvents.size > 0) {
            // Drains from the end, so the newest queued notification is dispatched first.
            var i = pendingStickyEvents.size - 1
            while (i >= 0) {
                val event: StickNotificationEvent = pendingStickyEvents.removeAt(i)
                EventDispatcher.dispatch(event.code, event.param, true)
                i--
            }
        }
        if (firstResume) {
            firstResume = !firstResume
        } else {
            //轮播图刷新
            mBinding.smallView.refreshData()
        }
        fetchOtherCard()
        //启动视频通话后台服务
        startVideoChatService()
    }

    override fun updateUserInfo(data: UserInfoMineBean) {
        // A null name is stored as an empty string.
        AppPrefs.userNickName = data.name?:""

        // 更新用户信息
        val userBean = UserHelper.getUserBean()
        // Only an existing stored user bean is updated.
        if (userBean != null) {
            userBean.userPic =  data.userPic
            userBean.isSuperVip = data.isSuperVipFlag
            UserHelper.saveUserBean(userBean)
        }
    }

    /**
     * Sticky, so a notification posted before registration is still delivered; exitApp is where it
     * gets removed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: StickNotificationEvent?) {
        LogUtils.d("StickNotificationEvent  $event ")
        mBinding.root.post {
            if (event != null) {
                // While paused the event is queued and onResume dispatches it.
                if (isPause) {
                    pendingStickyEvents.add(event)
                } else {
                    EventDispatcher.dispatch(event.code, event.param,true)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReFreshEvent?) {
        if (event == null) return
        when (event.code) {
            // Only these codes re-evaluate the teen-mode tip.
            ReFreshEvent.MSG_TEEN_MODE_OPEN, ReFreshEvent.MSG_TEEN_MODE_CLOSE, ReFreshEvent.MSG_TEEN_MODE_PWD_SUCCESS -> refreshTeenMode()
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: AccostSuccessEvent) {
        // Runs only for events carrying ids and aimed at this activity.
        if ((event.ids.isEmpty()) || (event.pageClassName != MainActivity::class.java.getName())) {
            return
        }
        mBinding.animAwardAccost.setAnimation("accost_success.json")
        mBinding.animAwardAccost.playAnimation()
        mBinding.animAwardAccost.addAnimatorListener(object : AnimationEndListener() {
            override fun onAnimationEnd(animation: Animator) {
                mBinding.animAwardAccost.hide()
            }
        })
        mBinding.animAwardAccost.show()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: ChatMsgCountEvent?) {
        // A null event counts as 0, which hides the badge.
        val showCount: Long = if (event != null) event.count else 0L
        val show = showCount > 0
        mBinding.tvNewMsg.post(Runnable {
            mBinding.tvNewMsg.setText(StringUtils.getReadCountStr(showCount))
            mBinding.tvNewMsg.setVisibility(if (show) View.VISIBLE else View.GONE)
        })
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: DynamicMsgEvent?) {
        setDynamicDotVisible(
            AppPrefs.dynamicUnRead
        )
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: FollowAddEvent) {
        setFollowDotVisible(
            AppPrefs.followUnRead
        )
    }

    /**
     * 微信支付结果
     * @param event WXPayEvent
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: WXPayEvent) {
        // Only cancelled payments are tracked.
        if (event.isCancel()) {
            val payTypeName: String = PayDialogHelper.payTypeName
            TrackingHelper.saveTrackEvent(
                10137,
                source = PayDialogHelper.scene.value,
                rechargeType = payTypeName
            )
        }
    }

    /**
     * 支付宝支付结果
     * @param event AliPayEvent
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: AliPayEvent) {
        // Cancelled and failed payments are tracked under the same id as WeChat cancellations.
        if (event.isCancelOrError()) {
            val payTypeName: String = PayDialogHelper.payTypeName
            TrackingHelper.saveTrackEvent(
                10137,
                source = PayDialogHelper.scene.value,
                rechargeType = payTypeName
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: ChatMessageEvent?) {
        if (event == null) return

        //页面已暂停
        if (isPause) {
            return
        }

        MessageHelper.reFreshUnReadCount()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: ConversationEvent?) {
        if (event == null) return

        //页面已暂停
        if (isPause) {
            return
        }

        MessageHelper.reFreshUnReadCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(notifyBean: NotificationEvent?) {
        // Events without an online bean are ignored.
        if (notifyBean == null || notifyBean.onlineBean == null) return
        mBinding.root.post{
            when (notifyBean.type) {
                // Type 0 feeds the main reward layout and type 1 the top one; entries with no gift
                // id above 0 are dropped.
                0 -> if (notifyBean.onlineBean!!.giftId > 0) {
                    mBinding.rewardLayoutMain.put(notifyBean.onlineBean)
                }
                1 -> if (notifyBean.onlineBean!!.giftId > 0) {
                    mBinding.rewardLayout.put(notifyBean.onlineBean)
                }
                else -> {}
            }
        }
    }
    private fun initRefresh() {
        mBinding.refreshLayout.setLifecycleRegistry(lifecycle)
            .setIndicatorVisibility(8)
            .setAutoPlay(true)
            .setInterval(800)
            .setCanLoop(true)
            .setAdapter(
                HomeHeadAdapter()
            )
            .create()
    }

    fun setHeadItems(items: List<String>) {
        mBinding.refreshLayout.refreshData(items)
    }
}
