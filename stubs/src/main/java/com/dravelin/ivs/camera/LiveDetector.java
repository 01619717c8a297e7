// Stand-in for the face-liveness SDK's LiveDetector (native face detection with a licence; not served here): camera plus detector. It needs the
// detection library, which refuses the licence here (THIDLiveDetectLibrary), so construction fails
// with that code and no detection runs.
package com.dravelin.ivs.camera;

import android.app.Activity;
import android.content.Context;

import com.dravelin.ivs.alg.ActionConfig;
import com.dravelin.ivs.alg.LiveCallback;
import com.dravelin.ivs.alg.LiveConfig;
import com.dravelin.ivs.alg.LiveException;
import com.dravelin.live.vl.sdk.THIDLiveDetectLibrary;

import java.io.File;
import java.util.ArrayList;

public class LiveDetector {

    private final LiveParams params;
    private LiveConfig liveConfig;
    private LiveCallback callback;

    public LiveDetector(Context context, String license, LiveParams params) throws LiveException {
        this.params = params;
        File cache = context.getCacheDir();
        int ret = THIDLiveDetectLibrary.INSTANCE.init(cache == null ? null : cache.getPath(), license,
                "android-server", 0, null);
        if (ret != 0) {
            throw new LiveException(ret);
        }
    }

    /** The date (yyyyMMdd) until which a licence runs; empty when it can't be read. */
    public static String getLicenseDate(String license) {
        return "";
    }

    public void setLiveConfig(LiveConfig liveConfig) {
        this.liveConfig = liveConfig;
    }

    public MLiveView createLiveView(Activity activity) {
        return new MLiveView(activity);
    }

    public void startDetect(ArrayList<ActionConfig> actions, LiveCallback callback) throws LiveException {
        this.callback = callback;
        THIDLiveDetectLibrary.INSTANCE.reset();
    }

    public void stopDetect() {
        callback = null;
        THIDLiveDetectLibrary.INSTANCE.reset();
    }

    public void release() {
        stopDetect();
        THIDLiveDetectLibrary.INSTANCE.uninit();
    }
}
