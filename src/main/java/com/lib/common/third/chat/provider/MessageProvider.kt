package com.lib.common.third.chat.provider

import com.lib.base.user.UserHelper
import com.lib.base.utils.LogUtils
import com.lib.room.entity.ChatInfoEntity
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.ShowNotificationWhenRevokeFilter
import com.netease.nimlib.sdk.msg.model.ThreadTalkHistory
import com.netease.nimlib.sdk.team.model.IMMessageFilter

object MessageProvider {

    private val messageService: MsgService by lazy { NIMClient.getService(MsgService::class.java) }

    fun clearUnreadCount(account: String, sessionType: SessionTypeEnum = SessionTypeEnum.P2P): InvocationFuture<Void> {
        return NIMClient.getService(MsgService::class.java).clearUnreadCount(account, sessionType)
    }

    @JvmStatic
    fun pullMessageHistory(anchor: IMMessage, limit: Int, persist: Boolean = false) =
        NIMClient.getService(MsgService::class.java).pullMessageHistory(anchor, limit, persist)

    fun pullMessageHistoryEx(
        anchor: IMMessage,
        time: Long = System.currentTimeMillis(),
        limit: Int = 100,
        direction: QueryDirectionEnum = QueryDirectionEnum.QUERY_NEW,
        persist: Boolean = true
    ):
            InvocationFuture<List<IMMessage>> {
        return NIMClient.getService(MsgService::class.java)
            .pullMessageHistoryEx(anchor, time, limit, direction, persist)
    }

    @JvmStatic
    fun pullMessageHistoryExType(
        anchor: IMMessage,
        time: Long,
        limit: Int,
        direction: QueryDirectionEnum?,
        msgTypes: Array<MsgTypeEnum>?
    ): InvocationFuture<List<IMMessage>> {
        return NIMClient.getService(MsgService::class.java)
            .pullMessageHistoryExType(anchor, time, limit, direction, msgTypes)
    }

    @JvmStatic
    fun pullMessageHistoryExType(
        anchor: IMMessage,
        time: Long = 0,
        limit: Int = 100,
        direction: QueryDirectionEnum = QueryDirectionEnum.QUERY_OLD,
        msgTypes: Array<MsgTypeEnum> = arrayOf(),
        persist: Boolean = true
    ): InvocationFuture<List<IMMessage>> {
        return NIMClient.getService(MsgService::class.java)
            .pullMessageHistoryExType(anchor, time, limit, direction, msgTypes, persist)
    }

    @JvmStatic
    fun queryLastMessage(sessionId: String?, sessionType: SessionTypeEnum = SessionTypeEnum.P2P): IMMessage? {
        return NIMClient.getService(MsgService::class.java).queryLastMessage(sessionId, sessionType)
    }

    @JvmStatic
    fun queryMessageListEx(
        message: IMMessage?,
        direction: QueryDirectionEnum = QueryDirectionEnum.QUERY_OLD,
        limit: Int = 100,
        asc: Boolean = true
    ): InvocationFuture<List<IMMessage>> {
        return NIMClient.getService(MsgService::class.java).queryMessageListEx(message, direction, limit, asc)
    }

    @JvmStatic
    fun queryMessageListExBlock(
        message: IMMessage?,
        direction: QueryDirectionEnum = QueryDirectionEnum.QUERY_OLD,
        limit: Int = 100,
        asc: Boolean = true
    ): MutableList<IMMessage> {
        return NIMClient.getService(MsgService::class.java).queryMessageListExBlock(message, direction, limit, asc)
    }

    @JvmStatic
    fun queryMessageListExTime(sessionId: String?, sessionType: SessionTypeEnum = SessionTypeEnum.P2P): InvocationFuture<Long> {
        return NIMClient.getService(MsgService::class.java).queryRoamMsgHasMoreTime(sessionId, sessionType)
    }

    @JvmStatic
    fun queryRoamMsgHasMoreTagServerId(sessionId: String?, sessionType: SessionTypeEnum = SessionTypeEnum.P2P): InvocationFuture<Long> {
        return NIMClient.getService(MsgService::class.java).queryRoamMsgHasMoreTagServerId(sessionId, sessionType)
    }

