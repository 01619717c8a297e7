/*
 * Wires the NIM SDK's third-party push channels and notification switches to the app's saved
 * preferences. initPush runs only in the main process, starting the vendor push clients, applying
 * the stored notification switch and registering the push message handler. The vibrate, ring and
 * notification setters write the preference to NotificationSettings first and then push the new
 * value into the SDK, so the two stay in step. Token observers are wrapped and kept in
 * tokenObservers, so the same wrapper instance can later be handed back to the SDK to unregister.
 * The remaining methods forward straight to MixPushService.
 */
package com.lib.common.third.chat

import android.app.Application
import com.heytap.msp.push.HeytapPushManager
import com.huawei.hms.support.common.ActivityMgr
import com.lib.base.utils.LogUtils
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.mixpush.MixPushConfig
import com.netease.nimlib.sdk.mixpush.MixPushService
import com.netease.nimlib.sdk.mixpush.MixPushServiceObserve
import com.netease.nimlib.sdk.mixpush.NIMPushClient
import com.netease.nimlib.sdk.mixpush.model.MixPushToken
import com.netease.nimlib.sdk.settings.model.NoDisturbConfig
import com.netease.nimlib.sdk.util.NIMUtil
import com.vivo.push.PushClient
import com.vivo.push.util.VivoPushException
import settings.NotificationSettings

object PushHelper {


    private const val TAG = "PushHelper"

    /**
     * Maps each caller's observer, including a null key, to the logging wrapper that was actually
     * registered with the SDK.
     */
    private val tokenObservers = HashMap<Observer<MixPushToken?>?, Observer<MixPushToken?>>()

    /*注册监听观察 MixPush ，以便记录或处理 push token；observe 观察*/
    fun observeMixPushToken(observer: Observer<MixPushToken?>?, register: Boolean = true) {
        //注册监听观察 MixPush ，以便记录或处理 push token
        val wrapper = (if (register) tokenObservers[observer] else tokenObservers.remove(observer))
            ?: object : Observer<MixPushToken?> {
                // Every token is logged before it is forwarded, even when observer is null. Each
                // observer keeps one wrapper object until it is unregistered.
                override fun onEvent(pushToken: MixPushToken?) {
                    LogUtils.d(TAG, "observeMixPushToken MixPushToken:$pushToken")
                    observer?.onEvent(pushToken)
                }
            }
        // Storing the wrapper means registering the same observer twice reuses one instance, and a
        // later unregister finds and removes that same instance.
        if (register) tokenObservers[observer] = wrapper
        // The SDK receives the wrapper, never the caller's observer, so add and remove calls must
        // both pass the wrapper.
        NIMClient.getService(MixPushServiceObserve::class.java)
            .observeMixPushToken(wrapper, register)
    }

    /**
     * The preference is saved before the SDK switch is flipped, and initPush reads the saved value
     * back on the next start.
     */
    fun toggleNotification(enable: Boolean = true) {
        NotificationSettings.setNotificationEnabled(enable)
        NIMClient.toggleNotification(enable)
    }

    /**
     * YIMUtils.initConfig uses the returned object as SDKOptions.mixPushConfig, so it is read once
     * when the SDK is configured.
     */
    fun buildMixPushConfig(): MixPushConfig {
        // 第三方推送配置
        val config = MixPushConfig()
        // 小米推送
        config.xmAppId = "YOUR_XIAOMI_APP_ID"
        config.xmAppKey = "YOUR_XIAOMI_APP_KEY"
        config.xmCertificateName = "xiaomi"
        // 华为推送
        config.hwAppId = "YOUR_HUAWEI_APP_ID"
        config.hwCertificateName = "huawei"
        // oppo推送
        config.oppoAppId = "YOUR_OPPO_APP_ID"
        config.oppoAppKey = "YOUR_OPPO_APP_KEY"
        config.oppoAppSercet = "YOUR_OPPO_APP_SECRET"
        config.oppoCertificateName = "oppo"
        config.vivoCertificateName = "vivo"
        config.mzAppId = ""
        config.mzAppKey = ""
        config.mzCertificateName = ""
        return config
    }

