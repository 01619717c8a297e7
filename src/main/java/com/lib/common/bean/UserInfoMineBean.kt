package com.lib.common.bean

/**
 * 我的个人信息数据类
 * @property charmLevel 魅力等级
 * @property energy 精力值
 * @property fansCount 粉丝数量
 * @property focusCount 关注数量
 * @property friendCount 好友数量
 * @property sweetCount 甜蜜值数量
 * @property integral 积分
 * @property money 金额
 * @property name 名字
 * @property sex 用户性别
 * @property userid 用户ID
 * @property userPic 头像
 * @property vipLevel VIP等级
 * @property videoChatCardCount 视频聊天卡数量
 * @property textChatCardCount 文字聊天卡数量
 * @property videoChatPrice 视频聊天价格
 * @property earningsRatio 提成比例
 * @property currSubsidiesCount 当前补助数量
 * @property totalSubsidiesCount 累计补助数量
 * @property loveGiftCount 倾心礼物数量
 * @property isShowManNewsTask 是否显示新人任务
 * @property userCertification 认证状态，1:已认证
 * @property isMobile 是否绑定手机号码
 * @property guildName 公会名称
 * @property guildPic 公会图片链接
 * @property isShowGuild 是否展示公会
 * @property isShowMyGuild 是否显示我的公会
 * @property isHideOnline 是否隐藏在线
 * @property isSuperVip 是否是超级VIP
 * @property vipExpireTimeDesc VIP到期时间
 * @property isGetCoin 是否已领取金币
 * @property isShowManSignTask 是否展示签到任务
 */
data class UserInfoMineBean(
    val charmLevel: Int = 0,
    val energy: Long = 0L,
    val fansCount: Int = 0,
    val focusCount: Int = 0,
    val friendCount: Int = 0,
    val sweetCount: Int = 0,
    val integral: Long = 0,
    val money: Float = 0F,
    val name: String? = null,
    val sex: Int = 0,
    val userid: Long = 0L,
    val userPic: String? = null,
    val vipLevel: Int = 0,
    val videoChatCardCount: Int = 0,
    val textChatCardCount: Int = 0,
    val videoChatPrice: Long = 0,
    val earningsRatio: Int = 0,
    val currSubsidiesCount: Int = 0,
    val totalSubsidiesCount: Int = 0,
    val loveGiftCount: Int = 0,
    val isShowManNewsTask: Int = 0,
    var userCertification: Int = 0,
    var isMobile: Int = 0,
    val guildName: String? = null,
    val guildPic: String? = null,
    val isShowGuild: Int = 0,
    val isShowMyGuild: Int = 0,
    val isHideOnline: Int = 0,
    val isSuperVip: Int = 0,
    val vipExpireTimeDesc: String? = null,
    val isGetCoin: Int = 0,
    val isShowManSignTask: Int = 0,
) {

    /**
     * 是否已经绑定手机号
     */
    val isBindPhoneNumber get() = isMobile == 1

    /**
     * 是否已经认证
     */
    val isCertification get() = userCertification == 1

    /**
     * 是否显示新人任务
     */
    val isShowMaleNeophyteAwardLayout get() = isShowManNewsTask == 1

    /**
     * 是否显示我的公会
     */
    fun wasShowMyGuild(): Boolean {
        // Only the exact value 1 means shown. 0, any other number, and the default 0 of a bean
        // built without this field all give false. Every flag in this class uses the same strict
        // test against 1, so a value of 2 or -1 for any of them reads as off. userCertification
        // and isMobile are var, so isCertification and isBindPhoneNumber reflect later changes,
        // because each getter recomputes on every read.
        return isShowMyGuild == 1
    }

    /**
     * 是否已领取金币
     */
    val isGetCoinFlag get() = isGetCoin == 1

    /**
     * 是否隐藏在线
     */
    val isHideOnlineFlag get() = isHideOnline == 1

    /**
     * 是否展示公会
     */
    val isShowGuildFlag get() = isShowGuild == 1

    /**
     * 是否展示签到任务
     */
    val isShowManSignTaskFlag get() = isShowManSignTask == 1

    /**
     * 是否是超级VIP
     */
    val isSuperVipFlag get() = isSuperVip == 1
}
