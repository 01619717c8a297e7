package com.lib.common.third.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import a5.MessagePrefs
import app.activity.AppContextHolder

import com.lib.base.utils.DateUtils
import com.lib.base.utils.JSONUtils
import com.lib.base.utils.LogUtils
import com.lib.base.utils.StringUtils
import com.lib.common.bean.MsgResponse
import com.lib.common.bean.MsgResponseWrapper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import appstate.SessionHelper
import com.lib.common.third.chat.provider.MessageProvider
import app.crypto.DesUtil
import android.text.TextUtils
import app.route.RouteNavigator
import java.util.Collections

object MessageHelper {

    private const val TAG = "MessageHelper"

    private var credibleTimestamp: Long = -1
    private const val messagePageSize = 100

    private fun fetchMessageListBothDirect(imMessage: IMMessage) {
        LogUtils.d(TAG, "fetchMessageListBothDirect")
        fetchMoreMessage(imMessage, QueryDirectionEnum.QUERY_OLD)
        fetchMoreMessage(imMessage, QueryDirectionEnum.QUERY_NEW)
    }

    private fun fetchMessageRemoteNewer(imMessage: IMMessage) {
        LogUtils.d(TAG, "fetchMessageRemoteNewer ")
        MessageProvider.pullMessageHistoryEx(
            imMessage,
            System.currentTimeMillis(),
            messagePageSize,
            QueryDirectionEnum.QUERY_NEW,
            true
        ).setCallback(object : RequestCallback<List<IMMessage>?> {
            override fun onSuccess(messages: List<IMMessage>?) {
                LogUtils.d(TAG, "pullMessageHistoryEx onSuccess result: ${JSONUtils.objToJson(messages)}")
                parseMessageList(messages ?: emptyList())
            }

            override fun onFailed(code: Int) {
                LogUtils.d(TAG, "pullMessageHistoryEx onFailed code:$code")
            }

            override fun onException(exception: Throwable?) {
                LogUtils.d(TAG, "pullMessageHistoryEx  onException exception:${exception?.message}")
            }
        })
    }

    private fun fetchMessageRemoteOlder(imMessage: IMMessage, updateCredible: Boolean) {
        LogUtils.d(TAG, "fetchMessageRemoteOlder updateCredible:$updateCredible")
        MessageProvider.pullMessageHistoryEx(
            imMessage,
            0L,
            messagePageSize,
            QueryDirectionEnum.QUERY_OLD,
            true
        ).setCallback(object : RequestCallback<List<IMMessage>?> {
            override fun onSuccess(messages: List<IMMessage>?) {
                LogUtils.d(TAG, "pullMessageHistoryEx onSuccess result: ${JSONUtils.objToJson(messages)}")
                messages?.let { Collections.reverse(it) }

                if (updateCredible && !messages.isNullOrEmpty()) {
                    credibleTimestamp = messages[0].time
                    updateRoamMsgHasMoreTag(messages[0])
                }

                parseMessageList(messages ?: emptyList())
            }

            override fun onFailed(code: Int) {
                LogUtils.d(TAG, "pullMessageHistoryEx onFailed code:$code")
            }

            override fun onException(exception: Throwable?) {
                LogUtils.d(TAG, "pullMessageHistoryEx  onException exception:${exception?.message}")
            }
        })
    }

    private fun fetchMoreMessage(imMessage: IMMessage, direction: QueryDirectionEnum) {
        LogUtils.d(TAG, "fetchMoreMessage direction:$direction")
        if (!isMessageCredible(imMessage)) {
            LogUtils.d(TAG, "fetchMoreMessage isMessageCredible:false")
            if (direction == QueryDirectionEnum.QUERY_NEW) {
                fetchMessageRemoteNewer(imMessage)
            } else {
                fetchMessageRemoteOlder(imMessage, false)
            }
            return
        }

        getHistoryMessage(imMessage, direction)
    }

    private fun isMessageCredible(imMessage: IMMessage): Boolean {
        return credibleTimestamp <= 0 || imMessage.time >= credibleTimestamp
    }

    private fun parseMessage(imMessage: IMMessage) {
        LogUtils.d(TAG, "parseMessage imMessage:$imMessage")
        val msgWrapper = JSONUtils.jsonToObj(imMessage.attachStr, MsgResponseWrapper::class.java)
        LogUtils.d(TAG, "parseMessage msgWrapper:$msgWrapper")

        if (msgWrapper == null || msgWrapper.myvalue == null || msgWrapper.myvalue.isEmpty()) return

        val content = DesUtil.decrypt(msgWrapper.myvalue)
        LogUtils.d(TAG, "parseMessage time:${imMessage.time}")
        LogUtils.d(TAG, "parseMessage decryptDES:$content")

        val msgResponse = JSONUtils.jsonToObj(content, MsgResponse::class.java)
        LogUtils.d(TAG, "parseMessage msgResponse time:${imMessage.time}")
        LogUtils.d(TAG, "parseMessage msgResponse direction:${imMessage.direct} item:$msgResponse")
    }

