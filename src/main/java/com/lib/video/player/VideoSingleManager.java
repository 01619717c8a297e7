/*
 * Holds an Agora player supplied from outside and maps lifecycle pause, resume and destroy onto
 * pause, play and release. Its observer starts playback when an open completes, applies muted and
 * notifies playbackCallback. Any other state, completed playback included, is only logged. The
 * lifecycle overrides run only once other code adds this manager as an observer, because nothing
 * here calls addObserver.
 */
package com.lib.video.player;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.lib.base.utils.LogUtils;

import playback.PlaybackCallback;

/**
 * Offers the same pause, play and release controls as VideoPlayManager, but has no setup. Nothing
 * in this class assigns player, so every control is a no-op until other code sets that public
 * field; that code registers playerObserver with the player, as VideoPlayManager's setup does.
 */
public final class VideoSingleManager implements DefaultLifecycleObserver {

    /**
     * Set only from outside; null before that and again after release, and each control skips its
     * call while it is null.
     */
    public io.agora.mediaplayer.AgoraMediaPlayerKit player;
    public PlaybackCallback playbackCallback;
    /**
     * Starts as true, so video opened through this manager plays silently unless muted is cleared
     * before the open completes.
     */
    public boolean muted = true;
    /**
     * Built once in the constructor and final, so the same instance can be registered with any
     * player assigned later.
     */
    public final io.agora.mediaplayer.MediaPlayerObserver playerObserver;

    public VideoSingleManager() {
        this.playerObserver = new io.agora.mediaplayer.MediaPlayerObserver() {

            @Override
            public void onPlayerStateChanged(@org.jetbrains.annotations.Nullable io.agora.mediaplayer.Constants.MediaPlayerState state, @org.jetbrains.annotations.Nullable io.agora.mediaplayer.Constants.MediaPlayerError error) {
                // Playback begins here rather than when open is called; mute is applied again from
                // muted and then the callback learns that playback started.
                if (state == io.agora.mediaplayer.Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED) {
                    io.agora.mediaplayer.AgoraMediaPlayerKit player = com.lib.video.player.VideoSingleManager.getPlayer(com.lib.video.player.VideoSingleManager.this);
                    if (player != null) {
                        player.play();
                    }
                    io.agora.mediaplayer.AgoraMediaPlayerKit mutePlayer = com.lib.video.player.VideoSingleManager.getPlayer(com.lib.video.player.VideoSingleManager.this);
                    if (mutePlayer != null) {
                        mutePlayer.mute(com.lib.video.player.VideoSingleManager.this.isMuted());
                    }
                    PlaybackCallback playbackCallback = com.lib.video.player.VideoSingleManager.getPlaybackCallback(com.lib.video.player.VideoSingleManager.this);
                    if (playbackCallback != null) {
                        playbackCallback.onPlayStart();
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
                // A null event is logged and handled before the switch, since switching on a null
                // enum throws NullPointerException.
                if (event == null) {
                    com.lib.base.utils.LogUtils.i("onPlayerEvent: null");
                    return;
                }
                // There is no default branch, so events outside these cases are ignored without a
                // log line.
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
                // When event is null or not one of the three preload kinds, eventText stays empty
                // and the line ends after the event label.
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
    }

    /**
     * Static accessors that let the anonymous observer read the current player and callback fields
     * of the outer instance.
     */
    public static final PlaybackCallback getPlaybackCallback(com.lib.video.player.VideoSingleManager manager) {
        return manager.playbackCallback;
    }

    public static final io.agora.mediaplayer.AgoraMediaPlayerKit getPlayer(com.lib.video.player.VideoSingleManager manager) {
        return manager.player;
    }

    /**
     * Read by the observer at each completed open, not when muted is assigned.
     */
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
     * Stops and then destroys the player, then clears both player and playbackCallback. Even if
     * another player is assigned later, completed opens notify no one until a new callback is set.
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
        this.playbackCallback = null;
    }

    @Override
    public void onCreate(@org.jetbrains.annotations.NotNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
    }

    @Override
    public void onDestroy(@org.jetbrains.annotations.NotNull androidx.lifecycle.LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Releases the player when the lifecycle owner is destroyed.
        release();
    }

    @Override
    public void onPause(@org.jetbrains.annotations.NotNull androidx.lifecycle.LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        pause();
    }

    @Override
    public void onResume(@org.jetbrains.annotations.NotNull androidx.lifecycle.LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        // Calls play on every resume, regardless of the player's state before the pause.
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
