// Stand-in for the face-liveness SDK's LiveParams (native face detection with a licence; not served here): which camera, and the preview size.
package com.dravelin.ivs.camera;

public class LiveParams {
    /** "0" the back camera, "1" the front one. */
    public String cameraId = "1";
    public int previewWidth = 640;
    public int previewHeight = 480;
}
