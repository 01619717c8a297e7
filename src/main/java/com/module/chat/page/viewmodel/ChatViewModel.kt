/*
 * Runs one chat screen with a single peer whose id is roomId. It pages the local message history,
 * listens to the IM SDK for incoming messages, send-status changes, read receipts and typing
 * notifications, and sends text, image and audio messages through the server API, uploading media
 * to OSS first. The calls must come in order: init sets roomId, then reFreshData registers the
 * observers and calls requestFromUserInfo(true). That call fetches the peer, then the chat card,
 * then seeds the card and notice rows, then reads history older and newer than the newest stored
 * time. allDataList holds the uuids already handed to the view, so pages and live arrivals can
 * drop duplicates. Results reach the view through LiveData, ObservableFields and single live
 * events.
 */
package com.module.chat.page.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.lib.base.config.AppConfigHelper
import com.lib.base.enums.message.LoadStatus
import com.lib.base.user.UserHelper
import com.lib.base.utils.FileUtils
import com.lib.base.utils.JSONUtils
import com.lib.base.utils.LogUtils
import com.lib.base.utils.StringUtils
import com.lib.common.base.BaseViewModel
import com.lib.common.bean.ChatSendBean
import com.lib.common.bean.ErrorMsg
import com.lib.common.bean.FetchResult
import com.lib.common.bean.FetchType
import com.lib.common.bean.MsgParam
import com.lib.common.bean.OftenPhraseBean
import com.lib.common.bean.OssConfig
import com.lib.common.bean.UserChatCardInfo
import com.lib.common.bean.UserInfoBean
import com.lib.common.bean.Value
import com.lib.common.bean.asChatInfoEntity
import com.lib.common.bean.asUserInfoEntity
import com.lib.common.bean.asValue
import com.lib.common.eventbus.ConversationEvent
import com.lib.common.eventbus.OftenPhraseChoseEvent
import com.lib.common.eventtrack.TrackingHelper
import com.lib.common.net.request.MessageBody
import com.lib.common.third.chat.helper.MsgSendHelper
import com.lib.common.third.chat.MessageHelper
import com.lib.common.third.chat.provider.MessageObserverProvider
import com.lib.common.third.chat.provider.MessageProvider
import com.lib.common.third.oss.OssHelper
import com.lib.network.APIClient
import com.lib.network.entity.BaseResponseWrapper
import com.lib.room.entity.ChatInfoEntity
import com.lib.room.entity.ConversationEntity
import com.lib.room.entity.UploadFileBean
import com.lib.room.entity.UserInfoEntity
import com.lib.room.entity.UserInfoEntityKt
import com.lib.room.repository.UploadRepository
import com.module.chat.view.message.ChatDefaultFactory
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MessageReceipt
import autodispose2.AutoDispose
import io.reactivex.rxjava3.core.Flowable
import app.api.ChatApi
import app.api.ChatApi2
import app.api.FriendApi
import app.api.OssApi
import app.route.RouteNavigator
import app.route.ThreadHelper
import app.network.ResponseTransformers
import app.dialog.BlacklistManager
import app.dialog.VideoVerifyDialogs
import app.activity.AppContextHolder
import app.data.ChatInfoRepository
import app.data.ConversationRepository
import app.data.UserInfoRepository
import callback.ApiCallback
import scheduler.SchedulerHelper
import toast.ToastHelper
import app.image.ImageSizeUtils
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * The default argument takes the application from AppContextHolder, so the view model can be built
 * without a factory. roomId stays 0 until init is called, and every query, request, filter and
 * observer check below uses it.
 */
