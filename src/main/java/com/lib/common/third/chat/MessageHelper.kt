/*
 * Wraps the IM SDK's message service and the app's Room database for one-to-one chat. Remote
 * history loading starts at initFetch, which stores the server's roaming cut-off time in
 * credibleTimestamp. fetchMoreMessage then compares each anchor message against that time to
 * choose a local query or a server pull, and every returned list goes through the same
 * decrypt-and-parse step. A second group turns an incoming message into notification text and
 * decides whether to alert. The last group runs every database call on the IO scheduler and
 * announces conversation changes through EventBus, followed by a recomputed unread count.
 */
package com.lib.common.third.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import settings.NotificationSettings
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
import com.lib.base.user.UserHelper
import com.lib.common.eventbus.ChatMsgCountEvent
import com.lib.common.eventbus.ConversationEvent
import com.lib.room.AppDatabase
import com.lib.room.entity.ChatInfoEntity
import com.lib.room.entity.ConversationEntity
import com.lib.room.entity.UserInfoEntity
import org.greenrobot.eventbus.EventBus
import scheduler.SchedulerHelper

/**
 * A singleton, so credibleTimestamp is one value shared by every caller and rewritten from SDK
 * callbacks.
 */
object MessageHelper {

    private const val TAG = "MessageHelper"

    /**
     * -1 means no boundary is known yet. Any value at or below zero makes isMessageCredible accept
     * every message, so until initFetch succeeds, every fetchMoreMessage call goes to the local
     * query.
     */
    private var credibleTimestamp: Long = -1
    /**
     * Page size for each paged query here except the pullMessageHistoryEx call in syncChatHistory,
     * which passes no size and so uses the provider's default.
     */
    private const val messagePageSize = 100

    /**
     * The two directions are fetched independently, and each one decides on its own between local
     * and remote. Their callbacks can finish in either order and both feed parseMessageList.
     */
    private fun fetchMessageListBothDirect(imMessage: IMMessage) {
        LogUtils.d(TAG, "fetchMessageListBothDirect")
        fetchMoreMessage(imMessage, QueryDirectionEnum.QUERY_OLD)
        fetchMoreMessage(imMessage, QueryDirectionEnum.QUERY_NEW)
    }

