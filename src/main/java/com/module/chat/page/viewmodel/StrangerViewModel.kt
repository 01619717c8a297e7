/*
 * Drives the stranger-conversation screen: queryConversation loads conversations on an io thread,
 * corrects each cached unread count against the stored chat messages and publishes the list on
 * resultLiveData. For each listed conversation with a positive fromUserId it then fetches that
 * user's profile, saves it, copies it into the stored conversation and reclassifies the row as
 * type 3 or type 4. updateStranger then compares the stored row with the list on screen and either
 * posts that one row on strangerLiveData or sends MSG_REFRESH. Changes to read state or deletions
 * also post ChatMessageEvent 1004 on the default EventBus.
 */
package com.module.chat.page.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.activity.AppContextHolder
import com.lib.base.user.UserHelper
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseViewModel
import com.lib.common.bean.UserInfoBean
import com.lib.common.bean.asEntity
import com.lib.common.eventbus.ChatMessageEvent
import com.lib.room.entity.ConversationEntity
import com.lib.room.repository.ChatInfoRepository
import com.lib.network.APIClient

import app.api.AccountApi
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subscribers.DisposableSubscriber
import org.greenrobot.eventbus.EventBus
import scheduler.SchedulerHelper
import datasource.ConversationDataSource
import datasource.UserInfoDataSource
import callback.ApiCallback
import app.network.ResponseTransformers

