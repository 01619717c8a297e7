package com.lib.common.eventbus;

/**
 * 浏览列表增加事件
 */
public final class BrowsedAddEvent {
}
