/*
 * Controls voice playback with three parts. AudioPlayer wraps one MediaPlayer and reports prepare,
 * progress, completion, interruption and errors to an OnPlayListener. BasePlayerListener turns
 * those reports into AudioControlListener calls and controller state changes, and drops reports
 * from a player that is no longer current. The outer class keeps the current player, playable and
 * state. startAudio stops what plays, makes a new AudioPlayer and schedules its start on the main
 * looper after a delay; stopAudio cancels a pending start and stops the player.
 */
package com.module.chat.view.media;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Plays one voice message at a time: starting another stops the current one. Subclasses say how
 * a message becomes a Playable and what happens when it ends.
 *
 * @param <T> the message type a subclass plays
 */
public abstract class BaseAudioControl<T> {

    /**
     * Progress and end of the audio that is playing.
     */
    public interface AudioControlListener {
        /**
         * BasePlayerListener calls this once the player is prepared and has started.
         */
        void onAudioControllerReady(Playable playable);

        /**
         * BasePlayerListener calls this for completion, interruption and error alike, so callers
         * see a single end event.
         */
        void onEndPlay(Playable playable);

        /**
         * curPosition is in ms from MediaPlayer.getCurrentPosition, sent about every 500 ms.
         */
        void updatePlayingProgress(Playable playable, long curPosition);
    }

    /**
     * Callbacks of an AudioPlayer.
     */
    public interface OnPlayListener {
        void onPrepared();

        void onCompletion();

        void onInterrupt();

        void onError(String errorMessage);

        void onPlaying(long curPosition);
    }

    /**
     * A MediaPlayer for one file, with the play listener it reports to.
     */
    public static class AudioPlayer {
        /**
         * Progress is reported every 500 ms while playing.
         */
        private static final int PROGRESS_INTERVAL = 500;
        /**
         * Bound to the main looper, so progress reports run on the main thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        private MediaPlayer mediaPlayer;
        private OnPlayListener onPlayListener;
        private String path;

        private final Runnable progress = new Runnable() {
            @Override
            public void run() {
                // The loop ends by itself once the player stops playing or is released, because it
                // re-posts only while playing.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    if (onPlayListener != null) {
                        onPlayListener.onPlaying(mediaPlayer.getCurrentPosition());
                    }
                    handler.postDelayed(this, PROGRESS_INTERVAL);
                }
            }
        };

        public void setDataSource(String path) {
            this.path = path;
        }

        public void setOnPlayListener(OnPlayListener onPlayListener) {
            this.onPlayListener = onPlayListener;
        }

        public void start(int audioStreamType) {
            // Any earlier MediaPlayer of this AudioPlayer is released first, so one instance never
            // plays two files.
            stopInternal();
            // An empty path reports an error and creates no MediaPlayer.
            if (TextUtils.isEmpty(path)) {
                if (onPlayListener != null) {
                    onPlayListener.onError("no audio file");
                }
                return;
            }
            try {
                mediaPlayer = new MediaPlayer();
                // The legacy stream type picks the output stream: voice call or music, as chosen
                // by getCurrentAudioStreamType.
                mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                        .setLegacyStreamType(audioStreamType).build());
                mediaPlayer.setDataSource(path);
                mediaPlayer.setOnCompletionListener(mp -> {
                    // Releasing before the callback means isPlaying is already false when the
                    // listener hears of the completion.
                    stopInternal();
                    if (onPlayListener != null) {
                        onPlayListener.onCompletion();
                    }
                });
                mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                    stopInternal();
                    if (onPlayListener != null) {
                        onPlayListener.onError("play error " + what);
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                });
                mediaPlayer.setOnPreparedListener(mp -> {
                    // Playback starts as soon as preparation ends, and then the first progress
                    // report is posted.
                    mp.start();
                    if (onPlayListener != null) {
                        onPlayListener.onPrepared();
                    }
                    handler.post(progress);
                });
                // Preparation runs asynchronously; a failure in setDataSource throws into the
                // catch instead.
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                stopInternal();
                if (onPlayListener != null) {
                    // String.valueOf turns a null message into the text "null", so the listener
                    // never gets a null string.
                    onPlayListener.onError(String.valueOf(e.getMessage()));
                }
            }
        }

        public boolean isPlaying() {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        }

        public void stop() {
            // Unlike the internal stop, this reports onInterrupt, which BasePlayerListener turns
            // into an end event.
            stopInternal();
            if (onPlayListener != null) {
                onPlayListener.onInterrupt();
            }
        }

        private void stopInternal() {
            // Removing the progress callback first stops reports from a player that is about to be
            // released.
            handler.removeCallbacks(progress);
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * Forwards one player's callbacks to the control listener, as long as that player is still the
     * current one.
     */
    public class BasePlayerListener implements OnPlayListener {
        protected AudioPlayer listenerPlayingAudioPlayer;
        protected Playable listenerPlayingPlayable;
        protected AudioControlListener audioControlListener;

