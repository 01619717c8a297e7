// Stand-in for NetEase NIM IM's SdkLifecycleObserver (IM SDK, not served here): told when initSDK has run.
package com.netease.nimlib.sdk.lifecycle;

import com.netease.nimlib.local.LocalIm;
import com.netease.nimlib.sdk.Observer;

public class SdkLifecycleObserver {

    public void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register) {
        LocalIm.observe(LocalIm.EVENT_MAIN_PROCESS_INIT, observer, register);
        if (register && observer != null && LocalIm.isInitialized()) {
            LocalIm.runOnMain(() -> observer.onEvent(Boolean.TRUE));
        }
    }
}
