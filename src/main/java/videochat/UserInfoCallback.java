/*
 * Receives the result of a user info request: the profile or an error message.
 */
package videochat;

import com.lib.common.videochat.bean.VideoChatUserInfoBean;

public interface UserInfoCallback {
    void onSuccess(VideoChatUserInfoBean data);
    void onError(String msg);
}
