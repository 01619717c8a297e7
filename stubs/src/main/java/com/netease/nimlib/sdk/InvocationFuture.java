// Stand-in for NetEase NIM IM's InvocationFuture (IM SDK, not served here): the result of a call,
// handed to the callback set on it.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
