package com.lib.common.eventbus;

/**
 * JPush初始化成功
 */
public final class JPushInitSuccessEvent {
}
