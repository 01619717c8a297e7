/*
 * Loads one-to-one chat history from the local store or the server and decodes the encrypted
 * custom payloads, mostly for logging; it also parses account ids, builds chat intents, makes
 * preview text and filters notifications. initFetch first asks the IM SDK for the roaming "has
 * more" time and stores it in credibleTimestamp. fetchMoreMessage then compares each anchor with
 * that shared value and picks a local query (getHistoryMessage) or a server pull
 * (fetchMessageRemoteNewer or fetchMessageRemoteOlder). Each fetch callback ends in
 * parseMessageList, which parses attachStr into MsgResponseWrapper, decrypts myvalue with DesUtil
 * and parses a MsgResponse. executeFormatMessage decodes the same way but returns the result, and
 * executeFormatContent and executeNotificationFilter use that result.
 */
package com.lib.common.third.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import app.activity.ActivityStack
import app.activity.AppContextHolder
import app.route.RouteNavigator
import com.lib.base.user.UserHelper
import com.lib.base.utils.DateUtils
import com.lib.base.utils.JSONUtils
import com.lib.base.utils.LogUtils
import com.lib.base.utils.StringUtils
import com.lib.base.utils.TimeFormatUtils
import com.lib.common.bean.MsgResponse
import com.lib.common.bean.MsgResponseWrapper
import com.lib.common.third.chat.provider.MessageProvider
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import app.crypto.DesUtil
import android.text.TextUtils
import settings.NotificationSettings
import app.core.SessionHelper
import java.util.Collections

object MessageUtils {

    /**
     * This log tag is shared by every log call here, and it differs from the object's name, so
     * filter logs by this string.
     */
    private const val TAG = "MessageHelper"

    /**
     * Page size for the local query and for both paged remote pulls; syncChatHistory passes its
     * own limits instead.
     */
    private const val messagePageSize = 100

    /**
     * Shared roaming cut-off. It is -1 until initFetch's query succeeds, then holds the SDK's roam
     * "has more" time, and fetchMessageRemoteOlder moves it when updateCredible is true.
     * isMessageCredible sends any anchor older than a positive value to the server, so this must
     * be set before fetchMoreMessage runs for the remote branch to ever be chosen.
     */
    internal var credibleTimestamp: Long = -1L

    /**
     *云端漫游消息拉取
     *将传入的消息作为锚点消息，向前向后漫游
     */
    internal fun fetchMessageListBothDirect(anchor: IMMessage) {
        // Both calls use the same anchor, so both take the same local-or-remote branch. The two
        // requests run independently, and their pages reach parseMessageList in whatever order the
        // callbacks fire.
        LogUtils.d(TAG, "fetchMessageListBothDirect")

        fetchMoreMessage(anchor, QueryDirectionEnum.QUERY_OLD)
        fetchMoreMessage(anchor, QueryDirectionEnum.QUERY_NEW)
    }

    /**
     * 消息拉取（拉取最新位置之后的消息)
     *云端漫游消息拉取
     *将传入的消息作为锚点消息，向后漫游
     */
    private fun fetchMessageRemoteNewer(anchor: IMMessage) {
        LogUtils.d(TAG, "fetchMessageRemoteNewer ")
        // The current time is passed as the bound for the QUERY_NEW pull, and unlike the older
        // pull this path never changes credibleTimestamp.
        MessageProvider.pullMessageHistoryEx(
            anchor,
            System.currentTimeMillis(),
            messagePageSize,
            QueryDirectionEnum.QUERY_NEW,
            true
        ).setCallback(object : RequestCallback<List<IMMessage>> {
            override fun onFailed(code: Int) {
                LogUtils.d(TAG, "pullMessageHistoryEx onFailed code:" + code)
            }

            override fun onSuccess(result: List<IMMessage>?) {
                LogUtils.d(
                    TAG,
                    "pullMessageHistoryEx onSuccess result: " + JSONUtils.objToJson(result)
                )
                // A null result is treated as an empty page, so parseMessageList only logs a size
                // of 0.
                var messageList: List<IMMessage> = result ?: emptyList()

                parseMessageList(messageList)
            }

            override fun onException(exception: Throwable?) {
                LogUtils.d(
                    TAG,
                    "pullMessageHistoryEx  onException exception:" + exception?.message
                )

            }
        })
    }

