/*
 * Declares Room queries over chat_info, where rows are scoped by userId and, for most calls, by
 * roomId too. Callers insert or replace messages, page a conversation by time in either direction,
 * fetch the newest row, count rows with status 4 and direct 1, delete by conversation, type, msgId
 * or uuid, and move status 4 to 3. The Flowable queries run again whenever chat_info changes, so
 * their lists and counts follow writes made through the other methods.
 */
package com.lib.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lib.room.entity.ChatInfoEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

@Dao
public interface ChatInfoDao {

    /**
     * When a key or unique column clashes, the stored row is deleted and the new one written, so
     * saving the same message again overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessage(ChatInfoEntity message);

    /**
     * 获取所有消息
     * @return 消息列表
     */
    @Query("SELECT * FROM chat_info ORDER BY userId ASC")
    List<ChatInfoEntity> getMessages();


    /**
     * The time bound is strict, so passing the newest time of the last page skips that row: with
     * times 10, 20 and 30, startTime 10 and limit 2, the result is 20 then 30. Rows that share the
     * boundary time are skipped too.
     */
    @Query("SELECT * FROM chat_info WHERE (userId == :userId AND roomId == :roomId AND time >:startTime) ORDER BY time ASC LIMIT :limit")
    List<ChatInfoEntity> getUserMessageAsc(long userId, long roomId, long startTime, int limit);

    /**
     * 降序
     *
     * @param userId 用户id
     * @param startTime 下一页最旧时间
     * @return 消息列表
     */
    @Query("SELECT * FROM chat_info WHERE (userId == :userId AND roomId == :roomId AND time >:startTime  AND time <=:endTime) ORDER BY time DESC LIMIT :limit")
    List<ChatInfoEntity> getUserMessageDesc(long userId, long roomId, long startTime, long endTime, int limit);



    /**
     * 获取用户消息最新的一条(过滤类型108和100的消息)
     * @param userId 指定对方用户id
     * @param roomId 指定对方用户id
     * @return 消息列表
     */
    @Query("SELECT * FROM chat_info WHERE userId == :userId AND roomId == :roomId AND messageType != 108 AND messageType != 100 ORDER BY time DESC LIMIT 1")
    ChatInfoEntity getUserLastMessage(long userId, long roomId);

    /**
     * 获取用户消息最新的一条(所有消息)
     * @param userId 指定对方用户id
     * @param roomId 指定对方用户id
     * @return 消息列表
     */
    @Query("SELECT * FROM chat_info WHERE userId == :userId AND roomId == :roomId ORDER BY time DESC LIMIT 1")
    List<ChatInfoEntity> getUserNewestMessage(long userId, long roomId);

    /**
     * Unlike the two-argument overload, there is no roomId or messageType filter, so this gives
     * the newest row of the user across all rooms, or an empty list.
     */
    @Query("SELECT * FROM chat_info WHERE userId == :userId ORDER BY time DESC LIMIT 1")
    List<ChatInfoEntity> getUserLastMessage(long userId);

    /**
     * 获取用户所有消息
     * @param userId 指定对方用户id
     * @param roomId 房间id
     * @return 消息列表
     */
    @Query("SELECT * FROM chat_info WHERE userId == :userId AND roomId == :roomId")
    List<ChatInfoEntity> getUserMessages(long userId, long roomId);

    /**
     * This runs again on any change to chat_info, including writes to other conversations, so it
     * can emit the same rows more than once.
     */
    @Query("SELECT * FROM chat_info WHERE userId == :userId AND roomId == :roomId")
    Flowable<List<ChatInfoEntity>> getUserMessagesFlowable(long userId, long roomId);

    /**
     * 查询用户未读消息数量
     * @param userId 指定用户id
     */
    @Query("SELECT COUNT(*) FROM chat_info WHERE userId == :userId AND roomId == :roomId AND status==4 AND direct==1")
    long getUserUnReadCount(long userId, long roomId);

    /**
     * After readAllMessage this returns 0, because that update moves every status 4 row of the
     * user to 3 whatever its direct value.
     */
    @Query("SELECT COUNT(*) FROM chat_info WHERE userId == :userId AND status==4 AND direct==1 ")
    long getUserAllUnReadCount(long userId);


    /**
     * fromUserId is matched against the same userId, so only type 100 rows sent by that user are
     * counted.
     */
    @Query("SELECT COUNT(*) FROM chat_info WHERE userId == :userId AND roomId == :roomId AND fromUserId == :userId AND messageType ==100")
    long getUserCardCount(long userId, long roomId);

    /**
     * Same as getUserCardCount, but for messageType 99.
     */
    @Query("SELECT COUNT(*) FROM chat_info WHERE userId == :userId AND roomId == :roomId AND fromUserId == :userId AND messageType ==99")
    long getSafeNoticeCount(long userId, long roomId);


    @Query("SELECT COUNT(*) FROM chat_info WHERE userId == :userId AND roomId == :roomId AND status==4 AND direct==1")
    Flowable<Long> getUserUnReadCountFlowable(long userId, long roomId);

    @Query("SELECT COUNT(*) FROM chat_info WHERE userId == :userId AND status==4 AND direct==1 ")
    Flowable<Long> getUserAllUnReadCountFlowable(long userId);

    /**
     * Removes rows of every userId, unlike the per-conversation deletes.
     */
    @Query("DELETE FROM chat_info")
    void deleteAll();

    /**
     * 删除指定会话的记录
     * @param roomId 对方id
     */
    @Query("DELETE FROM chat_info WHERE userId == :userId AND roomId == :roomId")
    void deleteMessageByUser(long userId, long roomId);

    /**
     * 删除指定会话的指定类型
     * @param roomId 对方id
     */
    @Query("DELETE FROM chat_info WHERE userId == :userId AND roomId == :roomId AND messageType == :msgType")
    void deleteMessageByUserAndType(long userId, long roomId, int msgType);


    /**
     * 删除指定会话的其他类型类型
     * @param roomId 对方id
     */
    @Query("DELETE FROM chat_info WHERE userId == :userId AND roomId == :roomId AND messageType != :msgType")
    void deleteMessageByUserNotType(long userId, long roomId, int msgType);


    /**
     * 删除指定会话的指定id
     * @param msgId 消息id
     */
    @Query("DELETE FROM chat_info WHERE userId == :userId AND roomId == :roomId AND  messageType == 108 AND  msgId == :msgId")
    void deleteMessageTipById(long userId, long roomId, long msgId);

    /**
     * 删除指定id
     * @param id 消息uuid
     */
    @Query("DELETE FROM chat_info WHERE uuid == :id")
    void deleteMessageById(String id);


    @Query("UPDATE chat_info SET status = 3 WHERE userId == :userId AND status == 4")
    void readAllMessage(long userId);

    /**
     * Per-room form of readAllMessage; afterwards getUserUnReadCount for the same pair returns 0.
     */
    @Query("UPDATE chat_info SET status = 3 WHERE userId == :userId AND roomId == :roomId AND status == 4")
    void readAllMsgByRoom(long userId, long roomId);

    /**
     * Only the newest row by time is kept, so several rows with one msgId collapse to one; the
     * list is empty when none match.
     */
    @Query("SELECT * FROM chat_info WHERE userId == :userId AND roomId == :roomId  AND msgId == :msgId  ORDER BY time DESC LIMIT 1")
    List<ChatInfoEntity> getUserReceiptMessage(long userId, long roomId, long msgId);


}
