// Stand-in for the Agora media player kit's Constants (native video player; not served here).
package io.agora.mediaplayer;

public class Constants {

    public enum MediaPlayerState {
        PLAYER_STATE_IDLE(0),
        PLAYER_STATE_OPENING(1),
        PLAYER_STATE_OPEN_COMPLETED(2),
        PLAYER_STATE_PLAYING(3),
        PLAYER_STATE_PAUSED(4),
        PLAYER_STATE_PLAYBACK_COMPLETED(5),
        PLAYER_STATE_STOPPED(6),
        PLAYER_STATE_FAILED(100);

        private final int value;

        MediaPlayerState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * This stub lists only four error constants with no numeric codes, while the Agora kit defines
     * more errors than these.
     */
    public enum MediaPlayerError {
        PLAYER_ERROR_NONE, PLAYER_ERROR_INVALID_ARGUMENTS, PLAYER_ERROR_URL_NOT_FOUND, PLAYER_ERROR_CODEC_NOT_SUPPORTED
    }

    public enum MediaPlayerEvent {
        PLAYER_EVENT_SEEK_BEGIN, PLAYER_EVENT_SEEK_COMPLETE, PLAYER_EVENT_SEEK_ERROR,
        PLAYER_EVENT_VIDEO_PUBLISHED, PLAYER_EVENT_AUDIO_PUBLISHED, PLAYER_EVENT_AUDIO_TRACK_CHANGED,
        PLAYER_EVENT_BUFFER_LOW, PLAYER_EVENT_BUFFER_RECOVER, PLAYER_EVENT_FREEZE_START, PLAYER_EVENT_FREEZE_STOP,
        PLAYER_EVENT_SWITCH_BEGIN, PLAYER_EVENT_SWITCH_COMPLETE, PLAYER_EVENT_SWITCH_ERROR
    }

    public enum MediaPlayerMetadataType {
        PLAYER_METADATA_TYPE_UNKNOWN, PLAYER_METADATA_TYPE_SEI
    }

    public enum MediaPlayerPreloadEvent {
        PLAYER_PRELOAD_EVENT_BEGIN, PLAYER_PRELOAD_EVENT_COMPLETE, PLAYER_PRELOAD_EVENT_ERROR
    }
}
