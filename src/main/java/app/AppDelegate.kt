/*
 * Sets up the IM side of the app and routes incoming IM traffic into the app's own handlers.
 * onCreate registers this object on EventBus and loads the IM run config, then runs the full setup
 * at once if splash consent is stored; otherwise it waits for a StartInitEvent. initCommonApp, in
 * the main process only, starts the SDK and attaches four observers. Received messages are
 * decrypted and parsed, then sent by type and code to the repository, EventBus, dialogs or
 * EventDispatcher. Login status changes drive toasts, logout and re-login.
 */
package app

import android.app.Application
import app.activity.ActivityStack
import app.bootstrap.AppInitializer
import app.bootstrap.EventDispatcher
import app.call.CallEventHandler
import app.crypto.DesUtil
import app.dialog.EventReporter
import app.dialog.GuardDialog
import app.dialog.LoveHouseDialog
import app.dialog.fetchCurrentCard
import app.dialog.fetchOtherCard
import app.dialog.logout
import app.prefs.AppPrefs
import app.route.RouteNavigator
import app.startup.StartupHelper
import toast.ToastHelper
import com.lib.base.constant.AppConfig
import com.lib.base.user.UserHelper
import com.lib.base.utils.JSONUtils
import com.lib.base.utils.LogUtils
import com.lib.common.bean.MsgResponse
import com.lib.common.bean.MsgResponseWrapper
import com.lib.common.bean.OnlineBean
import com.lib.common.eventbus.CardChangeEvent
import com.lib.common.eventbus.DynamicMsgEvent
import com.lib.common.eventbus.FollowAddEvent
import com.lib.common.eventbus.NotificationEvent
import com.lib.common.eventbus.StartInitEvent
import com.lib.common.eventbus.VipRechargeSuccessEvent
import com.lib.common.third.chat.MessageRepository
import com.lib.common.third.chat.YIMLogin
import com.lib.common.third.chat.YIMUtils
import com.lib.common.third.chat.provider.AuthServiceObserverProvider
import com.lib.common.third.chat.provider.MessageObserverProvider
import com.lib.common.third.chat.provider.SystemServiceProvider
import com.module.chat.yunxin.YXHelper
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.SystemMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Extends AppInitializer, so super.onCreate and super.initCommonApp must run before this class's
 * own setup steps.
 */
class AppDelegate(application: Application) : AppInitializer(application) {

    private val logTag = "AppDelegate"

    override fun onCreate() {
        super.onCreate()
        // Registration comes before any init, so a StartInitEvent posted later reaches
        // onInitEvent; the subscriber is not sticky, so an event posted before this line would be
        // missed.
        EventBus.getDefault().register(this)
        //注册运行配置
        YIMUtils.initConfig(getApp())
        // Without stored consent the SDK and observers stay off until onInitEvent fires.
        if (AppPrefs.splashAgree) {
            //初始化通用配置
            initCommonApp()
        }
    }

    /**
     * Runs on the main thread, so the IM setup and observer registration happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInitEvent(event: StartInitEvent) {
        //初始化通用配置
        initCommonApp()
    }

    /**
     * Both onCreate and onInitEvent call this method. The process check means any other process of
     * the app starts no SDK and gets no observers.
     */
    override fun initCommonApp() {
        //仅在主进程初始化
        if (YIMUtils.isMainProcess(getApp())) {
            super.initCommonApp()
            //初始化IM
            YIMUtils.initSDK(getApp())
            LogUtils.d("开始初始化：AppDelegate")
            //初始化云信配置
            YXHelper.initConfig(getApp())

            //消息监听
            MessageObserverProvider.observeReceiveMessage(Observer<MutableList<IMMessage>> { it ->
                handleReceivedMessages(it)
            })
            //监听自定义通知
            MessageObserverProvider.observeCustomNotification(Observer<CustomNotification> { notification ->
                handleCustomNotification(notification)
            })
            //监听系统消息
            SystemServiceProvider.observeReceiveSystemMsg(Observer<SystemMessage> { systemMessage ->
                handleSystemMessage(systemMessage)
            })
            //监听登录状态
            AuthServiceObserverProvider.observeOnlineStatus(Observer<StatusCode> { statusCode ->
                handleOnlineStatus(statusCode)
            })
            // Runs last, after the SDK, the config and all four observers are in place.
            StartupHelper.initialize(getApp())

        }
    }

