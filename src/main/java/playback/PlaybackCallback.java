package playback;

/**
 * Told by VideoPlayManager / VideoSingleManager when a video starts playing and when it ends.
 */
public interface PlaybackCallback {
    void onPlayStart();

    void onPlayComplete();
}
