/*
 * Negative error codes for a failed message fetch and a failed send.
 */
package com.module.chat.model;

public class ChatConstants {
    //错误码
    public static final int ERROR_CODE_FETCH_MSG = -10002;
    public static final int ERROR_CODE_SEND_MSG = -10001;
}
