/*
 * Backs the settings screen with ObservableField state for data binding. reFreshData fills that
 * state from local helpers and then starts three requests: user info, the hide-online config and
 * the version check. clearCache runs CacheManager inside a Flowable and reports back through
 * onCacheCleared or onCacheClearFailed, while the hide-online toggle goes through
 * requestHideOnline and HideOnlineCallback. Most open methods only forward to RouteNavigator.
 */
package com.module.mine.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import app.api.ChatApi
import autodispose2.AutoDispose
import callback.ApiCallback
import com.lib.base.config.AppConfigHelper
import com.lib.base.constant.AppConfig
import com.lib.base.model.UpdateBean
import com.lib.base.user.UserHelper
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseViewModel
import com.lib.common.bean.HideLocationBean
import com.lib.common.bean.UserInfoMineBean
import com.lib.common.helper.VersionManager
import com.lib.network.APIClient
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import app.dialog.CacheManager
import settings.NotificationSettings
import app.route.RouteNavigator
import app.network.ResponseTransformers
import session.SessionHelper
import toast.ToastHelper

/**
 * 系统设置ViewModel
 * 处理系统设置页面的业务逻辑和数据状态
 */
class SettingViewModel(application: Application) : BaseViewModel(application) {

    // 通知设置状态
    val notificationEnabled = ObservableField<Boolean?>(true)

    // 缓存大小
    val cacheSize = ObservableField<String?>()

    // 版本信息
    val versionName = ObservableField<String?>()

    /**
     * Set from the version check's needUpdate(); a failed check sets it to false rather than
     * leaving it unset.
     */
    val updateAvailable = ObservableField<Boolean?>()

    /**
     * 获取用户信息
     */
    val userInfo = ObservableField<UserInfoMineBean?>()
    val guildAnim = ObservableField<Boolean?>(false)
    val notMale = ObservableField<Boolean?>(false)
    /**
     * Written by loadHideOnlineState and by HideOnlineCallback after a toggle; onHideOnlineClicked
     * reads it to pick the next value.
     */
    val hideOnline = ObservableField<Boolean?>(false)

