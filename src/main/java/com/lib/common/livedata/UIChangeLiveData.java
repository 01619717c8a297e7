/*
 * Bundles six single-delivery Boolean events, named for view states, finishing and back presses.
 * Each instance owns its events for life; the fields are final and only getters are exposed. The
 * mask constructor fills omitted events with fresh SingleLiveEvent objects, and the no-argument
 * constructor uses it to create all six.
 */
package com.lib.common.livedata;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * UI通知回调
 */
public final class UIChangeLiveData {
    /**
     * Every argument must be non-null; Intrinsics throws on the first null, naming that parameter.
     */
    public UIChangeLiveData(SingleLiveEvent<Boolean> showInitLoadViewEvent, SingleLiveEvent<Boolean> showTransLoadingViewEvent, SingleLiveEvent<Boolean> showNoDataViewEvent, SingleLiveEvent<Boolean> showNetWorkErrViewEvent, SingleLiveEvent<Boolean> finishActivityEvent, SingleLiveEvent<Boolean> onBackPressedEvent) {
        Intrinsics.checkNotNullParameter(showInitLoadViewEvent, "showInitLoadViewEvent");
        Intrinsics.checkNotNullParameter(showTransLoadingViewEvent, "showTransLoadingViewEvent");
        Intrinsics.checkNotNullParameter(showNoDataViewEvent, "showNoDataViewEvent");
        Intrinsics.checkNotNullParameter(showNetWorkErrViewEvent, "showNetWorkErrViewEvent");
        Intrinsics.checkNotNullParameter(finishActivityEvent, "finishActivityEvent");
        Intrinsics.checkNotNullParameter(onBackPressedEvent, "onBackPressedEvent");
        this.showInitLoadViewEvent = showInitLoadViewEvent;
        this.showTransLoadingViewEvent = showTransLoadingViewEvent;
        this.showNoDataViewEvent = showNoDataViewEvent;
        this.showNetWorkErrViewEvent = showNetWorkErrViewEvent;
        this.finishActivityEvent = finishActivityEvent;
        this.onBackPressedEvent = onBackPressedEvent;
    }

    /**
     * Default-argument form: each set bit of mask replaces one argument with a new event, from bit
     * 1 for the first to bit 32 for the sixth. For example, mask 5 (bits 1 and 4) replaces
     * showInitLoadViewEvent and showNoDataViewEvent and keeps the other four as passed. The raw
     * types let null placeholders flow through.
     */
    public UIChangeLiveData(SingleLiveEvent showInitLoadViewEvent, SingleLiveEvent showTransLoadingViewEvent, SingleLiveEvent showNoDataViewEvent, SingleLiveEvent showNetWorkErrViewEvent, SingleLiveEvent finishActivityEvent, SingleLiveEvent onBackPressedEvent, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new SingleLiveEvent() : showInitLoadViewEvent, (mask & 2) != 0 ? new SingleLiveEvent() : showTransLoadingViewEvent, (mask & 4) != 0 ? new SingleLiveEvent() : showNoDataViewEvent, (mask & 8) != 0 ? new SingleLiveEvent() : showNetWorkErrViewEvent, (mask & 16) != 0 ? new SingleLiveEvent() : finishActivityEvent, (mask & 32) != 0 ? new SingleLiveEvent() : onBackPressedEvent);
    }



    private final SingleLiveEvent<Boolean> showInitLoadViewEvent;
    private final SingleLiveEvent<Boolean> showTransLoadingViewEvent;
    private final SingleLiveEvent<Boolean> showNoDataViewEvent;
    private final SingleLiveEvent<Boolean> showNetWorkErrViewEvent;
    private final SingleLiveEvent<Boolean> finishActivityEvent;
    private final SingleLiveEvent<Boolean> onBackPressedEvent;

    public UIChangeLiveData() {
        // 63 sets all six bits, so every null placeholder is swapped for a new event before the
        // checking constructor runs.
        this(null, null, null, null, null, null, 63, null);
    }

    public final SingleLiveEvent<Boolean> getFinishActivityEvent() {
        return this.finishActivityEvent;
    }

    public final SingleLiveEvent<Boolean> getOnBackPressedEvent() {
        return this.onBackPressedEvent;
    }

    public final SingleLiveEvent<Boolean> getShowInitLoadViewEvent() {
        return this.showInitLoadViewEvent;
    }

    public final SingleLiveEvent<Boolean> getShowNetWorkErrViewEvent() {
        return this.showNetWorkErrViewEvent;
    }

    public final SingleLiveEvent<Boolean> getShowNoDataViewEvent() {
        return this.showNoDataViewEvent;
    }

    public final SingleLiveEvent<Boolean> getShowTransLoadingViewEvent() {
        return this.showTransLoadingViewEvent;
    }
}
