// Stand-in for NetEase NIM IM's SystemMessageObserver (IM SDK, not served here).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.local.LocalIm;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

public class SystemMessageObserver {

    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        LocalIm.observe(LocalIm.EVENT_SYSTEM_MESSAGE, observer, register);
    }
}
