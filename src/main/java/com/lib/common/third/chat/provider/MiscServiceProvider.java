/*
 * Exposes the IM SDK's server-time request as a static call that fetches MiscService from
 * NIMClient and returns the pending future.
 */
package com.lib.common.third.chat.provider;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.misc.MiscService;

public final class MiscServiceProvider {
    public static final MiscServiceProvider INSTANCE = new MiscServiceProvider();
    private MiscServiceProvider() {

    }

    public static final InvocationFuture<Long> getServerTime() {
        MiscService service = NIMClient.getService(MiscService.class);
        return service.getServerTime();
    }
}
