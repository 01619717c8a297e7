/*
 * Room row for table chat_info that holds one chat message together with its gift, blind box, user
 * card, call and attachment extras. Helpers classify the row by its numeric messageType and by
 * comparing the owning userId with fromUserId and toUserId. getMessageDes builds the session-list
 * text. getPathForLocal feeds getRealPath, and getThumbPath resolves its own thumbnail, so that
 * only files existing on disk are handed out.
 */
package com.lib.room.entity

import android.text.TextUtils
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.media2.PathUtils
import com.lib.base.enums.CallType
import java.io.File

/**
 * uuid is the primary key, and isTheSame compares only uuid, so two rows with equal uuid count as
 * the same message even when other fields differ.
 */
@Entity(tableName = "chat_info")
data class ChatInfoEntity (
    //IM 消息体参数
    @PrimaryKey var uuid: String, //(UUid) 唯一标识的UUID
    val userId: Long,//用来判断消息是否是自己发的
    val roomId: Long,
    var messageType: Int,//(消息类型)
    var relationType: Int = 0,//(聊天类型)
    val fromUserId: Long,//( 发送方 账号 ID)
    val toUserId: Long, //(接收方 账号 ID)
    val sid: Long = 0L,
    var content: String? = null, //(消息内容)
    val timeStamp: String? = null, //(消息时间戳)
    var energy: Long = 0,          //能量值
    var integral: Int = 0,         //分数
    var iscard: Int = 0,            //是否使用卡片
    var cover: String? = null,
    var giftid: Int = 0,
    var giftCount: Int = 0,
    var giftName: String? = null,
    var giftUrl: String? = null,
    var showUrl: String? = null,
    var isShow: Int = 0,
    var comboSn: Int = 0,
    var isBlindBox: Int = 0,        //是否是盲盒
    var blindBoxPrizeDesc: String? = null,     //盲盒礼物的具体desc
    var blindBoxRewardDesc: String? = null, //盲盒获奖信息
    var blindBoxPrizeListStr: String? = null, //盲盒礼物列表
    var userCardPic: String? = null,     //拓展的用户详情卡  用户头像
    var userCardIntro: String? = null,    //用户详情卡   用户简介
    var userCardSign: String? = null,    //用户详情卡    个性签名
    var msgdesc: String? = null,            //拓展的助手消息，相关描述信息在这个字段里
    var endCode: Int = 0,              //拓展  通话结束状态值
    var callTime: Long = 0,          //拓展  通话时长
    //拓展  通话类型
    var callType: Int = CallType.VIDEO.value,
    var msgId: Long = 0,
    var sweetLevel: Int = 0,          //甜蜜等级
    var title: String? = null,              //拓展    标题

    var time: Long,     //(服务端时间)
    var status: Int = 0,     //(消息状态: 已读、 未读)
    var direct: Int = 0,    //(消息方向: 1：接收）
    var attachStatus: Int = 0,  //（附件状态）
    var needMsgAck: Boolean = false,    //(是否需要 ACK)
    var pushContent: String? = null,    //（推送内容）
    var isRemoteRead: Boolean,  //（是否已在服务器端标为已读）
    var fromClientType: Int,    //(发送消息客户端类型)
    var isInBlackList: Boolean = false,    //（是否被加入黑名单）
    var serverId: Long, //（服务端消息 ID）
    var isSessionUpdate: Boolean = false,   //(会话列表中对应记录是否更新过)
    var isVoiceRead: Boolean = false, //（语音是否播放过）
    var height: Int = 0, // (图片高)
    var width: Int = 0, // (图片宽)
    var size: Long = 0, // (附件文件大小)
    var duration: Int = 0, // (音频时长)
    var path: String? = null, //（附件存储路径）
    var md5: String? = null, //(附件的md5)
    var errorTips: String? = null
){

    /**
     * 会话列表展示消息描述
     */
    fun getMessageDes() :String?{
        // Unknown types fall back to content or "", so the result is never null despite the
        // String? return type.
        val description =
        when (messageType) {
            105 -> "语音"
            // Types 303 and 306 share a label chosen by callType: VOICE gives 通话消息, and any other
            // value, including the VIDEO default, gives 视频消息.
            303, 306 -> {
                if (callType == CallType.VOICE.value) {
                    "通话消息"
                } else {
                    "视频消息"
                }
            }
            106 -> { "视频邀请" }
            108 -> { "提示消息" }
            103 -> "礼物"
            102 -> "图片"
            101 -> {
                // isAccostTip already requires msgdesc to be non-empty, so the !! cannot throw
                // here; for example, a message to the owner with msgdesc "hi" shows "hi" instead
                // of content.
                if(isAccostTip()){
                    msgdesc!!
                }
                else{
                    content ?: ""
                }
            }
            else -> content ?: ""
        }
    return description
    }

    fun getPathForLocal() :String?{
        // TextUtils.isEmpty treats null and "" alike, so the stored path is used only when
        // non-empty; otherwise one is derived from content and messageType.
        if (TextUtils.isEmpty(path)) {
            return PathUtils.buildChatFilePath(content, messageType)
        }
        return path
    }

    fun getRealPath(): String? {
        val path = getPathForLocal()
        // A path is returned only if the file exists, so blank paths and missing files both give
        // null.
        return if (!path.isNullOrBlank() && File(path).exists()) path else null
    }

    fun getThumbPath() : String?{
        // The thumbnail has no stored field and is always derived from content and messageType,
        // then checked on disk.
        val thumbPath = PathUtils.getThumbPath(content, messageType)
        return if (!thumbPath.isNullOrBlank() && File(thumbPath).exists()) thumbPath else null
    }

    fun messageIn(): Boolean {
        // Only direct 1 counts as received; 0, the default, and any other value count as not
        // incoming.
        return direct == 1
    }

    fun wasRoomMsg(userId: Long, roomId: Long): Boolean {
        return userId == this.userId && roomId == this.roomId
    }

    /**
     * 不转换为 转换对象的消息类型
     */
    fun notConvertMsgType(): Boolean {
        return messageType == 99
                || messageType == 100
                || messageType == 108
                || messageType == 109
    }

    /**
     * 不需要计入数量的消息类型（通话和系统通知提示）
     */
    fun notCountMsgType(): Boolean {
        // For 303, endCode 4 is never counted; otherwise the row counts only when another user
        // sent it, for example fromUserId 7 with owner userId 5.
        when (messageType) {
            100,
            99,
            108,
            109 -> return true
            303 -> {
                return if (endCode == 4) {
                    true
                } else {
                    userId == fromUserId
                }
            }
            306 -> return true

            else -> {
                return false
            }
        }
    }

    fun isMineSend(): Boolean {
        return userId == fromUserId
    }

    fun useCard(): Boolean {
        return iscard == 1
    }

    fun wasBlindBox() :Boolean{
        return isBlindBox == 1
    }

    // Only status 3 counts as read.
    fun isHaveRead(): Boolean {
        return status == 3
    }

    fun wasMineSendMsg(fromUserId: Long, toUserId: Long) :Boolean{
        // Both ids must match in this order, so a reply with sender and receiver swapped returns
        // false.
        return fromUserId == this.fromUserId && toUserId == this.toUserId
    }

    fun isTheSame(chatInfoEntity: ChatInfoEntity) : Boolean{
        return uuid == chatInfoEntity.uuid
    }

    fun isAccostTip() :Boolean{
        return toUserId == userId && !msgdesc.isNullOrEmpty()
    }
}
