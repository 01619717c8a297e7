/*
 * Thin facade over the SDK's AuthService. Each method or property forwards to the service, which
 * is fetched lazily once, and returns its result unchanged.
 */
package com.lib.common.third.chat.provider

import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.auth.OnlineClient

object AuthServiceProvider {

    /**
     * Fetched on first use of any member and reused by all of them after that.
     */
    private val authService by lazy {
        NIMClient.getService(AuthService::class.java)
    }

    fun exit() {
        authService.exit()
    }

    /**
     * Read from the service on every access and not cached here.
     */
    val deviceID: String
        get() = authService.deviceID

    /**
     * 获得被踢的端
     */
    val kickedClientType: Int
        get() = authService.kickedClientType

    /**
     * 获得被踢的自定义设备类型
     */
    val kickedCustomClientType: Int
        get() = authService.kickedCustomClientType

    /**
     * 踢掉已经在线的客户端
     * @param client 已在线的某客户端
     */
    fun kickOtherClient(client: OnlineClient): InvocationFuture<Void> {
        return authService.kickOtherClient(client)
    }

    /**
     * 结束核心进程
     */
    fun killCore() {
        authService.killCore()
    }

    fun killUI() {
        authService.killUI()
    }

    /**
     * The SDK future is returned as is. The caller can abort it or attach its own callbacks.
     */
    fun login(loginInfo: LoginInfo): AbortableFuture<LoginInfo> {
        return authService.login(loginInfo)
    }

    fun logout() {
        authService.logout()
    }

    /**
     * 打开指定账号的本地缓存
     */
    fun openLocalCache(account: String): Boolean {
        return authService.openLocalCache(account)
    }
}
