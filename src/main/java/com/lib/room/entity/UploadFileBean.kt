/*
 * Room row for an uploaded file keyed by url; timestamp defaults to the object's creation time in
 * epoch milliseconds.
 */
package com.lib.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "upload_file")
data class UploadFileBean(
    @PrimaryKey
    val url: String,
    var path: String?,
    val width: Int = 1,
    val height: Int = 0,
    val duration: Int = 0,
    val timestamp: Long = System.currentTimeMillis(),
)
