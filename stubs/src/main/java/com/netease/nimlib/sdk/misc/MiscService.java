// Stand-in for NetEase NIM IM's MiscService (IM SDK, not served here): the server time is this machine's.
package com.netease.nimlib.sdk.misc;

import com.netease.nimlib.local.LocalFuture;
import com.netease.nimlib.sdk.InvocationFuture;

public class MiscService {

    public InvocationFuture<Long> getServerTime() {
        return LocalFuture.success(System.currentTimeMillis());
    }
}
