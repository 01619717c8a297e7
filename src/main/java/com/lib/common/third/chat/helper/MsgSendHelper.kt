/*
 * Builds chat payloads as a `Value` (a numeric code plus a `MsgParam`) for notices, text, tips,
 * images, audio, user cards and gifts. It then turns each payload into a NetEase IM custom message
 * whose attachment is the payload wrapped in `MsgResponse`, serialized to JSON, DES-encrypted and
 * wrapped in `MsgResponseWrapper`. Messages are created by `createIMMessageByValue`, which routes
 * through the `userId` overload of `createIMMessage` to the `sessionId` overload. They are stored
 * locally through `MessageProvider`, with results only logged. `saveGiftMessageToLocal` chains
 * these steps for gift messages and may also show a toast.
 */
package com.lib.common.third.chat.helper

import app.crypto.DesUtil
import com.lib.base.user.UserHelper
import com.lib.base.utils.JSONUtils
import com.lib.base.utils.LogUtils
import com.lib.common.R
import com.lib.common.bean.GiftReward
import com.lib.common.bean.MsgParam
import com.lib.common.bean.MsgResponse
import com.lib.common.bean.MsgResponseWrapper
import com.lib.common.bean.UserChatCardInfo
import com.lib.common.bean.Value
import com.lib.common.third.chat.provider.MessageProvider
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import toast.ToastHelper

/**
 * Stateless apart from the log tag, so every builder can be called from anywhere. Several gift
 * builders change the objects passed to them instead of copying them.
 */
object MsgSendHelper {

    private const val TAG = "MsgSendHelper"

    @JvmStatic
    fun getCustomUserNoticeValue(from: Long, to: Long, content: String): Value {
        return Value(
            99, MsgParam(
                from, to,
                content = content
            )
        )
    }

    @JvmStatic
    fun getTextValue(from: Long, to: Long, content: String): Value {
        return Value(
            101, MsgParam(
                from, to,
                content = content
            )
        )
    }

    @JvmStatic
    fun getTipValue(from: Long, to: Long, content: String): Value {
        return Value(
            108, MsgParam(
                from, to,
                content = content
            )
        )
    }

    @JvmStatic
    fun getImageValue(
        from: Long,
        to: Long,
        url: String? = null,
        content: String? = null,
        width: Int = 0,
        height: Int = 0
    ): Value {
        return Value(
            102, MsgParam(
                from, to,
                path = url,
                content = content,
                width = width,
                height = height,
            )
        )
    }

    @JvmStatic
    fun getAudioValue(
        from: Long,
        to: Long,
        url: String? = null,
        content: String? = null,
        duration: Int = 0
    ): Value {
        return Value(
            105, MsgParam(
                from, to,
                path = url,
                content = content,
                duration = duration
            )
        )
    }

    @JvmStatic
    fun getUserCardValue(from: Long, to: Long, card: UserChatCardInfo): Value {
        LogUtils.d(TAG, " card:${card}")

        // city|age|job, city and job only when present
        val attrs = buildString {
            // The age goes in first, and the city is then inserted at the front. For example, city
            // "A", age 25, job "B" gives "A|25岁|B", while a card with no city or job gives just
            // "25岁".
            append("${card.age}岁")
            if (!card.city.isNullOrEmpty()) {
                insert(0, "${card.city}|")
            }

            if (!card.job.isNullOrEmpty()) {
                append("|${card.job}")
            }
        }

        // A null or empty photo list becomes the literal "[]" without calling `objToJson`, so
        // `userCardPic` always gets a string here.
        val photos =
            if (card.photos.isNullOrEmpty()) "[]" else JSONUtils.objToJson(card.photos)

        return Value(
            100, MsgParam(
                from, to,
                userCardPic = photos,
                userCardIntro = attrs,
                userCardSign = card.sign
            )
        )
    }

    @JvmStatic
    fun getGiftValue(
        from: Long,
        to: Long,
        giftId: Int,
        giftCount: Int,
        giftUrl: String,
        giftName: String,
        giftPrice: Int
    ): Value {
        return Value(
            103, MsgParam(
                from, to,
                giftid = giftId,
                giftCount = giftCount,
                giftName = giftName,
                giftUrl = giftUrl,
                rewardGold = giftPrice.toLong()
            )
        )
    }

    /**
     * 礼物消息
     */
    @JvmStatic
    fun getGiftValue(from: Long, to: Long, param: MsgParam): Value {
        // Mutates the caller's `param` in place. The returned `Value` shares that same instance.
        param.from = from
        param.to = to
        return Value(
            103,
            param
        )
    }

    @JvmStatic
    fun getGiftValue(from: Long, to: Long, rewardEntity: Value): Value {
        // Changes the caller's `rewardEntity` itself: its code is overwritten with 103, and the
        // same object is returned rather than a copy.
        rewardEntity.code = 103
        val msgParam = rewardEntity.param
        if (msgParam != null) {
            msgParam.from = from
            msgParam.to = to
        } else {
            // With no param, the result carries only the sender and receiver and no gift fields.
            rewardEntity.param = MsgParam(from, to)
        }

        return rewardEntity
    }

    @JvmStatic
    fun getGiftRewardValue(from: Long, to: Long, giftReward: GiftReward): Value {
        // `giftId` is narrowed with `toInt()`. `rewardGold` is not set here, unlike the
        // price-taking overload.
        return Value(
            103, MsgParam(
                from, to,
                giftid = giftReward.giftId.toInt(),
                giftName = giftReward.giftName,
                giftCount = giftReward.giftCount,
                giftUrl = giftReward.giftUrl
            )
        )
    }

