/*
 * Single-delivery LiveData for text messages; it adapts a string callback and drops null or empty
 * values.
 */
package com.lib.common.livedata;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class MessageEvent extends SingleLiveEvent<String> {

    public interface MessageObserver {
        void onNewMessage(String msg);
    }

    public final void observe(LifecycleOwner owner, final MessageObserver observer) {
        super.observe(owner, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // The pending flag is already consumed when this runs, so an empty message still
                // uses up that delivery.
                if (TextUtils.isEmpty(message)) {
                    return;
                }
                observer.onNewMessage(message);
            }
        });
    }
}
