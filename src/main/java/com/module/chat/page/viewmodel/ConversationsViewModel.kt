/*
 * Drives the conversation list screen: it loads the pinned-user strip from the server, then reads
 * conversations page by page from the local store and publishes them through LiveData and
 * ObservableField values that the page binds to. Order matters, because onNext uses the pinned
 * list held in topFriend to drop pinned users from the main list, so requestUserAtTopData runs
 * first and starts the refresh query from its own callbacks. A refresh merges pinned rows with the
 * main page, sorts them by recentTime, fills in last-message text and prepends fixed entries,
 * while loading more skips those extra steps. Read, delete and pin actions are handed to
 * MessageHelper or the server.
 */
package com.module.chat.page.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.lib.base.user.UserHelper
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseViewModel
import com.lib.common.bean.BannerBean
import com.lib.common.bean.LoadData
import com.lib.common.bean.RefreshData
import com.lib.common.bean.entity.ConvertAction
import com.lib.common.bean.entity.UserTopInfo
import com.lib.common.eventbus.ConvertActionEvent
import com.lib.common.helper.ChatUserHelper
import com.lib.common.third.chat.MessageHelper
import com.lib.network.APIClient
import com.lib.network.entity.BaseResponseWrapper
import com.lib.room.entity.ConversationEntity
import app.api.ChatApi
import app.api.FriendApi
import app.activity.AppContextHolder
import app.data.ChatInfoRepository
import app.data.ConversationRepository
import app.network.ResponseTransformers
import callback.ApiCallback
import scheduler.SchedulerHelper
import toast.ToastHelper
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subscribers.DisposableSubscriber
import org.greenrobot.eventbus.EventBus

class ConversationsViewModel @JvmOverloads constructor(application: Application = AppContextHolder.getApplication()) : BaseViewModel(application) {
    companion object {
        private const val TAG = "ConversationsViewModel"

        /**
         * Page number sent to topFriendList, and also the base of the more-than-five threshold
         * (TOP_START + 4) used by showTopMenu and updateTopMore.
         */
        private const val TOP_START = 1

        private const val TOP_SIZE = 40

        private const val PAGE_START = 0

        /**
         * Page size for both the main and the pinned local queries; it is also passed to every
         * LoadData posted to historyLiveData.
         */
        private const val PAGE_SIZE = 50
    }

    val queryLiveData = MutableLiveData<RefreshData<List<ConversationEntity>>>()

    val historyLiveData = MutableLiveData<LoadData<List<ConversationEntity>>>()

    val topLiveData = MutableLiveData<List<UserTopInfo>>()

    /**
     * Holds the latest pinned-user list; onNext reads it to filter the conversation list, so it
     * must be set before a refresh query delivers.
     */
    val topFriend = ObservableField<List<UserTopInfo>>()

    val userTopInfo = MutableLiveData<UserTopInfo>()

    val showTopFriend = ObservableField<Boolean>()

    val showTopMenu = ObservableField<Boolean>()

    val showTopMenuRed = ObservableField<Boolean>(false)

    val showTopExpand = ObservableField<Boolean>(true)

    val banner = MutableLiveData<List<BannerBean>>()

    val bannerShow = ObservableField<Boolean>(false)

    /**
     * Works out the refresh start stamp on the io scheduler: the latest stored conversation's
     * recentTime, or now if none is stored, plus 10000 ms. If that lookup throws, the error branch
     * still refreshes from now plus 10000 ms, so a refresh always runs.
     */
    private fun queryConversation() {
        // Query starts a little after the latest conversation's time so that it is included
        Flowable.just(1).compose(SchedulerHelper.ioScheduler()).map {
            val userId = UserHelper.getUserId()
            val entity = ConversationRepository.getLatestConversation(userId)
            val recentTime = entity?.recentTime ?: System.currentTimeMillis()
            LogUtils.d(TAG, "queryConversation convert\uff1a${entity}recentTime:$recentTime ")
            recentTime + 10000L
        }.subscribe({
            queryConversation(true, it)
        }, {
            queryConversation(true, System.currentTimeMillis() + 10000L)
        })
    }

