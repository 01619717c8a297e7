/*
 * Room DAO for the event_track table: it pages one user's events newest first, inserts one or many
 * events while replacing rows that clash on a key, marks a row as uploaded by setting wasUpload,
 * and deletes a row by id.
 */
package com.lib.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lib.room.entity.EventTrackEntity

@Dao
interface EventTrackLogDao {

    /**
     * 获取事件记录
     */
    @Query("SELECT * FROM event_track WHERE userId == :userId "
            + " ORDER BY time DESC LIMIT :pageSize OFFSET :offset")
    /**
     * Skips offset rows and then returns at most pageSize rows, so pageSize 20 with offset 40
     * gives the user's rows ranked 41 to 60 by time descending.
     */
    fun getEventTrack(userId:Long,pageSize: Int, offset: Long): List<EventTrackEntity>

    /**
     * 插入单个事件
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEvent(event:EventTrackEntity)

    /**
     * 插入多个事件
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEvents(events:List<EventTrackEntity>)


    /**
     * 单个事件处理完毕
     */
    @Query("UPDATE event_track SET wasUpload =:upload WHERE id==:logId")
    fun uploadEvent(logId:Long,upload:Int = 1)


    /**
     * 删除
     */
    @Query("DELETE FROM event_track WHERE id==:logId")
    fun deleteTrackEvent(logId: Long)

}
