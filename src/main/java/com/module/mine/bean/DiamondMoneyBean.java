/*
 * Immutable record of two long amounts, integral and rmb, plus a remark string, an int type and a
 * labelurl string. Every getter just returns its stored field, and nothing is checked on
 * construction.
 */
package com.module.mine.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DiamondMoneyBean {
    private final long integral;
    private final String remark;
    private final long rmb;
    private final int type;
    private final String labelurl;

    public DiamondMoneyBean(long integral, String remark, long rmb, int type, String labelurl) {
        this.integral = integral;
        this.remark = remark;
        this.rmb = rmb;
        this.type = type;
        this.labelurl = labelurl;
    }

    public final long getIntegral() {
        return this.integral;
    }

    public final String getLabelurl() {
        return this.labelurl;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final long getRmb() {
        return this.rmb;
    }

    public final int getType() {
        return this.type;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public DiamondMoneyBean(long integral, String remark, long rmb, int type, String labelurl, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order (1 integral, 2 remark, 4 rmb, 8 type, 16 labelurl); for
        // example, mask 6 nulls remark and zeroes rmb while keeping the rest.
        this((mask & 1) != 0 ? 0L : integral, (mask & 2) != 0 ? null : remark, (mask & 4) == 0 ? rmb : 0L, (mask & 8) != 0 ? 0 : type, (mask & 16) != 0 ? null : labelurl);
    }

    public DiamondMoneyBean() {
        // Mask 31 is binary 11111, one bit per parameter, so both longs become 0L, both strings
        // null and type 0.
        this(0L, null, 0L, 0, null, 31, null);
    }
}
