// Stand-in for NetEase NIM IM's OppoAppPushMessageService (IM SDK, not served here): its OPPO push service; the vendor's push
// service would bind it, nothing does here.
package com.netease.nimlib.sdk.mixpush;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class OppoAppPushMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, DataMessage message) {
    }
}
