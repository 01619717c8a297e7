/*
 * Null check that throws NullPointerException with the given message, or else returns the argument
 * unchanged.
 */
package dispose;

import java.util.Objects;

public final class Preconditions {
    public static <T> T requireNonNull(T object, String message) {
        Objects.requireNonNull(object, message);
        return object;
    }
}
