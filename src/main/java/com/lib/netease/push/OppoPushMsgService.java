/*
 * Same shape as OppoAppPushMsgService but over OppoPushMessageService: data messages are ignored
 * and binding is refused.
 */
package com.lib.netease.push;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.heytap.msp.push.mode.DataMessage;
import com.netease.nimlib.sdk.mixpush.OppoPushMessageService;

public class OppoPushMsgService extends OppoPushMessageService {
    @Override
    public void processMessage(Context context, DataMessage dataMessage) {

    }

    @Nullable
    @Override
    public IBinder onBind(@Nullable Intent intent) {
        return null;
    }
}
