// Stand-in for Qiniu RTC's QNClientEventListener (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc;

import java.util.List;

public interface QNClientEventListener {
    void onConnectionStateChanged(QNConnectionState state, QNConnectionDisconnectedInfo info);

    void onUserJoined(String remoteUserId, String userData);

    void onUserReconnecting(String remoteUserId);

    void onUserReconnected(String remoteUserId);

    void onUserLeft(String remoteUserId);

    void onUserPublished(String remoteUserId, List<QNRemoteTrack> trackList);

    void onUserUnpublished(String remoteUserId, List<QNRemoteTrack> trackList);

    void onSubscribed(String remoteUserId, List<QNRemoteAudioTrack> remoteAudioTracks,
                      List<QNRemoteVideoTrack> remoteVideoTracks);

    void onMessageReceived(QNCustomMessage message);

    void onMediaRelayStateChanged(String relayRoom, QNMediaRelayState state);
}
