package com.lib.common.third.chat.provider

import com.lib.base.utils.LogUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.SystemMessageObserver
import com.netease.nimlib.sdk.msg.model.SystemMessage

object SystemServiceProvider {

    private val systemMsgWrappers = HashMap<Observer<SystemMessage>, Observer<SystemMessage>>()

    @JvmStatic
    fun observeReceiveSystemMsg(
        observer: Observer<SystemMessage>,
        register: Boolean = true,
    ) {
        // The service is fetched on every call. Each message is logged before it is forwarded to
        // the caller. The wrapper is kept per observer, so unregistering removes the one registered.
        val wrapper = if (register) systemMsgWrappers.getOrPut(observer) {
            Observer<SystemMessage> {
                LogUtils.d(TAG, "observeReceiveSystemMsg systemMessage:$it")
                observer.onEvent(it)
            }
        } else systemMsgWrappers.remove(observer) ?: return
        NIMClient.getService(SystemMessageObserver::class.java).observeReceiveSystemMsg(wrapper, register)
    }

    private const val TAG = "SystemServiceProvider"
}
