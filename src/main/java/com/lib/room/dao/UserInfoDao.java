/*
 * Declares Room access to `user_info` rows keyed by the pair userId and fromUserId. Inserts
 * replace clashing rows, and deletes remove one pair or the whole table. Reads return one pair's
 * row, either blocking or as a Flowable that re-emits on table changes, or return lists ordered by
 * newest updateTime first.
 */
package com.lib.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lib.room.entity.UserInfoEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

@Dao
public interface UserInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUser(UserInfoEntity user);

    @Query("DELETE FROM user_info")
    void deleteAll();

    @Query("DELETE FROM user_info WHERE userId == :userId AND fromUserId == :fromUserId")
    void deleteUser(long userId, long fromUserId);

    @Query("SELECT * FROM user_info WHERE userId == :userId AND fromUserId == :fromUserId")
    UserInfoEntity getUserInfo(long userId, long fromUserId);

    @Query("SELECT * FROM user_info WHERE userId == :userId AND fromUserId == :fromUserId")
    Flowable<UserInfoEntity> getUserInfoFlowable(long userId, long fromUserId);

    @Query("SELECT * FROM user_info ORDER BY updateTime DESC")
    List<UserInfoEntity> getUserInfoList();

    /**
     * Same ordering as the overload above, cut to at most limit rows.
     */
    @Query("SELECT * FROM user_info ORDER BY updateTime DESC LIMIT :limit")
    List<UserInfoEntity> getUserInfoList(int limit);
}
