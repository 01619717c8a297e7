/*
 * Lifecycle observer that, on ON_DESTROY, passes the value held in ref to callback, logs any
 * exception under the ActivityAutoCleared tag, and then clears ref.
 */
package com.lib.base.ext;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import delegate.AutoClearedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentActivityAutoClearedValue$1 implements LifecycleObserver {
    public AutoClearedValue<Object> ref;
    public Function1<Object, Unit> callback;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        try {
            Object value = AutoClearedValue.getValue(this.ref);
            if (value != null && this.callback != null) {
                this.callback.invoke(value);
            }
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }

            Log.e("ActivityAutoCleared", message);
        } finally {
            // Runs whether or not the callback threw, so the reference is dropped in every case.
            AutoClearedValue.setValue(this.ref, null);
        }

    }
}
