// Stand-in for NetEase NIM IM's MixPushService (IM SDK, not served here): the vendor push switches, kept in memory.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.local.LocalFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.settings.model.NoDisturbConfig;

public class MixPushService {

    private boolean enable = true;
    private boolean pushShowNoDetail;
    private NoDisturbConfig noDisturbConfig;

    /**
     * Only a field changes; the SDK also tells the server to switch this device's push on or off.
     */
    public InvocationFuture<Void> enable(boolean enable) {
        this.enable = enable;
        return LocalFuture.success(null);
    }

    public boolean isEnable() {
        return enable;
    }

    public InvocationFuture<Void> setPushShowNoDetail(boolean showNoDetail) {
        this.pushShowNoDetail = showNoDetail;
        return LocalFuture.success(null);
    }

    public boolean isPushShowNoDetail() {
        return pushShowNoDetail;
    }

    public NoDisturbConfig getPushNoDisturbConfig() {
        return noDisturbConfig == null ? new NoDisturbConfig() : noDisturbConfig;
    }

    public boolean isPushNoDisturbConfigExist() {
        return noDisturbConfig != null;
    }
}
