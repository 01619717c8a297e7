package com.lib.room.dao;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * Bulletins (broadcast messages) of each user; status 1 = read.
 */
@Dao
public interface BulletinMsgDao {

    /** Marks all the user's bulletins read. */
    @Query("UPDATE bulletin_message SET status = 1 WHERE userId == :userId")
    void readBulletinByUser(long userId);
}
