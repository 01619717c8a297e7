/*
 * Turns incoming IM messages, already decoded into a Value with a numeric code, into local
 * database rows and UI notifications. Chat and video-call messages become ChatInfoEntity rows
 * through asEntity and get a read or unread status. They are then stored on the diskIO executor,
 * after which the peer's profile is ensured, the conversation row is rewritten and EventBus events
 * are posted. System messages with code 201 go to a separate table and are announced with event
 * 1002. The observer map, keyed by room ID, decides both whether a message is delivered live and
 * whether it counts as unread.
 */
package com.module.chat.repository

import app.api.AccountApi
import callback.ApiCallback
import com.lib.base.user.UserHelper
import com.lib.base.utils.AppExecutors
import com.lib.base.utils.LogUtils
import com.lib.base.utils.StringUtils
import com.lib.common.bean.DoubleGift
import com.lib.common.bean.UserInfoBean
import com.lib.common.bean.Value
import com.lib.common.bean.asEntity
import com.lib.common.eventbus.ChatMessageEvent
import com.lib.room.AppDatabase
import com.lib.room.entity.ChatInfoEntity
import com.lib.room.entity.ConversationEntity
import com.lib.room.entity.SystemMessageEntity
import com.lib.room.entity.UploadFileBean
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.lib.network.APIClient
import app.network.ResponseTransformers
import java.io.File
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

/**
 * A Kotlin object, so the observer map and executors are shared process-wide by every caller.
 */
object MessageRepository {
    private const val TAG = "MessageRepository"

    // 异步处理线程池
    private val appExecutors = AppExecutors.INSTANCE

    // 数据库 实例对象
    private val appDatabase = AppDatabase.getDatabase()

    // 按会话 ID 注册的消息观察者
    private val msgObserverMap: HashMap<Long, Observer<ChatInfoEntity>> by lazy { HashMap() }

    /**
     * 图片 或者音频消息 下载
     */
    private fun downImageOrAudio(chatInfoEntity: ChatInfoEntity) {
        val realPath = chatInfoEntity.realPath
        val pathForLocal = chatInfoEntity.pathForLocal
        if (realPath == null || realPath.isBlank()) {
            if (pathForLocal != null && pathForLocal.isNotBlank() && chatInfoEntity.messageType == 105) {
                val realFile = File(pathForLocal)
                if (!realFile.exists()) return
                val fileSize = realFile.length()
            }
        }
    }

    /**
     * 保存系统消息
     */
    private fun saveSystemInfo(systemMessageEntity: SystemMessageEntity) {
        // The insert runs off the caller's thread, and event 1002 is posted only after the insert,
        // so subscribers that re-query see the new row.
        appExecutors.diskIO().execute {
            appDatabase.systemMsgDao.insertMessage(systemMessageEntity)

            EventBus.getDefault().post(ChatMessageEvent(1002))
        }
    }

    /**
     * 直接给外界 调用
     */
    fun dispatchMessage(chatInfoEntity: ChatInfoEntity) {
        // Hands the entity straight to the open chat screen's observer without touching the
        // database; it does nothing when no observer is registered for the room.
        val messageObserver = getMessageObserver(chatInfoEntity.roomId)
        if (messageObserver != null) {
            messageObserver.onEvent(chatInfoEntity)
        }
    }

    fun executeOrdinaryMessage(value: Value, it: IMMessage) {
        // When asEntity yields null the message is dropped; otherwise the private ChatInfoEntity
        // overload is chosen by argument type.
        asEntity(value, UserHelper.getUserId(), it)?.let {
            executeOrdinaryMessage(it)
        }
    }

    fun executeSystemMessage(value: Value, it: IMMessage) {
        // Only code 201 is stored; every other system code is ignored.
        if (value.code == 201) {
            val title = value.param?.title
            val body = value.param?.body
            // A new system message starts with status 0, takes its time from the IM message, and
            // gets navType 0 when param or nav_type is null.
            val messageEntity = SystemMessageEntity(
                userId = UserHelper.getUserId(),
                title = title,
                body = body,
                navType = value.param?.nav_type ?: 0,
                navContent = value.param?.nav_content,
                navLabel = value.param?.nav_label,
                time = it.time,
                status = 0,
            )
            saveSystemInfo(messageEntity)
        }
    }

    fun executeHeartbeatMessage(value: Value, it: IMMessage) {
    }

    fun executeNoticeMessage(value: Value, it: IMMessage) {
    }

    fun executeVideoChatMessage(value: Value, it: IMMessage) {
        LogUtils.d(TAG, "executeVideoChatMessage  value:$value")
        // Code 303 forces endcode to 0 before conversion, so the stored entity carries that value.
        // Code 306 is converted unchanged, and any other code is ignored.
        when (value.code) {
            303 -> {
                value.param?.endcode = 0

                asEntity(value, UserHelper.getUserId(), it)?.let {
                    executeOrdinaryMessage(it)
                }
            }
            306 -> {
                val entity = asEntity(value, UserHelper.getUserId(), it)
                LogUtils.d(TAG, "executeVideoChatMessage  asEntity:$entity")
                if (entity != null) {
                    executeOrdinaryMessage(entity)
                }
            }

            else -> {}
        }
    }

