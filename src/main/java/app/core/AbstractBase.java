package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

import base.Lifecycle;
import base.BaseNode;

public abstract class AbstractBase extends BaseNode implements Lifecycle {
    public AbstractBase() {}

    // Synthetic-style constructor; the marker only distinguishes the signature.
    public AbstractBase(DefaultConstructorMarker marker) {
        // The marker is never read, so null works; both constructors share initialization.
        this();
    }
}
