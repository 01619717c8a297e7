/*
 * Wires an AgoraMediaPlayerKit and a counting callback into a VideoSingleManager's fields by hand
 * and registers the manager's own observer. It then opens a local URL and idles the main looper so
 * that posted observer callbacks run. State 3 is the value the player must report afterwards.
 */
package com.lib.video.player;

import static org.junit.Assert.assertEquals;

import io.agora.mediaplayer.AgoraMediaPlayerKit;
import playback.PlaybackCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A player given to the manager, with its observer registered, starts playing once its video has
 * opened and tells the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSingleManagerTest {

    @Test
    public void anOpenedVideoStartsPlaying() {
        VideoSingleManager manager = new VideoSingleManager();
        // An array lets the anonymous callback increment a count the test reads afterwards.
        int[] started = new int[1];
        manager.playbackCallback = new PlaybackCallback() {
            @Override
            public void onPlayStart() {
                started[0]++;
            }

            @Override
            public void onPlayComplete() {
            }
        };
        manager.player = new AgoraMediaPlayerKit(RuntimeEnvironment.getApplication());
        manager.player.registerPlayerObserver(manager.playerObserver);
        manager.player.open("http://127.0.0.1/intro.mp4", 0L);
        ShadowLooper.idleMainLooper();
        assertEquals(3, manager.player.getState());
        // Exactly 1: a second onPlayStart for the one open would also fail.
        assertEquals(1, started[0]);
    }
}