    /**
     * Loads one page of conversations for startStamp; with refresh true it also pulls pinned rows
     * and the fixed entries, and a result reaches historyLiveData either way, as an empty list on
     * error.
     */
    private fun queryConversation(refresh: Boolean = false, startStamp: Long) {
        LogUtils.d(TAG, "queryConversation refresh:$refresh  startStamp:$startStamp")
        ConversationRepository.INSTANCE.getConversationMain(UserHelper.getUserId(), startStamp, PAGE_SIZE).map {
            LogUtils.d(TAG, "queryConversation map it:${it.size}")
            val queryList = ArrayList<ConversationEntity>()
            // Pinned rows are fetched only on refresh, with the same stamp and PAGE_SIZE, so later
            // pages contain main rows only.
            if (refresh) {
                ConversationRepository.INSTANCE.getConversationTop(UserHelper.getUserId(), startStamp, PAGE_SIZE).let { topData ->
                    LogUtils.d(TAG, "queryConversation map topList.size:${topData.size}")
                    queryList.addAll(topData)
                }
            }
            queryList.addAll(it)
            // sortedWith returns a new list ordered newest first (o2 compared with o1), e.g. times
            // 300, 100, 200 come out as 300, 200, 100; queryList itself stays unsorted, which is
            // why the code continues on sortedList.
            queryList.sortedWith { o1, o2 ->
                return@sortedWith o2.recentTime.compareTo(o1.recentTime)
            }.let { sortedList ->
                sortedList.forEach {
                    LogUtils.d(TAG, "queryConversation map sortedList item.recentTime:${it.recentTime}")
                }
                LogUtils.d(TAG, "queryConversation map sortedList.size:${sortedList.size}")
                // Each row takes its text from the last stored chat message between userId and
                // fromUserId; with no message, recentMsg becomes null and isAccostTip false. This
                // is one DAO query per row.
                sortedList.forEach {
                    val userLastMessage = ChatInfoRepository.INSTANCE.chatInfoDao().getUserLastMessage(it.userId, it.fromUserId)
                    it.recentMsg = userLastMessage?.getMessageDes()
                    it.isAccostTip = userLastMessage?.isAccostTip() ?: false
                }
                return@map sortedList
            }
        }.map {
            LogUtils.d(TAG, "queryConversation map 2 it:${it.size}")
            // On refresh the system and seen entries, plus the accost entry only when
            // UserHelper.wasFeMale() is true, are placed ahead of the time-sorted rows, so they
            // lead the list whatever their recentTime.
            if (refresh) {
                val mixData = ArrayList<ConversationEntity>()
                val userId = UserHelper.getUserId()
                mixData.add(ConversationRepository.getSystemConversation(userId))
                mixData.add(ConversationRepository.getSeenConversation(userId))
                if (UserHelper.wasFeMale()) {
                    mixData.add(ConversationRepository.getAccostConversation(userId))
                }
                mixData.addAll(it)
                return@map mixData.toList()
            }
            return@map it
        }.compose(SchedulerHelper.ioScheduler()).subscribe(object : DisposableSubscriber<List<ConversationEntity>>() {
            override fun onComplete() {
                LogUtils.d(TAG, "queryConversation onComplete")
            }

            override fun onError(e: Throwable?) {
                LogUtils.d(TAG, "queryConversation onError throwable:$e")
                val data = emptyList<ConversationEntity>()
                // An error still posts a LoadData, with an empty list and a count of 0; unlike
                // onNext, its last argument is refresh rather than false.
                historyLiveData.postValue(LoadData(refresh, PAGE_SIZE, data, 0, refresh))
            }

            override fun onNext(data: List<ConversationEntity>) {
                LogUtils.d(TAG, "queryConversation onNext data:${data.size}")
                // Conversations of users pinned at the top are left out of the list
                val filterList = topFriend.get()
                var filterData = if (filterList.isNullOrEmpty()) data else {
                    val dataNew = ArrayList<ConversationEntity>()
                    data.forEach {
                        // A row is dropped when its fromUserId equals the userid of any pinned
                        // user; with no pinned users the data passes through unchanged.
                        if (null == filterList.find { topUser -> topUser.userid == it.fromUserId }) {
                            dataNew.add(it)
                        }
                    }
                    dataNew
                }

                // The count passed is data.size before filtering, e.g. 50 rows with 3 pinned users
                // gives 47 items but a count of 50.
                historyLiveData.postValue(LoadData(refresh, PAGE_SIZE, filterData, data.size, false))
                // User entities are refreshed for every row's fromUserId, including the rows that
                // were filtered out.
                updateRelationShip(data.map { it.fromUserId })
            }
        })
    }

