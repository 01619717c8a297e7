// Stand-in for NetEase NIM IM's AbortableFuture (IM SDK, not served here).
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