    /**
     * 消息拉取（拉取最新位置之前的消息）
     *云端漫游消息拉取
     *将传入的消息作为锚点消息，向前漫游
     */
    private fun fetchMessageRemoteOlder(anchor: IMMessage, updateCredible: Boolean) {
        LogUtils.d(TAG, "fetchMessageRemoteOlder updateCredible:" + updateCredible)
        // 0 is passed as the time bound here, where the newer pull passes the current time.
        MessageProvider.pullMessageHistoryEx(
            anchor,
            0L,
            messagePageSize,
            QueryDirectionEnum.QUERY_OLD,
            true
        ).setCallback(object : RequestCallback<List<IMMessage>> {
            override fun onFailed(code: Int) {
                LogUtils.d(TAG, "pullMessageHistoryEx onFailed code:" + code)
            }

            override fun onSuccess(result: List<IMMessage>?) {
                LogUtils.d(
                    TAG,
                    "pullMessageHistoryEx onSuccess result: " + JSONUtils.objToJson(result)
                )
                // Reverses the returned list in place, so the list must be mutable. Afterwards
                // index 0 holds the element the SDK returned last, and that element's time becomes
                // the new cut-off below.
                result?.run { Collections.reverse(result) }

                // Only with updateCredible set does a successful pull move credibleTimestamp and
                // update the roam tag from that same message. A null or empty page leaves both
                // unchanged.
                if (updateCredible) {
                    if (!result.isNullOrEmpty()) {
                        credibleTimestamp = result!![0].time
                        updateRoamMsgHasMoreTag(result!![0])
                    }

                }
                var messageList: List<IMMessage> = result ?: emptyList()

                parseMessageList(messageList)
            }

            override fun onException(exception: Throwable?) {
                LogUtils.d(
                    TAG,
                    "pullMessageHistoryEx  onException exception:" + exception?.message
                )

            }
        })
    }

    /**
     * 根据指定方向拉去更多消息
     */
    internal fun fetchMoreMessage(anchor: IMMessage, direction: QueryDirectionEnum) {
        LogUtils.d(TAG, "fetchMoreMessage direction:" + direction)
        // Example: with credibleTimestamp 1000 and an anchor time of 900, the anchor is not
        // credible and the server is asked. An anchor time of 1200, or a cut-off still at -1,
        // keeps the query local.
        if (isMessageCredible(anchor)) {
            getHistoryMessage(anchor, direction)
        } else {
            LogUtils.d(TAG, "fetchMoreMessage isMessageCredible:false")
            if (direction == QueryDirectionEnum.QUERY_NEW) {
                fetchMessageRemoteNewer(anchor)
            } else {
                // Remote older pulls started from here never update credibleTimestamp, because
                // false is passed.
                fetchMessageRemoteOlder(anchor, false)
            }

        }
    }


    /**
     * 锚点消息或者本地消息是否可信
     */
    private fun isMessageCredible(anchor: IMMessage): Boolean {
        // An anchor is not credible only when a positive cut-off exists and the anchor is strictly
        // earlier. An anchor exactly at the cut-off, or any anchor while the value is -1 or 0,
        // counts as credible.
        return if ((credibleTimestamp > 0 && anchor.time < credibleTimestamp)) {
            false;
        } else {
            true
        }
    }

