// Stand-in for Qiniu RTC's QNRTC (real-time audio/video SDK with native parts and a remote room service; not served here).
// The entry point: clients and tracks with no media behind them.
package com.qiniu.droid.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.droid.rtc.model.QNAudioDevice;

public class QNRTC {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Context appContext;

    public static void init(Context context, final QNRTCEventListener listener) {
        appContext = context == null ? null : context.getApplicationContext();
        if (listener != null) {
            post(() -> listener.onAudioRouteChanged(QNAudioDevice.SPEAKER_PHONE));
        }
    }

    public static void deinit() {
        appContext = null;
    }

    public static QNRTCClient createClient(QNClientEventListener listener) {
        return new QNRTCClient(listener);
    }

    public static QNCameraVideoTrack createCameraVideoTrack(QNCameraVideoTrackConfig config) {
        return new QNCameraVideoTrack(config);
    }

    public static QNMicrophoneAudioTrack createMicrophoneAudioTrack(QNMicrophoneAudioTrackConfig config) {
        return new QNMicrophoneAudioTrack(config);
    }

    static void post(Runnable task) {
        MAIN.post(task);
    }
}
