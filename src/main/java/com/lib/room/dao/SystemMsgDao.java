package com.lib.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lib.room.entity.SystemMessageEntity;

import java.util.List;

/**
 * System messages (msg_type 0) and bulletins (msg_type 1) of each user; status 1 = read.
 */
@Dao
public interface SystemMsgDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessage(SystemMessageEntity message);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessageList(List<SystemMessageEntity> messages);

    /** Newest first. */
    @Query("SELECT * FROM system_message WHERE userId == :userId ORDER BY time DESC")
    List<SystemMessageEntity> getSystemInfos(long userId);

    /** The newest message, as a list of at most one. */
    @Query("SELECT * FROM system_message WHERE userId == :userId ORDER BY time DESC LIMIT 1")
    List<SystemMessageEntity> getLastSystemInfo(long userId);

    @Query("SELECT COUNT(*) FROM system_message WHERE userId == :userId AND status != 1")
    long getUnReadCount(long userId);

    @Query("UPDATE system_message SET status = 1 WHERE userId == :userId AND id == :id")
    void readMessageById(long userId, long id);

    /** Marks every message of the user read. */
    @Query("UPDATE system_message SET status = 1 WHERE userId == :userId")
    void readAllMessageUser(long userId);

    /** Marks the user's system messages (not the bulletins) read. */
    @Query("UPDATE system_message SET status = 1 WHERE userId == :userId AND msg_type == 0")
    void readAllSysMessageUser(long userId);

    @Query("DELETE FROM system_message WHERE id == :id")
    void deleteSystemInfoById(long id);

    @Query("DELETE FROM system_message WHERE userId == :userId")
    void deleteMsgByUser(long userId);
}
