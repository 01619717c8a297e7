/*
 * Declares Room access to the conversation table, whose rows are addressed by userId together with
 * fromUserId and carry recentTime, unReadCount, atTop and isAccostMsg. getConversationAsc and
 * getConversationDesc page by recentTime from a bound: Asc keeps rows at or after startTime and
 * Desc keeps rows strictly before it. With times 5, 8 and 12 and startTime 8, Asc returns 8 and 12
 * while Desc returns 5. The offset overload of getConversation pages by position instead. Writes
 * replace whole rows, zero unReadCount, set the top flag with its time, or prune rows that are
 * read or not on top.
 */
package com.lib.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lib.room.entity.ConversationEntity;

import java.util.List;

/**
 * Every query except getConversations and deleteAll filters on userId, so rows of several userId
 * values can share the table without crossing.
 */
@Dao
public interface ConversationDao {

    /**
     * A clashing row is replaced as a whole, so the stored atTop, createTopTime and unReadCount
     * are overwritten by whatever the passed entity holds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertConversation(ConversationEntity conversations);

    /**
     * The list is written under the same REPLACE rule, so when two entries in one list clash, the
     * later one wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertConversations(List<ConversationEntity> conversations);

    /**
     * Returns rows of every user ordered only by userId, so rows within one user come in no set
     * order.
     */
    @Query("SELECT * FROM conversation ORDER BY userId ASC")
    List<ConversationEntity> getConversations();

    /**
     * 升序获取用户会话列表
     */
    @Query("SELECT * FROM conversation WHERE (userId == :userId AND recentTime >=:startTime AND isAccostMsg ==:isAccostMsg) ORDER BY recentTime ASC LIMIT :limit")
    List<ConversationEntity> getConversationAsc(long userId, int isAccostMsg, long startTime, int limit);

    /**
     * 降序获取用户会话列表
     */
    @Query("SELECT * FROM conversation WHERE (userId == :userId AND recentTime <:startTime AND isAccostMsg ==:isAccostMsg) ORDER BY recentTime DESC LIMIT :limit")
    List<ConversationEntity> getConversationDesc(long userId, int isAccostMsg, long startTime, int limit);

    /**
     * 获取未读为0且未置顶的会话
     */
    @Query("SELECT * FROM conversation WHERE userId == :userId AND unReadCount ==0 AND atTop ==0")
    List<ConversationEntity> getReadConversation(long userId);

    /**
     * 获取指定类型最新的会话
     */
    @Query("SELECT * FROM conversation WHERE userId == :userId AND isAccostMsg == :isAccostMsg ORDER BY recentTime DESC LIMIT 1")
    ConversationEntity getNewestConvert(long userId, int isAccostMsg);

    /**
     * 获取单个会话
     */
    @Query("SELECT * FROM conversation WHERE userId == :userId AND fromUserId == :fromUserId")
    ConversationEntity getConversation(long userId, long fromUserId);

    /**
     * 获取指定类型会话数量
     */
    @Query("SELECT count(*) FROM conversation WHERE userId == :userId AND isAccostMsg == :isAccostMsg")
    long getAccostCount(long userId, int isAccostMsg);

    /**
     * Only positive counts are added, so counts of 3, 0 and 2 give 5.
     */
    @Query("SELECT sum(unReadCount) FROM conversation WHERE userId == :userId AND isAccostMsg == :isAccostMsg AND unReadCount > 0")
    long getAccostUnReadCount(long userId, int isAccostMsg);

    /**
     * 获取指定类型会话，分页操作
     */
    @Query("SELECT * FROM conversation WHERE userId == :userId  AND isAccostMsg ==:isAccostMsg  ORDER BY recentTime DESC LIMIT :pageSize OFFSET :offset")
    List<ConversationEntity> getConversation(long userId, int isAccostMsg, int pageSize, long offset);

    /**
     * 获取指定类型会话
     */
    @Query("SELECT * FROM conversation WHERE userId == :userId AND isAccostMsg ==:isAccostMsg")
    List<ConversationEntity> getConversationByAccost(long userId, int isAccostMsg);

