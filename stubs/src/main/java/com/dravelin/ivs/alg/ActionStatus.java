// Stand-in for the face-liveness SDK's ActionStatus (native face detection with a licence; not served here).
package com.dravelin.ivs.alg;

public enum ActionStatus {
    Pass, Timeout, Wait
}
