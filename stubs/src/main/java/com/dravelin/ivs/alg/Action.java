// Stand-in for the face-liveness SDK's Action (native face detection with a licence; not served here).
package com.dravelin.ivs.alg;

public enum Action {
    Still, Blink, OpenMouth, Nod, Shake, Idle
}