    /**
     * Handles each message of a batch in its own try block. A bad attachment, a failed decrypt or
     * a null field logs an error and skips only that message.
     */
    private fun handleReceivedMessages(messages: List<IMMessage>) {
        LogUtils.d(logTag, "observeReceiveMessage it.size:${messages.size}")
        for (message in messages) {
            try {
                // The attachment string is JSON whose myvalue field holds an encrypted payload. A
                // null or empty myvalue drops the message without a log line.
                val msgResponseWrapper: MsgResponseWrapper? = JSONUtils.jsonToObj(message.getAttachStr(), MsgResponseWrapper::class.java)
                LogUtils.d(logTag, "消息时间 :${message.time}")

                if (msgResponseWrapper != null && !msgResponseWrapper.myvalue.isNullOrEmpty()) {
                    // The decrypted text is itself JSON and is parsed into MsgResponse, whose type
                    // picks the branch below.
                    val decryptDES = DesUtil.decryptDES(msgResponseWrapper.myvalue)
                    LogUtils.d(logTag, "observeReceiveMessage myvalue:${msgResponseWrapper.myvalue}")
                    LogUtils.d(logTag, "observeReceiveMessage decryptDES:${decryptDES}")
                    val msgResponse: MsgResponse? = JSONUtils.jsonToObj(decryptDES, MsgResponse::class.java)
                    // Every type needs both value and value.param, even branches that never read
                    // param. Without them the message is skipped.
                    if (msgResponse?.value == null || msgResponse?.value?.param == null) continue
                    // Only types 1, 2, 3 and 5 have branches; any other type is parsed and then
                    // ignored.
                    when (msgResponse!!.type) {
                        1 -> {
                            //普通场景的IM消息
                            if (msgResponse.value != null) {
                                // The whole response goes on the bus before the repository stores
                                // or acts on it.
                                EventBus.getDefault().post(msgResponse)
                                MessageRepository.INSTANCE.executeOrdinaryMessage(msgResponse.value!!, message)
                            }
                        }

                        // Only value codes 201 and 202 are handled here; other codes of type 2 do
                        // nothing.
                        2 -> {
                            msgResponse.value?.let {
                                // A null code throws at this !!, and the catch below logs it and
                                // moves to the next message.
                                if (it.code!!.toInt() == 201) {
                                    MessageRepository.INSTANCE.executeSystemMessage(it, message)
                                } else if (it.code!!.toInt() == 202) {
                                    EventBus.getDefault().post(DynamicMsgEvent(true))
                                }
                            }

                        }

                        // CallEventHandler gets the full response before the repository gets the
                        // value and the raw message.
                        3 -> {
                            CallEventHandler.instance.handleCallMessage(msgResponse)
                            //语音or视频聊天的IM消息
                            if (msgResponse.value != null) {
                                MessageRepository.INSTANCE.executeVideoChatMessage(msgResponse.value!!, message)
                            }
                        }

                        // Type 5 branches on value.code; each case either posts an event, changes
                        // stored state or shows a dialog.
                        5 -> {
                            when (msgResponse.value?.code) {
                                501 -> {
                                    if (msgResponse.value != null) {
                                        // giftId is the clock modulo 100000, so it stays in
                                        // 0..99999 and fits in an Int; for example a clock of
                                        // 1234567890123 gives 90123. Code 501 posts kind 0 with
                                        // content; code 538 below posts kind 1 without it. Both
                                        // shown items stay for 6000.
                                        msgResponse.value?.param?.let { param ->
                                            val bean = OnlineBean(
                                                giftId = ((System.currentTimeMillis() % 100000).toInt()),
                                                userId = param.userid,
                                                userName = param.nickName,
                                                wasVip = param.wasSuperVip(),
                                                userPic = param.userPic,
                                                content = param.content,
                                                giftStayTime = 6000,
                                                giftCount = 1
                                            )
                                            EventBus.getDefault().post(NotificationEvent(0, bean))
                                        }
                                    }
                                }

                                // The unread flag is saved before the event is posted, so
                                // subscribers that read AppPrefs see it already set.
                                510 -> {
                                    AppPrefs.followUnRead = true
                                    EventBus.getDefault().post(FollowAddEvent())
                                }

                                // Both codes forward the full response, as type 1 does, and leave
                                // it to bus subscribers.
                                511, 512 -> {
                                    EventBus.getDefault().post(msgResponse)
                                }

                                // Both card fetches start before CardChangeEvent is posted; this
                                // code does not wait for their results.
                                529 -> {
                                    fetchCurrentCard()
                                    fetchOtherCard()

                                    EventBus.getDefault().post(CardChangeEvent())
                                }

                                538 -> {
                                    if (msgResponse.value != null) {
                                        msgResponse.value?.param?.let { param ->
                                            val bean = OnlineBean(
                                                giftId = ((System.currentTimeMillis() % 100000).toInt()),
                                                userId = param.userid,
                                                userName = param.nickName,
                                                wasVip = param.wasSuperVip(),
                                                userPic = param.userPic,
                                                giftStayTime = 6000,
                                                giftCount = 1
                                            )
                                            EventBus.getDefault().post(NotificationEvent(1, bean))
                                        }
                                    }
                                }

                                541 -> {
                                    if (msgResponse.value != null) {
                                        MessageRepository.INSTANCE.executeBeViewed(msgResponse.value!!, message)
                                    }
                                }

                                // The stored user is changed only if one exists, but the recharge
                                // event is posted either way.
                                542 -> {
                                    //执行VIP
                                    val userBean = UserHelper.getUserBean()
                                    if (userBean != null) {
                                        userBean.isSuperVip = true
                                        UserHelper.saveUserBean(userBean)
                                    }
                                    EventBus.getDefault().post(VipRechargeSuccessEvent())
                                }

                                // Missing param fields fall back to guardType 1 and empty strings,
                                // so the dialog is always called with non-null values.
                                543 -> {
                                    msgResponse.value?.let {
                                        val type = it.param?.guardType ?: 1
                                        val iconName = it.param?.toUserPic ?: ""
                                        val giftName = it.param?.title ?: ""
                                        val time = it.param?.guardTime ?: ""
                                        val showContent = it.param?.content ?: ""
                                        GuardDialog.showGuardSuccessDialog(type, iconName, giftName, time, showContent)
                                    }
                                }

                                // A missing other user id becomes 0L. The dialog gets head, title,
                                // house name and house picture in that order, under the local
                                // names shown here.
                                544 -> {
                                    msgResponse.value?.let {
                                        val otherId = it.param?.otherUserId ?: 0L
                                        val otherName = it.param?.otherUserHead ?: ""
                                        val type = it.param?.title ?: ""
                                        val showContent = it.param?.houseName ?: ""
                                        val gift = it.param?.housePic ?: ""
                                        LoveHouseDialog.INSTANCE.showLoveHouseUpdateDialog(otherId, otherName, type, showContent, gift)
                                    }
                                }

                                else -> {
                                    // Any other type-5 code goes to EventDispatcher with its code
                                    // and param.
                                    msgResponse.value?.let {
                                        EventDispatcher.dispatch(it.code, it.param)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                LogUtils.d(logTag, "observeReceiveMessage error:${ex.message}")
            }
        }
    }

    /**
     * Only logs the content; custom notifications start no other action here.
     */
    private fun handleCustomNotification(notification: CustomNotification) {
        //观察透传消息
        LogUtils.d(logTag, "消息通知：${notification.content}")
    }

    /**
     * Only logs; system messages are not processed further.
     */
    private fun handleSystemMessage(systemMessage: SystemMessage) {
        //观察系统通知消息
        LogUtils.d(logTag, "observeReceiveSystemMsg systemMessage:${systemMessage}")
    }

    /**
     * Runs on every login status change, so the report call sees each status value, including
     * normal ones.
     */
    private fun handleOnlineStatus(statusCode: StatusCode) {
        //观察登录状态
        EventReporter.INSTANCE.reportErrorCode(statusCode.value)
        LogUtils.d(logTag, "observeOnlineStatus: appOnForeground:${AppConfig.appOnForeground.get()} statusCode:${statusCode} desc:${statusCode.desc}")
        // These are statuses the SDK will not recover from by itself. The toast picks KICKOUT,
        // then FORBIDDEN, with one general text for all others; logout and the popup on the top
        // activity follow in every case.
        if (statusCode.wontAutoLogin()) {
            // 被踢出、账号被禁用、密码错误等情况，自动登录失败，需要返回到登录界面等待用户手动重新登录。
            LogUtils.d(logTag, "observeOnlineStatus: wontAutoLogin")
            if (statusCode == StatusCode.KICKOUT) {
                // 被踢信息
                ToastHelper.getInstance().showToast("账号已在其他地方登录")
            } else if (statusCode == StatusCode.FORBIDDEN) {
                // 帐号被禁用
                ToastHelper.getInstance().showToast("账号被禁用")
            } else {
                ToastHelper.getInstance().showToast("登录信息异常")
            }
            logout()
            RouteNavigator.openPopup(ActivityStack.getInstance().lastActivity)
        }
        // This check is separate, not an else branch, so one status could reach both blocks; here
        // the IM login is retried with a null argument.
        if (statusCode.shouldReLogin()) {
            LogUtils.d(logTag, "observeOnlineStatus: shouldReLogin")
            YIMLogin.loginIM(null)
        }
        LogUtils.d(logTag, "observeOnlineStatus: end")
    }
}