class StrangerViewModel(application: Application = AppContextHolder.appContext()) :
    BaseViewModel(application) {

    companion object {
        private const val TAG = "StrangerViewModel"
        /**
         * MSG_REFRESH is sent when the whole list may differ; MSG_DELETE is sent with the
         * fromUserId of the single removed conversation.
         */
        const val MSG_REFRESH = 1002
        const val MSG_DELETE = 1003
    }

    val resultLiveData: MutableLiveData<List<ConversationEntity>> = MutableLiveData()
    /**
     * Carries one stranger conversation whose stored fields changed while it stays in the list;
     * see updateStranger.
     */
    val strangerLiveData: MutableLiveData<ConversationEntity> = MutableLiveData()

    fun deleteAllMessage() {
        SchedulerHelper.execute {

            // Each returned conversation's messages are marked read first, then only conversations
            // of type 4 are deleted for the user.
            val listConversation = ConversationDataSource.getConversations(UserHelper.getUserId())
            listConversation.forEach {
                ChatInfoRepository.setUserReadAll(it.userId, it.fromUserId)
            }

            ConversationDataSource.deleteConversations(
                UserHelper.getUserId(),
                4
            )
            sendSingleLiveEvent(MSG_REFRESH)
            sendChangeMessage(1004)
        }
    }

    fun deleteConversation(data: ConversationEntity?) {
        LogUtils.d(TAG, "deleteConversation data：$data")
        SchedulerHelper.execute {
            data?.let {
                // Only type-4 conversations are deleted here; a null or other-type conversation
                // does nothing and sends no event.
                if (it.msgType == 4) {
                    ChatInfoRepository.setUserReadAll(it.userId, it.fromUserId)
                    ConversationDataSource.deleteConversation(it.userId, it.fromUserId)
                    sendSingleLiveEvent(MSG_DELETE, 0, it.fromUserId)
                    sendChangeMessage(1004)
                }
            }
        }
    }

    fun queryConversation() {
        LogUtils.d(TAG, "queryConversation")
        Flowable.just(UserHelper.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map {
                // Sync each conversation's cached unread count with the stored messages
                var hasChange = false
                val list = ConversationDataSource.getConversations(it)
                list.forEach { entity ->
                    val unReadCount =
                        ChatInfoRepository.getDao()
                            .getUserUnReadCount(entity.userId, entity.fromUserId)
                    // Example: a row cached with unReadCount 2 whose messages now count 0 is set
                    // to 0 and saved; one 1004 event goes out after the loop however many rows
                    // changed.
                    if (unReadCount != entity.unReadCount) {
                        hasChange = true
                        entity.unReadCount = unReadCount
                        ConversationDataSource.updateConversation(entity)
                    }

                }
                if (hasChange) {
                    sendChangeMessage(1004)
                }
                // Returns the same entities, with corrected counts, even when nothing changed.
                return@map list
            }
            .compose(SchedulerHelper.mainScheduler())
            .subscribe(object : DisposableSubscriber<List<ConversationEntity>>() {
                override fun onError(throwable: Throwable) {
                    LogUtils.d(TAG, "queryConversation onError throwable:$throwable")
                    resultLiveData.postValue(emptyList())
                }

                override fun onNext(data: List<ConversationEntity>) {
                    LogUtils.d(TAG, "queryConversation onNext data:$data")
                    resultLiveData.postValue(data)
                    // Starts one profile request per conversation, each ending in updateStranger;
                    // rows with fromUserId 0 or less are skipped.
                    for (item in data) {
                        if (item.fromUserId > 0) {
                            updateRelationShip(item.fromUserId)
                        }
                    }
                }

                override fun onComplete() {
                }
            })
    }

    override fun reFreshData() {
        queryConversation()
    }

    fun readAllMessage() {
        SchedulerHelper.execute {

            val listConversation = ConversationDataSource.getConversations(UserHelper.getUserId())
            listConversation.forEach {
                ChatInfoRepository.setUserReadAll(it.userId, it.fromUserId)
            }

            ConversationDataSource.markAllRead(UserHelper.getUserId())
            sendSingleLiveEvent(MSG_REFRESH)
            sendChangeMessage(1004)
        }
    }

    /**
     * associateId fills the last argument and the other three are always zero; every caller in
     * this class passes type 1004.
     */
    fun sendChangeMessage(type: Int, associateId: Long = 0) {
        EventBus.getDefault().post(ChatMessageEvent(type,0,0,0,associateId))
    }

    fun updateConversationByRelation(fromUserId: Long) {
        // Runs on the thread of the profile callback; if no stored profile or no conversation
        // exists, nothing is written but updateStranger still runs.
        val userInfo = UserInfoDataSource.getUserInfo(UserHelper.getUserId(), fromUserId)
        if (userInfo != null) {
            val conversation = ConversationDataSource.getConversation(UserHelper.getUserId(), fromUserId)
            if (conversation != null) {
                conversation.userPic = userInfo.userPic
                conversation.status = userInfo.status
                conversation.charmLevel = userInfo.charmLevel
                conversation.vipLevel = userInfo.vipLevel
                conversation.userPic = userInfo.userPic
                conversation.userCertification = userInfo.userCertification
                conversation.name = userInfo.name
                conversation.sign = userInfo.sign
                conversation.sex = userInfo.sex
                // Example: isFriend 1 turns a stranger row into type 3, so updateStranger finds it
                // on screen but no longer type 4 and sends MSG_REFRESH.
                conversation.msgType = if (userInfo.isFriend == 1) 3 else 4
                ConversationDataSource.updateConversation(conversation)
            }
        }
        updateStranger(fromUserId)
    }

    fun updateRelationShip(fromUserId: Long) {
        APIClient.instance.createService(AccountApi::class.java)
            .fetchUserInfo(fromUserId)
            .compose(SchedulerHelper.io())
            // Both callbacks write the database, so they stay on the io scheduler.
            .compose(ResponseTransformers.unwrapTransformer())
            .subscribe(object : ApiCallback<UserInfoBean>() {
                // A failed request still updates the conversation from whatever profile was stored
                // earlier.
                override fun failure(code: Int, msg: String) {
                    updateConversationByRelation(fromUserId)
                }

                override fun success(data: UserInfoBean) {
                    val userInfo = data.asEntity(UserHelper.getUserId())
                    UserInfoDataSource.saveUserInfo(userInfo)
                    updateConversationByRelation(fromUserId)
                }
            })
    }

    fun updateStranger(fromUserId: Long) {
        LogUtils.d(TAG, "updateStranger fromUserId:$fromUserId")
        SchedulerHelper.execute {
            val entity = ConversationDataSource.getConversation(UserHelper.getUserId(), fromUserId)

            // Looks for the stranger row in the last list set on resultLiveData, to compare with
            // the stored row.
            val conversation = resultLiveData.value?.find {
                it.msgType == 4 && it.fromUserId == fromUserId
            }
            // Four cases: on screen and still a stranger in the store posts the row; on screen but
            // now type 3 or gone sends a refresh; not on screen but a stranger in the store sends
            // a refresh; otherwise no event is sent.
            if (conversation != null) {
                if (entity != null && entity.msgType == 4) {
                    strangerLiveData.postValue(entity)
                } else {
                    sendSingleLiveEvent(MSG_REFRESH)
                }

            } else {
                if (entity != null && entity.msgType == 4) {
                    sendSingleLiveEvent(MSG_REFRESH)
                }
            }

            getMsgUnreadCount()
        }
    }


    fun getMsgUnreadCount(){

    }


}