    @JvmStatic
    fun createIMMessageByValue(value: Value): IMMessage {
        // The Value is wrapped in MsgResponse, turned to JSON, encoded with DesUtil.encryptDES, then
        // wrapped again. updateIMMessage and updateAttachment build the same layers, so all three
        // must change together.
        val rewardAttachment = MsgResponse(
            1,
            value
        )
        // If serialization returns null, an empty string is encrypted instead, so the attachment
        // is still built.
        val json = JSONUtils.objToJson(rewardAttachment)
        val msgResponseWrapper = MsgResponseWrapper(
            DesUtil.encryptDES(json ?: "")
        )
        // The receiver comes from `value.param.to`. A payload without a param targets user id 0.
        return createIMMessage(
            value.param?.to ?: 0,
            attachment = MsgAttachment { JSONUtils.objToJson(msgResponseWrapper) ?: "" }
        )
    }

    @JvmStatic
    fun saveGiftMessageToLocal(from: Long, to: Long, rewardEntity: Value, type: Int = 1) {
        // A null param means no message is built and no toast is shown.
        if (rewardEntity.param == null) {
            return
        }
        // This call rewrites `rewardEntity`'s code and its param's sender and receiver, which the
        // caller will see afterwards.
        val rewardMessage = getGiftValue(from, to, rewardEntity)
        val imMessage = createIMMessageByValue(rewardMessage)
        // Marks the message as sent successfully before saving, because it is stored locally and
        // never goes through a send.
        imMessage.status = MsgStatusEnum.success
        saveMessageToLocalEx(imMessage)
        val prizeList = rewardEntity.param?.blindBoxPrizeList
        // The toast below needs a non-empty blind-box prize list, a non-null description and `type
        // == 2`. With the default `type` of 1, it never appears.
        if (prizeList.isNullOrEmpty()) {
            return
        }
        val prizeDesc = rewardEntity.param!!.blindBoxPrizeDesc
        if (prizeDesc != null && type == 2) {
            ToastHelper.Instance.get().show(prizeDesc, R.color.color_ffa84e)
        }
    }

    @JvmStatic
    @Throws(Exception::class)
    fun updateIMMessage(msg: IMMessage, value: Value): IMMessage {
        // Builds the same encrypted layers as `createIMMessageByValue`, but replaces the
        // attachment on an existing message and returns that same message.
        val attachment = MsgResponse(
            1,
            value
        )
        val msgResponseWrapper = MsgResponseWrapper(
            DesUtil.encryptDES(JSONUtils.objToJson(attachment) ?: "")
        )
        msg.attachment = MsgAttachment { JSONUtils.objToJson(msgResponseWrapper) ?: "" }
        return msg
    }

    fun IMMessage.updateAttachment(value: Value): IMMessage {
        val attachment = MsgResponse(
            1,
            value
        )
        val msgResponseWrapper = MsgResponseWrapper(
            DesUtil.encryptDES(JSONUtils.objToJson(attachment) ?: "")
        )
        this.attachment = MsgAttachment { JSONUtils.objToJson(msgResponseWrapper) ?: "" }
        return this
    }


    @JvmStatic
    fun createIMMessage(
        userId: Long,
        sessionType: SessionTypeEnum = SessionTypeEnum.P2P,
        content: String = "",
        attachment: MsgAttachment? = null,
        config: CustomMessageConfig? = null,
        nosTokenSceneKey: String = "nim_default_im"
    ): IMMessage {
        // Turns the numeric user id into the IM session id before delegating, so both overloads
        // end at the same builder.
        val sessionId = UserHelper.getSessionId(userId)
        return createIMMessage(sessionId, sessionType, content, attachment, config, nosTokenSceneKey)
    }

    @JvmStatic
    fun createIMMessage(
        sessionId: String,
        sessionType: SessionTypeEnum = SessionTypeEnum.P2P,
        content: String = "",
        attachment: MsgAttachment? = null,
        config: CustomMessageConfig? = null,
        nosTokenSceneKey: String = "nim_default_im"
    ): IMMessage {
        // Creates a custom message only. Plain text goes in `content`, and the payload travels in
        // `attachment`.
        return MessageBuilder.createCustomMessage(
            sessionId,
            sessionType,
            content,
            attachment,
            config,
            nosTokenSceneKey
        )
    }

    fun insertLocalMessage(msg: IMMessage, fromAccount: String) {
        // The outcome is only logged, and nothing reports a failed insert back to the caller.
        MessageProvider.insertLocalMessage(msg, fromAccount)
            .setCallback(object : RequestCallbackWrapper<Void?>() {
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                    LogUtils.d(
                        TAG,
                        "insertLocalMessage onResult code${code}  result${result} exception${exception}   "
                    )
                }
            })
    }

    fun saveMessageToLocalEx(msg: IMMessage, callEvent: Boolean = true) {
        // Passes the message's own time as the save time. `callEvent` is forwarded unchanged, and
        // the result is only logged.
        MessageProvider.saveMessageToLocalEx(msg, callEvent, msg.time)
            .setCallback(object : RequestCallbackWrapper<Void?>() {
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                    LogUtils.d(
                        TAG,
                        "saveMessageToLocalEx onResult code${code}  result${result} exception${exception}   "
                    )
                }
            })
    }
}
