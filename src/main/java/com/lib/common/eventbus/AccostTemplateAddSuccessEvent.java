package com.lib.common.eventbus;

/**
 * 添加搭讪模版成功，
 */
public final class AccostTemplateAddSuccessEvent {
}
