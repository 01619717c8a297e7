/*
 * Sets up the NIM instant-messaging SDK in two steps that must run in order. initConfig reads the
 * app key, builds SDKOptions (notification config, user info provider, storage path and the push
 * config from PushHelper) and passes them to NIMClient.config. initSDK then, only in the main
 * process, starts the SDK, starts push through PushHelper and registers observers for the end of
 * init and for broadcast messages. Because asyncInitSDK is on, the init-complete observer is how
 * callers learn when the SDK is ready.
 */
package com.lib.common.third.chat

import android.app.Application
import com.lib.base.utils.LogUtils
import com.lib.common.third.chat.provider.MessageObserverProvider
import com.lib.common.third.chat.provider.PushUserInfoProvider
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver
import com.netease.nimlib.sdk.msg.model.BroadcastMessage
import com.netease.nimlib.sdk.util.NIMUtil
import config.AppKeyReader

object YIMUtils {

    const val TAG = "YIMUtils"
    /**
     * Remains null until initConfig has run; it holds whatever AppKeyReader returned.
     */
    var app_Key: String? = null

    @JvmStatic
    fun initConfig(application: Application) {
        app_Key = AppKeyReader.read(application)
        val options = SDKOptions()
        options.appKey = app_Key
        // 状态栏显示配置
        options.statusBarNotificationConfig = NimSDKOptionConfig.INSTANCE.loadStatusBarNotificationConfig()

        // 用户信息提供者
        options.userInfoProvider = PushUserInfoProvider(application)

        options.messageNotifierCustomization = AppMessageNotifier()
        options.sdkStorageRootPath = NimSDKOptionConfig.getAppCacheDir(application)
        // Initialisation finishes in the background, so SDK-dependent work should wait for the
        // result from observeMainProcessInitCompleteResult.
        options.asyncInitSDK = true
        options.reducedIM = false
        options.checkManifestConfig = false
        options.mixPushConfig = PushHelper.buildMixPushConfig()
        options.shouldConsiderRevokedMessageUnreadCount = true
        options.notifyStickTopSession = true
        options.enableFcs = false
        // Passes null where NIMClient.config takes login info, so only the options above are
        // applied here.
        NIMClient.config(application, null, options)
    }

    @JvmStatic
    fun initSDK(application: Application) {
        // NIMClient.initSDK and all the registrations below run only in the main process.
        if (isMainProcess(application)) {
            NIMClient.initSDK()
            PushHelper.initPush(application)
            observeMainProcessInitCompleteResult(object : Observer<Boolean?> {
                override fun onEvent(result: Boolean?) {
                    LogUtils.d("initUIKit: observeMainProcessInitCompleteResult：$result")
                    if (result == true) {
                    }
                }
            }, true)
            //消息观察（sdk监听状态）
            MessageObserverProvider.observeBroadcastMessage(object :
                Observer<BroadcastMessage> {
                override fun onEvent(msg: BroadcastMessage) {
                    LogUtils.d("observeBroadcastMessage：$msg")
                }
            }, true)
        }
    }

    @JvmStatic
    fun observeMainProcessInitCompleteResult(
        observer: Observer<Boolean?>,
        register: Boolean = true
    ) {
        // Each call wraps the observer in a new object that logs every result before forwarding
        // it.
        NIMClient.getService(SdkLifecycleObserver::class.java)
            .observeMainProcessInitCompleteResult(object : Observer<Boolean?> {
                override fun onEvent(result: Boolean?) {
                    LogUtils.d("observeMainProcessInitCompleteResult：$result")
                    observer.onEvent(result)
                    if (result == true) {
                    }
                }
            }, register)
    }

    fun isMainProcess(application: Application): Boolean {
        return NIMUtil.isMainProcess(application)
    }
}
