// Stand-in for SenseTime STMobile's STMobileEffectNative (face/beauty SDK with native libraries, models and a licence; not served here).
// Settings are accepted (code 0) and nothing is rendered; no detection is asked for.
package com.sensetime.stmobile;

import android.content.Context;
import android.content.res.AssetManager;

import com.sensetime.stmobile.model.STEffectRenderInParam;
import com.sensetime.stmobile.model.STEffectRenderOutParam;

public class STMobileEffectNative {

    private boolean created;
    private int nextPackageId = 1;

    /**
     * Succeeds whatever the context and mode, unlike the real SDK, whose creation can fail without
     * its native library or licence.
     */
    public int createInstance(Context context, int mode) {
        created = true;
        return 0;
    }

    public void destroyInstance() {
        created = false;
    }

    public int render(STEffectRenderInParam inParam, STEffectRenderOutParam outParam, boolean needOutputHumanAction) {
        return created ? 0 : -1;
    }

    public int setBeauty(int type, String path) {
        return created ? 0 : -1;
    }

    public int setBeautyFromAssetsFile(int type, String assetsPath, AssetManager assetManager) {
        return created ? 0 : -1;
    }

    public int setBeautyMode(int type, int mode) {
        return created ? 0 : -1;
    }

    public int setBeautyParam(int param, float value) {
        return created ? 0 : -1;
    }

    public int setBeautyStrength(int type, float strength) {
        return created ? 0 : -1;
    }

    public int setPackageBeautyGroupStrength(int packageId, int beautyGroup, float strength) {
        return created ? 0 : -1;
    }

    public int changePackage(String path) {
        return created ? 0 : -1;
    }

    public int changePackageFromAssetsFile(String assetsPath, AssetManager assetManager) {
        return created ? 0 : -1;
    }

    public int addPackage(String path) {
        return created ? nextPackageId++ : -1;
    }

    public int removeEffect(int packageId) {
        return created ? 0 : -1;
    }

    public long getHumanActionDetectConfig() {
        return 0L;
    }

    public long getAnimalDetectConfig() {
        return 0L;
    }
}
