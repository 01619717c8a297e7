/*
 * View model with no extra state; it only supplies an application to BaseViewModel, either the one
 * given or the one from AppContextHolder.
 */
package com.lib.common.base;

import android.app.Application;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.activity.AppContextHolder;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"UnusedDeclaration"})
public final class DataViewModel extends BaseViewModel {

    public DataViewModel() {
        this((Application) null, 1, (DefaultConstructorMarker) null);
    }

    public DataViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    // Bit 1 of mask swaps the argument for AppContextHolder's application; the no-arg constructor
    // passes mask 1, so its null is never used.
    public DataViewModel(Application application, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? AppContextHolder.getApplication() : application);
    }
}
