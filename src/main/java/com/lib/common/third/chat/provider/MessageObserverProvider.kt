/*
 * Forwards message listener registrations to the SDK's message observer service, which is fetched
 * lazily on first use. No method wraps or changes the observer, so the caller's own instance is
 * what the SDK receives on both register and unregister. The register argument defaults to true in
 * every method. To remove a listener, a caller passes the same observer with false. The file holds
 * no state of its own beyond the lazily fetched service.
 */
package com.lib.common.third.chat.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.AttachmentProgress
import com.netease.nimlib.sdk.msg.model.BroadcastMessage
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MessageReceipt
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import com.netease.nimlib.sdk.msg.model.RoamMsgHasMoreOption

object MessageObserverProvider {

    /**
     * Created on first call of any method and then shared by all of them.
     */
    private val chatServiceObserver by lazy {
        NIMClient.getService(MsgServiceObserve::class.java)
    }

    /**
     * 监听附件传输进度
     * @param observer observer
     * @param register register
     */
    fun observeAttachmentProgress(
        observer: Observer<AttachmentProgress>, register: Boolean = true,
    ) {
        // Forwards the attachment progress listener unchanged. Passing false with the instance
        // used earlier removes it.
        chatServiceObserver.observeAttachmentProgress(observer, register)
    }

    /**
     * 广播消息监听
     * @param observer observer
     * @param register register
     */
    fun observeBroadcastMessage(
        observer: Observer<BroadcastMessage>,
        register: Boolean = true,
    ) {

        // Passed straight through with no logging or filtering.
        chatServiceObserver.observeBroadcastMessage(observer, register)
    }

    /**
     * 自定义通知监听
     * @param observer observer
     * @param register register
     */
    fun observeCustomNotification(
        observer: Observer<CustomNotification>,
        register: Boolean = true,
    ) {
        // Same pass-through as the others. Custom notifications reach the caller's observer
        // directly.
        chatServiceObserver.observeCustomNotification(observer, register)
    }

    /**
     * 监听服务器同步删除本地消息
     * @param observer observer
     * @param register register
     */
    fun observeDeleteMsgSelf(
        observer: Observer<IMMessage>,
        register: Boolean = true,
    ) {
        // Delivers one deleted message per event. The batch variant below delivers a list instead.
        chatServiceObserver.observeDeleteMsgSelf(observer, register)
    }

    /**
     * 监听服务器同步删除本地消息 批量
     * @param observer observer
     * @param register register
     */
    fun observeDeleteMsgSelfBatch(
        observer: Observer<MutableList<IMMessage>>,
        register: Boolean = true,
    ) {
        // Delivers a list per event, unlike observeDeleteMsgSelf.
        chatServiceObserver.observeDeleteMsgSelfBatch(observer, register)
    }

    /**
     * Registers or removes a listener for message receipts. Each event carries a list of receipts.
     */
    fun observeMessageReceipt(
        observer: Observer<MutableList<MessageReceipt>>,
        register: Boolean = true,
    ) {
        chatServiceObserver.observeMessageReceipt(observer, register)
    }

    /**
     * 消息状态变化观察者
     * @param observer observer
     * @param register register
     */
    fun observeMsgStatus(
        observer: Observer<IMMessage>,
        register: Boolean = true,
    ) {
        // Forwarded as is. The observer gets the single message whose status changed.
        chatServiceObserver.observeMsgStatus(observer, register)
    }

    /**
     * 收到消息的通知
     *
     * @param observer observer
     * @param register register
     */
    fun observeReceiveMessage(
        observer: Observer<MutableList<IMMessage>>,
        register: Boolean = true,
    ) {
        // Each event carries a list of received messages, not a single one.
        chatServiceObserver.observeReceiveMessage(observer, register)
    }

    /**
     * 消息撤回通知
     *
     * @param observer observer
     * @param register register
     */
    fun observeRevokeMessage(
        observer: Observer<RevokeMsgNotification?>?,
        register: Boolean = true,
    ) {
        // This is the only method here whose observer parameter and event type are nullable. A
        // null observer is handed to the SDK unchanged.
        chatServiceObserver.observeRevokeMessage(observer, register)
    }

    /**
     * 消息漫游是否还能继续获取的通知
     * @param observer observer
     * @param register register
     */
    fun observeRoamMsgHasMore(
        observer: Observer<MutableList<RoamMsgHasMoreOption>>, register: Boolean = true,
    ) {
        // Each event carries a list of roaming options.
        chatServiceObserver.observeRoamMsgHasMore(observer, register)
    }

    private const val TAG = "MessageObserverProvider"
}
