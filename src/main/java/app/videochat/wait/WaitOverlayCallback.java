package app.videochat.wait;

/**
 * 副浮层回调，只负责倒计时和人脸状态显示，不负责关闭操作。
 */
public interface WaitOverlayCallback {
    /** 人脸检测状态变化 */
    void onFaceStateChanged(boolean noFace);
    /** 倒计时变化 */
    void onCountdownTick(String seconds);
}
