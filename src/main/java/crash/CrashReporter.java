/*
 * Uncaught-exception handler that forwards the failure to the registered ErrorCallback, or logs
 * the throwable's message when no callback is set.
 */
package crash;

import callback.ErrorCallback;

import cc.quicklogin.common.exception.WebException;

import errors.ErrorCodes;

import logging.Logger;

public class CrashReporter implements Thread.UncaughtExceptionHandler {
    public static CrashReporter instance;
    public ErrorCallback callback;

    /**
     * Creates the single instance lazily, checking again under the class lock so that racing
     * callers create only one.
     */
    public static CrashReporter getInstance() {
        if (instance == null) {
            synchronized (CrashReporter.class) {
                if (instance == null) {
                    instance = new CrashReporter();
                }
            }
        }
        return instance;
    }

    public void setCallback(ErrorCallback callback) {
        this.callback = callback;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        ErrorCallback currentCallback = this.callback;
        if (currentCallback != null) {
            // A WebException passes through unchanged; any other throwable becomes
            // ErrorCodes.GENERAL_ERROR carrying its message.
            currentCallback.onError(th instanceof WebException ? (WebException) th : ErrorCodes.GENERAL_ERROR.setMsg(th.getMessage()));
        } else {
            Logger.error(th.getMessage());
        }
    }
}
