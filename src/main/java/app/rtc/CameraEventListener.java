/*
 * Logs each camera event to the debug log and takes no other action.
 */
package app.rtc;

import com.lib.base.utils.LogUtils;
import com.qiniu.droid.rtc.QNCameraEventListener;

import java.util.List;

import org.webrtc.Size;

public final class CameraEventListener implements QNCameraEventListener {

    @Override
    public int[] onCameraOpened(List<Size> sizes, List<Integer> frameRates) {
        LogUtils.d("onCameraOpened");
        // Every list of offered sizes and frame rates gets the same fixed answer {-1, -1}; neither
        // list is read.
        return new int[]{-1, -1};
    }

    @Override
    public void onCaptureStarted() {
        LogUtils.d("onCaptureStarted");
    }

    @Override
    public void onCaptureStopped() {
        LogUtils.d("onCaptureStopped");
    }

    @Override
    public void onError(int errorType, String description) {
        LogUtils.d("onError");
    }
}
