/*
 * Forwards lifecycle callbacks to a TimeoutObserver. ON_DESTROY is the only event passed on, to
 * onDestroy, and onAny invocations return at once.
 */
package com.lib.base.ext;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TimeoutObserver_LifecycleAdapter implements GeneratedAdapter {
    public final TimeoutObserver mReceiver;

    public TimeoutObserver_LifecycleAdapter(TimeoutObserver receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // A non-null logger gets a veto, so a receiver reached through several paths has
            // onDestroy called only once for this event.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
