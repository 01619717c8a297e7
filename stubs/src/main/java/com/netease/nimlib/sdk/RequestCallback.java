// Stand-in for NetEase NIM IM's RequestCallback (IM SDK, not served here).
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
