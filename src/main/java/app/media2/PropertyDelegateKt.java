/*
 * Each accessor ends in throw null, so calling either throws NullPointerException.
 */
package app.media2;

public final class PropertyDelegateKt<T> {

    public static final Object getValue(PropertyDelegateKt getValue) {
        throw null;
    }

    public static final void setValue(PropertyDelegateKt setValue, Object t) {
        throw null;
    }
}
