/*
 * Room access to the user table. Writes are blocking calls. Reads are Flowables that Room emits
 * again whenever the table changes.
 */
package com.lib.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lib.room.entity.UserEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The login records of the table user.
 */
@Dao
public interface UserDao {

    /**
     * Inserting a user that already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUser(UserEntity user);

    @Query("DELETE FROM user")
    void deleteAll();

    @Query("DELETE FROM user WHERE userId == :userId")
    void deleteUser(long userId);

    @Query("SELECT * FROM user ORDER BY userId ASC")
    Flowable<List<UserEntity>> getAll();

    /**
     * Room's Flowable emits nothing while no row has this userId, rather than emitting null.
     */
    @Query("SELECT * FROM user WHERE userId == :userId")
    Flowable<UserEntity> getUser(long userId);
}
