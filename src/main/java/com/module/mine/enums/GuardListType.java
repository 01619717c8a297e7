/*
 * Two-valued enum that separates the POSITIVE and PASSIVE guard lists.
 */
package com.module.mine.enums;

/**
 * 派位 被派位类型
 *
 */

public enum GuardListType {
    POSITIVE,
    PASSIVE
}
