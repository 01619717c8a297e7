package com.lib.common.eventbus;

/**
 * 充值成功
 */
public final class VipRechargeSuccessEvent {
}
