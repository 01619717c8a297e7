// Stand-in for Qiniu RTC's QNSurfaceView (real-time audio/video SDK with native parts and a remote room service; not served here).
// A plain SurfaceView: nothing is rendered into it.
package com.qiniu.droid.rtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class QNSurfaceView extends SurfaceView {

    public QNSurfaceView(Context context) {
        super(context);
    }

    public QNSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void release() {
    }
}
