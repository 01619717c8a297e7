/*
 * Declares Room access to seen_history by userId: a replace-on-conflict insert, a fetch of the
 * row, a read of seenCount, and readHistory, which sets seenCount to 0.
 */
package com.lib.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lib.room.entity.SeenHistoryEntity;

@Dao
public interface SeenHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessage(SeenHistoryEntity entity);

    @Query("SELECT * FROM seen_history  WHERE userId == :userId")
    SeenHistoryEntity getSeenHistoryEntity(long userId);



    @Query("UPDATE seen_history SET seenCount = 0 WHERE userId == :userId")
    void readHistory(long userId);


    @Query("SELECT seenCount FROM seen_history  WHERE userId == :userId")
    long getHistoryCount(long userId);


}
