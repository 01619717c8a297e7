/*
 * Room row keyed by userId alone, so each userId has at most one row; seenCount and time default
 * to 0.
 */
package com.lib.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "seen_history")
data class SeenHistoryEntity(
    @PrimaryKey
    var userId: Long,
    var fromUserId: Long,
    var seenCount: Long = 0,
    var userPic: String? = null,
    var nickName: String? = null,
    var time: Long = 0
)
