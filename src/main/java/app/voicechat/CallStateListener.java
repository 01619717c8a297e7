/*
 * Receives call lifecycle events: room joined, connection made, and close.
 */
package app.voicechat;

public interface CallStateListener {
    void onConnected();
    void close();

    /**
     * 加入房间
     */
    void onJoined();
}
