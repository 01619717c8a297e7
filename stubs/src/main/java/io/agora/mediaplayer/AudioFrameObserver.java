// Stand-in for the Agora media player kit's AudioFrameObserver (native video player; not served here).
package io.agora.mediaplayer;

import io.agora.mediaplayer.data.AudioFrame;

public interface AudioFrameObserver {
    void onFrame(AudioFrame frame);
}
