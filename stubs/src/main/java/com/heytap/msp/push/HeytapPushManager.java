// Stand-in for OPPO/HeyTap push's HeytapPushManager (vendor SDK, needs the vendor's push service;
// not served here). No push service: statistics are not uploaded.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.mode.MessageStat;

import java.util.List;

public class HeytapPushManager {

    private static boolean debug;

    public static void init(Context context, boolean needLog) {
        debug = needLog;
    }

    /** Uploads message statistics to the push service; there is none here, so nothing is sent. */
    public static boolean statisticMessage(Context context, List<MessageStat> messageStats) {
        return false;
    }
}
