/*
 * Wraps one Agora media player that draws into a single view and follows an Android lifecycle.
 * setup creates the player, registers the state, video-frame and audio-frame observers, binds the
 * view and adds this manager as a lifecycle observer. open then loads a URL, and the state
 * observer starts playback once opening completes, applies muted and tells the PlaybackCallback.
 * Lifecycle pause and resume map to player pause and play, and destroy releases the player. Each
 * control first checks player for null, so calls before setup or after release do nothing.
 */
package com.lib.video.player;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;

import com.lib.base.utils.LogUtils;

import playback.PlaybackCallback;

public final class VideoPlayManager implements DefaultLifecycleObserver {

    /**
     * Null until setup and again after release; every control method reads it once and skips the
     * call when it is null.
     */
    public io.agora.mediaplayer.AgoraMediaPlayerKit player;
    public android.app.Activity activity;
    public android.view.View videoView;
    /**
     * Read by setup and again each time an open completes, so changing it affects the next opened
     * video, not the one already playing.
     */
    public boolean muted;
    /**
     * Stored only at the end of setup and may be null; the observer checks it before every call.
     */
    public PlaybackCallback playbackCallback;
    public final io.agora.mediaplayer.MediaPlayerObserver playerObserver = new io.agora.mediaplayer.MediaPlayerObserver() {

        @Override
        public void onPlayerStateChanged(@org.jetbrains.annotations.Nullable io.agora.mediaplayer.Constants.MediaPlayerState state, @org.jetbrains.annotations.Nullable io.agora.mediaplayer.Constants.MediaPlayerError error) {
            // open only loads the URL; playback actually starts here, when the player reports that
            // opening finished, and mute is applied again from muted at that moment.
            if (state == io.agora.mediaplayer.Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED) {
                io.agora.mediaplayer.AgoraMediaPlayerKit player = com.lib.video.player.VideoPlayManager.getPlayer(com.lib.video.player.VideoPlayManager.this);
                if (player != null) {
                    player.play();
                }
                io.agora.mediaplayer.AgoraMediaPlayerKit mutePlayer = com.lib.video.player.VideoPlayManager.getPlayer(com.lib.video.player.VideoPlayManager.this);
                if (mutePlayer != null) {
                    mutePlayer.mute(com.lib.video.player.VideoPlayManager.this.isMuted());
                }
                PlaybackCallback playbackCallback = com.lib.video.player.VideoPlayManager.getPlaybackCallback(com.lib.video.player.VideoPlayManager.this);
                if (playbackCallback != null) {
                    playbackCallback.onPlayStart();
                }
            } else if (state == io.agora.mediaplayer.Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED) {
                PlaybackCallback playbackCallback = com.lib.video.player.VideoPlayManager.getPlaybackCallback(com.lib.video.player.VideoPlayManager.this);
                if (playbackCallback != null) {
                    playbackCallback.onPlayComplete();
                }
            } else {
                com.lib.base.utils.LogUtils.i("onPlayerStateChanged: " + state + " " + error);
            }
        }

        @Override
        public void onPlayBufferUpdated(long bufferedPosition) {
        }

        @Override
        public void onPlayerEvent(@org.jetbrains.annotations.Nullable io.agora.mediaplayer.Constants.MediaPlayerEvent event) {
            // Switching on a null enum would throw NullPointerException, so a null event is logged
            // and handled here instead.
            if (event == null) {
                com.lib.base.utils.LogUtils.i("onPlayerEvent: null");
                return;
            }
            // The switch has no default, so events outside these cases are neither logged nor
            // acted on.
            switch (event) {
                case PLAYER_EVENT_SEEK_BEGIN:
                    com.lib.base.utils.LogUtils.i("onPlayerEvent: 开始定位");
                    break;
                case PLAYER_EVENT_SEEK_COMPLETE:
                    com.lib.base.utils.LogUtils.i("onPlayerEvent: 完成定位");
                    break;
                case PLAYER_EVENT_SEEK_ERROR:
                    com.lib.base.utils.LogUtils.i("onPlayerEvent: 定位出错");
                    break;
                case PLAYER_EVENT_VIDEO_PUBLISHED:
                    com.lib.base.utils.LogUtils.i("onPlayerEvent: PLAYER_EVENT_VIDEO_PUBLISHED");
                    break;
                case PLAYER_EVENT_AUDIO_PUBLISHED:
                    com.lib.base.utils.LogUtils.i("onPlayerEvent: PLAYER_EVENT_AUDIO_PUBLISHED");
                    break;
                case PLAYER_EVENT_BUFFER_LOW:
                    com.lib.base.utils.LogUtils.i("onPlayerEvent: 当前缓冲的数据不足以支持播放");
                    break;
                case PLAYER_EVENT_BUFFER_RECOVER:
                    com.lib.base.utils.LogUtils.i("onPlayerEvent: 当前缓冲的数据刚好能支持播放");
                    break;
                case PLAYER_EVENT_SWITCH_BEGIN:
                    com.lib.base.utils.LogUtils.i("onPlayerEvent: 开始切换载媒体资源");
                    break;
                case PLAYER_EVENT_SWITCH_ERROR:
                    com.lib.base.utils.LogUtils.i("onPlayerEvent: 切换媒体资源错误");
                    break;
                case PLAYER_EVENT_SWITCH_COMPLETE:
                    com.lib.base.utils.LogUtils.i("onPlayerEvent: 成功切换媒体资源");
                    break;
                case PLAYER_EVENT_AUDIO_TRACK_CHANGED:
                    com.lib.base.utils.LogUtils.i("onPlayerEvent: 当前音轨发生改变");
                    break;
            }
        }


        @Override
        public void onMetaData(@org.jetbrains.annotations.Nullable io.agora.mediaplayer.Constants.MediaPlayerMetadataType type, @org.jetbrains.annotations.Nullable byte[] data) {
        }

        @Override
        public void onPositionChanged(long position) {
        }

        @Override
        public void onPreloadEvent(@org.jetbrains.annotations.Nullable String url, @org.jetbrains.annotations.Nullable io.agora.mediaplayer.Constants.MediaPlayerPreloadEvent event) {
            // A null event, or one outside the three preload kinds, leaves eventText empty, so the
            // log line then ends right after the event label.
            StringBuilder sb = new StringBuilder();
            sb.append("onPreloadEvent: 地址：");
            sb.append(url);
            sb.append("事件:");
            String eventText = "";
            if (event != null) {
                switch (event) {
                    case PLAYER_PRELOAD_EVENT_ERROR:
                        eventText = "预加载媒体资源错误";
                        break;
                    case PLAYER_PRELOAD_EVENT_BEGIN:
                        eventText = "开始预加载媒体资源";
                        break;
                    case PLAYER_PRELOAD_EVENT_COMPLETE:
                        eventText = "预加载媒体资源完成";
                        break;
                    default:
                        break;
                }
            }
            sb.append(eventText);
            LogUtils.i(sb.toString());
        }
    };
    /**
     * Both lambdas forward each frame to the static handlers below; setup registers them with the
     * player.
     */
    public final io.agora.mediaplayer.VideoFrameObserver videoFrameObserver = frame -> onVideoFrame(frame);
    public final io.agora.mediaplayer.AudioFrameObserver audioFrameObserver = frame -> onAudioFrame(frame);

