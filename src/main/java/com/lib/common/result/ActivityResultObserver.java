/*
 * Connects the AndroidX activity-result registry to a lifecycle observer. Once the observer is
 * added to a lifecycle, onCreate registers a StartActivityForResult launcher under the stored key.
 * launchIntent starts activities through that launcher, and each returned result goes to the
 * onResult callback. onDestroy unregisters the launcher, so the observer can launch only between
 * the owner's creation and its destruction.
 */
package com.lib.common.result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityResultObserver implements DefaultLifecycleObserver {

    /**
     * Null until onCreate runs; launchIntent checks it, so a call made before registration is
     * dropped instead of throwing.
     */
    public ActivityResultLauncher<Intent> launcher;

    public final ActivityResultRegistry registry;

    public final Function1<ActivityResult, Unit> onResult;

    /**
     * Passed to registry.register as the launcher's identity within that registry.
     */
    public final String key;

    public ActivityResultObserver(ActivityResultRegistry register,   String key,
                                                
                                   Function1<? super ActivityResult, Unit> onResult) {
        this.registry = register;
        this.key = key;
        // The cast narrows the wildcard type; Function1 only consumes its argument, so a callback
        // that accepts any supertype of ActivityResult still works.
        this.onResult = (Function1<ActivityResult, Unit>) onResult;
    }

    /**
     * Static hop used by the registration lambda; it forwards the result unchanged.
     */
    public static final void invokeOnResult(Function1 callback, ActivityResult it) {
        callback.invoke(it);
    }

    public final void launchIntent(   Intent intent) {
        ActivityResultLauncher<Intent> activityResultLauncher = this.launcher;
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(intent);
        }
    }

    @Override
    public void onCreate(   LifecycleOwner owner) {
        // Registration happens only here, so the observer must be attached to a lifecycle before
        // launchIntent has a launcher to use.
        this.launcher = this.registry.register(this.key, new ActivityResultContracts.StartActivityForResult(),
                result -> invokeOnResult(onResult, result));
    }

    @Override
    public void onDestroy(   LifecycleOwner owner) {
        // Releases the registration along with the owner; a null launcher means onCreate never
        // ran.
        ActivityResultLauncher<Intent> activityResultLauncher = this.launcher;
        if (activityResultLauncher != null) {
            activityResultLauncher.unregister();
        }
    }

    /** The key left at its default, "key". */
    public ActivityResultObserver(ActivityResultRegistry registry, Function1<? super ActivityResult, Unit> onResult) {
        this(registry, "key", onResult);
    }

    // Default-argument constructor: bit 2 of the mask selects the default key
    public ActivityResultObserver(ActivityResultRegistry registry, String key, Function1 onResult, int mask,
                                   DefaultConstructorMarker marker) {
        this(registry, (mask & 2) != 0 ? "key" : key, onResult);
    }
}
