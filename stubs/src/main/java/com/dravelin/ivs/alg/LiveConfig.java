// Stand-in for the face-liveness SDK's LiveConfig (native face detection with a licence; not served here): face size and border limits, and the quality checks.
package com.dravelin.ivs.alg;

public class LiveConfig {
    public int minFaceSize;
    public int maxFaceSize;
    public int leftPadding;
    public int topPadding;
    public int rightPadding;
    public int bottomPadding;
    public boolean checkMaskWear;
    public boolean checkOcclusion;
    public boolean checkMouthClose;
}
