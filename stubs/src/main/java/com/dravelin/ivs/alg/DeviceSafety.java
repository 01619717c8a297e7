// Stand-in for the face-liveness SDK's DeviceSafety (native face detection with a licence; not served here): whether the device may run a detection.
// There is no tampering check to run on this host; every device passes.
package com.dravelin.ivs.alg;

import android.content.Context;

public class DeviceSafety {

    public static boolean isSafe(Context context) {
        return context != null;
    }
}
