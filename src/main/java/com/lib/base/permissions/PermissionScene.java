/*
 * Permission scenes, each holding a Chinese message that names the permissions its feature needs.
 * getValue returns that message, and getAll returns a new array of all thirteen in declaration
 * order.
 */
package com.lib.base.permissions;

/**
 * 权限
 */
public enum PermissionScene {
    IMAGE("上传图片功能需要开启[读写]权限"),
    HEAD("修改头像功能需要开启[相机][读写]权限"),
    VIDEO("视频聊功能需要开启[相机][录音][读写]权限"),
    VOICE("语音聊功能需要开启[录音][读写]权限"),
    BEAUTY("美颜功能需要开启[相机][读写]权限"),
    VERIFIED("人脸识别功能需要开启[相机][读写]权限"),
    SAVE("保存文件功能需要开启[读写]权限"),
    PHONE("注册需要获取设备信息权限"),
    TAKE_PHOTO("拍照功能需要开启[相机][读写]权限"),
    /**
     * READ carries the same text as SAVE.
     */
    READ("保存文件功能需要开启[读写]权限"),
    RECORD("保存文件功能需要开启[录音][读写]权限"),
    LOCATION("附近功能需要开启[定位]权限"),
    AUDIO("录音功能需要开启[录音][读写]权限");
    public final String message;

    PermissionScene(String message) {
        this.message = message;
    }

    public final String getValue() {
        return this.message;
    }

    public static final PermissionScene[] getAll() {
        return new PermissionScene[]{IMAGE, HEAD, VIDEO, VOICE, BEAUTY, VERIFIED, SAVE, PHONE, TAKE_PHOTO, READ, RECORD, LOCATION, AUDIO};
    }
}
