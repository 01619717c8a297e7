/*
 * Gives Kotlin extension forms of three conversions in MsgResponseKt, each passing its receiver
 * and arguments straight through. The JvmName fixes the Java class name of these functions.
 */
@file:JvmName("MsgResponseExtKt")

package com.lib.common.bean

import com.lib.room.entity.ChatInfoEntity
import com.netease.nimlib.sdk.msg.model.IMMessage

/** Kotlin callers' forms of MsgResponseKt's conversions (ChatViewModel, ChatFragment). */
fun IMMessage.asValue(): Value? = MsgResponseKt.asValue(this)

/**
 * The receiver becomes the first argument, and a null result from MsgResponseKt is returned
 * unchanged.
 */
fun Value.asChatInfoEntity(message: IMMessage): ChatInfoEntity? = MsgResponseKt.asChatInfoEntity(this, message)

fun upDataInfo(chatInfoEntity: ChatInfoEntity, param: MsgParam): ChatInfoEntity = MsgResponseKt.upDataInfo(chatInfoEntity, param)
