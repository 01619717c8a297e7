package com.lib.common.livedata;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been handled.
 */
public final class  EventObserver<T> implements Observer<Event<? extends T>> {
   private final Function1<T, Unit> onEventUnhandledContent;

    /**
     * Creates a new [EventObserver] for interacting with [Event]s that has not been handled.
     * @param onEventUnhandledContent The callback that will be used when this [EventObserver]
     * handles an [Event]. The callback will *not* be invoked when event has already been handled.
     */
    public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
        this.onEventUnhandledContent = (Function1<T, Unit>) onEventUnhandledContent;
    }


    @Override
    public void onChanged(Event<? extends T> event) {
        if (event == null) {
            return;
        }
        Object contentIfNotHandled = event.getContentIfNotHandled();
        if (contentIfNotHandled != null) {
            onEventUnhandledContent.invoke((T) contentIfNotHandled);
        }
    }
}
