/*
 * Room entity that stores one user's profile and relationship data as seen from another user.
 * Yes/no flags are stored as Int columns, and the helper methods turn them into Booleans.
 */
package com.lib.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key allows one row per (userId, fromUserId) pair, so the same userId can appear in
 * several rows with different per-viewer flags.
 */
@Entity(tableName = "user_info", primaryKeys = ["userId", "fromUserId"])
data class UserInfoEntity(
    @ColumnInfo(name = "userId")
    var userId: Long,
    @ColumnInfo(name = "fromUserId")
    var fromUserId: Long,
    var charmLevel: Int = 0,
    var isFollow: Int = 0,
    var isFriend: Int = 0,
    val lastActiveTime: Long = 0,
    var name: String? = null,
    var sex: Int = 0,
    var status: Int,
    var userCertification: Int = 0,
    var userPic: String? = null,
    var vipLevel: Int = 0,
    var cover: String? = null,
    var sign: String? = null,
    var age: Int = 0,
    var isBlack: Int = 0,
    var isMobile: Int = 0,
    var updateTime: Long,
    var chatMaxValues: Long = 0,
    var chatValues: Long = 0,
    var isSweet: Int = 0,
    var sweetMaxValues: Long = 0,
    var sweetValues: Long = 0,
    var sweetRemark: String? = null,
    var isShowCardMsg: Int = 0,
    var sweetLevel: Int = 0,
    var sweetRatio: Int = 0,
    var isSuperVip: Int = 0,
    var freeze: Boolean = false,
    var isAccostMsg: Int = 0,
    var isShowHeadDialog: Int = 0,
    val guardType: Int = -1,
    val toGuardType: Int = -1,
) {

    /**
     * True only for sex 0 while chatValues has not passed chatMaxValues. For example, 5 of 5 gives
     * true and 6 of 5 gives false. The defaults of 0 and 0 also give true.
     */
    fun showChatCard(): Boolean {
        return wasFeMale() && (chatValues <= chatMaxValues)
    }

    /**
     * Like the other flag helpers, only exactly 1 counts as true. Any other stored value reads as
     * false.
     */
    fun wasAccostMsg(): Boolean {
        return isAccostMsg == 1
    }

    fun wasBlack(): Boolean {
        return isBlack == 1
    }

    /**
     * Any sex value other than 0 or 1 makes both wasFeMale and wasMale false.
     */
    fun wasFeMale(): Boolean {
        return sex == 0
    }

    fun wasFollow(): Boolean {
        return isFollow == 1
    }

    /**
     * guardType defaults to -1, so this stays false unless the value 1 or 2 is stored.
     */
    fun wasGuarded(): Boolean {
        return guardType == 1 || guardType == 2
    }

    fun wasGuarding(): Boolean{
        return toGuardType == 1 || toGuardType == 2
    }

    fun wasMale(): Boolean {
        return sex == 1
    }

    fun wasShowCardMsg(): Boolean {
        return isShowCardMsg == 1
    }

    fun wasShowHeadDialog(): Boolean {
        return isShowHeadDialog == 1
    }

    fun wasSuperVip(): Boolean {
        return isSuperVip == 1
    }

    fun wasSweet(): Boolean {
        return isSweet == 1
    }
}
