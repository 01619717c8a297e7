// Stand-in for the face-liveness SDK's LicenseCallback (native face detection with a licence; not served here): receives the result of a licence check.
package com.dravelin.live.vl.sdk;

public class LicenseCallback {

    private int result;

    public LicenseCallback(int result) {
        this.result = result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }
}
