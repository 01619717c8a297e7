/*
 * Receives the outcome of an outgoing call attempt: the filled VideoChatBean or an error message.
 */
package videochat;

import com.lib.common.videochat.bean.VideoChatBean;

public interface VideoChatCallback {
    void onSuccess(VideoChatBean bean);
    void onError(String msg);
}
