/*
 * Holds the call time and a call-active flag in static fields, so reads and writes through
 * INSTANCE or any other instance share one process-wide value.
 */
package videochat;

public final class CallTimerState {
    public static final CallTimerState INSTANCE = new CallTimerState();
    public static long callTime;
    public static boolean isCallActive;

    public final long getCallTime() {
        return callTime;
    }

    public final void setCallTime(long value) {
        callTime = value;
    }

    public final boolean isCallActive() {
        return isCallActive;
    }

    public final void setCallActive(boolean callActive) {
        isCallActive = callActive;
    }
}