    /**
     * 解密并打印消息内容
     */
    private fun parseMessage(imMessage: IMMessage) {
        LogUtils.d(TAG, "parseMessage imMessage:" + imMessage)

        // The encrypted payload is carried in the wrapper's myvalue field.
        var msgWrapper = JSONUtils.jsonToObj(
            imMessage.attachStr,
            MsgResponseWrapper::class.java
        )

        LogUtils.d(TAG, "parseMessage msgWrapper:" + msgWrapper)
        var message = msgWrapper?.myvalue

        // A message with no wrapper or an empty myvalue is skipped without a log of its content.
        // The decoded MsgResponse is only logged and is neither returned nor stored;
        // executeFormatMessage returns it instead.
        if (msgWrapper != null && message?.isNotEmpty() == true) {
            val value = DesUtil.decryptDES(message)
            LogUtils.d(TAG, "parseMessage time:" + imMessage.time)
            LogUtils.d(TAG, "parseMessage decryptDES:" + value)
            var msgResponse: MsgResponse? = JSONUtils.jsonToObj(value, MsgResponse::class.java)
            LogUtils.d(TAG, "parseMessage msgResponse time:" + imMessage.time)
            LogUtils.d(
                TAG,
                "parseMessage msgResponse direction:" + imMessage.direct + " item:" + msgResponse
            )
        }

    }

    internal fun parseMessageList(messageList: List<IMMessage>) {

        LogUtils.d(TAG, "parseMessageList messageList:" + messageList.size)
        // Messages are decoded in list order. After the reversal in fetchMessageRemoteOlder, that
        // order is the reverse of what the SDK returned.
        messageList.forEach { item ->
            parseMessage(item)
        }
    }

    /**
     * 更新漫游消息是否还有剩余的标记字段
     * @param anchor 触发漫游的消息
     */
    internal fun updateRoamMsgHasMoreTag(anchor: IMMessage) {

        LogUtils.d(TAG, "updateRoamMsgHasMoreTag ")
        MessageProvider.updateRoamMsgHasMoreTag(anchor)
    }

    /**
     * 去掉账号前缀，解析出账号末尾的数字ID
     */
    fun formatYXAccount(account: String?): Long {
        LogUtils.d(TAG, "formatYXAccount account:" + account)
        // Null or empty input returns 0, and so does any account that has no trailing digits.
        if (account.isNullOrEmpty()) {
            return 0
        }
        var newAccount: String


        // Only the first occurrence of each prefix is cut, and everything before it is dropped
        // too: "abcxttest55" becomes "55". This step must come before the "xt" step, because
        // cutting "xt" first would turn "xttest55" into "test55".
        newAccount = if (account?.contains("xttest") == true) {
            account.substring(account.indexOf("xttest") + "xttest".length)
        } else {
            account
        }

        newAccount = if (newAccount.contains("xt")) {
            newAccount.substring(newAccount.indexOf("xt") + "xt".length)
        } else {
            newAccount
        }

        if (newAccount.isEmpty()) {
            return 0L
        }
        if (StringUtils.isNumeric(newAccount)) {
            return newAccount.toLong()
        } else {

            // Scans from the end for the last non-numeric character and keeps what follows it.
            // Example: "xtxt5" became "xt5" above; if isNumeric accepts "5" but not "t", the scan
            // stops at index 1 and keeps "5", giving 5.
            for (i in newAccount.length - 1 downTo 0) {
                if (!StringUtils.isNumeric(newAccount[i].toString())) {
                    newAccount = newAccount.substring(i + 1)
                    break
                }
            }

            // A string that ends in a non-numeric character is empty by now, and 0 is returned.
            return if (newAccount.isNotEmpty() && StringUtils.isNumeric(newAccount)) {
                LogUtils.d(TAG, "formatYXAccount account:" + newAccount)
                newAccount.toLong()
            } else {
                0
            }
        }

    }


