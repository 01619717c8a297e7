/*
 * Defines the ints for two common settings, showing the location in nearby and hiding online
 * status, with a matching static copy in Companion.
 */
package com.lib.common.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @describe : 常用设置(位置，隐藏在线)
 */
@IntDef({CommonSetType.LOCATION, CommonSetType.ONLINE})
@Retention(value = RetentionPolicy.SOURCE)
public @interface CommonSetType {
    int LOCATION = 1;  //显示在附近获取位置
    int ONLINE = 2;  //隐藏在线

    // Keep these numbers in step with the interface constants above.
    final class Companion {
        public static final int LOCATION = 1;  //显示在附近获取位置
        public static final int ONLINE = 2;  //隐藏在线

        private Companion() {}
    }
}
