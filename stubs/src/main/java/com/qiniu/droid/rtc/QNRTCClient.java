// Stand-in for Qiniu RTC's QNRTCClient (real-time audio/video SDK with native parts and a remote room service; not served here).
// join() connects at once (CONNECTING, then CONNECTED) to a room where no other user ever
// appears; publish() succeeds; leave() disconnects. Listeners are called on the main thread.
package com.qiniu.droid.rtc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QNRTCClient {

    private final QNClientEventListener listener;
    private QNConnectionState state = QNConnectionState.DISCONNECTED;
    private boolean autoSubscribe = true;
    private final List<QNLocalTrack> published = new ArrayList<>();

    QNRTCClient(QNClientEventListener listener) {
        this.listener = listener;
    }

    public void setAutoSubscribe(boolean autoSubscribe) {
        this.autoSubscribe = autoSubscribe;
    }

    public void join(String token) {
        if (state != QNConnectionState.DISCONNECTED) {
            return;
        }
        if (token == null || token.length() == 0) {
            changeState(QNConnectionState.DISCONNECTED, new QNConnectionDisconnectedInfo(10001, "invalid room token"));
            return;
        }
        changeState(QNConnectionState.CONNECTING, null);
        // State is already CONNECTED when join returns, so a publish right after succeeds here;
        // the real SDK gets there only after the server answers.
        changeState(QNConnectionState.CONNECTED, null);
    }

    public void leave() {
        if (state == QNConnectionState.DISCONNECTED) {
            return;
        }
        published.clear();
        changeState(QNConnectionState.DISCONNECTED, new QNConnectionDisconnectedInfo(0, "left the room"));
    }

    public void publish(final QNPublishResultCallback callback, QNLocalTrack... tracks) {
        if (state != QNConnectionState.CONNECTED) {
            if (callback != null) {
                QNRTC.post(() -> callback.onError(10002, "not connected"));
            }
            return;
        }
        for (QNLocalTrack track : tracks) {
            if (track != null && !published.contains(track)) {
                published.add(track);
            }
        }
        if (callback != null) {
            QNRTC.post(callback::onPublished);
        }
    }

    public void subscribe(List<QNRemoteTrack> tracks) {
        if (tracks == null || tracks.isEmpty() || listener == null) {
            return;
        }
        final List<QNRemoteAudioTrack> audio = new ArrayList<>();
        final List<QNRemoteVideoTrack> video = new ArrayList<>();
        for (QNRemoteTrack track : tracks) {
            if (track instanceof QNRemoteAudioTrack) {
                audio.add((QNRemoteAudioTrack) track);
            } else if (track instanceof QNRemoteVideoTrack) {
                video.add((QNRemoteVideoTrack) track);
            }
        }
        // The user id is always null here, whereas the real SDK names the remote user whose tracks
        // were subscribed.
        QNRTC.post(() -> listener.onSubscribed(null, audio, video));
    }

    private void changeState(final QNConnectionState newState, final QNConnectionDisconnectedInfo info) {
        state = newState;
        if (listener != null) {
            QNRTC.post(() -> listener.onConnectionStateChanged(newState, info));
        }
    }
}
