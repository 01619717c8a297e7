// Stand-in for SenseTime STMobile's STMobileAnimalNative (face/beauty SDK with native libraries, models and a licence; not served here).
// Models "load" (code 0) but no animal face is ever found.
package com.sensetime.stmobile;

import android.content.res.AssetManager;

import com.sensetime.stmobile.model.STAnimalFace;

public class STMobileAnimalNative {

    private boolean created;

    public int createInstance(String modelPath, int config) {
        created = modelPath != null;
        return created ? 0 : -1;
    }

    public int createInstanceFromAssetFile(String assetModelPath, int config, AssetManager assetManager) {
        created = assetModelPath != null;
        return created ? 0 : -1;
    }

    public int addSubModel(String modelPath) {
        return created && modelPath != null ? 0 : -1;
    }

    public int addSubModelFromAssetFile(String assetModelPath, AssetManager assetManager) {
        return created && assetModelPath != null ? 0 : -1;
    }

    public STAnimalFace[] animalDetect(byte[] imageData, int imageFormat, int orientation, int config,
                                       int imageWidth, int imageHeight) {
        return new STAnimalFace[0];
    }

    public void destroyInstance() {
        created = false;
    }
}
