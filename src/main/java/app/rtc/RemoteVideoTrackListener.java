/*
 * Handles mute changes on the first subscribed remote video track. The change is first reported to
 * the manager's callback, then the manager's remote surface is hidden or shown. Both are read from
 * the manager at event time, so once release() has set them to null the event has no effect.
 * Profile changes only run the interface's default method.
 */
package app.rtc;

import android.view.SurfaceView;
import android.view.View;

import com.qiniu.droid.rtc.QNTrackInfoChangedListener;
import com.qiniu.droid.rtc.QNTrackProfile;

import app.callback.RtcCallback;

public final class RemoteVideoTrackListener implements QNTrackInfoChangedListener {
    /**
     * Only the callback and remoteSurface fields of this manager are read, never kept.
     */
    public final RtcManager manager;

    public RemoteVideoTrackListener(RtcManager manager) {
        this.manager = manager;
    }

    @Override
    // com.qiniu.droid.rtc.QNTrackInfoChangedListener
    public void onMuteStateChanged(boolean isMuted) {
        RtcCallback callback = this.manager.callback;
        if (callback != null) {
            callback.onRemoteVideoMuteChanged(isMuted);
        }

        // After the callback is told, the remote surface becomes GONE on mute and VISIBLE
        // on unmute.
        SurfaceView surfaceView = this.manager.remoteSurface;
        if (surfaceView != null) {
            surfaceView.setVisibility(isMuted ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    // com.qiniu.droid.rtc.QNTrackInfoChangedListener
    public void onVideoProfileChanged(QNTrackProfile profile) {
        QNTrackInfoChangedListener.super.onVideoProfileChanged(profile);
    }
}
