package util;

/**
 * String checks of the liveness screen.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }
}
