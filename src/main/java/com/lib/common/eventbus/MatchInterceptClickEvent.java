package com.lib.common.eventbus;

/**
 * 匹配拦截的Event
 */
public final class MatchInterceptClickEvent {
}
