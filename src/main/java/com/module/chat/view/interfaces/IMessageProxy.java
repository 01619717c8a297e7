/*
 * Callbacks from a chat input view to its host: the boolean send methods report whether text,
 * audio or attachment messages can be sent, and the void methods pass on typing, recording,
 * camera, album, tools, call, gift and scroll actions.
 */
package com.module.chat.view.interfaces;

import com.lib.room.entity.ChatInfoEntity;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.File;

public interface IMessageProxy {
    //文字能否发送
    boolean sendTextMessage(String message, boolean fromBottomBar, ChatInfoEntity chatInfoEntity);

    //音频类型能否发送
    boolean sendAudio(File audioFile, long audioLength, ChatInfoEntity chatInfoEntity);

    //其他类型能否发送
    boolean sendCustomMessage(MsgAttachment msgAttachment, String des);

    //输入框提示事件
    void onTypeStateChange(boolean state);

    //录音权限
    void recordPermission();

    //打开摄像头
    void takePicture();

    //打开摄像机
    void captureVideo();

    //打开相册
    void pickMedia();

    //展开工具布局
    void showTools();

    //发起语音
    void videoChat();

    //选取礼物
    void selectGift();

    //聊天消息滚动停止
    void messageWordScrollStop();
}
