/*
 * Reads, stores, marks read and deletes rows of bulletin_message. Most queries filter by userId so
 * each user's bulletins stay separate.
 */
package com.lib.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lib.room.entity.BulletinMessageEntity;

import java.util.List;

/**
 * Bulletins (broadcast messages) of each user; status 1 = read.
 */
@Dao
public interface BulletinMsgDao {

    /** Marks all the user's bulletins read. */
    @Query("UPDATE bulletin_message SET status = 1 WHERE userId == :userId")
    void readBulletinByUser(long userId);

    /** The user's bulletins, newest first. */
    @Query("SELECT * FROM bulletin_message WHERE userId == :userId ORDER BY time DESC")
    List<BulletinMessageEntity> getBulletinsByUser(long userId);

    /**
     * Looks up by id alone, whatever the user. Room returns null when no row matches.
     */
    @Query("SELECT * FROM bulletin_message WHERE id == :id")
    BulletinMessageEntity getBulletin(long id);

    /**
     * A row that clashes on a unique key is replaced whole, so a bulletin delivered again
     * overwrites the stored one, including its read status.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBulletins(List<BulletinMessageEntity> bulletins);

    /**
     * Both the user and the id must match, so an id belonging to another user changes nothing.
     */
    @Query("UPDATE bulletin_message SET status = 1 WHERE userId == :userId AND id == :id")
    void readBulletin(long userId, long id);

    /**
     * Deletes by id whatever the user, unlike readBulletin.
     */
    @Query("DELETE FROM bulletin_message WHERE id == :id")
    void deleteBulletin(long id);

    @Query("DELETE FROM bulletin_message WHERE userId == :userId")
    void deleteBulletinsByUser(long userId);
}
