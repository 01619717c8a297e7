// Stand-in for NetEase NIM IM's Observer (IM SDK with native parts and a remote service; not served here).
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
