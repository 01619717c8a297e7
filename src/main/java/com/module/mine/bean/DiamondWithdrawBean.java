/*
 * Immutable carrier for four strings, bankCode, idcard, mobile and realName, plus an int type,
 * read back through plain getters. No field is checked on construction, so any string may be null.
 */
package com.module.mine.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DiamondWithdrawBean {
    private final String bankCode;
    private final String idcard;
    private final String mobile;
    private final String realName;
    private final int type;

    public DiamondWithdrawBean(String bankCode, String idcard, String mobile, String realName, int type) {
        this.bankCode = bankCode;
        this.idcard = idcard;
        this.mobile = mobile;
        this.realName = realName;
        this.type = type;
    }

    public final String getBankCode() {
        return this.bankCode;
    }

    public final String getIdcard() {
        return this.idcard;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getRealName() {
        return this.realName;
    }

    public final int getType() {
        return this.type;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public DiamondWithdrawBean(String bankCode, String idcard, String mobile, String realName, int type, int mask, DefaultConstructorMarker marker) {
        // Bits map to parameters in order 1, 2, 4, 8, 16; with mask 8, only realName drops to null
        // and the other four arguments pass through unchanged.
        this((mask & 1) != 0 ? null : bankCode, (mask & 2) != 0 ? null : idcard, (mask & 4) != 0 ? null : mobile, (mask & 8) == 0 ? realName : null, (mask & 16) != 0 ? 0 : type);
    }

    public DiamondWithdrawBean() {
        // Mask 31 covers all five bits, giving four null strings and type 0.
        this(null, null, null, null, 0, 31, null);
    }
}