    /**
     * Static accessors through which the anonymous playerObserver reads the outer instance's
     * fields each time it handles a state.
     */
    public static final PlaybackCallback getPlaybackCallback(com.lib.video.player.VideoPlayManager manager) {
        return manager.playbackCallback;
    }

    public static final io.agora.mediaplayer.AgoraMediaPlayerKit getPlayer(com.lib.video.player.VideoPlayManager manager) {
        return manager.player;
    }

    public static final void onVideoFrame(io.agora.mediaplayer.data.VideoFrame it) {
    }

    public static final void onAudioFrame(io.agora.mediaplayer.data.AudioFrame it) {
    }

    /**
     * Creates a new player from the activity each time it runs and stores it in player; it must
     * run before open, play or replay, since those act only on a non-null player.
     */
    public final void setup(@org.jetbrains.annotations.NotNull android.app.Activity atv, @org.jetbrains.annotations.NotNull android.view.View videoView, @org.jetbrains.annotations.NotNull Lifecycle lifecycle, @org.jetbrains.annotations.Nullable PlaybackCallback playbackCallback) {
        this.activity = atv;
        this.videoView = videoView;
        io.agora.mediaplayer.AgoraMediaPlayerKit agoraMediaPlayerKit = new io.agora.mediaplayer.AgoraMediaPlayerKit(atv);
        this.player = agoraMediaPlayerKit;
        if (agoraMediaPlayerKit != null) {
            agoraMediaPlayerKit.registerPlayerObserver(this.playerObserver);
        }
        if (agoraMediaPlayerKit != null) {
            agoraMediaPlayerKit.registerVideoFrameObserver(this.videoFrameObserver);
        }
        if (agoraMediaPlayerKit != null) {
            agoraMediaPlayerKit.registerAudioFrameObserver(this.audioFrameObserver);
        }
        if (agoraMediaPlayerKit != null) {
            agoraMediaPlayerKit.setView(this.videoView);
        }
        if (agoraMediaPlayerKit != null) {
            agoraMediaPlayerKit.setRenderMode(2);
        }
        if (agoraMediaPlayerKit != null) {
            agoraMediaPlayerKit.setLoopCount(1);
        }
        if (agoraMediaPlayerKit != null) {
            // muted has no initializer, so playback starts unmuted unless muted was set to true
            // before setup.
            agoraMediaPlayerKit.mute(this.muted);
        }
        // From here on the lifecycle's pause, resume and destroy events drive the player through
        // the overrides below.
        lifecycle.addObserver(this);
        // Assigned after the observers are registered, so any state the player reported before
        // this line found no callback.
        this.playbackCallback = playbackCallback;
    }

