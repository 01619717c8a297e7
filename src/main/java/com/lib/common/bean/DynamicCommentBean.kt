/*
 * Holds one comment on a post, with its author and an optional reply target, and maps the raw
 * integer codes for sex and the super-VIP marker to booleans.
 */
package com.lib.common.bean

//动态评论列表
data class DynamicCommentBean constructor(
    val userid: Long = 0,//消息发布者 ID
    val userPic: String? = null,//消息发布用户头像
    val commentId: Long = 0,//评论ID
    val content: String? = null,//评论内容
    val createTime: String? = null,
    val name: String? = null,//消息发布者昵称
    val replyName: String? = null,
    val replyUserid: Long = 0,
    val sex: Int = 0,//消息发布者性别 1是男 ， 否则为女
    val replySex: Int = 0,
    val isSuperVip: Int = 0//本文左侧的vip标识：0代表非vip标识，1则表示vip
) {

    /**
     * Only 1 means male, so the default 0 and any other value read as female.
     */
    public fun isMale(): Boolean {
        return sex == 1
    }
    public fun isReplyMale(): Boolean {
        return replySex == 1
    }
    public fun isSuperVip(): Boolean {
        return isSuperVip == 1
    }
}
