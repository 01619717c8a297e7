package com.lib.common.eventbus;

/**
 * 领取男性新人礼包成功
 */
public final class MaleNeophyteAwardSuccessEvent {
}
