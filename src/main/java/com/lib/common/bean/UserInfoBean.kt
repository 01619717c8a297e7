package com.lib.common.bean

import entity.VideoUrlInfo
import java.io.Serializable

/**
 * Another user's profile as the server sends it (Int flags are 1 for yes).
 * asUserInfoEntity (UserInfoBeanKt) turns it into the UserInfoEntity kept in the database.
 */
data class UserInfoBean(
    var userid: Long = 0L,
    var name: String? = null,
    /** The name before the last change. */
    var originalName: String? = null,
    var userPic: String? = null,
    var cover: String? = null,
    var sign: String? = null,
    var sex: Int = 0,
    var age: Int = 0,
    var birthday: String? = null,
    var city: String? = null,
    var height: String? = null,
    var education: String? = null,
    /** The job's category, as the job picker lists it. */
    var parentJob: String? = null,
    var job: String? = null,
    var income: String? = null,
    var liveState: String? = null,
    var buyHouse: String? = null,
    var buyCar: String? = null,
    var voiceSign: String? = null,
    var voiceSignSec: Int? = null,
    var videoIntroduceUrl: String? = null,
    var status: Int = 0,
    var lastActiveTime: Long = 0L,
    var userCertification: Int = 0,
    var realNameStatus: Int = 0,
    var coverStatus: Int = 0,
    var vipLevel: Int = 0,
    var charmLevel: Int = 0,
    var videoChatPrice: Long = 0L,
    var isFollow: Int = 0,
    var isFriend: Int = 0,
    var isBlack: Int = 0,
    var isMobile: Int = 0,
    var isSuperVip: Int = 0,
    var isAccost: Int = 0,
    var isAccostMsg: Int = 0,
    var isShowHeadDialog: Int = 0,
    var isShowCardMsg: Int = 0,
    var isSweet: Int = 0,
    var chatMaxValues: Long = 0L,
    var chatValues: Long = 0L,
    var sweetMaxValues: Long = 0L,
    var sweetValues: Long = 0L,
    var sweetRemark: String? = null,
    var sweetLevel: Int = 0,
    var sweetRatio: Int = 0,
    var freeze: Boolean = false,
    /** The server lets this user video-chat for free. */
    var isFreeVideoChat: Boolean = false,
    var guardType: Int = -1,
    var toGuardType: Int = -1,
    /** The one-line intro the relation and visitor lists show; viewTime: when the visit was (seconds). */
    var userInfo: String? = null,
    var viewTime: String? = null,
) : Serializable, VideoUrlInfo {
    /** The intro video is what the live list plays. */
    override val videoUrl: String? get() = videoIntroduceUrl


    val isMale: Boolean
        get() = sex == 1

    val isCertification: Boolean
        get() = userCertification == 1

    fun wasBlack(): Boolean = isBlack == 1

    fun wasShowHeadDialog(): Boolean = isShowHeadDialog == 1

    fun wasSuperVip(): Boolean = isSuperVip == 1

}