        public BasePlayerListener(AudioPlayer playingAudioPlayer, Playable playingPlayable) {
            this.listenerPlayingAudioPlayer = playingAudioPlayer;
            this.listenerPlayingPlayable = playingPlayable;
        }

        public void setAudioControlListener(AudioControlListener audioControlListener) {
            this.audioControlListener = audioControlListener;
        }

        protected boolean checkAudioPlayerValid() {
            // Compares by identity with the controller's current player, so after a new start or a
            // reset this listener ignores its old player.
            return currentAudioPlayer == listenerPlayingAudioPlayer;
        }

        @Override
        public void onPrepared() {
            if (!checkAudioPlayerValid()) {
                return;
            }
            // Moves the controller from ready to playing.
            state = AudioControllerState.playing;
            if (audioControlListener != null) {
                audioControlListener.onAudioControllerReady(listenerPlayingPlayable);
            }
        }

        @Override
        public void onCompletion() {
            if (!checkAudioPlayerValid()) {
                return;
            }
            // Completion, interruption and error all reset the controller and report onEndPlay, so
            // the screen treats them alike.
            resetAudioController(listenerPlayingPlayable);
            if (audioControlListener != null) {
                audioControlListener.onEndPlay(listenerPlayingPlayable);
            }
        }

        @Override
        public void onInterrupt() {
            if (!checkAudioPlayerValid()) {
                return;
            }
            resetAudioController(listenerPlayingPlayable);
            if (audioControlListener != null) {
                audioControlListener.onEndPlay(listenerPlayingPlayable);
            }
        }

        @Override
        public void onError(String errorMessage) {
            if (!checkAudioPlayerValid()) {
                return;
            }
            resetAudioController(listenerPlayingPlayable);
            if (audioControlListener != null) {
                audioControlListener.onEndPlay(listenerPlayingPlayable);
            }
        }

        @Override
        public void onPlaying(long curPosition) {
            if (!checkAudioPlayerValid()) {
                return;
            }
            if (audioControlListener != null) {
                audioControlListener.updatePlayingProgress(listenerPlayingPlayable, curPosition);
            }
        }
    }

    /**
     * stop means nothing is current, ready means a start is scheduled or preparing, and playing
     * means prepared and started.
     */
    protected enum AudioControllerState {
        stop, ready, playing
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final boolean isSuffix;
    /**
     * The delayed start, kept so that stopAudio can cancel it before it runs.
     */
    private Runnable pendingStart;
    protected AudioControllerState state = AudioControllerState.stop;
    /**
     * The only player whose callbacks count; BasePlayerListener compares against it.
     */
    protected AudioPlayer currentAudioPlayer;
    protected Playable currentPlayable;
    public AudioControlListener audioControlListener;
    /**
     * Read by getCurrentAudioStreamType to pick the output stream.
     */
    protected boolean isEarPhoneModeEnable = false;
    protected boolean needSeek = false;

    /**
     * @param suffix whether a suffix sound (getSuffixPlayer) plays after each message
     */
    protected BaseAudioControl(boolean suffix) {
        this.isSuffix = suffix;
    }

    public void setEarPhoneModeEnable(boolean enable) {
        isEarPhoneModeEnable = enable;
    }