    fun loadUserInfo() {
        APIClient.instance.instance(ChatApi::class.java)
            .getMineUserInfo("")
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .to(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe(object : ApiCallback<UserInfoMineBean>() {
                override fun success(data: UserInfoMineBean) {
                    userInfo.set(data)
                }

                // Failure is ignored, so userInfo keeps whatever it held before.
                public override fun failure(code: Int, msg: String) {
                }
            })
    }

    /**
     * Emitter body for clearCache: emits a single true then completes, or routes any Exception
     * from CacheManager to onError so the failure branch runs instead.
     */
    internal fun clearCacheSource(emitter: FlowableEmitter<Boolean>) {
        try {
            CacheManager.INSTANCE.clearCache()
            emitter.onNext(true)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * The emitted value is not inspected; hiding the loading started in clearCache and re-reading
     * the size are what matter.
     */
    internal fun onCacheCleared(result: Boolean?) {
        this.hideLoading()
        refreshCacheSize()
        ToastHelper.instance.showToast("")
    }

    /**
     * The size is re-read here too, so the shown value reflects whatever the cache holds after a
     * failed clear.
     */
    internal fun onCacheClearFailed(error: Throwable?) {
        refreshCacheSize()
        this.hideLoading()
        ToastHelper.instance.showToast("")
    }

    fun refreshCacheSize() {
        cacheSize.set(CacheManager.INSTANCE.cacheSize)
    }

    /**
     * Called with action 2 by onHideOnlineClicked; HideOnlineCallback ignores replies for any
     * other action.
     */
    fun requestHideOnline(action: Int, value: Int) {
        LogUtils.d("SettingViewModel", "requestUserInfo")
        APIClient.instance.instance(ChatApi::class.java)
            .setConfig(action, value)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(HideOnlineCallback(action, this, value))
    }

    //检查版本更新
    fun checkUpdate() {
        APIClient.instance.instance(ChatApi::class.java)
            .getVersionControl()
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .subscribe(object : ApiCallback<UpdateBean>() {
                override fun success(data: UpdateBean) {
                    updateAvailable.set(data.needUpdate())
                }

                public override fun failure(code: Int, msg: String) {
                    updateAvailable.set(false)
                }
            })
    }

    /**
     * 清除缓存
     */
    fun clearCache() {
        // showLoading must come first because both result handlers call hideLoading; the
        // subscription is registered through addDisposable, and the cache work runs inside
        // Flowable.create, so the thread it uses is set by the transformer.
        this.showLoading()
        addDisposable(
            Flowable.create<Boolean>(
                { emitter: FlowableEmitter<Boolean> -> this.clearCacheSource(emitter) },
                BackpressureStrategy.BUFFER
            )
                .compose(ResponseTransformers.ioToMainTransformerAlt<Boolean>())
                .subscribe(
                    { result: Boolean? -> this.onCacheCleared(result) },
                    { error: Throwable? -> this.onCacheClearFailed(error) })
        )
    }

    fun openRealNameAuth() {
        RouteNavigator.openAccountManager()
    }

    fun openAccountSecurity() {
        RouteNavigator.openBlackList()
    }

    fun openBlockList() {
        RouteNavigator.openBeauty()
    }

    fun openFeedback() {
        RouteNavigator.openRecharge()
    }

    fun openAboutUs() {
        RouteNavigator.openChatUpTemplate()
    }

    /**
     * 检查新版本
     */
    fun checkAppVersion() {
        VersionManager.checkVersion()
    }

    fun openGuildManager() {
        RouteNavigator.openWebView(AppConfigHelper.getGuildManagerUrl())
    }

    /**
     * 公会名为空时进入编辑公会页面
     */
    fun openGuildEntry() {
        // A null userInfo, for example before loadUserInfo has answered, also yields a null name
        // and opens the editor; a non-empty name does nothing.
        val guildName = userInfo.get()?.guildName
        if (guildName.isNullOrEmpty()) {
            RouteNavigator.openEditGuild()
        }
    }

    /**
     * 切换通知设置
     */
    fun toggleNotification() {
        val enabled = notificationEnabled.get()
        // A null state counts as enabled, so toggling from null sets false in both the field and
        // NotificationSettings.
        val current = enabled ?: true
        notificationEnabled.set(!current)

        NotificationSettings.setNotificationEnabled(!current)
    }

    fun openMessageSettings() {
        RouteNavigator.openMessageSetting()
    }

    /**
     * 开启隐私政策页面
     */
    fun openPrivacyPolicy() {
        RouteNavigator.openWebView(AppConfigHelper.getUserPrivacyUrl())
    }

    /**
     * 切换上线隐身状态
     */
    fun onHideOnlineClicked() {
        val enabled = hideOnline.get()
        // Maps the state to 0 or 1, null counting as 0. A user who is not super VIP and tries to
        // turn hiding on gets event 1000 and no request, while anyone can turn it off. hidden xor
        // 1 flips the value: 0 requests 1, 1 requests 0.
        val hidden = if (enabled != null) (if (enabled) 1 else 0) else 0
        if (!UserHelper.isSuperVip() && hidden == 0) {
            sendSingleLiveEvent(1000)
        } else {
            requestHideOnline(2, hidden xor 1)
        }
    }

    fun openUserAgreement() {
        RouteNavigator.openWebView(AppConfigHelper.getUserAgreementUrl())
    }

    /**
     * 加载隐藏在线状态配置
     */
    fun loadHideOnlineState() {
        LogUtils.d("SettingViewModel", "requestUserInfo")
        APIClient.instance.instance(ChatApi::class.java)
            .getCommonConfig()
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .subscribe(object : ApiCallback<HideLocationBean>() {
                override fun success(data: HideLocationBean) {
                    hideOnline.set(data.hideOnline == 1)
                }

                public override fun failure(code: Int, msg: String) {
                    hideOnline.set(false)
                }
            })
    }

    /**
     * 空操作
     */
    fun doNothing() {
    }

    /**
     * Local values are set first, then the three requests start; AppConfig.versionName is
     * overwritten from SessionHelper before being copied into versionName.
     */
    public override fun reFreshData() {
        refreshCacheSize()
        AppConfig.versionName = SessionHelper.getVersionName()
        versionName.set(AppConfig.versionName)
        notificationEnabled.set(NotificationSettings.isNotificationEnabled())
        guildAnim.set(UserHelper.isGuildAnim())
        notMale.set(!UserHelper.wasMale())
        loadUserInfo()
        loadHideOnlineState()
        checkUpdate()
    }

    companion object {
    }
}
