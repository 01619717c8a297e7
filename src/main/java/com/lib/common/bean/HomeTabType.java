/*
 * Lists the home tabs that can be selected by default on entry, numbered 1 to 5 from recommend
 * through follow. The IntDef limits annotated ints to these five.
 */
package com.lib.common.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @describe : 首页进来，默认选中tab类型
 */
@IntDef({HomeTabType.RECOMMEND, HomeTabType.VICINITY, HomeTabType.NEWCOMER, HomeTabType.ONLINE, HomeTabType.FOLLOW})
@Retention(value = RetentionPolicy.SOURCE)
public @interface HomeTabType {

    int RECOMMEND = 1;  //推荐
    int VICINITY = 2;  //附近
    int NEWCOMER = 3;  //新人
    int ONLINE = 4;  //在线
    int FOLLOW = 5;  //关注

    // The same five ids as static fields. A new tab must be added to the IntDef list, the
    // interface and this class together.
    final class Companion {
        public static final int RECOMMEND = 1;  //推荐
        public static final int VICINITY = 2;  //附近
        public static final int NEWCOMER = 3;  //新人
        public static final int ONLINE = 4;  //在线
        public static final int FOLLOW = 5;  //关注

        private Companion() {}
    }
}
