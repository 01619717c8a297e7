package com.lib.common.third.chat.provider

import com.lib.base.utils.LogUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.SystemMessageObserver
import com.netease.nimlib.sdk.msg.model.SystemMessage

object SystemServiceProvider {

    @JvmStatic
    fun observeReceiveSystemMsg(
        observer: Observer<SystemMessage>,
        register: Boolean = true,
    ) {
        // The service is fetched on every call. Each message is logged before it is forwarded to
        // the caller.
        NIMClient.getService(SystemMessageObserver::class.java).observeReceiveSystemMsg({
            LogUtils.d(TAG, "observeReceiveSystemMsg systemMessage:$it")
            observer.onEvent(it)
        }, register)
    }

    private const val TAG = "SystemServiceProvider"
}
