// Stand-in for the face-liveness SDK's MLiveView (native face detection with a licence; not served here): the camera preview; no camera is opened.
package com.dravelin.ivs.camera;

import android.content.Context;
import android.view.SurfaceView;

public class MLiveView extends SurfaceView {

    /** Whether the view sizes itself to the preview's aspect ratio. */
    public boolean autoLayout = true;

    public MLiveView(Context context) {
        super(context);
    }
}
