package app.callback;

/**
 * What RtcManager reports to the video call screen: room, local and remote track events, and
 * lines for the call log.
 */
public interface RtcCallback {
    void log(String message);

    void onRoomConnected();

    void onRemoteUserLeft();

    void onCameraMuteChanged(boolean muted);

    void onMicMuteChanged(boolean muted);

    void onRemoteVideoPlaying();

    void onRemoteVideoUnpublished();

    void onRemoteAudioUnpublished();

    void onRemoteAudioMuteChanged(boolean muted);

    void onRemoteVideoMuteChanged(boolean muted);
}
