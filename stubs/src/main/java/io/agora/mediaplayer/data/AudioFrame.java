// Stand-in for the Agora media player kit's AudioFrame (native video player; not served here): decoded audio samples.
package io.agora.mediaplayer.data;

public class AudioFrame {
}