    @Synchronized
    fun getMessageObserver(roomId: Long): Observer<ChatInfoEntity>? {
        // Returns null when nothing is registered for the room, so callers must null-check.
        return if (hasContainsRoom(roomId)) msgObserverMap[roomId] else null
    }

    @Synchronized
    fun hasContainsRoom(roomId: Long): Boolean {
        return msgObserverMap.isNotEmpty() && msgObserverMap.containsKey(roomId)
    }

    /**
     * 是否处于当前对话界面，内部消息状态变更
     */
    @Synchronized
    fun observeReceiveMessage(
        roomId: Long,
        messageObserver: Observer<ChatInfoEntity>,
        add: Boolean = true,
    ) {
        // With add true, any existing observer is overwritten. With add false, whatever observer
        // is stored for the room is removed, even if it is not the one passed in.
        if (add) {
            msgObserverMap[roomId] = messageObserver
        } else if (hasContainsRoom(roomId)) {
            msgObserverMap.remove(roomId)
        }
    }

    /**
     * 更新消息到数据库
     */
    private fun updateMessage(chatInfoEntity: ChatInfoEntity) {
        // The whole chain, including the profile lookup and the conversation update, starts on the
        // diskIO executor so database calls stay off the caller's thread.
        appExecutors.diskIO().execute {
            LogUtils.d(TAG, "updateMessage  chatInfoEntity:$chatInfoEntity")
            // For outgoing messages whose content is an http URL and whose type is 102 or 105, the
            // local file path is looked up from the upload table using that URL.
            if (!chatInfoEntity.messageIn() && StringUtils.wasHttp(chatInfoEntity.content)) {
                val messageType = chatInfoEntity.messageType
                if ((
                    messageType == 102 ||
                        messageType == 105
                    )
                ) {
                    // 如果消息是 文件
                    val uploadFileBean: UploadFileBean? =
                        appDatabase.uploadDao.getUploadFile(chatInfoEntity.content!!)
                    chatInfoEntity.path = uploadFileBean?.path
                }
            }

            // 图片或者 音频消息 下载
            downImageOrAudio(chatInfoEntity)
            // 更新消息表内容
            appDatabase.chatInfoDao.insertMessage(chatInfoEntity)

            // 最新获取 是否为朋友 用户资料 昵称  头像
            val uid = if (chatInfoEntity.messageIn()) {
                chatInfoEntity.fromUserId
            } else {
                chatInfoEntity.toUserId
            }
            val userInfoDao = appDatabase.userInfoDao
            val stranger = userInfoDao.getUserInfo(chatInfoEntity.userId, uid)
            var timestamp = System.currentTimeMillis()
            timestamp = Math.max(chatInfoEntity.time, timestamp)

            // When no profile is cached, it is fetched, stored and then the chain continues. A
            // failed fetch still calls updateUserInfo, so the conversation is updated either way,
            // just without fresh profile data.
            if (stranger == null) {
                APIClient.instance.createService(AccountApi::class.java)
                    .getUserInfo(uid)
                    .compose(ResponseTransformers.ioToMainTransformer())
                    .compose(ResponseTransformers.unwrapTransformer())
                    .subscribe(object : ApiCallback<UserInfoBean>() {
                        public override fun success(result: UserInfoBean) {
                            val userInfoEntity = result.asEntity(chatInfoEntity.userId)
                            appDatabase.userInfoDao.insertUser(userInfoEntity)
                            // 执行下一步
                            updateUserInfo(chatInfoEntity)
                        }

                        public override fun failure(code: Int, msg: String) {
                            updateUserInfo(chatInfoEntity)
                        }
                    })
            } else {
                updateUserInfo(chatInfoEntity)
            }
        }
    }

