// Stand-in for the face-liveness SDK's ActionConfig (native face detection with a licence; not
// served here): one action of a detection, with its time limit and the pause before it (interval
// and waitTime, as the two versions of the SDK's callers name it).
package com.dravelin.ivs.alg;

public class ActionConfig {
    public Action action;
    public int timeout;
    public int interval;
    public int waitTime;
}