    /**
     * 获取用户会话列表
     */
    @Query("SELECT * FROM conversation WHERE userId == :userId ORDER BY recentTime DESC")
    List<ConversationEntity> getConversationList(long userId);

    /**
     * 根据指定类型 过滤未读为0的消息
     */
    @Query("SELECT * FROM conversation WHERE userId == :userId AND isAccostMsg ==:isAccostMsg AND unReadCount ==0")
    List<ConversationEntity> getReadConversationByAccost(long userId, int isAccostMsg);


    /**
     * 查询用户所有未读消息条数
     * @param userId 指定用户id
     */
    @Query("SELECT SUM(unReadCount) FROM conversation WHERE userId == :userId")
    long getAllUnReadCount(long userId);


    /**
     * 查询用户最近的10条有未读消息的会话
     * @param userId 指定用户id
     */
    @Query("SELECT * FROM conversation WHERE userId == :userId AND unReadCount > 0 ORDER BY recentTime DESC LIMIT 10")
    List<ConversationEntity> getUnReadConversation(long userId);


    /**
     * 查询用户最近的10条有未读消息的会话
     * @param userId 指定用户id
     * @param roomId 排除的会话对方id
     */
    @Query("SELECT * FROM conversation WHERE userId == :userId AND fromUserId != :roomId AND unReadCount > 0 ORDER BY recentTime DESC LIMIT 10")
    List<ConversationEntity> getUnReadConversation(long userId, long roomId);

    /**
     * 删除所有对话框记录
     */
    @Query("DELETE FROM conversation")
    void deleteAll();

    /**
     * 删除指定用户的会话记录
     */
    @Query("DELETE FROM conversation WHERE userId == :userId ")
    void deleteByUser(long userId);

    /**
     * 删除指定会话记录
     */
    @Query("DELETE FROM conversation WHERE userId == :userId AND fromUserId == :fromUserId")
    void deleteConversation(long userId, long fromUserId);

    /**
     * 删除指定类型会话记录
     */
    @Query("DELETE FROM conversation WHERE userId == :userId AND isAccostMsg == :isAccostMsg")
    void deleteConversationByAccostType(long userId, int isAccostMsg);

    /**
     * 删除未读为0且未置顶的会话
     */
    @Query("DELETE FROM conversation WHERE userId == :userId AND unReadCount ==0 AND atTop ==0")
    void deleteReadConversation(long userId);

    /**
     * 删除指定类型且未读为0的会话记录
     */
    @Query("DELETE FROM conversation WHERE userId == :userId AND isAccostMsg == :isAccostMsg AND unReadCount ==0")
    void deleteReadConversationByAccostType(long userId, int isAccostMsg);

    /**
     * Unlike deleteReadConversation, this ignores unReadCount, so conversations that are not on
     * top are removed even if they have unread counts; rows with any atTop value other than 0
     * stay.
     */
    @Query("DELETE FROM conversation WHERE userId == :userId AND atTop ==0")
    void deleteConversationNotTop(long userId);

    /**
     * 已读消息
     */
    @Query("UPDATE conversation SET unReadCount = 0  WHERE userId == :userId AND fromUserId == :fromUserId")
    void readMessageById(long userId, long fromUserId);

    /**
     * 已读消息(所有)
     */
    @Query("UPDATE conversation SET unReadCount = 0  WHERE userId == :userId")
    void readMessageByUser(long userId);


    /**
     * 已读消息(指定类型)
     */
    @Query("UPDATE conversation SET unReadCount = 0  WHERE userId == :userId AND isAccostMsg ==:isAccostMsg")
    void readByAccostType(long userId, int isAccostMsg);

    /**
     * 更新置顶状态
     */
    @Query("UPDATE conversation SET atTop = :atTop, createTopTime=:createTopTime WHERE userId == :userId AND fromUserId == :fromUserId")
    void updateTopMessageByUser(long userId, long fromUserId, int atTop, long createTopTime);


}
