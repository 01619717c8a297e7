/*
 * Pairs a tab title with the integer type that identifies the tab.
 */
package com.lib.common.bean

data class RelationTab(
    val title: String? = null,
    val type: Int,
)