    /**
     * 获取Chat界面的Intent
     */
    fun getChatIntent(context: Context?, userId: Long): Intent {
        // A null context falls back to the top of ActivityStack, so callers without a context can
        // still build the intent.
        val activity = context ?: ActivityStack.getInstance().lastActivity

        val postcard = RouteNavigator.chatPostcard(userId)
        val intent = Intent(activity, postcard.destination)
        intent.putExtras(postcard.extras)
        // Application or service contexts take this branch, while an Activity context opens the
        // chat in the caller's task.
        if (activity !is Activity) {
            // 如果从后台Service中启动新Activity，此方法必须执行，否则报错
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val action = postcard.action
        // The action is copied only when it is non-empty; otherwise the intent's action stays
        // unset.
        if (!TextUtils.isEmpty(action)) {
            intent.action = action
        }
        return intent
    }

    /**
     * 本地消息列表查询
     */
    fun getHistoryMessage(anchor: IMMessage, direction: QueryDirectionEnum) {
        LogUtils.d(TAG, "getHistoryMessage direction:" + direction)

        // Reads only the local store, taking up to messagePageSize messages from the anchor in the
        // requested direction.
        MessageProvider.queryMessageListEx(anchor, direction, messagePageSize, true)
            .setCallback(object : RequestCallback<List<IMMessage>> {
                override fun onSuccess(result: List<IMMessage>?) {
                    LogUtils.d(
                        TAG,
                        "queryMessageListEx onSuccess result: " + JSONUtils.objToJson(result)
                    )
                    var messageList: List<IMMessage> = result ?: emptyList()

                    parseMessageList(messageList)
                }

                override fun onFailed(code: Int) {
                    LogUtils.d(TAG, "queryMessageListEx onFailed code:" + code)
                }

                override fun onException(exception: Throwable?) {
                    LogUtils.d(
                        TAG,
                        "queryMessageListEx  onException exception:" + exception?.message
                    )

                }
            })
    }

    /**
     * 查询漫游消息可信时间后拉取消息
     */
    fun initFetch(anchor: IMMessage?, userId: Long) {

        LogUtils.d(TAG, "initFetch userid:" + userId)

        // The session id is derived from the user id by UserHelper, and the session is always
        // treated as P2P.
        val sessionId: String = UserHelper.getSessionId(userId)
        val sessionType = SessionTypeEnum.P2P
        // Fetching starts only inside the success callback, so credibleTimestamp is already set
        // when fetchMoreMessage compares anchors. On failure or exception nothing is fetched and
        // the previous cut-off stays.
        NIMClient.getService(MsgService::class.java)
            .queryRoamMsgHasMoreTime(sessionId, sessionType)
            .setCallback(object : RequestCallback<Long> {
                override fun onSuccess(result: Long) {
                    LogUtils.d(
                        TAG,
                        "queryRoamMsgHasMoreTime onSuccess result: " + JSONUtils.objToJson(result)
                    )
                    credibleTimestamp = result

                    // With no anchor, an empty message stamped with the current time is used as
                    // the anchor, and only older history is loaded.
                    if (anchor == null) {
                        val emptyMessage: IMMessage = MessageBuilder.createEmptyMessage(
                            sessionId,
                            sessionType, System.currentTimeMillis()
                        )
                        fetchMoreMessage(emptyMessage, QueryDirectionEnum.QUERY_OLD)

                    } else {
                        fetchMessageListBothDirect(anchor)
                    }
                }

                override fun onFailed(code: Int) {
                    LogUtils.d(TAG, "queryRoamMsgHasMoreTime onFailed code:" + code)
                }

                override fun onException(exception: Throwable?) {
                    LogUtils.d(
                        TAG,
                        "queryRoamMsgHasMoreTime  onException exception:" + exception?.message
                    )

                }
            })


    }

    /**
     * Starts three independent server pulls anchored one day before now, then runs a server-id
     * lookup, and only logs the results. Nothing here updates credibleTimestamp or returns data to
     * the caller.
     */
    fun syncChatHistory(userId: Long) {
        LogUtils.d(TAG, "syncChatHistory")

        val sessionId: String = UserHelper.getSessionId(userId)
        val sessionType = SessionTypeEnum.P2P

        // This value is the current time minus DateUtils.DAY_TIME_MILLIS, and the pull anchor
        // below is built from it.
        var now = System.currentTimeMillis() - DateUtils.DAY_TIME_MILLIS

        var tagStart = MessageBuilder.createEmptyMessage(
            sessionId,
            sessionType, now - DateUtils.HOUR_MILLIS
        )

        var nowEmptyMessage = MessageBuilder.createEmptyMessage(
            sessionId,
            sessionType, now
        )

        // Parameters left out of this call, such as the page size, take MessageProvider's
        // defaults.
        MessageProvider
            .pullMessageHistoryEx(
                nowEmptyMessage,
                0,
                direction = QueryDirectionEnum.QUERY_OLD
            ).setCallback(object : RequestCallback<List<IMMessage>> {
                override fun onSuccess(result: List<IMMessage>?) {
                    LogUtils.d(
                        TAG,
                        "pullMessageHistoryEx onSuccess result: " + JSONUtils.objToJson(result)
                    )

                    parseMessageList(result ?: emptyList())

                }

                override fun onFailed(code: Int) {
                    LogUtils.d(TAG, "pullMessageHistoryEx onFailed code:" + code)
                }

                override fun onException(exception: Throwable?) {
                    LogUtils.d(
                        TAG,
                        "pullMessageHistoryEx  onException exception:" + exception?.message
                    )

                }
            })

        // A second pull from the same anchor, with a limit of 100 and false as its last argument.
        // Its callback may fire before or after the first pull's callback.
        MessageProvider
            .pullMessageHistory(
                nowEmptyMessage,
                100,
                false
            ).setCallback(object : RequestCallback<List<IMMessage>> {
                override fun onSuccess(result: List<IMMessage>?) {
                    LogUtils.d(
                        TAG,
                        "pullMessageHistory onSuccess result: " + JSONUtils.objToJson(result)
                    )

                    parseMessageList(result ?: emptyList())

                }

                override fun onFailed(code: Int) {
                    LogUtils.d(TAG, "pullMessageHistory onFailed code:" + code)
                }

                override fun onException(exception: Throwable?) {
                    LogUtils.d(
                        TAG,
                        "pullMessageHistory  onException exception:" + exception?.message
                    )

                }
            })



        // Limits the older-direction pull to MsgTypeEnum.custom messages.
        MessageProvider
            .pullMessageHistoryExType(
                nowEmptyMessage,
                0,
                direction = QueryDirectionEnum.QUERY_OLD,
                msgTypes = arrayListOf(MsgTypeEnum.custom).toTypedArray()
            ).setCallback(object : RequestCallback<List<IMMessage>> {
                override fun onSuccess(result: List<IMMessage>?) {
                    LogUtils.d(TAG, "pullMessageHistoryExType onSuccess result: " + result?.size)

                    result?.forEach { message ->
                        var msgWrapper = JSONUtils.jsonToObj(
                            message.attachStr,
                            MsgResponseWrapper::class.java
                        )

                        var myvalue = msgWrapper?.myvalue

                        // Unlike parseMessage, a non-null but empty myvalue is still decrypted
                        // here. Only the uuid, the formatted time and the decrypted text are
                        // logged, and no MsgResponse is parsed.
                        if (msgWrapper != null && myvalue != null) {
                            val decryptDES = DesUtil.decryptDES(myvalue)
                            LogUtils.d(
                                TAG,
                                "pullMessageHistoryExType mdg uuid:" + message.uuid + " time:" + TimeFormatUtils.formatMillisecond(
                                    message.time
                                )
                            )
                            LogUtils.d(TAG, "pullMessageHistoryExType decryptDES:" + decryptDES)
                        }


                    }

                }

                override fun onFailed(code: Int) {
                    LogUtils.d(TAG, "pullMessageHistoryExType onFailed code:" + code)
                }

                override fun onException(exception: Throwable?) {
                    LogUtils.d(
                        TAG,
                        "pullMessageHistoryExType  onException exception:" + exception?.message
                    )

                }
            })

        // The result is assigned directly rather than delivered to a callback, so this lookup runs
        // on the caller's thread while the three pulls above may still be pending.
        var queryMessageListByServerIdBlock = MessageProvider.queryMessageListByServerIdBlock(
            arrayListOf("4591940470568", "4591942272638")
        )

        LogUtils.d(
            TAG,
            "queryMessageListByServerIdBlock onSuccess result: " + JSONUtils.objToJson(
                queryMessageListByServerIdBlock
            )
        )


    }


    /**
     * 格式化message文本约定
     */
    fun executeFormatContent(rsp: MsgResponse?): String? {
        // Maps the decoded code to preview text. 101 returns param.content and 201 returns
        // param.body, and either may be null. 102, 103, 105, 106 and 108 return fixed Chinese
        // labels. Any other code returns param.content, or "" when that is null. Example: a null
        // rsp makes the subject null, falls to else and returns "".
        val text: String?
        when (rsp?.value?.code) {
            101 -> text = rsp?.value?.param?.content
            105 -> text = "语音"
            102 -> text = "图片"
            103 -> text = "礼物"
            108 -> text = "提示消息"
            106 -> text = "视频邀请"
            201 -> text = rsp?.value?.param?.body

            else -> text = if (rsp?.value?.param?.content != null) {
                rsp?.value?.param?.content
            } else {
                ""
            }
        }
        return text
    }


    /** 获取格式化后的消息体 */
    fun executeFormatMessage(imMessage: IMMessage?): MsgResponse? {
        LogUtils.d(TAG, "executeFormatMessage")
        // Returns null for a null message, an unparsable wrapper or an empty myvalue. Otherwise
        // the return inside run exits the whole function with the nullable result of parsing the
        // decrypted text.
        imMessage?.run {
            val msgWrapper = JSONUtils.jsonToObj(
                imMessage.attachStr,
                MsgResponseWrapper::class.java
            )
            LogUtils.d(TAG, "observeReceiveMessage msgWrapper:" + msgWrapper)
            val message = msgWrapper?.myvalue

            if (msgWrapper != null && message?.isNotEmpty() == true) {
                val value = DesUtil.decryptDES(message)
                LogUtils.d(TAG, "observeReceiveMessage decryptDES:" + value)

                return JSONUtils.jsonToObj(value, MsgResponse::class.java)
            }
        }
        return null
    }

    @SuppressLint("MissingPermission")
    fun executeNotificationFilter(message: IMMessage): Boolean {
        // Returns true only when the message decodes, needShowNotification() holds, and no session
        // is logged in. Every other path returns false, including messages that do not decode.
        executeFormatMessage(message)?.run {
            if (needShowNotification()) {
                if (SessionHelper.isLoggedIn()) {

                    val vibratorEnable = NotificationSettings.isVibrateEnabled()
                    val roomId = MessageRepository.INSTANCE.roomId
                    // The sender's numeric id comes from the session id through formatYXAccount
                    // and is compared with the open room id. A room id of 0 or less never matches,
                    // so vibration is not suppressed.
                    val inChatWith = roomId > 0 && formatYXAccount(message.sessionId) == roomId.toLong()
                    if (vibratorEnable && !inChatWith) {
                        //震动
                        val vibrator: Vibrator =
                            AppContextHolder.getContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        // With repeat set to -1 the pattern plays once: wait 200 ms, vibrate 200
                        // ms, wait 200 ms, vibrate 200 ms.
                        val pattern = longArrayOf(200L, 200L, 200L, 200L)
                        vibrator.vibrate(pattern, -1)
                    }
                    return false
                } else {
                    //未登陆不显示自定义消息
                    return true
                }
            } else {
                return false
            }
        }
        return false
    }

}
