/*
 * Room row for a search keyword whose key is keyword plus type, so one keyword may appear once per
 * type.
 */
package com.lib.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "search_history", primaryKeys = ["keyword", "type"])
data class SearchHistory(
    @ColumnInfo(name = "keyword")
    var keyword: String = "",
    @ColumnInfo(name = "type")
    var type: Int = 0
)
