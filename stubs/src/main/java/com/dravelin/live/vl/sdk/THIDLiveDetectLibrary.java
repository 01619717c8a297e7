// Stand-in for the face-liveness SDK's THIDLiveDetectLibrary (native face detection with a licence; not served here). The licence can't be
// verified here, so it is refused: init() fails with LICENSE_REFUSED and checkLicExpire reports 0;
// nothing is ever detected.
package com.dravelin.live.vl.sdk;

public enum THIDLiveDetectLibrary {
    INSTANCE;

    /** init()'s code for a licence that is not accepted. */
    public static final int LICENSE_REFUSED = 2;

    private boolean initialized;
    private THIDLiveParam param;

    public int init(String dataDir, String licFilePath, String platform, int version, String logPath) {
        initialized = false;
        return LICENSE_REFUSED;
    }

    public void checkLicExpire(String licFilePath, LicenseCallback callback) {
        if (callback != null) {
            callback.setResult(0);
        }
    }

    public void setLiveParam(THIDLiveParam param) {
        this.param = param;
    }

    public int liveDetectFrame(byte[] rgb, int width, int height, int action, THIDFaceLiveResult result) {
        return initialized ? 0 : LICENSE_REFUSED;
    }

    public void reset() {
    }

    public void uninit() {
        initialized = false;
    }
}