    fun enableChatVibrate(vibrate: Boolean) {
        NotificationSettings.setVibrateEnabled(vibrate)
        // 开启状态栏通知，震动
        val config = NimSDKOptionConfig.INSTANCE.loadStatusBarNotificationConfig()
        config.vibrate = vibrate
        NIMClient.updateStatusBarNotificationConfig(config)
    }

    fun enableChatVoice(ring: Boolean) {
        NotificationSettings.setRingEnabled(ring)
        // 开启状态栏通知，提示音
        val config = NimSDKOptionConfig.INSTANCE.loadStatusBarNotificationConfig()
        config.ring = ring
        NIMClient.updateStatusBarNotificationConfig(config)
    }

    /**
     * 开启或关闭第三方推送
     */
    fun enablePush(enable: Boolean): InvocationFuture<Void?> {
        // The SDK applies the change asynchronously, so callers need a callback on the returned
        // future to learn whether it succeeded.
        return NIMClient.getService(MixPushService::class.java).enable(enable)
    }

    fun isEnableThirdPush(): Boolean {
        return NIMClient.getService(MixPushService::class.java).isEnable
    }

    /**
     * 设置推送时是否不显示详情.
     *
     * @param showNoDetail 推送是否不显示详情.
     */
    fun setPushShowNoDetail(showNoDetail: Boolean): InvocationFuture<Void?> {
        // The result arrives through the returned future, not at the moment this method returns.
        return NIMClient.getService(MixPushService::class.java)
            .setPushShowNoDetail(showNoDetail)
    }

    /**
     * 判断推送时是否显示详情
     *
     * @return 推送是否不显示详情
     */
    fun isPushShowNoDetail(): Boolean {
        return NIMClient.getService(MixPushService::class.java).isPushShowNoDetail
    }

    /**
     * 获取推送免打扰配置.
     *
     * @return 推送免打扰配置
     */
    fun getPushNoDisturbConfig(): NoDisturbConfig {
        return NIMClient.getService(MixPushService::class.java).pushNoDisturbConfig
    }


    /**
     * 判断推送免打扰配置是否存在
     *
     * @return 推送免打扰配置是否存在
     */
    fun isPushNoDisturbConfigExist(): Boolean {
        return NIMClient.getService(MixPushService::class.java).isPushNoDisturbConfigExist
    }

    /**
     * YIMUtils.initSDK calls this right after NIMClient.initSDK, and only in the main process.
     */
    fun initPush(application: Application) {
        // Other processes skip the vendor setup, the notification toggle and the handler
        // registration entirely.
        if (NIMUtil.isMainProcess(application)) {
            initHW(application)
            initOppo(application)
            initVivo(application)
            // Applies the preference saved in NotificationSettings on every startup.
            toggleNotification(NotificationSettings.isNotificationEnabled())
            /*
                     * 注册第三方推送消息
                     * 通知推送过来如何处理，比如是通知栏消息发送、隐式intent等方式*/
            NIMPushClient.registerMixPushMessageHandler(PushMessageHandler())
        }
    }

    fun initHW(application: Application) {
        ActivityMgr.INST.init(application)
    }

    fun initVivo(application: Application) {
        LogUtils.d(TAG, "initVivo")
        try {
            // A VivoPushException is caught and logged here, so the notification toggle and
            // handler registration that follow still run.
            PushClient.getInstance(application).initialize() // 初始化push
        } catch (e: VivoPushException) {
            LogUtils.d(TAG, "initVivo turnOnPush $e")
        }
    }

    fun initOppo(application: Application) {
        LogUtils.d(TAG, "initOppo")
        HeytapPushManager.init(application, false)
    }

}
