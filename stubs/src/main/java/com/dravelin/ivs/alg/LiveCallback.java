// Stand-in for the face-liveness SDK's LiveCallback (native face detection with a licence; not served here): the detection's progress, on the main thread.
package com.dravelin.ivs.alg;

public interface LiveCallback {

    void onActionStart(Action action);

    void onActionResult(Action action, ActionStatus result);

    void onLiveStatus(FaceResult result, LiveStatus liveStatus);
}
