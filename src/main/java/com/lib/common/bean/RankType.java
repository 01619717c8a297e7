/*
 * Selects which ranking list is shown: weekly nobility, charm or daily contribution, numbered from
 * 0, with the IntDef letting lint flag other ints.
 */
package com.lib.common.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({RankType.RANK_VIP, RankType.RANK_CHARM,RankType.RANK_CONTRIBUTION})
@Retention(value = RetentionPolicy.SOURCE)
public @interface RankType {
    int RANK_VIP = 0;  //本周贵族
    int RANK_CHARM = 1;  //魅力榜
    int RANK_CONTRIBUTION = 2;  //日贡献榜

    // Same three ids as static fields; keep them equal to the interface values.
    final class Companion {
        public static final int RANK_VIP = 0;  //本周贵族
        public static final int RANK_CHARM = 1;  //魅力榜
        public static final int RANK_CONTRIBUTION = 2;  //日贡献榜

        private Companion() {}
    }
}