    public final boolean isMuted() {
        return this.muted;
    }

    public final void pause() {
        io.agora.mediaplayer.AgoraMediaPlayerKit agoraMediaPlayerKit = this.player;
        if (agoraMediaPlayerKit != null) {
            agoraMediaPlayerKit.pause();
        }
    }

    public final void play() {
        io.agora.mediaplayer.AgoraMediaPlayerKit agoraMediaPlayerKit = this.player;
        if (agoraMediaPlayerKit != null) {
            agoraMediaPlayerKit.play();
        }
    }

    /**
     * Seeks to position 0 and then plays; when player is null both steps are skipped.
     */
    public final void replay() {
        io.agora.mediaplayer.AgoraMediaPlayerKit agoraMediaPlayerKit = this.player;
        if (agoraMediaPlayerKit != null) {
            agoraMediaPlayerKit.seek(0L);
        }
        if (agoraMediaPlayerKit != null) {
            agoraMediaPlayerKit.play();
        }
    }

    /**
     * Opens at start position 0; nothing plays until playerObserver sees the open-completed state.
     */
    public final void open(@org.jetbrains.annotations.NotNull java.lang.String url) {
        io.agora.mediaplayer.AgoraMediaPlayerKit agoraMediaPlayerKit = this.player;
        if (agoraMediaPlayerKit != null) {
            agoraMediaPlayerKit.open(url, 0L);
        }
    }

    /**
     * Stops and then destroys the player, then drops the player and the view so later calls do
     * nothing; playbackCallback and the lifecycle registration are left as they are.
     */
    public final void release() {
        io.agora.mediaplayer.AgoraMediaPlayerKit agoraMediaPlayerKit = this.player;
        if (agoraMediaPlayerKit != null) {
            agoraMediaPlayerKit.stop();
        }
        if (agoraMediaPlayerKit != null) {
            agoraMediaPlayerKit.destroy();
        }
        this.player = null;
        this.videoView = null;
    }

    @Override
    public void onCreate(@org.jetbrains.annotations.NotNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
    }

    @Override
    public void onDestroy(@org.jetbrains.annotations.NotNull androidx.lifecycle.LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Releases the player when the lifecycle owner is destroyed, so no call after that reaches
        // a destroyed player.
        release();
    }

    @Override
    public void onPause(@org.jetbrains.annotations.NotNull androidx.lifecycle.LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        // Pauses whenever the owner pauses, whatever the player was doing at that moment.
        pause();
    }

    @Override
    public void onResume(@org.jetbrains.annotations.NotNull androidx.lifecycle.LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        // Calls play on every resume, so a video that was paused before the owner went to the
        // background starts again on return.
        play();
    }

    @Override
    public void onStart(@org.jetbrains.annotations.NotNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
    }

    @Override
    public void onStop(@org.jetbrains.annotations.NotNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
    }
}
