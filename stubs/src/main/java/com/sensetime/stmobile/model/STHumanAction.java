// Stand-in for SenseTime STMobile's STHumanAction (face/beauty SDK with native libraries, models and a licence; not served here): a detection result.
package com.sensetime.stmobile.model;

public class STHumanAction {
    public int faceCount;
}
