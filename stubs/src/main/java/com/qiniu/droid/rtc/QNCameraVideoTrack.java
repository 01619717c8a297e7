// Stand-in for Qiniu RTC's QNCameraVideoTrack (real-time audio/video SDK with native parts and a remote room service; not served here).
// No camera: capture start/stop and camera switches are reported to the listeners; no frame
// ever arrives.
package com.qiniu.droid.rtc;

public class QNCameraVideoTrack extends QNLocalVideoTrack {

    private boolean front;
    private boolean capturing;
    private QNVideoFrameListener frameListener;
    private QNCameraEventListener cameraEventListener;

    QNCameraVideoTrack(QNCameraVideoTrackConfig config) {
        this.front = config.cameraFacing == QNCameraFacing.FRONT;
    }

    public void startCapture() {
        if (capturing || destroyed) {
            return;
        }
        capturing = true;
        final QNCameraEventListener listener = cameraEventListener;
        if (listener != null) {
            QNRTC.post(listener::onCaptureStarted);
        }
    }

    public void stopCapture() {
        if (!capturing) {
            return;
        }
        capturing = false;
        final QNCameraEventListener listener = cameraEventListener;
        if (listener != null) {
            QNRTC.post(listener::onCaptureStopped);
        }
    }

    public void switchCamera(final QNCameraSwitchResultCallback callback) {
        front = !front;
        final boolean isFront = front;
        if (callback != null) {
            QNRTC.post(() -> callback.onSwitched(isFront));
        }
    }

    public void setVideoFrameListener(QNVideoFrameListener listener) {
        this.frameListener = listener;
    }

    public void setCameraEventListener(QNCameraEventListener listener) {
        this.cameraEventListener = listener;
    }

    @Override
    public void destroy() {
        stopCapture();
        super.destroy();
    }
}
