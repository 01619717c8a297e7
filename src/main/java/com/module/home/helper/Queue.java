/*
 * Enumerates the home popups that can be queued, with NONE meaning none.
 */
package com.module.home.helper;

public enum Queue {
    NONE, // 什么也没有
    TEEN_MODEL, // 青少年弹窗引导
    VIP_AWARD, // VIP奖励弹窗
    FEMALE_AWARD_TASK, // 女神任务奖励弹窗
    MALE_SIGN_IN, // 男神签到弹窗
    MALE_GREET;// 打招呼

    /**
     * Builds a fresh array on every call, in declaration order.
     */
    public static final Queue[] getAll() {
        return new Queue[]{NONE, TEEN_MODEL, VIP_AWARD, FEMALE_AWARD_TASK, MALE_SIGN_IN, MALE_GREET};
    }
}