    public int getCurrentAudioStreamType() {
        // Ear-phone mode plays on the voice-call stream; otherwise playback uses the music stream.
        return isEarPhoneModeEnable ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC;
    }

    public boolean isPlayingAudio() {
        // Both ready and playing count, so a start that is only scheduled is already treated as
        // playing.
        return currentAudioPlayer != null
                && (state == AudioControllerState.playing || state == AudioControllerState.ready);
    }

    public void changeAudioControlListener(AudioControlListener audioControlListener) {
        this.audioControlListener = audioControlListener;
        if (isPlayingAudio()) {
            // Only a playback in progress gets the new listener at once; otherwise the listener is
            // only stored in the field.
            setOnPlayListener(currentPlayable, audioControlListener);
        }
    }

    /**
     * Stops what plays now and starts playable after delay ms.
     */
    protected boolean startAudio(Playable playable, AudioControlListener audioControlListener, int audioStreamType,
                                 boolean resetOrigAudioStreamType, long delay) {
        String path = playable.getPath();
        if (TextUtils.isEmpty(path)) {
            // A playable without a path is not started, and the current playback continues.
            return false;
        }
        if (isPlayingAudio()) {
            stopAudio();
            if (currentPlayable != null && currentPlayable.isAudioEqual(playable)) {
                // A second tap on the playing message stops it.
                return false;
            }
        }
        // From here the new playable and a fresh player are current, so callbacks of the old
        // player fail the identity check.
        state = AudioControllerState.stop;
        currentPlayable = playable;
        currentAudioPlayer = new AudioPlayer();
        currentAudioPlayer.setDataSource(path);
        setOnPlayListener(currentPlayable, audioControlListener);
        final AudioPlayer player = currentAudioPlayer;
        // The runnable clears itself and starts only if its player is still current, so a reset
        // that replaced or cleared the player in the meantime keeps this start from running.
        pendingStart = () -> {
            pendingStart = null;
            if (player == currentAudioPlayer) {
                player.start(audioStreamType);
            }
        };
        // Stays ready until the player reports onPrepared; isPlayingAudio is already true at this
        // point.
        state = AudioControllerState.ready;
        // Even a delay of 0 posts, so the start always runs in a later main-looper message.
        handler.postDelayed(pendingStart, delay);
        return true;
    }

    protected void resetAudioController(Playable playable) {
        if (currentAudioPlayer != null) {
            // Detaching the listener silences the old player, and clearing currentAudioPlayer
            // makes every later identity check against it fail.
            currentAudioPlayer.setOnPlayListener(null);
        }
        currentAudioPlayer = null;
        state = AudioControllerState.stop;
    }

    protected void playSuffix() {
        // Plays only when the controller was built with suffix true and the subclass supplies a
        // player.
        if (isSuffix) {
            MediaPlayer suffix = getSuffixPlayer();
            if (suffix != null) {
                suffix.start();
            }
        }
    }

    public void stopAudio() {
        if (pendingStart != null) {
            handler.removeCallbacks(pendingStart);
            pendingStart = null;
        }
        if (currentAudioPlayer != null) {
            AudioPlayer player = currentAudioPlayer;
            // The player reports onInterrupt, whose listener ends the playback.
            player.stop();
            // The onInterrupt path may already have reset the controller; if it did not, for
            // example with a listener that ignores interrupts, the reset happens here.
            if (player == currentAudioPlayer) {
                resetAudioController(currentPlayable);
            }
        }
    }

    public void startPlayAudioDelay(long delay, T data, AudioControlListener audioControlListener) {
        // Uses the stream type of the current ear-phone mode.
        startPlayAudioDelay(delay, data, audioControlListener, getCurrentAudioStreamType());
    }

    /**
     * Called by startAudio for each new player, and by changeAudioControlListener while audio
     * plays.
     */
    public abstract void setOnPlayListener(Playable playingPlayable, AudioControlListener audioControlListener);

    public abstract MediaPlayer getSuffixPlayer();

    public abstract T getPlayingAudio();

    public abstract void startPlayAudioDelay(long delay, T data, AudioControlListener audioControlListener,
                                             int audioStreamType);
}
