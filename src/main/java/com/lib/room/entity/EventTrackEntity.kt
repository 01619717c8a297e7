/*
 * Room row for one user event; an id of 0 lets Room autogenerate the key, and wasUpload starts
 * false.
 */
package com.lib.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "event_track")
data class EventTrackEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var userId: Long,
    var event: String? = null,
    var wasUpload: Boolean = false,
    var time: Long?
)
