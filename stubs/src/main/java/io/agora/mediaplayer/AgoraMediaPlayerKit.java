// Stand-in for the Agora media player kit's AgoraMediaPlayerKit (native video player; not served here). Nothing is decoded or drawn:
// open() reports OPENING then OPEN_COMPLETED (FAILED for an empty URL), play/pause/stop move the
// state on, and observers hear of each change on the main thread. No frame is ever delivered.
package io.agora.mediaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each state change is written to the field at once but only announced later through posts to the
 * main looper, so getState can already report the new state before any observer hears of it. Open
 * always posts two changes back to back, opening and then open completed or failed, and observers
 * receive them in that order. Seek stores the position and posts seek-begin and seek-complete
 * events without changing the state.
 */
public class AgoraMediaPlayerKit {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final CopyOnWriteArrayList<MediaPlayerObserver> observers = new CopyOnWriteArrayList<>();
    private Constants.MediaPlayerState state = Constants.MediaPlayerState.PLAYER_STATE_IDLE;
    private String url;
    private long position;
    private boolean muted;
    private View view;
    private int renderMode;
    private int loopCount;
    private VideoFrameObserver videoFrameObserver;
    private AudioFrameObserver audioFrameObserver;

    public AgoraMediaPlayerKit(Context context) {
    }

    public void registerPlayerObserver(MediaPlayerObserver observer) {
        if (observer != null) {
            observers.addIfAbsent(observer);
        }
    }

    public void registerVideoFrameObserver(VideoFrameObserver observer) {
        this.videoFrameObserver = observer;
    }

    public void registerAudioFrameObserver(AudioFrameObserver observer) {
        this.audioFrameObserver = observer;
    }

    public void open(String url, long startPos) {
        this.url = url;
        this.position = startPos;
        changeState(Constants.MediaPlayerState.PLAYER_STATE_OPENING, Constants.MediaPlayerError.PLAYER_ERROR_NONE);
        if (url == null || url.length() == 0) {
            changeState(Constants.MediaPlayerState.PLAYER_STATE_FAILED, Constants.MediaPlayerError.PLAYER_ERROR_URL_NOT_FOUND);
        } else {
            changeState(Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED, Constants.MediaPlayerError.PLAYER_ERROR_NONE);
        }
    }

    public void play() {
        if (state == Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED
                || state == Constants.MediaPlayerState.PLAYER_STATE_PAUSED
                || state == Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED) {
            changeState(Constants.MediaPlayerState.PLAYER_STATE_PLAYING, Constants.MediaPlayerError.PLAYER_ERROR_NONE);
        }
    }

    public void pause() {
        if (state == Constants.MediaPlayerState.PLAYER_STATE_PLAYING) {
            changeState(Constants.MediaPlayerState.PLAYER_STATE_PAUSED, Constants.MediaPlayerError.PLAYER_ERROR_NONE);
        }
    }

    public void stop() {
        if (state != Constants.MediaPlayerState.PLAYER_STATE_IDLE) {
            url = null;
            position = 0;
            changeState(Constants.MediaPlayerState.PLAYER_STATE_STOPPED, Constants.MediaPlayerError.PLAYER_ERROR_NONE);
        }
    }

    public void seek(long newPos) {
        this.position = newPos;
        for (final MediaPlayerObserver observer : observers) {
            MAIN.post(() -> observer.onPlayerEvent(Constants.MediaPlayerEvent.PLAYER_EVENT_SEEK_BEGIN));
            MAIN.post(() -> observer.onPlayerEvent(Constants.MediaPlayerEvent.PLAYER_EVENT_SEEK_COMPLETE));
        }
    }

    public void mute(boolean muted) {
        this.muted = muted;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    /** The state's value: 3 playing, 4 paused (see Constants.MediaPlayerState). */
    public int getState() {
        return state.getValue();
    }

    public void destroy() {
        observers.clear();
        videoFrameObserver = null;
        audioFrameObserver = null;
        view = null;
        state = Constants.MediaPlayerState.PLAYER_STATE_IDLE;
    }

    private void changeState(final Constants.MediaPlayerState newState, final Constants.MediaPlayerError error) {
        state = newState;
        for (final MediaPlayerObserver observer : observers) {
            MAIN.post(() -> observer.onPlayerStateChanged(newState, error));
        }
    }
}
