/*
 * View callbacks for sending a video-chat invite: status text, room details, the sent invite, and
 * errors as code plus message.
 */
package app.videochat.view;

import app.mvp.BaseView;

import com.lib.common.videochat.bean.SendVideoChatBean;
import com.lib.common.videochat.bean.VideoChatRoomBean;

public interface VideoChatInviteView extends BaseView {

    void onInviteStatus(String msg);

    void onRoomInfo(VideoChatRoomBean bean);

    void onInviteSent(SendVideoChatBean bean);

    void onError(int code, String msg);
}
