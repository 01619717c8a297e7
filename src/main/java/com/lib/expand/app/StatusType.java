package com.lib.expand.app;

/**
 * Exactly two states, so the opposite of one is always the other.
 */
public enum StatusType {
    STATUS_EXPAND,//展开
    STATUS_CONTRACT;//合并
}
