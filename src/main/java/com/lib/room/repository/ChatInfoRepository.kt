/*
 * Wraps the Room ChatInfoDao for chat messages scoped by user and room. Read methods wrap a DAO
 * call in Flowable.just(1).map, so the query runs on subscription with threading set by
 * flowScheduler, and a null DAO result becomes an empty list. getUserMessages turns one time and
 * direction into the bounds passed to getUserMessagesInRange. insertMessage moves its write onto
 * an IO task, while getNewestMessage and the delete and read-all methods hit the DAO directly on
 * the caller's thread.
 */
package com.lib.room.repository

import com.lib.base.utils.LogUtils
import com.lib.room.AppDatabase
import com.lib.room.dao.ChatInfoDao
import com.lib.room.entity.ChatInfoEntity
import io.reactivex.rxjava3.core.Flowable
import scheduler.SchedulerHelper

object ChatInfoRepository {

    @JvmField
    val database = AppDatabase.getDatabase()

    /**
     * The database is fetched once when the object initializes, and the DAO is requested from it
     * on every call.
     */
    fun getDao(): ChatInfoDao {
        return database.getChatInfoDao()
    }

    /**
     * 获取某一时间段的聊天记录
     *@param userId 用户Id
    @param startTime 开始时间
     * @param endTime 结束时间
     * @param limit
     * @param direction 0是倒序，1是正序
     */
    fun getUserMessagesInRange(
        userId: Long,
        roomId: Long,
        startTime: Long,
        endTime: Long,
        limit: Int,
        direction: Int
    ): Flowable<List<ChatInfoEntity>> {
        LogUtils.d(
            "ChatInfoRepository",
            "getUserMessage userId:$userId roomId:$roomId  startTime:$startTime  endTime:$endTime limit:$limit direction:$direction"
        )
        // Only direction 1 reads ascending from startTime, and that branch ignores endTime. Every
        // other value, not just 0, reads descending between startTime and endTime.
        return if (direction == 1) {
            // The emitted 1 carries no data. map exists so the query is deferred to subscription.
            Flowable.just(1).map { queryMessagesAsc(userId, roomId, startTime, limit, it!!) }
                .compose(SchedulerHelper.flowScheduler())
        } else {
            Flowable.just(1).map { queryMessagesDesc(userId, roomId, startTime, endTime, limit, it!!) }
                .compose(SchedulerHelper.flowScheduler())
        }
    }

    /**
     * 按照偏移条件获取聊天记录
     */
    fun getUserMessages(
        userId: Long,
        roomId: Long,
        time: Long,
        limit: Int,
        direction: Int
    ): Flowable<List<ChatInfoEntity>> {
        LogUtils.d(
            "ChatInfoRepository",
            "getUserMessage userId:$userId roomId:$roomId  time:$time limit:$limit direction:$direction"
        )
        // Example with time 5000: direction 1 gives startTime 5000 and endTime 105000, though the
        // ascending branch ignores the end. Direction 0 gives the range 0 to 5000, read
        // descending.
        return getUserMessagesInRange(
            userId,
            roomId,
            if (direction == 1) time else 0,
            if (direction == 1) time + 100000 else time,
            limit,
            direction
        )
    }

    /**
     * 获取最新的聊天记录
     * @param userId 用户Id
     */
    fun getUserNewestMessageStream(userId: Long, roomId: Long): Flowable<List<ChatInfoEntity>> {
        LogUtils.d(
            "ChatInfoRepository",
            "getUserNewestMessage userId:$userId roomId:$roomId"
        )
        return Flowable.just(1).map { queryNewestMessage(userId, roomId, it) }
            .compose(SchedulerHelper.flowScheduler())
    }

    fun getNewestMessage(userId: Long, roomId: Long): ChatInfoEntity? {
        LogUtils.d(
            "ChatInfoRepository",
            "getUserNewestMessage userId:$userId roomId:$roomId"
        )
        val newestMessage = getDao().getUserNewestMessage(userId, roomId)
        // Which row comes first, and so counts as newest, depends on the DAO query's ordering.
        if (newestMessage != null && newestMessage.isNotEmpty()) {
            return newestMessage[0]
        }
        return null
    }

    fun insertMessage(chatInfoEntity: ChatInfoEntity) {
        LogUtils.d("ChatInfoRepository", "insertMessage chatInfoEntity:$chatInfoEntity")
        SchedulerHelper.runOnIo {
            getDao().insertMessage(chatInfoEntity)
        }
    }

    fun deleteMessagesByUser(userId: Long, roomId: Long) {
        LogUtils.d(
            "ChatInfoRepository",
            "deleteMessageByUser userId:$userId roomId:$roomId"
        )
        // Runs on the caller's thread, unlike insertMessage.
        getDao().deleteMessageByUser(userId, roomId)
    }

    fun deleteMessagesByUserAndType(userId: Long, roomId: Long, msgType: Int) {
        LogUtils.d(
            "ChatInfoRepository",
            "deleteMessageByUserAndType userId:$userId roomId:$roomId msgType:$msgType"
        )
        // msgType goes to the DAO's deleteMessageByUserNotType query.
        getDao().deleteMessageByUserNotType(userId, roomId, msgType)
    }

    fun deleteMessageById(uuid: String) {
        LogUtils.d("ChatInfoRepository", "deleteMessageById uuid:$uuid")
        getDao().deleteMessageById(uuid)
    }

    fun setUserReadAll(userId: Long, roomId: Long) {
        LogUtils.d(
            "ChatInfoRepository",
            "setUserReadAll userId:$userId  roomId:$roomId"
        )
        getDao().readAllMsgByRoom(userId, roomId)
    }

    private fun queryMessagesDesc(userId: Long, roomId: Long, messageTime: Long, nextDay: Long, limit: Int, integer: Int): List<ChatInfoEntity> {
        val dao: ChatInfoDao = getDao()
        // The Elvis fallback keeps the Flowable alive when the DAO returns null, for the same
        // reason noted in queryNewestMessage.
        return dao.getUserMessageDesc(userId, roomId, messageTime, nextDay, limit) ?: emptyList()
    }

    private fun queryMessagesAsc(userId: Long, roomId: Long, time: Long, limit: Int, integer: Int): List<ChatInfoEntity> {
        val dao: ChatInfoDao = getDao()
        return dao.getUserMessageAsc(userId, roomId, time, limit) ?: emptyList()
    }

    private fun queryNewestMessage(userId: Long, roomId: Long, integer: Int): List<ChatInfoEntity> {
        val dao: ChatInfoDao = getDao()
        val newList = dao.getUserNewestMessage(userId, roomId)
        // Null becomes an empty list because an RxJava map that returns null fails the stream
        // with a NullPointerException.
        if (newList == null) {
            return emptyList()
        }
        return newList
    }

}
