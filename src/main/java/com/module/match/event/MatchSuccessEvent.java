/*
 * Immutable event carrying the from, to and sid values of a successful match. The no-argument
 * constructor goes through the mask constructor with mask 7, so all three fields are 0.
 */
package com.module.match.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 成功匹配
 */
public final class MatchSuccessEvent {
    private final long from;
    private final long sid;
    private final long to;

    public MatchSuccessEvent() {
        this(0L, 0L, 0L, 7, null);
    }

    public MatchSuccessEvent(long from, long to, long sid) {
        this.from = from;
        this.to = to;
        this.sid = sid;
    }

    public final long getSid() {
        return this.sid;
    }

    public final long getTo() {
        return this.to;
    }

    public final long getFrom() {
        return this.from;
    }

    public MatchSuccessEvent(long from, long to, long sid, int mask, DefaultConstructorMarker marker) {
        // Each mask bit zeroes one argument: 1 clears from, 2 clears to and 4 clears sid. For
        // example, mask 5 keeps only to.
        this((mask & 1) != 0 ? 0 : from, (mask & 2) != 0 ? 0 : to, (mask & 4) != 0 ? 0 : sid);
    }
}