    private fun fetchMessageRemoteNewer(imMessage: IMMessage) {
        LogUtils.d(TAG, "fetchMessageRemoteNewer ")
        // Uses the current time as the far bound of the pull, so the server returns up to
        // messagePageSize messages newer than the anchor, up to now.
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

    /**
     * The 0L bound sets no lower time limit for the pull. When updateCredible is true and the
     * result is non-empty, the pull also moves the credible boundary and the SDK's roam tag to the
     * first message of the reversed list.
     */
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
                // Reverses the list in place before element 0 is read, so the boundary and roam
                // tag take the message that came back last from the server.
                messages?.let { Collections.reverse(it) }

                if (updateCredible && !messages.isNullOrEmpty()) {
                    // After this, later fetchMoreMessage calls treat any message at or after this
                    // time as available locally.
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
        // Anchors that fall before the boundary go to the server, in the requested direction.
        // Older pulls made here never move the boundary, because updateCredible is false.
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

    /**
     * Example: with credibleTimestamp 1000, an anchor at 900 fails and is fetched remotely, while
     * an anchor at 1000 or later passes. With the initial -1, every anchor passes.
     */
    private fun isMessageCredible(imMessage: IMMessage): Boolean {
        return credibleTimestamp <= 0 || imMessage.time >= credibleTimestamp
    }

    /**
     * Decodes a message in two layers. The attachment JSON holds myvalue, which DesUtil decrypts
     * into the MsgResponse JSON. The result is only written to the log.
     */
    private fun parseMessage(imMessage: IMMessage) {
        LogUtils.d(TAG, "parseMessage imMessage:$imMessage")
        val msgWrapper = JSONUtils.jsonToObj(imMessage.attachStr, MsgResponseWrapper::class.java)
        LogUtils.d(TAG, "parseMessage msgWrapper:$msgWrapper")

        // Returns early when the attachment does not parse or carries no myvalue, so decrypt is
        // never called with null or empty input.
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

    /**
     * Builds a P2P session id by putting "xttest" in front of the user id, the same form that
     * formatYXAccount strips off again. It then starts two independent history pulls from one
     * anchor, and both feed parseMessageList in whatever order they finish.
     */
    fun syncChatHistory(userId: Long) {
        LogUtils.d(TAG, "syncChatHistory")
        val sessionId: String = "xttest" + userId
        val sessionType = SessionTypeEnum.P2P
        // The anchor sits one day before now. Example: with now at D and a day of 86,400,000 ms,
        // the anchor time is D - 86,400,000, and start is one further hour earlier.
        val time: Long = System.currentTimeMillis() - DateUtils.DAY_TIME_MILLIS
        val start: Long = time - DateUtils.HOUR_MILLIS
        MessageBuilder.createEmptyMessage(sessionId, sessionType, start)
        val anchor = MessageBuilder.createEmptyMessage(sessionId, sessionType, time)

        // 消息历史同步
        MessageProvider.pullMessageHistoryEx(anchor, 0L, direction = QueryDirectionEnum.QUERY_OLD)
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
        MessageProvider.pullMessageHistory(anchor, messagePageSize, false)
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

    /**
     * Queries the SDK for up to messagePageSize messages next to the anchor in the given
     * direction. fetchMoreMessage routes here only when the anchor is at or after the credible
     * boundary.
     */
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

    /**
     * Entry point for loading a conversation. A null imMessage means no anchor exists, so the
     * fetch starts from an empty message stamped with the current time and goes only toward older
     * messages. A given message is fetched in both directions.
     */
    fun initFetch(imMessage: IMMessage?, userId: Long) {
        LogUtils.d(TAG, "initFetch userid:$userId")
        val sessionId = "xttest" + userId
        val sessionType = SessionTypeEnum.P2P

        // The boundary has to be known before any fetch, because isMessageCredible reads
        // credibleTimestamp. That is why fetching starts only inside onSuccess. On failure or
        // exception nothing is fetched and the old boundary stays.
        NIMClient.getService(MsgService::class.java).queryRoamMsgHasMoreTime(sessionId, sessionType)
            .setCallback(object : RequestCallback<Long> {
                override fun onSuccess(aLong: Long) {
                    LogUtils.d(TAG, "queryRoamMsgHasMoreTime onSuccess result: ${JSONUtils.objToJson(aLong)}")
                    // Replaces the shared boundary for whichever session was loaded last. Calls
                    // for different users overwrite each other.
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
        // Returns 0 for null, empty, or unusable input, so callers get 0 rather than an exception.
        LogUtils.d(TAG, "formatYXAccount account:$account")
        if (account.isNullOrEmpty()) return 0L
        var acc: String = account

        // Removes everything up to and including the first "xttest". Example: "xttest123" becomes
        // "123".
        if (acc.contains("xttest")) {
            acc = acc.substring(acc.indexOf("xttest") + 6)
        }
        // A second, shorter prefix is removed the same way, and this also applies to the remainder
        // left by the first strip. Example: "abcxt45" becomes "45".
        if (acc.contains("xt")) {
            acc = acc.substring(acc.indexOf("xt") + 2)
        }
        if (acc.isEmpty()) return 0L

        // Fast path for a remainder that is all digits. The loop below handles mixed text.
        if (StringUtils.isNumeric(acc)) return acc.toLong()

        // keep only the trailing digits
        for (i in acc.length - 1 downTo 0) {
            // Scans from the end for the last non-digit and keeps only what follows it. Example:
            // "ab12" keeps "12" and returns 12, while "12ab" keeps "" and returns 0.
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

    /**
     * A null context falls back to the application context held by AppContextHolder. The target
     * class and extras come from the chat route's postcard for userId.
     */
    fun getChatIntent(context: Context?, userId: Long): Intent{
        val ctx = context ?: AppContextHolder.getContext()
        val postcard = RouteNavigator.chatPostcard(userId)
        val intent = Intent(ctx, postcard.destination)
        intent.putExtras(postcard.extras)
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The postcard's action is copied only when it is non-null and non-empty, so the intent's
        // default action is otherwise left unchanged.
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

    /**
     * Maps the message code to preview text. Code 101 gives the message's own content, while 102,
     * 103 and 105 give fixed labels. A null response, a missing code or an unknown code gives "".
     */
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
            // Code 201 takes its preview from param.body rather than param.content.
            MsgResponse_Custom_SessionList_Top-> return msgResponse?.value?.param?.body
            else -> {}
        }
        return ""
    }

    /**
     * Every chat message code shares one fixed title. Code 201 uses its own param.title, and
     * anything else gives "".
     */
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

    /**
     * Returns null for a null message, an unparseable attachment, or a missing or empty myvalue.
     * Otherwise it returns the JSON parse of the decrypted text, which may itself be null.
     */
    fun executeFormatMessage(imMessage: IMMessage?): MsgResponse?{
        LogUtils.d(TAG, "executeFormatMessage")
        imMessage ?: return null
        val msgWrapper = JSONUtils.jsonToObj(imMessage.attachStr, MsgResponseWrapper::class.java)
        LogUtils.d(TAG, "observeReceiveMessage msgWrapper:$msgWrapper")
        // The safe call turns a failed attachment parse into the same early null as an empty
        // payload.
        if (msgWrapper?.myvalue == null || msgWrapper.myvalue.isEmpty()) return null
        val content = DesUtil.decrypt(msgWrapper.myvalue)
        LogUtils.d(TAG, "observeReceiveMessage decryptDES:$content")
        val msgResponse = JSONUtils.jsonToObj(content, MsgResponse::class.java)
        return msgResponse
    }

    /**
     * Vibrating needs the VIBRATE permission. The annotation only silences the lint check and
     * grants nothing.
     */
    @SuppressLint("MissingPermission")
    fun executeNotificationFilter(imMessage: IMMessage?): Boolean{
        var needAlert = false
        val msgResponse = executeFormatMessage(imMessage)
        // Only response types 1 and 2 qualify for an alert. Any other type, or a message that
        // fails to decode, returns false.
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
            // While the app is in the foreground, the alert is handled here by vibrating instead,
            // and the caller is told not to notify.
            if (isValFore){
                // 振动提醒
                val vibrateEnabled = NotificationSettings.isVibrateEnabled()
                val ringEnabled = NotificationSettings.isRingEnabled()
                if (vibrateEnabled){
                    val vibrator = AppContextHolder.get().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // In the Android pattern array, the first value is the delay and the rest
                    // alternate vibrate and pause times in ms. A repeat index of -1 plays the
                    // pattern once.
                    vibrator.vibrate(longArrayOf(200, 200, 200, 200), -1)
                }
                needAlert = false
            }
        }
        // True only for a type 1 or 2 message that arrives while the app is not in the foreground.
        return needAlert
    }

    /* ---- Local chat store (Room): conversations, chat messages, seen history ---- */

    private val db get() = AppDatabase.getDatabase()

    /**
     * Every conversation change posts its event and then schedules a separate IO task for the
     * unread total. Listeners therefore receive the ConversationEvent before the
     * ChatMsgCountEvent.
     */
    private fun postConversation(event: ConversationEvent) {
        EventBus.getDefault().post(event)
        reFreshUnReadCount()
    }

    /** Posts the user's total unread count (ChatMsgCountEvent), counted on the IO thread. */
    fun reFreshUnReadCount() {
        // The count is taken for the logged-in user from UserHelper, not for a userId passed in.
        SchedulerHelper.runOnIo {
            EventBus.getDefault().post(ChatMsgCountEvent(db.conversationDao.getAllUnReadCount(UserHelper.getUserId())))
        }
    }

    /** The user's latest conversations that still have unread messages (at most 10). */
    fun getUnReadMessage(callback: (List<ConversationEntity>) -> Unit) {
        // The callback runs inside the IO task, on that thread rather than the caller's, so UI
        // work in it needs its own thread switch.
        SchedulerHelper.runOnIo { callback(db.conversationDao.getUnReadConversation(UserHelper.getUserId())) }
    }

    fun insertMessage(entity: ChatInfoEntity) {
        // Fire-and-forget: no callback and no event are posted after the insert.
        SchedulerHelper.runOnIo { db.chatInfoDao.insertMessage(entity) }
    }

    /** The insert replaces the row with the same uuid. */
    fun updateMessage(entity: ChatInfoEntity) = insertMessage(entity)

    /**
     * onDone runs on the IO thread after the row with this uuid has been deleted.
     */
    fun deleteMessage(entity: ChatInfoEntity, onDone: () -> Unit) {
        SchedulerHelper.runOnIo {
            db.chatInfoDao.deleteMessageById(entity.uuid)
            onDone()
        }
    }

    /**
     * Deletes every stored message of this user in this room. onDone follows on the IO thread.
     */
    fun deleteMsgByRoom(userId: Long, roomId: Long, onDone: () -> Unit) {
        SchedulerHelper.runOnIo {
            db.chatInfoDao.deleteMessageByUser(userId, roomId)
            onDone()
        }
    }

    /** Keeps the room's image messages (type 102). */
    fun deleteNotImageMsgByRoom(userId: Long, roomId: Long, onDone: () -> Unit) {
        // The literal 102 matches the image code used by executeFormatContent.
        SchedulerHelper.runOnIo {
            db.chatInfoDao.deleteMessageByUserNotType(userId, roomId, 102)
            onDone()
        }
    }

    /**
     * Marks both the room's chat messages and its conversation as read before posting event code 1
     * for that room.
     */
    fun readMsgByRoomId(userId: Long, roomId: Long) {
        SchedulerHelper.runOnIo {
            db.chatInfoDao.readAllMsgByRoom(userId, roomId)
            db.conversationDao.readMessageById(userId, roomId)
            postConversation(ConversationEvent(1, userId, roomId))
        }
    }

    /**
     * Marks every message and every conversation of the user as read, then posts event code 5 with
     * no room.
     */
    fun readAllMsg(userId: Long) {
        SchedulerHelper.runOnIo {
            db.chatInfoDao.readAllMessage(userId)
            db.conversationDao.readMessageByUser(userId)
            postConversation(ConversationEvent(5, userId))
        }
    }

    /**
     * Only conversations with accost type 1 are marked read. Their chat message rows are left
     * untouched.
     */
    fun readAllAccostMsg(userId: Long) {
        SchedulerHelper.runOnIo {
            db.conversationDao.readByAccostType(userId, 1)
            postConversation(ConversationEvent(5, userId))
        }
    }

    /**
     * Event code 2 carries the removed conversation's fromUserId, so listeners can drop that
     * single entry.
     */
    fun deleteConversationByRoomId(userId: Long, fromUserId: Long) {
        SchedulerHelper.runOnIo {
            db.conversationDao.deleteConversation(userId, fromUserId)
            postConversation(ConversationEvent(2, userId, fromUserId))
        }
    }

    /**
     * The empty check avoids reading conversations[0] for the event. The event carries the first
     * entry's userId and a mutable copy of the whole list.
     */
    fun deleteConversations(conversations: List<ConversationEntity>) {
        if (conversations.isEmpty()) return
        SchedulerHelper.runOnIo {
            conversations.forEach { db.conversationDao.deleteConversation(it.userId, it.fromUserId) }
            postConversation(ConversationEvent(2, conversations[0].userId, converts = conversations.toMutableList()))
        }
    }

    /** Top conversations stay. */
    fun deleteAllConversation(userId: Long) {
        // Removes every conversation that is not on top, then posts code 4.
        SchedulerHelper.runOnIo {
            db.conversationDao.deleteConversationNotTop(userId)
            postConversation(ConversationEvent(4, userId))
        }
    }

    /** Read conversations that are not on top. */
    fun deleteReadConversations(userId: Long) {
        // All bulk deletes and top changes post code 4 with only the userId.
        SchedulerHelper.runOnIo {
            db.conversationDao.deleteReadConversation(userId)
            postConversation(ConversationEvent(4, userId))
        }
    }

    /**
     * Removes every conversation with accost type 1 for this user, then posts code 4.
     */
    fun deleteAllAccostConversation(userId: Long) {
        SchedulerHelper.runOnIo {
            db.conversationDao.deleteConversationByAccostType(userId, 1)
            postConversation(ConversationEvent(4, userId))
        }
    }

    /**
     * Same as deleteReadConversations but limited to accost type 1.
     */
    fun deleteAccostReadConversations(userId: Long) {
        SchedulerHelper.runOnIo {
            db.conversationDao.deleteReadConversationByAccostType(userId, 1)
            postConversation(ConversationEvent(4, userId))
        }
    }

    /**
     * Stores the top flag as 1 or 0 together with the current time, then posts code 4.
     */
    fun updateConversationTop(userId: Long, fromUserId: Long, onTop: Boolean) {
        SchedulerHelper.runOnIo {
            db.conversationDao.updateTopMessageByUser(userId, fromUserId, if (onTop) 1 else 0, System.currentTimeMillis())
            postConversation(ConversationEvent(4, userId))
        }
    }

    /** Copies the user's name, picture and state into the conversation with them, if there is one. */
    fun updateConvertUserInfo(user: UserInfoEntity) {
        // Returns quietly when no conversation exists for this pair. The updated entity is written
        // back with insertConversation and sent in a code 1 event. This posts directly rather than
        // through postConversation, so no unread count follows.
        SchedulerHelper.runOnIo {
            val conversation = db.conversationDao.getConversation(user.userId, user.fromUserId) ?: return@runOnIo
            conversation.name = user.name
            conversation.userPic = user.userPic
            conversation.status = user.status
            conversation.sex = user.sex
            conversation.sign = user.sign
            conversation.charmLevel = user.charmLevel
            conversation.vipLevel = user.vipLevel
            conversation.userCertification = user.userCertification
            conversation.isSuperVip = user.isSuperVip
            conversation.freeze = user.freeze
            db.conversationDao.insertConversation(conversation)
            EventBus.getDefault().post(ConversationEvent(1, user.userId, user.fromUserId, conversation))
        }
    }

    /**
     * As with getUnReadMessage, the callback runs on the IO thread and the count is for the
     * logged-in user.
     */
    fun getSeenHistoryCount(callback: (Long) -> Unit) {
        SchedulerHelper.runOnIo { callback(db.seenHistoryDao.getHistoryCount(UserHelper.getUserId())) }
    }

    /**
     * Calls readHistory for the logged-in user. There is no callback and no event.
     */
    fun clearSeenHistory() {
        SchedulerHelper.runOnIo { db.seenHistoryDao.readHistory(UserHelper.getUserId()) }
    }
}
