/*
 * Callbacks for connecting, joining, remote mute changes, completion and log messages.
 */
package app.ui.callback;

public interface ViewCallback {
      void onConnected();  void onJoined();    void log(String message);  void  onRemoteMuteChanged(boolean muted); void onComplete();
}