    /**
     * Starts a full reload: the banner request and the pinned-then-conversations chain run
     * independently of each other.
     */
    fun fetchConversation() {
        getBanner()
        updateMessage()
    }

    /**
     * Paging call with refresh false, so no pinned rows or fixed entries are added; the caller
     * supplies startStamp.
     */
    fun loadMoreData(startStamp: Long) {
        queryConversation(false, startStamp)
    }

    private fun getMsgUnreadCount() {
    }

    private fun requestUserAtTopData(loadConvert: Boolean = false) {
        // Fetches the first TOP_SIZE pinned users, then replaces each item's unReadCount with the
        // count from its local conversation, or 0 when none is stored.
        APIClient.getInstance().createService(FriendApi::class.java).topFriendList(TOP_START, TOP_SIZE).compose(ResponseTransformers.ioToIoTransformer()).compose(
            ResponseTransformers.unwrapTransformer()
        ).map {
            val userId = UserHelper.getUserId()
            it.forEach { item ->
                val convert = ConversationRepository.INSTANCE.getConversation(userId, item.userid)
                item.unReadCount = convert?.unReadCount ?: 0
            }
            it
        }.subscribe(object : ApiCallback<List<UserTopInfo>>() {
            // On failure all pinned-user state is cleared, but the conversation query still runs
            // when loadConvert is set; topFriend is now empty, so nothing gets filtered.
            override fun failure(code: Int, msg: String) {
                topFriend.set(emptyList())
                topLiveData.postValue(emptyList())
                showTopFriend.set(false)
                showTopMenu.set(false)
                showTopMenuRed.set(false)
                if (loadConvert) {
                    queryConversation()
                }
            }

            override fun success(data: List<UserTopInfo>) {
                topFriend.set(data)
                topLiveData.postValue(data)
                showTopFriend.set(data.isNotEmpty())
                updateTopMore(data)
                // The more menu appears only above five pinned users, e.g. 6 users show it and 5
                // hide it.
                showTopMenu.set(data.size > TOP_START + 4)
                if (loadConvert) {
                    queryConversation()
                }
            }
        })
    }

    fun updateMessage() {
        // Passing true makes the pinned request call queryConversation from both its success and
        // its failure callback.
        requestUserAtTopData(true)
        getMsgUnreadCount()
    }

    fun updateRelationShip(userIds: List<Long>) {
        ChatUserHelper.refreshUserEntity(userIds)
    }

    fun updateConversation(fromUserId: Long) {
        LogUtils.d(TAG, "updateConversation:$fromUserId")
        // Resolves one conversation off the main thread, then posts a ConvertActionEvent on the
        // main scheduler; failures are only logged and post nothing.
        Flowable.just(fromUserId).compose(SchedulerHelper.ioScheduler()).map {
            val userId = UserHelper.getUserId()
            // Non-positive ids stand for the system (-1000), seen (-1003) and accost (-1004) conversations
            val conversation = if (fromUserId > 0) {
                ConversationRepository.getConversationOrNull(userId, fromUserId)
            } else if (fromUserId == ConversationEntity.SYSTEM_USER_ID) {
                ConversationRepository.getSystemConversation(userId)
            } else if (fromUserId == ConversationEntity.WHO_HAS_SEEN_ME_USER_ID) {
                ConversationRepository.getSeenConversation(userId)
            } else if (fromUserId == ConversationEntity.WHO_ACCOST_ME_USER_ID) {
                ConversationRepository.getAccostConversation(userId)
            } else {
                null
            }
            ConvertAction(userId, fromUserId, conversation)
        }.compose(SchedulerHelper.mainScheduler()).subscribe({
            LogUtils.d(TAG, "updateConversation:$it")
            EventBus.getDefault().post(ConvertActionEvent(true, it))
        }, {
            LogUtils.d(TAG, "updateConversation throwable:$it")
        })
    }

