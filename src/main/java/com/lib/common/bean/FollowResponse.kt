/*
 * One page of followed users plus the overall totalCount.
 */
package com.lib.common.bean

data class FollowResponse(
    val listResult: List<FollowBean> = emptyList(),
    val totalCount: Int = 0
)
