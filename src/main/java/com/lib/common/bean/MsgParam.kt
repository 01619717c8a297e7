/*
 * Holds one chat or call message record, with a default for every field, and works out the other
 * party of a two-person conversation relative to the signed-in user. otherUserId compares
 * UserHelper's current user id with from, and otherUserHead uses that result to pick the matching
 * avatar. The was* helpers test message direction, pair membership and flag values.
 */
package com.lib.common.bean

import com.lib.base.enums.CallType
import com.lib.base.user.UserHelper

data class MsgParam(
    var from: Long = 0, var to: Long = 0, val sid: Long = 0,
    val call_type: Int = CallType.VIDEO.value, var msgid: Long = 0,
    var msgstatus: Int = 0, var endcode: Int = 0,
    var rewardGold: Long = 0, var content: String? = null,
    var timeStamp: String? = null, var energy: Long = 0, var integral: Int = 0,
    var iscard: Int = 0, var cover: String? = null,
    var giftid: Int = 0,var giftCount:Int=0,var giftName:String?=null,
    var giftUrl:String?=null, var showUrl:String?=null, var isShow:Int=0,
    var comboSn:Int=0,
    val isBlindBox: Int = 0,var blindBoxPrizeDesc:String?=null,
    var blindBoxRewardDesc: String?=null,var blindBoxPrizeList: MutableList<GiftReward>?=null,
    var userCardPic: String?=null,var userCardIntro: String?=null,var userCardSign: String?=null,
    var msgdesc: String? = null, var title: String? = null, var body: String? = null,
    var nav_type: Int = 0, var nav_content: String? = null, var nav_label: String? = null,
    var extend: ExtendBean? = null,var userid:Long = 0,
    var callTime: Long = 0, val totalTime: Long = 0,
    val showTime: Long = 0, var isAuto: Boolean = false,
    var time: Long = 0,var value: Long = 0,
    var nickName:String?=null, var win: Long = 0,
    var videoCardCount: Int = 0, var textCardCount: Int = 0,
    var videoCardDesc: String? = null, var textCardDesc: String? = null,
    var fromUserPic: String? = null, var toUserPic: String? = null,
    var sweetLevel: Int = 0, var imgUrl: String? = null,
    var userPic: String? = null,var isSuperVip:Int=0,
    var level:Int=0,var levelType:Int=0,
    var path: String?=null,var height:Int=0,
    var width:Int=0,var size:Long=0,var duration:Int=0,var errorTips:String?=null,
    var violationType:Int=0,
    var guardTime: String? = null,
    val guardType:Int=-1,
    val houseName: String?=null,val housePic: String?=null
) {
    val otherUserId: Long
        get() {
            val userId = UserHelper.getUserId()
            // If the current user sent the message, the peer is the recipient; otherwise it is the
            // sender. For example, from=5, to=9 with a user id of 7 yields 5.
            return if (userId == from) to else from
        }

    val otherUserHead: String
        get() {
            // Each read recomputes otherUserId and so queries UserHelper again. A null avatar
            // becomes an empty string, and if from equals to the sender's picture is used.
            return if (otherUserId == from) fromUserPic ?: "" else toUserPic ?: ""
        }

    fun wasMineSendMsg(from: Long, to: Long): Boolean {
        // Direction must match exactly, so a message from 5 to 9 matches (5, 9) but not (9, 5).
        return this.from == from && this.to == to
    }

    fun wasRoomMsg(from: Long, to: Long): Boolean {
        // && binds tighter than ||, so either direction matches: a message from 5 to 9 matches
        // both (5, 9) and (9, 5).
        return this.from == from && this.to == to || this.from == to && this.to == from
    }

    fun wasSuperVip(): Boolean {
        // Only the value 1 counts; the default of 0 and any other value give false.
        return isSuperVip == 1
    }

    fun wasPunish(): Boolean {
        return violationType == 1
    }
}
