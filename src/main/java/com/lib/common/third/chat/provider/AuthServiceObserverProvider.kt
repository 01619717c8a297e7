/*
 * Wraps the chat SDK's auth observer service so callers can register and unregister listeners for
 * login sync, team and super-team member sync, online status and other logged-in clients. The
 * login-sync and other-clients calls wrap the caller's observer. Each wrapper is kept in a map
 * under that observer, so the same wrapper object goes to the SDK on register and on unregister.
 * The other three calls pass the caller's observer straight through. The SDK service is fetched
 * once, on first use.
 */
package com.lib.common.third.chat.provider

import com.lib.base.utils.LogUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.OnlineClient
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus

object AuthServiceObserverProvider {
    /**
     * Fetched on first access and reused by every method after that.
     */
    private val authServiceObserver by lazy {
        NIMClient.getService(AuthServiceObserver::class.java)
    }

    /**
     * Maps each caller observer to the wrapper registered for it. A null observer is a valid key,
     * and its wrapper only logs. Unregistering needs the same observer instance, or the lookup
     * finds nothing.
     */
    private val loginSyncWrappers = HashMap<Observer<LoginSyncStatus>?, Observer<LoginSyncStatus>>()

    private val otherClientsWrappers =
        HashMap<Observer<List<OnlineClient>>?, Observer<List<OnlineClient>>>()

    /**
     * 登陆后的同步数据完成通知，监听该通知来了解同步数据的情况
     */
    @JvmStatic
    fun observeLoginSyncDataStatus(observer: Observer<LoginSyncStatus>?, register: Boolean) {
        // getOrPut reuses the existing wrapper if the same observer is registered twice, so the
        // SDK gets the same object each time.
        val wrapper = if (register) loginSyncWrappers.getOrPut(observer) {
            Observer<LoginSyncStatus> {
            when (it) {
                LoginSyncStatus.BEGIN_SYNC -> LogUtils.i("YIMUtils", "login sync data begin")
                LoginSyncStatus.SYNC_COMPLETED -> LogUtils.i("YIMUtils", "login sync data completed")
                else -> {}
            }
            // The caller is notified after logging, for every status, including the ones the when
            // skips.
            observer?.onEvent(it)
            }
        } else loginSyncWrappers.remove(observer) ?: return
        // Register and unregister both pass the stored wrapper, never the caller's observer.
        authServiceObserver.observeLoginSyncDataStatus(wrapper, register)
    }

    /**
     * 监听超大群同步成员完成通知
     */
    @JvmStatic
    fun observeLoginSyncSuperTeamMembersCompleteResult(
        observer: Observer<Boolean>?, register: Boolean
    ) {
        authServiceObserver.observeLoginSyncSuperTeamMembersCompleteResult(observer, register)
    }

    /**
     * 监听群成员同步完成通知
     */
    @JvmStatic
    fun observeLoginSyncTeamMembersCompleteResult(observer: Observer<Boolean>?, register: Boolean) {
        authServiceObserver.observeLoginSyncTeamMembersCompleteResult(observer, register)
    }

    /**
     * 监听在线状态变化
     */
    @JvmStatic
    fun observeOnlineStatus(observer: Observer<StatusCode>?, register: Boolean = true) {
        authServiceObserver.observeOnlineStatus(observer, register)
    }

    /**
     * 获取登录的其他端信息监听
     */
    @JvmStatic
    fun observeOtherClients(observer: Observer<List<OnlineClient>>?, register: Boolean) {
        // Uses the same wrapper-map scheme as login sync, with its own map.
        val wrapper = if (register) otherClientsWrappers.getOrPut(observer) {
            Observer<List<OnlineClient>> {
            // A null list is dropped and never reaches the caller's observer.
            if (it == null) return@Observer
            val onlineClient = it.firstOrNull()
            onlineClient?.clientType
            observer?.onEvent(it)
            }
        } else otherClientsWrappers.remove(observer) ?: return
        authServiceObserver.observeOtherClients(wrapper, register)
    }

    private const val TAG = "AuthServiceProvider"
}