    /**
     * Notifies the open chat screen, then rebuilds the conversation row from the cached profile
     * and unread count, then posts events. Here the room ID looked up is the peer's user ID.
     */
    fun updateUserInfo(
        chatInfoEntity: ChatInfoEntity,
    ) {
        val uid = if (chatInfoEntity.messageIn()) {
            chatInfoEntity.fromUserId
        } else {
            chatInfoEntity.toUserId
        }
        if (hasContainsRoom(uid)) {
            val messageObserver = getMessageObserver(uid)
            messageObserver?.onEvent(chatInfoEntity)
        }

        // 最新获取 是否为朋友 用户资料 昵称  头像
        val userInfoDao = appDatabase.userInfoDao
        val userInfoEntity = userInfoDao.getUserInfo(chatInfoEntity.userId, uid)

        // 获取 未读信息
        val unReadCount = if (hasContainsRoom(uid)) {
            0L
        } else {
            appDatabase.chatInfoDao
                .getUserUnReadCount(chatInfoEntity.userId, uid)
        }

        var conversationEntity: ConversationEntity? =
            appDatabase.conversationDao.getConversation(chatInfoEntity.userId, uid)
        // An existing conversation is updated in place. Profile fields are overwritten only when a
        // profile is cached, so a missing profile leaves the older values. msgType becomes 3 for a
        // friend and 4 otherwise.
        if (conversationEntity != null) {
            conversationEntity.unReadCount = unReadCount
            if (userInfoEntity != null) {
                conversationEntity.msgType =
                    if (userInfoEntity.isFriend() == 1) 3 else 4
                conversationEntity.status = userInfoEntity.status
                conversationEntity.charmLevel = userInfoEntity.charmLevel
                conversationEntity.userPic = userInfoEntity.userPic
                conversationEntity.name = userInfoEntity.name
                conversationEntity.sign = userInfoEntity.sign
                conversationEntity.sex = userInfoEntity.sex
                conversationEntity.lastActiveTime = userInfoEntity.lastActiveTime
                conversationEntity.userCertification =
                    userInfoEntity.userCertification
            }
            conversationEntity.timeStamp = chatInfoEntity.timeStamp
            conversationEntity.recentTime = chatInfoEntity.time
            conversationEntity.recentMsg = chatInfoEntity.messageDes
        }
        // A new conversation falls back to msgType 4, sex 1, 0 for the numeric fields and null for
        // the texts when no profile is cached.
        if (conversationEntity == null) {
            conversationEntity = ConversationEntity(
                userId = chatInfoEntity.userId,
                toId = uid,
                msgType = if (userInfoEntity != null && userInfoEntity.isFriend() == 1) 3 else 4,

                userPic = userInfoEntity?.userPic,
                status = userInfoEntity?.status ?: 0,
                name = userInfoEntity?.name,
                sign = userInfoEntity?.sign,
                userCertification = userInfoEntity?.userCertification ?: 0,
                lastActiveTime = userInfoEntity?.lastActiveTime ?: 0,
                sex = userInfoEntity?.sex ?: 1,

                charmLevel = userInfoEntity?.charmLevel ?: 0,
                vipLevel = userInfoEntity?.vipLevel ?: 0,


                timeStamp = chatInfoEntity.timeStamp,
                recentTime = chatInfoEntity.time,
                recentMsg = chatInfoEntity.messageDes,
                unReadCount = unReadCount
            )
        }
        // 更新到数据库
        appDatabase.conversationDao.insertConversation(conversationEntity)
        // 更新完成 通知到主界面 更新最新数据
        EventBus.getDefault().post(
            ChatMessageEvent(
                1001,
                chatInfoEntity.messageType,
                chatInfoEntity.sid,
                uid,
                chatInfoEntity.fromUserId,
                chatInfoEntity.toUserId,
            )
        )
        // 更新到上上宫 礼物
        if (chatInfoEntity.messageType == 103) {
            // Gift messages (type 103) also post a DoubleGift built from the combo serial number,
            // the sender ID and the peer's cached name, with giftTimes fixed at 10000 and
            // phaseCount at 1.
            val sid = chatInfoEntity.comboSn
            val giftName = chatInfoEntity.giftName
            val giftUrl = chatInfoEntity.giftUrl
            val isShow = chatInfoEntity.isShow
            val showUrl = chatInfoEntity.showUrl
            val giftCount = chatInfoEntity.giftCount
            val nick = chatInfoEntity.fromUserId
            val userName = userInfoEntity?.name
            val gift = DoubleGift(
                id = sid,
                giftName = giftName,
                giftUrl = giftUrl,
                isShow = isShow,
                showUrl = showUrl,
                giftCount = giftCount,
                uid = nick,
                userName = userName,
                giftTimes = 10000,
                phaseCount = 1,
            )
            EventBus.getDefault().post(gift)
        }
    }

    /**
     * Incoming messages are read if the sender's room is open, else unread; outgoing ones are
     * always read. For example, an incoming message from 7 with no observer for room 7 is stored
     * as unread.
     */
    private fun executeOrdinaryMessage(it: ChatInfoEntity) {
        it.status = if (it.messageIn()) {
            var status = MsgStatusEnum.read.value
            if (!hasContainsRoom(it.fromUserId)) {
                status = MsgStatusEnum.unread.value
            }
            status
        } else {
            MsgStatusEnum.read.value
        }

        // Only these message types are stored and go on to the conversation and event steps; for
        // any other type the status is set on the entity but never saved.
        when (it.messageType) {
            101,
            102,
            103,
            105,
            306,
            -> {
                // 更新到数据库
                updateMessage(it)
            }

            else -> {}
        }
    }
}
