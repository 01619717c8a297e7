package com.lib.common.eventbus;

/**
 * 支付弹窗关闭事件
 */
public final class PayDialogCloseEvent {
}