    @JvmStatic
    fun queryRoamMsgHasMoreTagServerIdBlock(sessionId: String?, sessionType: SessionTypeEnum = SessionTypeEnum.P2P): Long {
        return NIMClient.getService(MsgService::class.java).queryRoamMsgHasMoreTagServerIdBlock(sessionId, sessionType)
    }

    @JvmStatic
    fun queryRoamMsgHasMoreTimeBlock(sessionId: String?, sessionType: SessionTypeEnum = SessionTypeEnum.P2P): Long {
        return NIMClient.getService(MsgService::class.java).queryRoamMsgHasMoreTimeBlock(sessionId, sessionType)
    }

    @JvmStatic
    fun queryUnreadMessageList(sessionId: String, sessionType: SessionTypeEnum = SessionTypeEnum.P2P): InvocationFuture<MutableList<IMMessage>> {
        return NIMClient.getService(MsgService::class.java).queryUnreadMessageList(sessionId, sessionType)
    }

    @JvmStatic
    fun registerCustomAttachmentParser(customParser: MsgAttachmentParser) {
        NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(customParser)
    }

    @JvmStatic
    fun registerIMMessageFilter(filter: IMMessageFilter?) {
        NIMClient.getService(MsgService::class.java).registerIMMessageFilter { filter?.shouldIgnore(it) ?: false }
    }

    @JvmStatic
    fun registerShouldShowNotificationWhenRevokeFilter(filter: ShowNotificationWhenRevokeFilter?) {
        NIMClient.getService(MsgService::class.java).registerShouldShowNotificationWhenRevokeFilter {
            ((filter?.showNotification(it) ?: false) || it?.attach.isNullOrEmpty())
        }
    }

