/*
 * Forwards a remote audio track's mute changes to the owning RtcManager's listener, reading it at
 * each event so that a cleared listener drops them.
 */
package app.rtc2;

import com.qiniu.droid.rtc.QNTrackInfoChangedListener;

public final class TrackInfoListener implements QNTrackInfoChangedListener {

    private final RtcManager manager;

    public TrackInfoListener(RtcManager manager) {
        this.manager = manager;
    }

    @Override
    public void onMuteStateChanged(boolean isMuted) {
        if (manager.listener != null) {
            manager.listener.onRemoteMuteChanged(isMuted);
        }
    }

}
