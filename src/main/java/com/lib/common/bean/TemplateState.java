/*
 * Tells whether a template is active, 1 in use and 0 not enabled, as a source-only IntDef mirrored
 * by Companion.
 */
package com.lib.common.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 模板使用状态  1使用中 0未启用
@IntDef({TemplateState.NOT_USE, TemplateState.IN_USE})
@Retention(value = RetentionPolicy.SOURCE)
public @interface TemplateState {
    int NOT_USE = 0;
    int IN_USE = 1;

    final class Companion {
        public static final int NOT_USE = 0;
        public static final int IN_USE = 1;

        private Companion() {}
    }
}
