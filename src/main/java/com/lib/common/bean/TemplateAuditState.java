/*
 * Lists the audit states of a template: 0 under review, 1 passed, 2 rejected as unqualified. They
 * are an IntDef checked only at compile time.
 */
package com.lib.common.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 模板审核状态
@IntDef({TemplateAuditState.UNDER_REVIEW, TemplateAuditState.PASS, TemplateAuditState.UNQUALIFIED})
@Retention(value = RetentionPolicy.SOURCE)
public @interface TemplateAuditState {
    int UNDER_REVIEW = 0;     //审核中
    int PASS = 1;          //通过
    int UNQUALIFIED = 2;   //不合格

    // Static copy of the three states; any new state belongs in the IntDef list as well.
    final class Companion {
        public static final int UNDER_REVIEW = 0;     //审核中
        public static final int PASS = 1;          //通过
        public static final int UNQUALIFIED = 2;   //不合格

        private Companion() {}
    }
}
