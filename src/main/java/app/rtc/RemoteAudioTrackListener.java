/*
 * Passes mute changes on one subscribed remote audio track to the RtcManager's current callback.
 * The callback is read at event time, so after release() has set it to null the event is skipped.
 */
package app.rtc;

import com.qiniu.droid.rtc.QNTrackInfoChangedListener;
import com.qiniu.droid.rtc.QNTrackProfile;

import app.callback.RtcCallback;

public final class RemoteAudioTrackListener implements QNTrackInfoChangedListener {
    /**
     * Only the manager's callback field is read; the manager is shared with the client listener
     * that created this object.
     */
    public final RtcManager manager;

    public RemoteAudioTrackListener(RtcManager manager) {
        this.manager = manager;
    }

    @Override
    // com.qiniu.droid.rtc.QNTrackInfoChangedListener
    public void onMuteStateChanged(boolean isMuted) {
        RtcCallback callback = this.manager.callback;
        if (callback != null) {
            callback.onRemoteAudioMuteChanged(isMuted);
        }
    }

    @Override
    // com.qiniu.droid.rtc.QNTrackInfoChangedListener
    public void onVideoProfileChanged(QNTrackProfile profile) {
        // Only the interface's default method runs for profile changes.
        QNTrackInfoChangedListener.super.onVideoProfileChanged(profile);
    }
}
