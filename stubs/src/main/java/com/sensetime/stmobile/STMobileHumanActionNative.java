// Stand-in for SenseTime STMobile's STMobileHumanActionNative (face/beauty SDK with native libraries, models and a licence; not served here).
// Models "load" (code 0) but nothing is detected: every result has no face.
package com.sensetime.stmobile;

import android.content.res.AssetManager;

import com.sensetime.stmobile.model.STHumanAction;

public class STMobileHumanActionNative {

    private boolean created;

    public int createInstance(String modelPath, int config) {
        created = modelPath != null;
        return created ? 0 : -1;
    }

    public int createInstanceFromAssetFile(String assetModelPath, int config, AssetManager assetManager) {
        created = assetModelPath != null;
        return created ? 0 : -1;
    }

    public int addSubModelFromAssetFile(String assetModelPath, AssetManager assetManager) {
        return created && assetModelPath != null ? 0 : -1;
    }

    public int nativeHumanActionDetectPtr(byte[] imageData, int imageFormat, long detectConfig, int rotate,
                                          int imageWidth, int imageHeight) {
        return created ? 0 : -1;
    }

    public void nativeHumanActionPtrCopy() {
    }

    public STHumanAction getNativeHumanAction() {
        return new STHumanAction();
    }

    public long getNativeHumanActionPtrCopy() {
        return 0L;
    }

    public void destroyInstance() {
        created = false;
    }
}
