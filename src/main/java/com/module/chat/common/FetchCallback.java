/*
 * Callback with three outcomes: a typed result, an int failure code, or a thrown exception.
 */
package com.module.chat.common;

public interface FetchCallback<T> {
    void onSuccess(T object);

    void onFailed(int code);

    void onException(Throwable e);
}
