package com.lib.room.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import com.lib.base.utils.TimeFormatUtils

/**
 * 会话
 */
@Entity(
        tableName = "conversation",
        primaryKeys = ["userId", "fromUserId"],
        indices = [Index(value = ["userId", "fromUserId", "msgType"], unique = true)]
)
/**
 * One row per userId and fromUserId pair. The primary key already forbids a second msgType for the
 * same pair.
 */
data class ConversationEntity(
        var userId: Long,
        var fromUserId: Long,
        var msgType: Int = 4,
        var userPic: String? = null,
        var status: Int = 0,
        var name: String? = null,
        var sign: String? = null,
        var userCertification: Int = 0,
        var lastActiveTime: Long = 0L,
        var sex: Int = 0,
        var charmLevel: Int = 0,
        var vipLevel: Int = 0,
        var recentMsg: String? = null,
        var recentTime: Long = 0,
        var timeStamp: String? = null,
        var unReadCount: Long = 0L,
        var isAccostTip: Boolean = false,// 是否是搭讪提示
        var isAccostMsg: Int = 0, //是否是搭讪消息  0:不是   1是
        var isSuperVip: Int = 0,
        /**
         * 用户账号是否已冻结
         */
        var freeze: Boolean = false,
        /**
         * 是否置顶，默认为false
         */
        var atTop: Boolean = false,
        /**
         * 置顶时间
         */
        var createTopTime: Long = 0L
) {


    /**
     * Not stored, so selection is lost on every reload from the database.
     */
    @Ignore
    var selected: Boolean = false

    fun wasSuperVip(): Boolean {
        return isSuperVip == 1
    }

    fun wasMale() = sex == 1

    fun wasCertification() = userCertification == 1

    fun getTime(): String {
        return TimeFormatUtils.formatMillisecond(recentTime)
    }

    /**
     * The first matching branch wins: 0 to 100 show the digits, 101 to 1000 show "99+", and larger
     * or negative counts show "999+".
     */
    fun getUnReadCountStr() = when (unReadCount) {
        in 0..100 -> unReadCount.toString()
        in 100..1000 -> "99+"
        else -> "999+"
    }

    /**
     * Pseudo-conversations use negative ids, so only positive ids are real users. Zero is neither.
     */
    fun wasUserMsg(): Boolean {
        return fromUserId > 0
    }

    fun wasSystemMsg(): Boolean {
        return fromUserId == SYSTEM_USER_ID
    }

    fun wasWhoSeenMe(): Boolean {
        return fromUserId == WHO_HAS_SEEN_ME_USER_ID
    }

    fun wasAccostMsg(): Boolean {
        return isAccostMsg == 1
    }

    fun wasAccostAllMsg(): Boolean {
        return fromUserId == WHO_ACCOST_ME_USER_ID
    }

    /**
     * Negative so they never collide with real user ids, which wasUserMsg requires to be positive.
     */
    companion object {
        /**
         * 系统消息 伪会话
         */
        const val SYSTEM_USER_ID = -1000L

        /**
         * 看过我 伪会话
         */
        const val WHO_HAS_SEEN_ME_USER_ID = -1003L

        /**
         * 公告 伪会话
         */
        const val BULLETIN_USER_ID = -1001L

        /**
         * 所有陌生人 伪会话
         */
        const val STRANGER_All_USER_ID = -1002L

        /**
         * 搭讪 伪会话
         */
        const val WHO_ACCOST_ME_USER_ID = -1004L
    }

}
