package com.lib.common.eventbus;

/**
 * 开始初始化
 */
public final class StartInitEvent {
}
