package com.module.mine.event;

/**
 * 认证通过后 通知其他页面刷新
 */
public final class VerifyRealNameEvent {}
