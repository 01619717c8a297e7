package delegate;

/**
 * Holds a value that a lifecycle observer clears when its owner is destroyed.
 */
public class AutoClearedValue<T> {
    private T value;

    public static <T> T getValue(AutoClearedValue<T> ref) {
        return ref == null ? null : ref.value;
    }

    public static <T> void setValue(AutoClearedValue<T> ref, T value) {
        if (ref != null) {
            ref.value = value;
        }
    }
}
