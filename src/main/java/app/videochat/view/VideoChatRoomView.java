/*
 * View callbacks for a video-chat room: room info and errors as code plus message.
 */
package app.videochat.view;

import app.mvp.BaseView;

import com.lib.common.videochat.bean.VideoChatRoomBean;

public interface VideoChatRoomView extends BaseView {
    void onError2(int code, String msg);

    void onRoomInfo(VideoChatRoomBean infoBean);
}
