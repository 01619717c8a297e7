package com.module.mine.event;

/**
 * 绑定手机号码成功时 通知更新
 */
public final class BindPhoneNumberSuccessEvent {}
