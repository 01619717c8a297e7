package app.videochat.wait;

/**
 * 等待页面的 UI 回调接口。
 */
public interface WaitUiCallback {

    /** 面部检测状态变化 */
    void onFaceStateChanged(boolean noFace);

    /** 倒计时数值变化 */
    void onCountdownTick(String seconds);

    /** 需要关闭等待窗口 */
    void onDismiss();
}
