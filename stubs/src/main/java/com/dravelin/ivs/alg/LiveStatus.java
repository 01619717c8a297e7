// Stand-in for the face-liveness SDK's LiveStatus (native face detection with a licence; not served here).
package com.dravelin.ivs.alg;

public enum LiveStatus {
    None, Check, Good, NotSure
}
