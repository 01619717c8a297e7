/*
 * Manages the current user's system messages: it fetches bulletins from the server, converts and
 * stores them in SystemMessageRepository, then reads the stored list into resultLiveData. The
 * local read runs after both a successful and a failed request, so stored messages are still shown
 * when the network fails. Delete and read operations run on the IO thread through SchedulerHelper.
 * After each one, a ChatMessageEvent MSG_SYSTEM_CHANGE is posted on EventBus, and deleteMessage
 * adds the message id as sid.
 */
package com.module.chat.page.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.activity.AppContextHolder
import app.api.ChatApi
import app.data.SystemMessageRepository
import app.network.ResponseTransformers
import com.lib.base.user.UserHelper
import com.lib.base.utils.DateUtils
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseViewModel
import com.lib.common.bean.BulletinMessage
import com.lib.common.bean.BulletinMessageKt
import com.lib.common.eventbus.ChatMessageEvent
import com.lib.network.APIClient
import com.lib.room.entity.SystemMessageEntity
import org.greenrobot.eventbus.EventBus
import callback.ApiCallback
import scheduler.SchedulerHelper

/**
 * The default Application comes from AppContextHolder, so the class can be built without passing
 * one.
 */
class MessageViewModel(application: Application = AppContextHolder.appContext()) :
    BaseViewModel(application) {

    companion object {

        private const val TAG = "MessageViewModel"

    }

    /**
     * Written only by requestMessageLocal through postValue; it gets an empty list when the local
     * read fails.
     */
    val resultLiveData = MutableLiveData<List<SystemMessageEntity>>()

    fun deleteAllMessage() {
        SchedulerHelper.runOnIo {
            SystemMessageRepository.INSTANCE.deleteMessageByUser(UserHelper.getUserId())
            // The event is posted on the same IO task after the delete, so receivers see the
            // change once it is done.
            sendMessageChange()
        }
    }

    fun deleteMessage(data: SystemMessageEntity) {
        SchedulerHelper.runOnIo {
            SystemMessageRepository.INSTANCE.deleteSystemInfo(data.id)
            // Carries the message id (as sid) so receivers can tell which single message was removed.
            EventBus.getDefault().post(
                ChatMessageEvent(
                    ChatMessageEvent.MSG_SYSTEM_CHANGE,
                    sid = data.id
                )
            )
        }
    }

    override fun reFreshData() {
        requestMessage()
    }

    fun readAllMessage() {
        SchedulerHelper.runOnIo {
            SystemMessageRepository.INSTANCE.readAllMessageUser(UserHelper.getUserId())
            sendMessageChange()
        }
    }

    fun readAllSysMessageUser() {
        SchedulerHelper.runOnIo {
            SystemMessageRepository.INSTANCE.readAllSysMessageUser(UserHelper.getUserId())
            sendMessageChange()
        }
    }

    fun readMessage(systemMessageEntity: SystemMessageEntity) {
        SchedulerHelper.runOnIo {
            SystemMessageRepository.INSTANCE.readMessageById(
                UserHelper.getUserId(),
                systemMessageEntity.id
            )
            sendMessageChange()
        }
    }

    fun requestMessage() {
        LogUtils.d(TAG, "requestMessage")
        // ioToIoTransformer keeps the callbacks on the IO thread, so the database insert in
        // success runs off the main thread.
        APIClient.getInstance().createService(ChatApi::class.java)
            .requestBulletinData().compose(ResponseTransformers.ioToIoTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .subscribe(object : ApiCallback<List<BulletinMessage>>() {

                override fun failure(code: Int, msg: String) {
                    LogUtils.d(TAG, "requestMessage requestBulletinData code:$code msg:$msg")
                    requestMessageLocal()
                }

                override fun success(data: List<BulletinMessage>) {
                    LogUtils.d(TAG, "requestMessage requestBulletinData")
                    val myId = UserHelper.getUserId()
                    val list = mutableListOf<SystemMessageEntity>()
                    data.forEach {
                        // update_time is converted to a timestamp; a result of 0 or less is
                        // replaced by the current time before it is stored as time.
                        var sendTime = DateUtils.dateToStampTime(it.update_time)
                        val asSystemMessageEntity = BulletinMessageKt.asSystemMessageEntity(it, myId)
                            .apply {
                                // Every converted bulletin is stored with status 1.
                                status = 1
                                if (sendTime <= 0) {
                                    sendTime = System.currentTimeMillis()
                                }
                                time = sendTime
                            }
                        list.add(asSystemMessageEntity)
                    }
                    // Only a non-empty server list is inserted and announced; an empty list skips
                    // both and goes straight to the local read.
                    if (!data.isNullOrEmpty()) {
                        SystemMessageRepository.INSTANCE.insertMessages(list)
                        EventBus.getDefault().post(
                            ChatMessageEvent(
                                ChatMessageEvent.MSG_SYSTEM_CHANGE
                            )
                        )
                    }
                    requestMessageLocal()
                }
            })
    }

    fun requestMessageLocal() {
        LogUtils.d(TAG, "requestMessage")
        // On success the stored list is posted; on error an empty list is posted, so observers
        // always get a value.
        SystemMessageRepository.INSTANCE.getSystemMessages(UserHelper.getUserId())
            .subscribe({
                LogUtils.d(TAG, "getSystemInfoFlowable successs it:$it")
                resultLiveData.postValue(it)
            }, {
                LogUtils.d(TAG, "getSystemInfoFlowable throwable:$it")
                resultLiveData.postValue(emptyList())
            })
    }

    /**
     * Posted without a sid, which marks a general change rather than the removal of one message.
     */
    fun sendMessageChange() {
        EventBus.getDefault().post(
            ChatMessageEvent(
                ChatMessageEvent.MSG_SYSTEM_CHANGE
            )
        )
    }

}
