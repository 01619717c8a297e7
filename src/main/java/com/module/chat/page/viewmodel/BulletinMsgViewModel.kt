/*
 * Keeps the bulletin list for the signed-in user: requestMessage fetches it from AccountApi,
 * stores it through BulletinDataSource, then publishes the stored copy on resultLiveData, and
 * falls back to the stored copy when the request fails. The read and delete methods change the
 * store inside SchedulerHelper.execute and post a ChatMessageEvent of type 1003 on the default
 * EventBus without touching resultLiveData, so the shown list changes only on the next load.
 */
package com.module.chat.page.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.activity.AppContextHolder
import com.lib.base.user.UserHelper
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseViewModel
import com.lib.common.eventbus.ChatMessageEvent
import com.lib.network.exception.ApiException
import com.lib.room.entity.BulletinMessageEntity
import com.lib.network.APIClient

import app.api.AccountApi
import org.greenrobot.eventbus.EventBus
import scheduler.SchedulerHelper
import datasource.BulletinDataSource

class BulletinMsgViewModel(application: Application = AppContextHolder.appContext()) :
    BaseViewModel(application) {

    companion object {
        private const val TAG = "MessageViewModel"
    }

    /**
     * Written only with postValue, so it can be set from any thread; a failed local read publishes
     * an empty list rather than keeping the old value.
     */
    val resultLiveData: MutableLiveData<List<BulletinMessageEntity>> = MutableLiveData()

    private fun getBulletinListLocal() {
        LogUtils.d(TAG, "getBulletinListLocal")
        BulletinDataSource.getList(UserHelper.getUserId())
            .subscribe(
                {
                    LogUtils.d(TAG, "getBulletinListLocal successs it:$it")
                    resultLiveData.postValue(it)
                },
                {
                    LogUtils.d(TAG, "getBulletinListLocal throwable it:$it")
                    resultLiveData.postValue(emptyList())
                })
    }

    fun deleteAllMessage() {
        SchedulerHelper.execute {
            BulletinDataSource.deleteAllMessages(UserHelper.getUserId())
            sendMessageChange()
        }
    }

    fun deleteMessage(data: BulletinMessageEntity) {
        SchedulerHelper.execute {
            BulletinDataSource.deleteMessage(data.id)
            sendMessageChange()
        }
    }

    override fun reFreshData() {
        requestMessage()
    }

    fun readAllMessage() {
        SchedulerHelper.execute {
            BulletinDataSource.readAll(UserHelper.getUserId())
            sendMessageChange()
        }
    }

    fun readMessage(message: BulletinMessageEntity) {
        SchedulerHelper.execute {
            // Marks by the message's own userId, while readAll and deleteAllMessages use the
            // signed-in user's id.
            BulletinDataSource.readMessage(message.userId, message.id)
            sendMessageChange()
        }
    }

    fun requestMessage() {
        LogUtils.d(TAG, "requestMessage")
        APIClient.instance.createService(AccountApi::class.java).requestBulletin()
            .compose(SchedulerHelper.io())
            .compose(SchedulerHelper.main())
            .subscribe(
                {
                    LogUtils.d(TAG, "requestMessage requestBulletinData $it")
                    // A null info throws here; the lambda subscriber routes that exception to the
                    // error callback below, so the stored list is still shown.
                    var data: List<BulletinMessageEntity> =
                        it.info ?: throw ApiException(it.result, "info数据为null")
                    // Stored off the main thread (Room refuses it), then the stored list is shown.
                    // No event 1003 here: the list screen answers it with a new request.
                    SchedulerHelper.execute {
                        BulletinDataSource.saveList(data)
                        getBulletinListLocal()
                    }
                },
                {
                    LogUtils.d(TAG, "requestMessage requestBulletinData throwable:$it")
                    getBulletinListLocal()
                }
            )
    }

    /**
     * Carries only the event type, so receivers must reload to see what changed.
     */
    fun sendMessageChange() {
        EventBus.getDefault().post(ChatMessageEvent(1003))
    }
}
