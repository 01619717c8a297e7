package com.lib.common.eventbus;

/**
 * 关注列表增加事件
 */
public final class FollowAddEvent {
}