    fun updateRelationShip(fromUserId: Long) {
        ChatUserHelper.refreshUserEntity(fromUserId)
    }

    fun readTopConversation(data: UserTopInfo) {
        // The count is zeroed and posted before the store is marked read, so observers of
        // userTopInfo see the cleared count without waiting on MessageHelper.
        data.unReadCount = 0
        userTopInfo.postValue(data)
        MessageHelper.readMsgByRoomId(UserHelper.getUserId(), data.userid)
    }

    fun readAllMessage() {
        MessageHelper.readAllMsg(UserHelper.getUserId())
    }

    fun deleteAllMessage() {
        MessageHelper.deleteAllConversation(UserHelper.getUserId())
    }

    fun deleteReadConversations() {
        MessageHelper.deleteReadConversations(UserHelper.getUserId())
    }

    fun deleteConversation(data: ConversationEntity) {
        MessageHelper.deleteConversationByRoomId(data.userId, data.fromUserId)
    }

    /**
     * Turns the red dot on when any pinned user from index 4 onward has unread messages, checked
     * only when there are more than five users. For example, 7 users checks indices 4 to 6, and a
     * hit returns early so the false at the end is skipped.
     */
    fun updateTopMore(data: List<UserTopInfo>) {
        if (data.size > TOP_START + 4) {
            data.subList(TOP_START + 3, data.size).let {
                val find = it.firstOrNull { item ->
                    item.unReadCount > 0
                }
                if (find != null) {
                    showTopMenuRed.set(true)
                    return
                }
            }
        }
        showTopMenuRed.set(false)
    }

    fun deleteConversations(conversations: List<ConversationEntity>) {
        MessageHelper.deleteConversations(conversations)
    }

    fun setOnTop(fromUserId: Long, onTop: Boolean) {
        MessageHelper.updateConversationTop(UserHelper.getUserId(), fromUserId, onTop)
    }

    fun setUserMsgAtTop(userId: Long, atTop: Boolean) {
        // The local pin flag changes only after the server confirms, through setOnTop, which
        // receives the userId parameter as its fromUserId; a failure only shows the server's
        // message.
        APIClient.getInstance().createService(FriendApi::class.java).setUserAtTop(userId, if (atTop) 1 else 0).compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer()).subscribe(object : ApiCallback<BaseResponseWrapper<Any>>() {
                override fun failure(code: Int, msg: String) {
                    ToastHelper.Instance.get().showError(msg)
                }

                override fun success(data: BaseResponseWrapper<Any>) {
                    // The stored row's ConversationEvent(4) reloads the pinned strip and the list.
                    setOnTop(userId, atTop)
                }
            })
    }

    override fun reFreshData() {
    }

    /**
     * Banner visibility follows the result: a failure posts an empty list and hides the banner,
     * and success shows it only when the list is non-empty.
     */
    private fun getBanner() {
        APIClient.getInstance().createService(ChatApi::class.java).bannerList().compose(ResponseTransformers.unwrapTransformer<List<BannerBean>>())
            .subscribe(object : ApiCallback<List<BannerBean>>() {
                override fun failure(code: Int, msg: String) {
                    banner.postValue(emptyList())
                    bannerShow.set(false)
                }

                override fun success(data: List<BannerBean>) {

                    banner.postValue(data)
                    bannerShow.set(data.size > 0)
                }
            })
    }
}
