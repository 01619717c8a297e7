// Stand-in for the face-liveness SDK's LiveException (native face detection with a licence; not served here): a detector error, by message or by code.
package com.dravelin.ivs.alg;

public class LiveException extends Exception {

    private final int code;

    public LiveException(String message) {
        super(message);
        this.code = -1;
    }

    public LiveException(int code) {
        super("live detect error: " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
