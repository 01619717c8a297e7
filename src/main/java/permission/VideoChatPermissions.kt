/*
 * Fixed permission arrays, grouped by feature: storage, avatar, audio recording, location, video
 * capture and calls.
 */
package permission

import android.Manifest

/**
 * The permission sets the app asks for, by purpose.
 */
object VideoChatPermissions {

    /** 存储（保存、选择图片和文件） */
    @JvmField
    val WRITE_PERMISSION = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /** 头像：拍照或选图 */
    @JvmField
    val HEAD_PERMISSION = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /** 录音 */
    @JvmField
    val RECORD_PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO)

    /**
     * Fine and coarse location are asked for together; through PermissionHelper, the request
     * succeeds only when both are granted.
     */
    @JvmField
    val LOCATION_PERMISSION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** 拍摄视频 / 认证：相机与存储 */
    @JvmField
    val CAMERA_WRITE_READ = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /** 音视频通话 */
    @JvmField
    val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /**
     * Returns the same array object as the permissions field, camera plus microphone.
     */
    @JvmStatic
    fun getVideoChatPermission(): Array<String> = permissions
}