class ChatViewModel(application: Application = AppContextHolder.getApplication()) :
    BaseViewModel(application) {

    /**
     * Filled lazily by getSessionId from UserHelper.getSessionId(roomId). While it is null or
     * empty, the next call looks it up again.
     */
    private var sessionId: String? = null
    /**
     * Set only when getUserChatCardInfo succeeds. saveEmptyDataInIO seeds the card row only while
     * this is non-null, so a failed card request leaves the card out until a later load succeeds.
     */
    private var userChatCardInfo: UserChatCardInfo? = null
    /**
     * Both holders get the current user's own profile from requestUserInfo. The LiveData is posted
     * because that callback runs on the IO thread.
     */
    val userInfoLD = MutableLiveData<UserInfoEntity>()
    val userInfo = ObservableField<UserInfoEntity>()
    /**
     * Set by requestFromChatUserInfo, and only when the peer entity first arrives or differs from
     * the one already held.
     */
    val fromUserInfoLD = MutableLiveData<UserInfoEntity>()
    val fromUserInfo = ObservableField<UserInfoEntity>()
    /**
     * The raw peer bean from requestFromUserInfo. It is kept apart from the converted entity
     * above.
     */
    val fromUserInfoBean = ObservableField<UserInfoBean>()
    /**
     * fromCover and fromPic change only when the new value is non-null and differs, so a null from
     * the server never blanks an image already shown.
     */
    val fromCover = ObservableField<String>()
    val fromPic = ObservableField<String>()
    /**
     * Set in reFreshData from AppConfigHelper.getFraudPreventionTip on every refresh.
     */
    val tips = ObservableField<String>()
    /**
     * The peer's user id. It is also passed as the user id in the peer profile and card requests.
     */
    private var roomId: Long = 0L
    /**
     * unReadChat and haveNextUnRead are written together by updateNextUnRead. haveNextUnRead is
     * true exactly when that list is non-empty.
     */
    val haveNextUnRead = ObservableField<Boolean>()
    val unReadChat = ObservableField<List<ConversationEntity>>()
    /**
     * Common phrases for the input panel. A failed fetch posts an empty list, and so does a
     * successful send of a common phrase.
     */
    val wordsLiveData = MutableLiveData<List<String>>()
    /**
     * Mirrors UserInfoBean.isFreeVideoChat from the peer profile and starts as false until that
     * request succeeds.
     */
    val videoFreeLiveData = MutableLiveData(false)
    /**
     * Uuids of the rows already delivered through messageLiveData, kept in display order. Page
     * loads skip any row found here, so the same message is not shown twice. Lookups scan the
     * whole list.
     */
    private val allDataList = mutableListOf<String>()


    /**
     * A single FetchResult instance is mutated and posted again for every page and every live
     * batch. typeIndex 0 means rows go above the current list (older), 1 means below (newer), as
     * fetchMoreMessage documents.
     */
    val messageLiveData = MutableLiveData<FetchResult<List<ChatInfoEntity>>>()
    private val messageFetchResult = FetchResult<List<ChatInfoEntity>>(loadStatus = LoadStatus.Finish)
    /**
     * The row-replacement channel: type Update with typeIndex -1 tells the view to swap an
     * existing row by uuid. Both msgStatusObserver and the media send success write it.
     */
    val sendMessageLiveData = MutableLiveData<FetchResult<ChatInfoEntity?>>()
    private val sendMessageFetchResult = FetchResult<ChatInfoEntity?>(loadStatus = LoadStatus.Finish)
    /**
     * Receives the Value of each of the user's own code-107 messages in this room. These never
     * become rows.
     */
    val customMsgReceiptLiveData = MutableLiveData<Value>()
    /**
     * Only receipts whose sessionId equals this chat's session are set here.
     */
    val messageReceiptLiveData = MutableLiveData<MessageReceipt>()
    /**
     * true while the peer's last typing notification carried 1, false for any other value.
     */
    val typeStateLiveData = MutableLiveData<Boolean>()
    /**
     * Handles each incoming batch. Each message becomes a Value, messages for other rooms are
     * dropped, and the rest split into display rows and own-send receipts. Then both lists are
     * dispatched and the unread pointer is refreshed. Example: a batch holding a code-303 message
     * with endcode 4 and a code-100 message yields two rows. With endcode 2, the 303 message would
     * be dropped.
     */
    private val receiveMsgObserver: Observer<MutableList<IMMessage>> = Observer<MutableList<IMMessage>> { list ->
        val messageList = mutableListOf<ChatInfoEntity>()
        val fileList = mutableListOf<Value>()
        LogUtils.d(TAG, "receiveMsgObserver message size:${list.size} ")
        list.forEach {
            // A message that cannot be read as a Value is skipped without a log.
            val fileValue = it.asValue() ?: return@forEach

            // Comparing with != true also drops messages whose param is null.
            if (fileValue.param?.wasRoomMsg(UserHelper.getUserId(), roomId) != true) {
                return@forEach
            }

            when (fileValue.code) {

                303 -> {
                    val status = fileValue.param?.endcode
                    // The range is inclusive, so endcodes 3, 4 and 5 pass. A null endcode fails
                    // the test and the message is skipped.
                    if (status in 3..5) {
                        fileValue.asChatInfoEntity(it)?.let { eventBean ->
                            messageList.add(eventBean)
                        }
                    }
                }

                /**
                 * 自己发送消息的回调
                 */
                107 -> {
                    // Only a code-107 message that wasMineSendMsg confirms for this user and room
                    // is forwarded, and only to customMsgReceiptLiveData.
                    if (fileValue.param?.wasMineSendMsg(
                            UserHelper.getUserId(),
                            roomId
                        ) == true
                    ) {
                        fileList.add(fileValue)
                    }
                }
                // Only these codes become rows; any other code is dropped silently.
                // msgStatusObserver uses the same list, so a new display code has to be added in
                // both places.
                99, 100, 101, 102, 103,
                105, 106, 108, 109,
                306 -> {
                    fileValue.asChatInfoEntity(it)?.let { eventBean ->
                        messageList.add(eventBean)
                    }
                }
            }
        }

        //处理新消息
        addReceiveMsgList(messageList);
        //处理回执信息
        addReceiptMsgList(fileList);
        // Runs after every batch, even one that matched nothing in this room.
        updateNextUnRead()
    }

    /**
     * Each value is set in its own runOnMain block with setValue. postValue can drop all but the
     * last pending value, so this way observers see every receipt in the batch.
     */
    private fun addReceiptMsgList(messageList: MutableList<Value>) {
        messageList.forEach {
            ThreadHelper.runOnMain {
                customMsgReceiptLiveData.value = it
            }
        }
    }

    /**
     * Records the new uuids and posts them as an Add below the current list (typeIndex 1). It then
     * refreshes the peer profile, because a new message can come with changed peer data.
     */
    private fun addReceiveMsgList(messageList: MutableList<ChatInfoEntity>) {
        LogUtils.d(TAG, "addReceiveMsgList messageList size:${messageList.size}")
        // An empty batch returns before posting anything or starting the profile request.
        if (messageList.isNullOrEmpty()) {
            return
        }
        allDataList.addAll(messageList.map {
            it.uuid
        })
        messageFetchResult.type = FetchType.Add
        messageFetchResult.data = messageList
        messageFetchResult.loadStatus = LoadStatus.Finish
        messageFetchResult.typeIndex = 1
        ThreadHelper.runOnMain {
            messageLiveData.value = messageFetchResult
        }
        // One peer profile request runs per batch that added at least one row.
        requestFromChatUserInfo()
    }

    /**
     * Resolves the session id once per batch and sets every receipt that belongs to it, in order.
     */
    private val messageReceiptObserver =
        Observer<MutableList<MessageReceipt>> { receipts ->
            val sessionId = getSessionId()
            for (receipt in receipts) {
                LogUtils.d(TAG, "messageReceiptObserver MessageReceipt :${JSONUtils.objToJson(receipt)} ")
                if (TextUtils.equals(receipt?.sessionId, sessionId)) {
                    messageReceiptLiveData.value = receipt
                }
            }
        }
    /**
     * Turns a send-status change from the SDK into a row update. The message is converted to a
     * ChatInfoEntity, changes for other rooms are ignored, and display types are posted as an
     * Update with typeIndex -1.
     */
    private val msgStatusObserver = Observer<IMMessage> { message: IMMessage? ->
        LogUtils.d(TAG, "msgStatusObserver message status:${message?.status} ${message?.uuid} ")
        val chatInfoEntity = message?.asValue()?.asChatInfoEntity(message)
        LogUtils.d(TAG, "msgStatusObserver chatInfoEntity:$chatInfoEntity ")
        // The != true check also returns for a null entity, which lets chatInfoEntity be used as
        // non-null below.
        if (chatInfoEntity?.wasRoomMsg(UserHelper.getUserId(), roomId) != true) {
            return@Observer
        }

        // Here the check uses the entity's messageType rather than the Value code, with the same
        // list as the receive observer.
        when (chatInfoEntity.messageType) {
            99, 100, 101, 102, 103,
            105, 106, 108, 109,
            306 -> {
                LogUtils.d(TAG, "msgStatusObserver message:$message ")
                sendMessageFetchResult.loadStatus = LoadStatus.Finish
                sendMessageFetchResult.data = chatInfoEntity
                sendMessageFetchResult.type = FetchType.Update
                sendMessageFetchResult.typeIndex = -1
                this.sendMessageLiveData.value = sendMessageFetchResult
            }
        }
    }
    /**
     * Reads the peer's typing indicator. It accepts only P2P notifications for this chat's session
     * and reads the integer under TYPE_STATE, the same shape sendInputNotification builds.
     */
    private val customNotificationObserver =
        Observer<CustomNotification>
        { notification ->
            LogUtils.d(TAG, "customNotificationObserver notification:$notification ")
            val accounts = getSessionId()
            if (accounts != notification!!.sessionId || notification.sessionType !== SessionTypeEnum.P2P) {
                return@Observer //不是这个id和不是单聊的的业务消息
            }
            val content = notification.content
            try {
                val jsonObject = JSONObject(content)
                // getInt throws JSONException when the content is not JSON or lacks the key. The
                // catch only logs it, so typeStateLiveData keeps its previous value.
                val typeState = jsonObject.getInt(TYPE_STATE)
                // Example: {"typing":1} posts true, while {"typing":0} or {"typing":2} posts
                // false.
                if (typeState == 1) {
                    typeStateLiveData.postValue(true)
                } else {
                    typeStateLiveData.postValue(false)
                }
            } catch (e: JSONException) {
                LogUtils.d(TAG, "JSONException :${e.message}")
            }
        }


    /**
     * Caches the first non-empty result. If UserHelper returns null or empty, the lookup repeats
     * on the next call.
     */
    private fun getSessionId(): String? {
        if (sessionId.isNullOrEmpty()) {
            sessionId = UserHelper.getSessionId(roomId)
        }
        return sessionId
    }


    /**
     * Starts three independent requests. Nothing orders their callbacks relative to each other.
     */
    fun updateAllUserInfo() {
        requestUserInfo()
        // Passing false refreshes the peer bean only, without starting the card and history chain.
        requestFromUserInfo(false)
        requestFromChatUserInfo()
    }

    fun updateUserInfo() {
        requestUserInfo()
        requestFromUserInfo(false)
    }

    fun clickInviteVideo() {
        // Sends a video invite card to the peer. Failure code 2025 calls fetchIdVerifyStatus and
        // 2026 calls fetchVideoAlbumStatus; any other failure shows the server message. On success
        // it shows a toast and refreshes the peer profile.
        requestInviteVideo()
    }

    private fun requestInviteVideo() {
        APIClient.instance
            .createService(ChatApi2::class.java)
            .sendCardMessage(roomId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .to(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe(object : ApiCallback<Any>() {
                override fun failure(code: Int, msg: String) {
                    when (code) {
                        2025 -> {
                            VideoVerifyDialogs.instance.fetchIdVerifyStatus()
                        }
                        2026 -> {
                            VideoVerifyDialogs.instance.fetchVideoAlbumStatus()
                        }
                        else -> {
                            ToastHelper.instance.show(msg)
                        }
                    }
                }

                override fun success(data: Any) {
                    ToastHelper.instance.show("视频邀请发送成功")
                    requestFromChatUserInfo()
                }
            })
    }

    /**
     * Fetches the current user's own profile. The chain stays on IO through the callback, so
     * insertUser runs off the main thread and the LiveData uses postValue.
     */
    private fun requestUserInfo() {
        APIClient.instance
            .createService(ChatApi::class.java)
            .userInfo(UserHelper.getUserId())
            .compose(ResponseTransformers.ioToIoTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .to(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe(object : ApiCallback<UserInfoBean>() {

                // Failures are ignored, so the previous profile stays in both holders.
                override fun failure(code: Int, msg: String) {}

                override fun success(data: UserInfoBean) {
                    data.asUserInfoEntity(UserHelper.getUserId()).apply {
                        UserInfoRepository.INSTANCE.insertUser(this)
                        userInfoLD.postValue(this)
                        userInfo.set(this)
                    }
                }
            })
    }

    /**
     * 获取聊天详情
     */
    private fun getMsgByLocal(isFreeze: Boolean = false) {
        // Flowable.just(1) only moves the work onto the IO thread, so the DAO counts and inserts
        // run off the main thread. If the success lambda throws, RxJava sends the error to the
        // error lambda, which runs the same two steps once more.
        LogUtils.d(TAG, "getMsgByLocal freeze:$isFreeze")
        Flowable.just(1)
            .compose(ResponseTransformers.ioToIoTransformer())
            .subscribe({
                // Seeding runs before the history query, so the rows at times 1 and 2 already
                // exist when the first page is read.
                saveEmptyDataInIO()
                getChatHistory(isFreeze)
            }, {
                saveEmptyDataInIO()
                getChatHistory(isFreeze)
            })
    }

    /**
     * Seeds local rows at fixed times 1 and 2 so they sort before any real message: the card
     * first, then the safety notice. Each is inserted only while its count is zero, so reloads
     * don't duplicate them: the rows are written here, on this IO thread, and one load at a time
     * counts and writes (the first resume's reload runs beside the view's first load).
     */
    @Synchronized
    private fun saveEmptyDataInIO() {
        //第一个永远是 名片信息
        val chatInfoDao = ChatInfoRepository.INSTANCE.chatInfoDao()
        // Both counts are scoped to the current user and this room, so each peer gets its own
        // seeded rows.
        val userCardCount = chatInfoDao.getUserCardCount(UserHelper.getUserId(), roomId)
        val safeNoticeCount = chatInfoDao.getSafeNoticeCount(UserHelper.getUserId(), roomId)

        // The card row is skipped while userChatCardInfo is null and is retried on the next load.
        if (userCardCount <= 0L) {
            userChatCardInfo?.let {
                val message = MsgSendHelper.createIMMessageByValue(
                    MsgSendHelper.getUserCardValue(UserHelper.getUserId(), roomId, it)
                )
                // Marked as successfully sent so the seeded row is not shown as sending or failed.
                // The entity status is then set to 3, the same value the notice row gets.
                message.status = MsgStatusEnum.success

                val chatInfoEntity =
                    message.asValue()?.asChatInfoEntity(message)
                if (chatInfoEntity != null) {
                    chatInfoEntity.status = 3
                    chatInfoEntity.time = 1L
                    chatInfoDao.insertMessage(chatInfoEntity)
                }
            }
        }

        // The notice row is written only for users UserHelper.wasMale reports as male, and only
        // while none exists for this room.
        if (safeNoticeCount <= 0L && UserHelper.wasMale()) {
            //可能为空
            var regulationLoveMessage = AppConfigHelper.getFraudPreventionReminders1()
            val regulationMessage = AppConfigHelper.getFraudPreventionReminders2()
            // How the two reminders combine: both present gives first plus second, e.g. "A" and
            // "B" give "AB". Only the second present gives the second alone; only the first
            // present keeps the first; neither present returns.
            if (!regulationLoveMessage.isNullOrEmpty() && !regulationMessage.isNullOrEmpty()) {
                regulationLoveMessage += regulationMessage
            } else if (regulationLoveMessage.isNullOrEmpty()) {
                if (regulationMessage.isNullOrEmpty()) {
                    // This return ends saveEmptyDataInIO. The card step above has already run, so
                    // only the notice row is skipped.
                    return
                }
                regulationLoveMessage = regulationMessage
            }
            if (regulationLoveMessage != null) {
                val message = MsgSendHelper.createIMMessageByValue(
                    MsgSendHelper.getCustomUserNoticeValue(
                        UserHelper.getUserId(),
                        roomId,
                        regulationLoveMessage
                    )
                )
                message.status = MsgStatusEnum.success

                val chatInfoEntity =
                    message.asValue()?.asChatInfoEntity(message)
                if (chatInfoEntity != null) {
                    chatInfoEntity.status = 3
                    chatInfoEntity.time = 2L
                    chatInfoDao.insertMessage(chatInfoEntity)
                }
            }
        }

    }

    /**
     * Marks the room read and clears the delivered uuids. For a frozen peer it only emits
     * CLEAR_ALL_MESSAGE and loads nothing. Otherwise it finds the newest stored message time and
     * loads the pages on both sides of it.
     */
    private fun getChatHistory(isFreeze: Boolean = false) {
        LogUtils.d(TAG, "fetchChatHistory freeze:$isFreeze")
        clearUnReadMsg()
        /**
         * 清空当前列表
         */
        allDataList.clear()
        // isFreeze comes from UserInfoBean.freeze via requestFromUserInfo; a failed profile
        // request passes false.
        if (isFreeze) {
            sendSingleLiveEvent(CLEAR_ALL_MESSAGE)
        } else {
            ChatInfoRepository.INSTANCE.getUserNewestMessage(UserHelper.getUserId(), roomId)
                .subscribe({
                    LogUtils.d(TAG, "getUserNewestMessage success")
                    // The anchor for both first pages is the newest stored message time, or the
                    // current time when the room has no rows or the query fails.
                    val time: Long = if (it.isNullOrEmpty()) {
                        System.currentTimeMillis()
                    } else {
                        // A null first element also falls back to the current time.
                        it[0]?.time ?: System.currentTimeMillis()
                    }
                    fetchMoreOldMsg(time)
                }, {
                    LogUtils.d(TAG, "getUserNewestMessage   exception:$it")
                    fetchMoreOldMsg(System.currentTimeMillis())
                })
        }
    }

    /**
     * Loads the first older page (index 0) from the anchor and replaces allDataList with exactly
     * its uuids. It then always loads the newer side from the same anchor. A full page of 30 rows
     * gives FirstSuccess, meaning more may exist; 12 rows give FirstFinish.
     */
    private fun fetchMoreOldMsg(time: Long) {
        ChatInfoRepository.INSTANCE.getUserMessage(UserHelper.getUserId(), roomId, time, PAGE_SIZE, 0)
            .subscribe({
                LogUtils.d(TAG, "fetchMoreMessageOld success")
                // Cleared again because the newest-time query ran asynchronously after the earlier
                // clear, and live arrivals may have added uuids meanwhile.
                allDataList.clear()
                val iterable = it.toList()
                allDataList.addAll(iterable.map { v ->
                    v.uuid
                })
                messageFetchResult.loadStatus =
                    if (it.isNullOrEmpty().not() && it.size >= PAGE_SIZE) {
                        LoadStatus.FirstSuccess
                    } else {
                        LoadStatus.FirstFinish
                    }
                messageFetchResult.data = iterable
                messageFetchResult.typeIndex = 0
                messageLiveData.postValue(messageFetchResult)
                // The newer page is requested on both success and failure, so the newer side still
                // loads after an error on the older side.
                fetchMoreNewestMsg(time)
            }, {
                LogUtils.d(TAG, "fetchMoreMessageOld   exception")
                // On error, data is null and the error carries code -10002, posted with typeIndex
                // 0 so the view knows which side failed.
                messageFetchResult.error = ErrorMsg(-10002, msg = "消息获取失败，请重试")

                messageFetchResult.data = null
                messageFetchResult.typeIndex = 0
                messageLiveData.postValue(messageFetchResult)
                fetchMoreNewestMsg(time)
            })
    }

    /**
     * Loads newer rows (index 1) from the same anchor. Rows whose uuid was already delivered, by
     * the older page or by a live arrival, are dropped before posting below the list.
     */
    private fun fetchMoreNewestMsg(time: Long) {
        ChatInfoRepository.INSTANCE.getUserMessage(UserHelper.getUserId(), roomId, time, PAGE_SIZE, 1)
            .subscribe({
                LogUtils.d(TAG, "fetchMoreNestMsg success")
                val nestMessage = mutableListOf<ChatInfoEntity>()
                it.forEach {
                    val find = allDataList.find { v ->
                        v == it.uuid
                    }
                    LogUtils.d(TAG, "fetchMoreNestMsg find:$find")
                    if (find == null) {
                        nestMessage.add(it)
                    }
                }
                if (nestMessage.isNotEmpty()) {
                    val list = nestMessage.toList()
                    allDataList.addAll(list.map { v ->
                        v.uuid
                    })
                }
                // The status uses the raw row count, not the filtered one. Example: 30 rows with 2
                // already delivered give Success with 28 rows posted.
                messageFetchResult.loadStatus =
                    if (it.isNullOrEmpty().not() && it.size >= PAGE_SIZE) {
                        LoadStatus.Success
                    } else {
                        LoadStatus.Finish
                    }
                messageFetchResult.data = nestMessage
                messageFetchResult.typeIndex = 1
                messageLiveData.postValue(messageFetchResult)
                // Refreshes the next-unread pointer once the first screen of history has been
                // posted, including after an error.
                updateNextUnRead()
            }, {
                LogUtils.d(TAG, "fetchMoreNestMsg   exception")
                messageFetchResult.error = ErrorMsg(-10002, msg = "消息获取失败，请重试")
                messageFetchResult.data = null
                messageFetchResult.typeIndex = 1
                messageLiveData.postValue(messageFetchResult)
                updateNextUnRead()
            })
    }

    /**
     * 获取常用语
     */
    private fun getCommonWords() {
        // Fetches the hot phrase list for this peer. Only non-null contents are kept, in server
        // order, and a failure posts an empty list.
        APIClient.instance
            .createService(ChatApi::class.java)
            .hotOftenPhraseList(1, roomId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .to(
                AutoDispose.autoDisposable(
                    bindLifecycle()
                )
            )
            .subscribe(object : ApiCallback<List<OftenPhraseBean>>() {
                override fun failure(code: Int, msg: String) {
                    wordsLiveData.postValue(emptyList())
                }

                override fun success(data: List<OftenPhraseBean>) {
                    val list: MutableList<String> = ArrayList()
                    data.forEach {
                        it.content?.let {
                            list.add(it)
                        }
                    }
                    wordsLiveData.postValue(list)
                }
            })
    }

    /**
     * 获取Oss的配置信息

     * @param fileValue 带本地路径的消息
     */
    @SuppressLint("CheckResult")
    private fun getOssConfigs(fileValue: Value) {
        // Starts the media send. Only codes 102 and 105 continue: they request upload credentials
        // with type argument 2 or 3 and a file name, and success hands the Value to upLoadFiles. A
        // missing param returns silently; a blank path sets errorTips and returns with no toast.
        LogUtils.d(TAG, "getOssConfigs")
        val param: MsgParam = fileValue.param ?: return
        if (param.path.isNullOrBlank()) {
            LogUtils.d(TAG, "getOssConfigs  path.isNullOrBlank()")
            param.errorTips = "上传失败"
            return
        }
        // When no file name can be taken from the path, the current time in milliseconds becomes
        // the name. Example: 1700000000000 gives "1700000000000", and code 102 then appends
        // ".jpg".
        val fileName = StringUtils.getFileNameWithExt(param.path)
        val filePath =
            if (fileName.isNullOrBlank()) {
                "${System.currentTimeMillis()}"
            } else {
                fileName
            }

        val fileType: Int = fileValue.code
        when (fileType) {
            102 -> {
                // Any dot counts as an extension, so a name that already contains a dot is kept as
                // it is.
                val modifiedFilePath = if (filePath.contains(".")) {
                    filePath
                } else {
                    "${filePath}.jpg"
                }
                APIClient.instance
                    .createService(OssApi::class.java)
                    .getOssTokenInfo(
                        2,
                        modifiedFilePath
                    )
                    .compose(ResponseTransformers.ioToMainTransformer())
                    .compose(ResponseTransformers.unwrapTransformer())
                    .to(AutoDispose.autoDisposable(bindLifecycle()))
                    .subscribe(object : ApiCallback<OssConfig>() {
                        override fun success(data: OssConfig) {
                            LogUtils.d(TAG, "getOssConfigs getOssTokenInfo success")
                            upLoadFiles(fileValue, data)
                        }

                        override fun failure(code: Int, msg: String) {
                            param.errorTips = msg
                            ToastHelper.instance.show(param.errorTips)
                            LogUtils.d(
                                TAG,
                                "getOssConfigs getOssTokenInfo failure code$code msg$msg "
                            )
                        }
                    })

            }
            105 -> {
                // Audio follows the same rule but appends ".aac".
                val modifiedFilePath = if (filePath.contains(".")) {
                    filePath
                } else {
                    //没有后缀就添加aac
                    "${filePath}.aac"
                }
                APIClient.instance
                    .createService(OssApi::class.java)
                    .getOssTokenInfo(
                        3,
                        modifiedFilePath
                    )
                    .compose(ResponseTransformers.ioToMainTransformer())
                    .compose(ResponseTransformers.unwrapTransformer())
                    .to(AutoDispose.autoDisposable(bindLifecycle()))
                    .subscribe(object : ApiCallback<OssConfig>() {
                        override fun success(data: OssConfig) {
                            LogUtils.d(TAG, "getOssConfigs getOssTokenInfo success")
                            upLoadFiles(fileValue, data)
                        }

                        override fun failure(code: Int, msg: String) {
                            param.errorTips = msg
                            ToastHelper.instance.show(param.errorTips)
                            LogUtils.d(
                                TAG,
                                "getOssConfigs getOssTokenInfo failure code$code msg$msg "
                            )
                        }
                    })

            }
            else -> return
        }

    }

    /**
     * Uploads the local file to OSS and then sends the message. The message is saved locally as
     * sending before the upload, so its row appears at once. On success the content becomes the
     * hosted URL and the same IMMessage goes to sendMessage, so that row is updated rather than
     * duplicated. On failure the row is saved as failed.
     */
    @SuppressLint("CheckResult")
    private fun upLoadFiles(fileValue: Value, config: OssConfig?) {
        LogUtils.d(TAG, "upLoadFiles")
        // A null config sets errorTips and shows a toast, and no local row is created.
        if (config == null) {
            val param: MsgParam? = fileValue.param
            param?.errorTips = "上传失败"
            LogUtils.d(TAG, "upLoadFiles config == null")
            ToastHelper.instance.show("发送失败 请稍后重新尝试")
            return
        }
        val param: MsgParam = fileValue.param ?: return
        if (param.path.isNullOrBlank()) {
            LogUtils.d(TAG, "upLoadFiles path.isNullOrBlank()")
            param.errorTips = "上传失败"
            ToastHelper.instance.show("发送失败 请稍后重新尝试")
            return
        }
        // If the file cannot be turned into a Uri, the method returns with no toast and no local
        // row.
        val uri: Uri = FileUtils.fileToUri(File(param.path)) ?: return


        val context: Context =
            AppContextHolder.getContext()
        val ossClient = OssHelper.getOssClientBySts(
            context,
            config.endPoint!!,
            config.accessKeyId!!,
            config.accessKeySecret!!,
            config.securityToken!!
        )

        // This check comes after the client is built but before any row is saved, so an empty list
        // only shows a toast.
        if (config.fileInfos.isEmpty()) {
            LogUtils.d(TAG, "upLoadFiles config.fileInfos.isEmpty()")
            param.errorTips = "上传失败"
            ToastHelper.instance.show(param.errorTips)
            return
        }
        // Only the first file entry is used; its diskUrl is the upload key and its webUrl becomes
        // the message content.
        val bean = config.fileInfos[0]

        // This message object is passed on to sendMessage, and both its success and failure paths
        // update it.
        val message = MsgSendHelper.createIMMessageByValue(fileValue)
        message.status = MsgStatusEnum.sending
        MsgSendHelper.saveMessageToLocalEx(message)
        LogUtils.d(TAG, "upLoadFiles fileValue:$fileValue")

        LogUtils.d(TAG, "upLoadFiles message:${message.status}")
        OssHelper.upLoadFile(
            ossClient, config.bucketName!!, bean.diskUrl!!, uri,
            { _: PutObjectRequest?, _: Long, _: Long ->
                //上传进度不处理
            },
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    LogUtils.d(
                        TAG,
                        "upLoadFiles upLoadFile onFailure clientException$clientException serviceException$serviceException"
                    )
                    // errorTips is set before the attachment update, so the failed row carries the
                    // tip.
                    param.errorTips = "上传失败"
                    val failMessage = with(MsgSendHelper) { message.updateAttachment(fileValue) }
                    failMessage.status = MsgStatusEnum.fail
                    MsgSendHelper.saveMessageToLocalEx(failMessage)
                }

                override fun onSuccess(
                    request: PutObjectRequest,
                    result: PutObjectResult,
                ) {
                    LogUtils.d(TAG, "upLoadFiles upLoadFile success request$request")
                    // sendMessage returns early when content is empty, so the send goes ahead only
                    // when webUrl is set.
                    param.content = bean.webUrl
                    bean.webUrl?.let {
                        // Records which local path, size and duration belong to the hosted URL.
                        UploadRepository.insertUpload(
                            UploadFileBean(
                                it,
                                param.path,
                                param.width,
                                param.height,
                                param.duration
                            )
                        )
                    }
                    sendMessage(fileValue, message)
                }
            }
        )
    }

    /**
     * 发送文字、图片和语音消息
     */
    private fun sendMessage(
        value: Value,
        message: IMMessage? = null,
        isCommon: Boolean = false,
    ) {
        // Posts a message to the server. Codes 101, 102 and 105 map to server types 1, 2 and 3;
        // example: an image with code 102 is sent as type 2. Any other code returns. When message
        // is given (an uploaded media row), that row is updated; otherwise a new local message is
        // created from the value.
        LogUtils.d(TAG, "sendMessage isCommon:$isCommon isCommon:$isCommon")
        val param: MsgParam = value.param ?: return
        // Text carries its text here, and media carries the hosted URL set after the upload. Empty
        // content sets errorTips and returns without a local row.
        if (param.content.isNullOrEmpty()) {
            param.errorTips = "发送失败"
            LogUtils.d(TAG, "sendMessage content.isNullOrEmpty()")
            return
        }

        val messageType = value.code
        val type =
            when (messageType) {
                101 -> {
                    1
                }
                102 -> {
                    2
                }
                105 -> {
                    3
                }
                else -> {
                    LogUtils.d(TAG, "sendMessage other msg type")
                    return
                }
            }
        // The body holds the content plus width, height and duration, serialized to JSON for the
        // request.
        val body = MessageBody(
            param.content!!,
            param.width,
            param.height,
            param.duration
        )
        val bodyStr = JSONUtils.objToJson(body)
        // Phrases chosen from the common-phrase list are flagged with 1.
        val isCommonCode = if (isCommon) 1 else 0
        LogUtils.d(TAG, "sendMessage common:$isCommonCode")
        APIClient.instance
            .createService(ChatApi2::class.java)
            .sendChatMessage(param.to, type, bodyStr, isCommonCode)
            .compose(ResponseTransformers.unwrapTransformer())
            .compose(ResponseTransformers.ioToMainTransformer())
            .subscribe(object : ApiCallback<ChatSendBean>() {

                override fun failure(code: Int, msg: String) {
                    LogUtils.d(
                        TAG,
                        "sendMessage sendMessage failure code$code msg$msg "
                    )
                    // Codes 2013 and 2044 only emit NEED_REAL_PEOPLE or FEMALE_NEED_UPLOAD_HEAD,
                    // with no toast and no failed row. Every other code saves the message as
                    // failed; the server message is shown as a toast unless the code is 2014.
                    when (code) {
                        2013 -> {
                            sendSingleLiveEvent(NEED_REAL_PEOPLE)
                        }
                        2044 -> {
                            sendSingleLiveEvent(FEMALE_NEED_UPLOAD_HEAD)
                        }
                        else -> {
                            if (code != 2014) {
                                ToastHelper.instance.show(msg)
                            }
                            param.errorTips = msg
                            // msgstatus becomes 0 for code 2019 and -1 for any other failure code
                            // that reaches here.
                            value.param?.msgstatus = if (code == 2019) 0 else -1
                            val showMessage =
                                if (message != null) {
                                    with(MsgSendHelper) { message.updateAttachment(value) }
                                    message
                                } else {
                                    MsgSendHelper.createIMMessageByValue(value)
                                }
                            showMessage.status = MsgStatusEnum.fail
                            MsgSendHelper.saveMessageToLocalEx(showMessage)
                        }
                    }
                }

                override fun success(data: ChatSendBean) {
                    LogUtils.d(TAG, "sendMessage sendMessage success")
                    // The server sends back the stored body. Its content and media fields
                    // overwrite the local param, together with the server msgid and msgstatus 1.
                    val sendSuccess =
                        JSONUtils.jsonToObj(
                            data.body,
                            MessageBody::class.java
                        )!!
                    value.param?.apply {
                        msgid = data.msgid
                        content = sendSuccess.body
                        width = sendSuccess.width
                        height = sendSuccess.height
                        duration = sendSuccess.duration
                        msgstatus = 1
                    }
                    // For media, the existing row gets the server fields and is posted as an
                    // Update with typeIndex -1, inserted through MessageHelper and saved locally.
                    if (message != null) {
                        LogUtils
                            .d(TAG, "sendMessage sendMessage success value$value ")
                        val updateMessage =
                            with(MsgSendHelper) { message.updateAttachment(value) }
                        // The server took it: the row saved as sending at upload is now sent,
                        // as the text path's new message is.
                        updateMessage.status = MsgStatusEnum.success

                        val chatInfoEntity =
                            value.asChatInfoEntity(updateMessage)
                        if (chatInfoEntity != null) {
                            sendMessageFetchResult.loadStatus =
                                LoadStatus.Finish
                            sendMessageFetchResult.data = chatInfoEntity
                            sendMessageFetchResult.type = FetchType.Update
                            sendMessageFetchResult.typeIndex = -1
                            LogUtils.d(
                                TAG,
                                "sendMessage sendMessage success chatInfoEntity${chatInfoEntity.uuid} "
                            )
                            this@ChatViewModel.sendMessageLiveData.value =
                                sendMessageFetchResult
                            MessageHelper.insertMessage(chatInfoEntity)

                        }

                        MsgSendHelper.saveMessageToLocalEx(
                            updateMessage,
                            false
                        )
                    } else {
                        // Text, common phrases and resent hosted media have no local row yet, so
                        // one is created here already marked as sent.
                        val showMessage = MsgSendHelper.createIMMessageByValue(value)
                        showMessage.status = MsgStatusEnum.success
                        MsgSendHelper.saveMessageToLocalEx(showMessage)
                    }

                    // After a common phrase is sent, the phrase list is emptied.
                    if (isCommon) {
                        wordsLiveData.postValue(emptyList())
                    }
                }
            })
    }

    // ———————————————————————————— 发送普通文本消息 ————————————————————————————-————————————————————————————-
    /**
     * 发送普通文本消息
     */
    fun sendTextMessage(content: String) {
        // Text needs no upload, so it goes straight to sendMessage. The local row is created only
        // when the server answers.
        sendMessage(
            MsgSendHelper.getTextValue(
                UserHelper.getUserId(),
                roomId,
                content
            )
        )
    }

    /**
     * 发送常用语
     */
    fun sendOftenMessage(often: OftenPhraseChoseEvent) {
        // Types 0 and 1 send the phrase as text. Type 2 sends it as an image whose content is
        // already a hosted URL, so there is no upload. Other types and empty content are ignored,
        // and every send is flagged as a common phrase.
        LogUtils.d(TAG, "sendOftenMessage")
        if (often.content.isNullOrEmpty()) {
            return
        }
        val value: Value = when (often.type) {
            0, 1 -> {
                MsgSendHelper.getTextValue(
                    UserHelper.getUserId(),
                    roomId,
                    often.content!!
                )
            }
            2 -> {
                MsgSendHelper.getImageValue(
                    UserHelper.getUserId(),
                    roomId,
                    content = often.content
                )
            }
            else -> return
        }
        sendMessage(value, null, true)
    }

    // ———————————————————————————— 发送图片消息 ————————————————————————————-———————————————————————————-
    /**
     * 发送图片信息

     * @param uri 图片的Uri
     */
    fun sendImageMessage(uri: Uri) {
        // Resolves the Uri to a file path and reads its size, with size[0] as width and size[1] as
        // height, before starting the upload flow.
        LogUtils.d(TAG, "sendImageMessage  uri:$uri")
        val realFilePath = FileUtils.getRealFilePath(uri)
        LogUtils.d(TAG, "sendImageMessage realFilePath:$realFilePath")
        val size = ImageSizeUtils.getSize(realFilePath)
        getOssConfigs(
            MsgSendHelper.getImageValue(
                UserHelper.getUserId(),
                roomId,
                realFilePath,
                width = size[0],
                height = size[1]
            )
        )
    }


    // ———————————————————————————— 发送语言消息 ————————————————————————————-———————————————————————————-
    /**
     * 发送语音信息

     * @param audio  语音文件
     * @param duration  语音时长
     */
    fun sendAudioMessage(audio: File, duration: Long) {
        // Content is passed as null because the upload fills it in. The duration is narrowed to
        // Int, so a value above Int.MAX_VALUE wraps.
        getOssConfigs(
            MsgSendHelper.getAudioValue(
                UserHelper.getUserId(),
                roomId,
                audio.path,
                null,
                duration.toInt()
            )
        )
    }


    // ———————————————————————————— 拉黑 ————————————————————————————-———————————————————————————-
    fun addBlack() {
        // addBlack and cancelBlack act on the peer by roomId through BlacklistManager.
        BlacklistManager.INSTANCE.addToBlacklist(roomId)
    }

    fun cancelBlack() {
        BlacklistManager.INSTANCE.removeFromBlacklist(roomId)
    }
    // ———————————————————————————— 其他工具 ————————————————————————————-————————————————————————————-
    /**
     * 发送已读回执
     */
    fun sendReceipt(message: ChatInfoEntity?) {
        // Passes the message as given, null included, to MessageProvider.sendMessageReceipt.
        LogUtils.d(TAG, "sendReceipt message:$message ")
        MessageProvider.sendMessageReceipt(message)
    }

    /**
     * 清除未读消息
     */
    fun clearUnReadMsg() {
        // Called at the start of every history load and every page fetch, so opening or scrolling
        // the chat marks this room read.
        MessageHelper.readMsgByRoomId(UserHelper.getUserId(), roomId)
    }

    /**
     * istop true sends 1 and false sends 0. On success a toast is shown and ConversationEvent(4,
     * userId) is posted on the default EventBus.
     */
    fun setUserMsgAtTop(userId: Long, istop: Boolean = true) {
        APIClient.instance
            .createService(
                FriendApi::class.java
            )
            .setUserAtTop(userId, if (istop) 1 else 0)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(object : ApiCallback<BaseResponseWrapper<Any>>() {
                override fun failure(code: Int, msg: String) {
                    ToastHelper.instance.show(msg)
                }

                override fun success(data: BaseResponseWrapper<Any>) {
                    ToastHelper.instance.show("置顶成功")
                    EventBus.getDefault()
                        .post(ConversationEvent(4, userId = userId))
                }
            })

    }

    /**
     * 发送输入事件
     */
    fun sendInputNotification(isTyping: Boolean) {
        // Sends {"typing":1} or {"typing":0} to this chat's session as a P2P notification with
        // push and unread counting off. The peer's customNotificationObserver reads it.
        LogUtils.d(TAG, "sendInputNotification isTyping:$isTyping ")
        val notification = CustomNotification()
        notification.sessionId = getSessionId()
        notification.sessionType = SessionTypeEnum.P2P
        val config = CustomNotificationConfig()
        //不发离线推送
        config.enablePush = false
        //不计入消息未读
        config.enableUnreadCount = false
        notification.config = config
        // The notification is sent even if building the JSON fails; the catch only logs.
        try {
            val jsonObject = JSONObject()
            jsonObject.put(TYPE_STATE, if (isTyping) 1 else 0)
            notification.content = jsonObject.toString()
        } catch (e: JSONException) {
            LogUtils.d(TAG, "sendInputNotification JSONException:${e.message} ")
        }
        MessageProvider.sendCustomNotification(notification)
    }
// ———————————————————————————— 其他工具 ————————————————————————————-————————————————————————————-
    /**
     * 跳转到下一个未读会话
     */
    fun clickNextUnRead() {
        // Records tracking event 10117 with roomId, then opens the chat of the first entry in
        // unReadChat. A null field opens nothing.
        TrackingHelper.saveTrackEvent(
            10117,
            roomId
        )
        val value: ConversationEntity? = unReadChat.get()?.get(0)
        if (value != null) {
            RouteNavigator.chatFragment(value.fromUserId)
        }
    }

    /**
     * 取下一个未读的消息
     */
    fun updateNextUnRead() {
        // roomId is read before the hop to IO, so the query uses the room current at call time.
        val curRoomId = roomId
        // The DAO query runs on the IO thread, and both ObservableFields are set from there.
        SchedulerHelper.runOnIo {
            val unReadConversation = ConversationRepository.INSTANCE.conversationDao()
                .getUnReadConversation(UserHelper.getUserId(), curRoomId)
            unReadChat.set(unReadConversation)
            haveNextUnRead.set(unReadConversation.isNotEmpty())
        }
    }
// ———————————————————————————— 消息重发和删除 ————————————————————————————-——————————————————————————
    /**
     * 发送失败消息的重发 文字、图片 和 音频
     */
    fun reSendMessage(chatInfoEntity: ChatInfoEntity?) {
        // Resends a failed row by type. Text is sent again. Media with hosted content is sent
        // directly, media with only a local file still present is uploaded again, and otherwise a
        // toast is shown. Each resend that starts deletes the failed row; a new row comes from the
        // new send. Other types are ignored.
        if (chatInfoEntity == null) return
        when (chatInfoEntity.messageType) {
            ChatDefaultFactory.TYPE_TEXT -> {
                if (chatInfoEntity.content.isNullOrEmpty()) {
                    return
                }
                sendTextMessage(chatInfoEntity.content!!)
                // The deletion runs right after the send starts, not after it completes, so the
                // failed row is gone while the new send is in flight.
                deleteMessage(chatInfoEntity)
            }
            ChatDefaultFactory.TYPE_IMAGE -> {
                if (chatInfoEntity.content.isNullOrEmpty().not()) {
                    val value: Value = MsgSendHelper.getImageValue(
                        UserHelper.getUserId(),
                        chatInfoEntity.roomId,
                        chatInfoEntity.path,
                        chatInfoEntity.content, chatInfoEntity.height, chatInfoEntity.width
                    )
                    sendMessage(value)
                    deleteMessage(chatInfoEntity)
                } else if (chatInfoEntity.path.isNullOrBlank().not() && File(
                        chatInfoEntity.path
                    ).exists()
                ) {

                    val uri: Uri =
                        FileUtils.fileToUri(File(chatInfoEntity.path)) ?: return
                    sendImageMessage(uri)
                    deleteMessage(chatInfoEntity)
                } else {
                    ToastHelper.instance.show("文件不存在")
                }
            }
            ChatDefaultFactory.TYPE_AUDIO -> {
                if (chatInfoEntity.content.isNullOrEmpty().not()) {

                    val value: Value = MsgSendHelper.getAudioValue(
                        UserHelper.getUserId(),
                        chatInfoEntity.roomId,
                        chatInfoEntity.path,
                        chatInfoEntity.content, chatInfoEntity.duration
                    )
                    sendMessage(value)
                    deleteMessage(chatInfoEntity)
                } else if (chatInfoEntity.path.isNullOrBlank().not() && File(
                        chatInfoEntity.path
                    ).exists()
                ) {

                    val file = File(chatInfoEntity.path)
                    // The Int duration is widened here and narrowed again in sendAudioMessage.
                    sendAudioMessage(file, chatInfoEntity.duration.toLong())
                    deleteMessage(chatInfoEntity)
                } else {
                    ToastHelper.instance.show("文件不存在 发送失败")
                }
            }
        }
    }

    /**
     * 删除全部消息
     */
    fun deleteAllMessage() {
        // Deletes every message of this room for the current user, then emits REFRESH_DATA from
        // the completion callback.
        val userId = UserHelper.getUserId()
        MessageHelper.deleteMsgByRoom(
            userId,
            roomId
        ) { sendSingleLiveEvent(REFRESH_DATA) }
    }

    /**
     * 删除非图片消息
     */
    fun deleteMessageNotImage() {
        // Deletes the room's non-image messages, then emits REFRESH_DATA from the completion
        // callback.
        val userId = UserHelper.getUserId()
        MessageHelper.deleteNotImageMsgByRoom(
            userId,
            roomId
        ) {
            sendSingleLiveEvent(REFRESH_DATA)
        }
    }

    /**
     * 删除单条消息
     */
    fun deleteMessage(message: ChatInfoEntity) {
        // In the deletion callback, the uuid leaves allDataList and DELETE_MESSAGE is emitted with
        // the entity as obj so the view can remove the row.
        MessageHelper.deleteMessage(message) {
            val find = allDataList.find { it == message.uuid }
            if (find != null) {
                allDataList.remove(find)
            }
            sendSingleLiveEvent(DELETE_MESSAGE, obj = message)
        }
    }

// ———————————————————————————— 加载数据 ————————————————————————————-——————————————————————————
    fun requestChatHistory() {
        // Entry point of the load chain: peer profile, then chat card, then local seeding and
        // history.
        requestFromUserInfo(true)
    }

    /**
     * 获取对方的用户信息
     */
    @SuppressLint("CheckResult")
    fun requestFromUserInfo(isFetchMessage: Boolean = false) {
        // Fetches the peer's profile and stores the bean and free-video flag. With isFetchMessage
        // set, it continues to the card fetch using the peer's freeze flag. On failure it
        // continues with freeze false, so history still loads.
        LogUtils.d(TAG, "requestFromUserInfo:fetchHistory：$isFetchMessage")
        APIClient.instance
            .createService(ChatApi::class.java)
            .userInfo(roomId)
            .compose(ResponseTransformers.ioToIoTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .to(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe(object : ApiCallback<UserInfoBean>() {
                override fun failure(code: Int, msg: String) {
                    LogUtils.d(TAG, "requestFromUserInfo:failure：$isFetchMessage")
                    if (isFetchMessage) {
                        getUserChatCardInfo(false)
                    }
                }

                override fun success(data: UserInfoBean) {
                    LogUtils.d(TAG, "requestFromUserInfo:success $data")
                    fromUserInfoBean.set(data)
                    videoFreeLiveData.postValue(data.isFreeVideoChat)
                    if (isFetchMessage) {

                        getUserChatCardInfo(data.freeze)
                    }
                }
            })
    }

    /**
     * 获取聊天名片信息
     */
    @SuppressLint("CheckResult")
    private fun getUserChatCardInfo(isFreeze: Boolean = false) {
        // Both outcomes call getMsgByLocal, so history loads either way. On success the card is
        // stored first, so the seeding step can find it.
        LogUtils.d(TAG, "getUserChatCardInfo:freeze：$isFreeze")
        APIClient.instance.createService(ChatApi2::class.java)
            .getChatCardInfo(roomId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .subscribe(object : ApiCallback<UserChatCardInfo>() {
                override fun failure(code: Int, msg: String) {
                    LogUtils.d(TAG, "getUserChatCardInfo:code:$code failure：$msg")
                    getMsgByLocal(isFreeze)
                }

                override fun success(data: UserChatCardInfo) {
                    LogUtils.d(TAG, "getUserChatCardInfo:success：$data")
                    userChatCardInfo = data
                    getMsgByLocal(isFreeze)
                }
            })

    }

    /**
     * Refreshes the peer entity. The chain stays on IO, so database access in both callbacks runs
     * off the main thread. On failure it falls back to the stored entity; on success it converts,
     * persists and publishes what changed.
     */
    private fun requestFromChatUserInfo() {
        APIClient.instance
            .createService(ChatApi::class.java)
            .getChatUserInfo(roomId, 1)
            .compose(ResponseTransformers.ioToIoTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .subscribe(object : ApiCallback<UserInfoBean>() {
                override fun failure(code: Int, msg: String) {

                    UserInfoRepository.INSTANCE.getUserInfo(UserHelper.getUserId(), roomId)
                        ?.let { userEntity ->
                            val beforeUser = fromUserInfo.get()
                            // The same non-null-and-different rule protects the cover shown from
                            // the stored fallback.
                            if (!TextUtils.equals(userEntity.cover, fromCover.get())
                                && userEntity.cover != null
                            ) {
                                fromCover.set(userEntity.cover)
                            }
                            // The first entity is always published; later ones only when wasEqual
                            // reports a difference.
                            if (null == beforeUser) {
                                fromUserInfoLD.postValue(userEntity)
                                fromUserInfo.set(userEntity)
                            } else {
                                if (!UserInfoEntityKt.wasEqual(beforeUser, userEntity)) {
                                    fromUserInfoLD.postValue(userEntity)
                                    fromUserInfo.set(userEntity)
                                }
                            }
                        }
                }

                override fun success(data: UserInfoBean) {
                    // MALE_SHOW_UPLOAD_HEAD is emitted only when the bean asks for the head dialog
                    // and the current user is male.
                    if (data.wasShowHeadDialog() && UserHelper.wasMale()) {
                        sendSingleLiveEvent(MALE_SHOW_UPLOAD_HEAD)
                    }
                    data.asUserInfoEntity(UserHelper.getUserId()).apply {
                        updateTime = System.currentTimeMillis()
                        val beforeUser = fromUserInfo.get()

                        if (!TextUtils.equals(this.cover, fromCover.get())
                            && this.cover != null
                        ) {
                            fromCover.set(this.cover)
                        }
                        if (!TextUtils.equals(this.userPic, fromPic.get())
                            && this.userPic != null
                        ) {
                            fromPic.set(this.userPic)
                        }

                        // The first entity is persisted, pushed into the conversation data and
                        // published unconditionally.
                        if (null == beforeUser) {
                            fromUserInfo.set(this)
                            UserInfoRepository.INSTANCE.insertUser(this)
                            MessageHelper.updateConvertUserInfo(this)
                            fromUserInfoLD.postValue(this)
                        } else {
                            // Two separate checks: wasEqualBase controls writing to the database
                            // and conversation, while wasEqual controls the UI update.
                            if (!UserInfoEntityKt.wasEqualBase(beforeUser, this)) {
                                UserInfoRepository.INSTANCE.insertUser(this)
                                MessageHelper.updateConvertUserInfo(this)
                            }
                            if (!UserInfoEntityKt.wasEqual(beforeUser, this)) {
                                fromUserInfo.set(this)
                                fromUserInfoLD.postValue(this)
                            }

                        }

                    }
                }
            })
    }

    /**
     * 获取消息记录
     * @param messageTime 消息的时间戳
     * @param index 请求的位置 往上 还是 往下 0 往上  1往下
     * @param isRefresh 是否清空数据重新加载
     */
    @SuppressLint("CheckResult")
    fun fetchMoreMessage(messageTime: Long, index: Int, isRefresh: Boolean = false) {
        // Loads one page in either direction from messageTime. With isRefresh the uuid list is
        // cleared first. Already delivered rows are dropped, and the status comes from the raw
        // count. Example: index 0 with 30 rows gives Success and 5 rows gives Finish; with
        // isRefresh, 5 rows give FirstFinish.
        clearUnReadMsg()
        ChatInfoRepository.INSTANCE.getUserMessage(
            UserHelper.getUserId(), roomId, messageTime, PAGE_SIZE,
            index
        )
            .subscribe({
                if (isRefresh) {
                    allDataList.clear()
                }
                val nestMessage = mutableListOf<ChatInfoEntity>()

                it.forEach {
                    val find = allDataList.find { v ->
                        v == it.uuid
                    }
                    if (find == null) {
                        nestMessage.add(it)
                    }
                }
                if (nestMessage.isNotEmpty()) {
                    val list = nestMessage.toList()
                    // Older rows are put at the front of allDataList and newer rows at the end, so
                    // it stays in display order.
                    allDataList.addAll(if (index == 0) {
                        0
                    } else {
                        allDataList.size
                    }, list.map { v ->
                        v.uuid
                    })
                }
                messageFetchResult.loadStatus = if (isRefresh) {
                    if (it.isNullOrEmpty().not() && it.size >= PAGE_SIZE) {
                        LoadStatus.FirstSuccess
                    } else {
                        LoadStatus.FirstFinish
                    }
                } else {
                    if (it.isNullOrEmpty().not() && it.size >= PAGE_SIZE) {
                        LoadStatus.Success
                    } else {
                        LoadStatus.Finish
                    }
                }

                messageFetchResult.data = nestMessage
                messageFetchResult.typeIndex = index
                messageLiveData.postValue(messageFetchResult)
            }, {
                messageFetchResult.error = ErrorMsg(-10002, msg = "消息获取失败，请重试")
                messageFetchResult.data = null
                messageFetchResult.typeIndex = index
                messageLiveData.postValue(messageFetchResult)
            })

    }

    /**
     * Only stores the room id; loading starts in reFreshData.
     */
    fun init(roomId: Long) {
        this.roomId = roomId
    }

    override fun onCleared() {
        super.onCleared()
        // The observers are val fields, so the same instances that were registered are the ones
        // removed here.
        registerObservers(false)
    }

    override fun reFreshData() {
        // Order matters: tips, then observers registered before any history loads, then the
        // profile requests, phrases and the history chain.
        tips.set(AppConfigHelper.getFraudPreventionTip())
        registerObservers(true)
        updateAllUserInfo()
        getCommonWords()
        requestChatHistory()
    }

    /**
     * One flag registers or unregisters all four SDK observers together.
     */
    private fun registerObservers(register: Boolean) {
        MessageObserverProvider.observeReceiveMessage(receiveMsgObserver, register)
        MessageObserverProvider.observeMsgStatus(msgStatusObserver, register)
        MessageObserverProvider.observeMessageReceipt(messageReceiptObserver, register)
        MessageObserverProvider.observeCustomNotification(customNotificationObserver, register)
    }

    /**
     * Event codes passed to sendSingleLiveEvent. FEMALE_NEED_UPLOAD_HEAD has the same value as the
     * server failure code 2044 that triggers it.
     */
    companion object {
        const val TAG = "ChatViewModel"
        const val NEED_REAL_PEOPLE = 1012

        /**
         * The JSON key shared by sendInputNotification and customNotificationObserver.
         */
        private const val TYPE_STATE = "typing"
        const val REFRESH_DATA = 1000
        const val DELETE_MESSAGE = 1001
        const val CLEAR_ALL_MESSAGE = 1002
        /**
         * Rows requested per page. A page returning at least this many rows is reported as
         * possibly having more.
         */
        const val PAGE_SIZE = 30

        //女性聊天上传头像
        const val FEMALE_NEED_UPLOAD_HEAD = 2044

        //男性 聊天 如果没头像告诉显示 上传头像的引导
        const val MALE_SHOW_UPLOAD_HEAD = 2045
    }
}
