// Stand-in for the Agora media player kit's VideoFrame (native video player; not served here): a decoded frame.
package io.agora.mediaplayer.data;

public class VideoFrame {
}
