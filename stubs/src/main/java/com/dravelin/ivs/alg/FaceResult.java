// Stand-in for the face-liveness SDK's FaceResult (native face detection with a licence; not served here): the face found in a frame and, at the end, the signed result.
package com.dravelin.ivs.alg;

public class FaceResult {
    public FaceType faceType = FaceType.HS_FACE_TYPE_NULL;
    public int faceNum;
    public int faceCount;
    public int x;
    public int y;
    public int width;
    public int height;
    public String resultJson;
    public String signImage;
}