    private fun parseMessageList(messageList: List<IMMessage>) {
        LogUtils.d(TAG, "parseMessageList messageList:${messageList.size}")
        for (item in messageList) {
            parseMessage(item)
        }
    }

    private fun updateRoamMsgHasMoreTag(message: IMMessage) {
        LogUtils.d(TAG, "updateRoamMsgHasMoreTag ")
        MessageProvider.updateRoamMsgHasMoreTag(message)
    }

    fun syncChatHistory(userId: Long) {
        LogUtils.d(TAG, "syncChatHistory")
        val sessionId: String = "xttest" + userId
        val sessionType = SessionTypeEnum.P2P
        val time: Long = System.currentTimeMillis() - DateUtils.DAY_TIME_MILLIS
        val start: Long = time - DateUtils.HOUR_MILLIS
        MessageBuilder.createEmptyMessage(sessionId, sessionType, start)
        val start2 = MessageBuilder.createEmptyMessage(sessionId, sessionType, time)

        // 消息历史同步
        MessageProvider.pullMessageHistoryEx(start2, 0L, direction = QueryDirectionEnum.QUERY_OLD)
            .setCallback(object : RequestCallback<List<IMMessage>?> {
                override fun onSuccess(messages: List<IMMessage>?) {
                    LogUtils.d(TAG, "pullMessageHistoryEx onSuccess result: ${JSONUtils.objToJson(messages)}")
                    parseMessageList(messages ?: emptyList())
                }

                override fun onFailed(code: Int) {
                    LogUtils.d(TAG, "pullMessageHistoryEx onFailed code:$code")
                }

                override fun onException(exception: Throwable?) {
                    LogUtils.d(TAG, "pullMessageHistoryEx  onException exception:${exception?.message}")
                }
            })
        // 拉取历史消息
        MessageProvider.pullMessageHistory(start2, messagePageSize, false)
            .setCallback(object : RequestCallback<List<IMMessage>?> {
                override fun onSuccess(messages: List<IMMessage>?) {
                    LogUtils.d(TAG, "pullMessageHistory onSuccess result: ${JSONUtils.objToJson(messages)}")
                    parseMessageList(messages ?: emptyList())
                }

                override fun onFailed(code: Int) {
                    LogUtils.d(TAG, "pullMessageHistory onFailed code:$code")
                }

                override fun onException(exception: Throwable?) {
                    LogUtils.d(TAG, "pullMessageHistory  onException exception:${exception?.message}")
                }
            })
    }

    fun getHistoryMessage(anchorMessage: IMMessage, direction: QueryDirectionEnum) {
        LogUtils.d(TAG, "getHistoryMessage direction:$direction")
        MessageProvider.queryMessageListEx(
            anchorMessage,
            direction,
            messagePageSize,
            true
        ).setCallback(object : RequestCallback<List<IMMessage>?> {
            override fun onSuccess(messages: List<IMMessage>?) {
                LogUtils.d(TAG, "queryMessageListEx onSuccess result: ${JSONUtils.objToJson(messages)}")
                parseMessageList(messages ?: emptyList())
            }

            override fun onFailed(code: Int) {
                LogUtils.d(TAG, "queryMessageListEx onFailed code:$code")
            }

            override fun onException(exception: Throwable?) {
                LogUtils.d(TAG, "queryMessageListEx  onException exception:${exception?.message}")
            }
        })
    }

    fun initFetch(imMessage: IMMessage?, userId: Long) {
        LogUtils.d(TAG, "initFetch userid:$userId")
        val sessionId = "xttest" + userId
        val sessionType = SessionTypeEnum.P2P

        NIMClient.getService(MsgService::class.java).queryRoamMsgHasMoreTime(sessionId, sessionType)
            .setCallback(object : RequestCallback<Long> {
                override fun onSuccess(aLong: Long) {
                    LogUtils.d(TAG, "queryRoamMsgHasMoreTime onSuccess result: ${JSONUtils.objToJson(aLong)}")
                    credibleTimestamp = aLong

                    if (imMessage == null) {
                        val newImMessage = MessageBuilder.createEmptyMessage(
                            sessionId,
                            sessionType,
                            System.currentTimeMillis()
                        )
                        fetchMoreMessage(newImMessage, QueryDirectionEnum.QUERY_OLD)
                    } else {
                        fetchMessageListBothDirect(imMessage)
                    }
                }

                override fun onFailed(code: Int) {
                    LogUtils.d(TAG, "queryRoamMsgHasMoreTime onFailed code:$code")
                }

                override fun onException(exception: Throwable?) {
                    LogUtils.d(TAG, "queryRoamMsgHasMoreTime  onException exception:${exception?.message}")
                }
            })
    }