    @JvmStatic
    fun revokeMessage(
        message: IMMessage?,
        customApnsText: String?,
        pushPayload: Map<String, Any>?,
        shouldNotifyBeCount: Boolean,
        postscript: String?,
        attach: String?,
        callback: RequestCallbackWrapper<Void?>
    ) {
        NIMClient.getService(MsgService::class.java).revokeMessage(message, customApnsText, pushPayload, shouldNotifyBeCount, postscript, attach)
            .setCallback(object : RequestCallbackWrapper<Void?>() {
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                    callback.onResult(code, result, exception)
                }
            })
    }

    @JvmStatic
    fun sendMessage(msg: IMMessage, resend: Boolean = false, callback: RequestCallback<Void?>) {
        NIMClient.getService(MsgService::class.java).sendMessage(msg, resend).setCallback(object : RequestCallback<Void?> {
            override fun onException(exception: Throwable?) {
                callback.onException(exception)
            }

            override fun onFailed(code: Int) {
                callback.onFailed(code)
            }

            override fun onSuccess(result: Void?) {
                callback.onSuccess(result)
            }
        })
    }

    fun clearChattingAccount() {
        messageService.setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }

    fun clearMessageCache() {
        messageService.clearMsgDatabase(true)
    }

    fun deleteChattingHistory(message: IMMessage) {
        messageService.deleteChattingHistory(message)
    }

    fun getMsgUnreadCount(): Int {
        return messageService.getTotalUnreadCount(true)
    }

    fun insertLocalMessage(msg: IMMessage, fromAccount: String): InvocationFuture<Void> {
        return messageService.insertLocalMessage(msg, fromAccount)
    }

    fun queryMessageListByServerIdBlock(serverIds: List<String>): MutableList<IMMessage> {
        return NIMClient.getService(MsgService::class.java).queryMessageListByServerIdBlock(serverIds)
    }

    fun queryMessageListByUuid(uuids: List<String>): InvocationFuture<MutableList<IMMessage>> {
        return NIMClient.getService(MsgService::class.java).queryMessageListByUuid(uuids)
    }

    fun queryThreadTalkHistory(
        message: IMMessage?,
        direction: QueryDirectionEnum = QueryDirectionEnum.QUERY_NEW,
        limit: Int = 100,
        beginTime: Long,
        endTime: Long,
        persist: Boolean = true
    ): InvocationFuture<ThreadTalkHistory> {
        return NIMClient.getService(MsgService::class.java)
            .queryThreadTalkHistory(message, beginTime, endTime, limit, direction, persist)
    }

    @Deprecated(message = "接口已废弃")
    fun saveMessageToLocalEx(msg: IMMessage, notify: Boolean = true, time: Long): InvocationFuture<Void> {
        return messageService.saveMessageToLocalEx(msg, notify, time)
    }


    fun sendCustomNotification(notification: CustomNotification): InvocationFuture<Void> {
        return NIMClient.getService(MsgService::class.java).sendCustomNotification(notification)
    }

    fun sendMessageReceipt(sessionId: String, message: IMMessage): InvocationFuture<Void> {
        return NIMClient.getService(MsgService::class.java).sendMessageReceipt(sessionId, message)
    }

    fun sendMessageReceiptWith( sessionId: String, message: IMMessage,wrapper: RequestCallbackWrapper<Void?>? = null) {
        sendMessageReceipt(sessionId,message).setCallback(object : RequestCallbackWrapper<Void?>() {
            override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                wrapper?.onResult(code, result, exception)
            }
        })
    }

    fun setChattingAccount(account: String, sessionType: SessionTypeEnum) {
        messageService.setChattingAccount(account, sessionType)
    }

    fun setConversionPause(sessionType: SessionTypeEnum = SessionTypeEnum.P2P) {
        setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, sessionType)
    }

    fun setConversionResume(sessionType: SessionTypeEnum = SessionTypeEnum.P2P) {
        setChattingAccount("all", sessionType)
    }

    fun updateRoamMsgHasMoreTag(newTag: IMMessage) {
        NIMClient.getService(MsgService::class.java).updateRoamMsgHasMoreTag(newTag)
    }

    fun setChattingAccount(account: Long, sessionType: SessionTypeEnum = SessionTypeEnum.P2P) {
        setChattingAccount(UserHelper.getSessionId(account), sessionType)
    }

    /**
     * @param anchor IMMessage
     * @param limit Int 数量
     * @param persist Boolean 是否持久化本地数据库
     * @param persistClear Boolean
     */
    @JvmStatic
    fun pullMessageHistory(
        anchor: IMMessage,
        limit: Int,
        persist: Boolean,
        persistClear: Boolean
    ): InvocationFuture<MutableList<IMMessage>> {
        return NIMClient.getService(MsgService::class.java).pullMessageHistory(anchor, limit, persist, persistClear)
    }

    @JvmStatic
    fun queryMessageListExTime(
        message: IMMessage?,
        toTime: Long,
        direction: QueryDirectionEnum = QueryDirectionEnum.QUERY_OLD,
        limit: Int = 100
    ): InvocationFuture<List<IMMessage>> {
        return NIMClient.getService(MsgService::class.java).queryMessageListExTime(message, toTime, direction, limit)
    }

    fun clearUnreadCount() {
        NIMClient.getService(MsgService::class.java).clearAllUnreadCount()
    }

    private const val TAG = "MessageProvider"
    fun sendMessageReceipt(entity: ChatInfoEntity?) {
        LogUtils.d(TAG, "sendMessageReceipt message:$entity ")
        if (entity == null)
            return
        val curSessionId = UserHelper.getSessionId(entity.roomId)
        LogUtils.d(TAG, "sendMessageReceipt curSessionId:$curSessionId ")
        queryMessageListByUuid(listOf(entity.uuid)).setCallback(object :
            com.netease.nimlib.sdk.RequestCallback<MutableList<IMMessage>> {
            override fun onSuccess(result: MutableList<IMMessage>?) {
                //收到消息后，发送消息已读回执, 这里只是尝试发送已读回执, 可能不会真发出去.
                if (!result.isNullOrEmpty() && curSessionId.isNotEmpty()) {
                    LogUtils.d(TAG, "sendMessageReceipt result size:" + result.size + " ")
                    sendMessageReceipt(curSessionId, result[0])
                }
            }

            override fun onFailed(code: Int) {
                LogUtils.d(TAG, "sendMessageReceipt onFailed code:$code")

            }

            override fun onException(exception: Throwable?) {
                LogUtils.d(TAG, "sendMessageReceipt onException exception:" + exception?.message)
            }

        })
    }

}
