// Part of the stand-in for NetEase NIM IM (not served here): a call's result, given to the
// callback once both are known.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

public final class LocalFuture<T> implements AbortableFuture<T> {

    private boolean done;
    private boolean aborted;
    private T result;
    private int failCode;
    private Throwable exception;
    private RequestCallback<T> callback;

    public static <T> LocalFuture<T> success(T result) {
        LocalFuture<T> future = new LocalFuture<>();
        future.complete(result, 0, null);
        return future;
    }

    public static <T> LocalFuture<T> failed(int code) {
        LocalFuture<T> future = new LocalFuture<>();
        future.complete(null, code, null);
        return future;
    }

    public synchronized void complete(T result, int failCode, Throwable exception) {
        if (done) {
            return;
        }
        this.done = true;
        this.result = result;
        this.failCode = failCode;
        this.exception = exception;
        deliver();
    }

    @Override
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        deliver();
    }

    /**
     * Here aborting only stops a result that has not yet arrived from reaching the callback; the
     * real SDK's abort cancels the running request itself.
     */
    @Override
    public synchronized boolean abort() {
        if (done) {
            return false;
        }
        aborted = true;
        return true;
    }

    private void deliver() {
        final RequestCallback<T> cb = callback;
        if (!done || cb == null || aborted) {
            return;
        }
        callback = null;
        final T r = result;
        final int code = failCode;
        final Throwable e = exception;
        LocalIm.runOnMain(() -> {
            if (e != null) {
                cb.onException(e);
            } else if (code != 0) {
                cb.onFailed(code);
            } else {
                cb.onSuccess(r);
            }
        });
    }
}
