// Stand-in for the Agora media player kit's MediaPlayerObserver (native video player; not served here): player callbacks, each empty
// until overridden.
package io.agora.mediaplayer;

public abstract class MediaPlayerObserver {

    public void onPlayerStateChanged(Constants.MediaPlayerState state, Constants.MediaPlayerError error) {
    }

    public void onPositionChanged(long position) {
    }

    public void onPlayerEvent(Constants.MediaPlayerEvent event) {
    }

    public void onMetaData(Constants.MediaPlayerMetadataType type, byte[] data) {
    }

    public void onPlayBufferUpdated(long bufferedPosition) {
    }

    public void onPreloadEvent(String src, Constants.MediaPlayerPreloadEvent event) {
    }
}
