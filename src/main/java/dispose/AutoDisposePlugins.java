/*
 * Global volatile settings shared across threads. AutoDispose reads hideProxies, which starts as
 * true, and getErrorHandler returns errorHandler, which is null until assigned.
 */
package dispose;

import autodispose2.OutsideScopeException;

import rxfunctions.Consumer;

public final class AutoDisposePlugins {
    public static volatile Consumer<? super OutsideScopeException> errorHandler;
    public static volatile boolean lockdown;
    public static volatile boolean hideProxies = true;

    public static Consumer<? super OutsideScopeException> getErrorHandler() {
        return errorHandler;
    }
}