    /**
     * account like "xttest" followed by the numeric user id
     */
    fun formatYXAccount(account: String?): Long {
        LogUtils.d(TAG, "formatYXAccount account:$account")
        if (account.isNullOrEmpty()) return 0L
        var acc = account

        if (acc.contains("xttest")) {
            acc = acc.substring(acc.indexOf("xttest") + 6)
        }
        if (acc.contains("xt")) {
            acc = acc.substring(acc.indexOf("xt") + 2)
        }
        if (acc.isEmpty()) return 0L

        if (StringUtils.isNumeric(acc)) return acc.toLong()

        // keep only the trailing digits
        for (i in acc.length - 1 downTo 1) {
            if (StringUtils.isNumeric(acc[i].toString()).not()) {
                acc = acc.substring(i + 1)
                break
            }
        }
        if (acc.isEmpty()) return 0L
        if (StringUtils.isNumeric(acc).not()) return 0L

        LogUtils.d(TAG, "formatYXAccount account:$acc")

        return acc.toLong()
    }

    fun getChatIntent(context: Context?, userId: Long): Intent{
        val ctx = context ?: AppContextHolder.getContext()
        val postcard = RouteNavigator.chatPostcard(userId)
        val intent = Intent(ctx, postcard.destination)
        intent.putExtras(postcard.extras)
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        postcard.action?.takeIf { !TextUtils.isEmpty(it) }?.let { intent.action = it }
        return intent
    }

    /*
     * 内部消息类型
     */
    // 文字消息
    private const val MsgResponse_Custom_Type_Text: Int = 101
    // 图片消息
    private const val MsgResponse_Custom_Type_Image: Int = 102
    // 礼物消息
    private const val MsgResponse_Custom_Type_Music: Int = 103
    // 语音消息
    private const val MsgResponse_Custom_Type_Audio: Int = 105
    // 会话列表置顶
    private const val MsgResponse_Custom_SessionList_Top: Int = 201

    fun executeFormatContent(msgResponse: MsgResponse?): String?{
        when (msgResponse?.value?.code) {
            // 文本
            MsgResponse_Custom_Type_Text-> return msgResponse?.value?.param?.content
            // 语音消息
            MsgResponse_Custom_Type_Audio-> return "语音"
            // 图片消息
            MsgResponse_Custom_Type_Image-> return "图片"
            // 礼物消息
            MsgResponse_Custom_Type_Music-> return "礼物"
            MsgResponse_Custom_SessionList_Top-> return msgResponse?.value?.param?.body
            else -> {}
        }
        return ""
    }

    fun executeFormatTitle(msgResponse: MsgResponse?): String?{
        when (msgResponse?.value?.code) {
            // 文本
            MsgResponse_Custom_Type_Text,
            // 语音消息
            MsgResponse_Custom_Type_Audio,
            // 图片消息
            MsgResponse_Custom_Type_Image,
            // 礼物消息
            MsgResponse_Custom_Type_Music -> return "您有一条新消息"
            MsgResponse_Custom_SessionList_Top-> return msgResponse?.value?.param?.title
            else -> {}
        }
        return ""
    }

    fun executeFormatMessage(imMessage: IMMessage?): MsgResponse?{
        LogUtils.d(TAG, "executeFormatMessage")
        imMessage ?: return null
        val msgWrapper = JSONUtils.jsonToObj(imMessage.attachStr, MsgResponseWrapper::class.java)
        LogUtils.d(TAG, "observeReceiveMessage msgWrapper:$msgWrapper")
        if (msgWrapper?.myvalue == null || msgWrapper.myvalue.isEmpty()) return null
        val content = DesUtil.decrypt(msgWrapper.myvalue)
        LogUtils.d(TAG, "observeReceiveMessage decryptDES:$content")
        val msgResponse = JSONUtils.jsonToObj(content, MsgResponse::class.java)
        return msgResponse
    }

    @SuppressLint("MissingPermission")
    fun executeNotificationFilter(imMessage: IMMessage?): Boolean{
        var needAlert = false
        val msgResponse = executeFormatMessage(imMessage)
        when (msgResponse?.type){
            // 单聊
            1,
            // 多人聊天
            2 -> {
                needAlert = true
            }
            else -> {}
        }
        if (needAlert){
            // 项目运行中
            val isValFore = SessionHelper.isForeground()
            if (isValFore){
                // 振动提醒
                val vibrateEnabled = MessagePrefs.isVibrateEnabled()
                val ringEnabled = MessagePrefs.isRingEnabled()
                if (vibrateEnabled && ringEnabled){
                    val vibrator = AppContextHolder.get().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    vibrator.vibrate(longArrayOf(200, 200, 200, 200), -1)
                }
                needAlert = false
            }
        }
        return needAlert
    }
}
