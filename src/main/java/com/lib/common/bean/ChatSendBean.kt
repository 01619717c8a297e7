/*
 * Pairs a nullable message body with a Long msgid defaulting to 0.
 */
package com.lib.common.bean

data class ChatSendBean(var body:String? = null,var msgid:Long = 0)
