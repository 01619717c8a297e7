// Stand-in for SenseTime STMobile's STEffectRenderInParam (face/beauty SDK with native libraries, models and a licence; not served here).
package com.sensetime.stmobile.model;

/**
 * Carries one frame's render inputs: the constructor stores each argument as given in a final
 * field, and no accessor reads them.
 */
public class STEffectRenderInParam {

    private final long humanAction;
    private final STAnimalFaceInfo animalFaceInfo;
    private final int rotate;
    private final int frontRotate;
    private final boolean needMirror;
    private final Object customParam;
    private final STEffectTexture texture;
    private final Object image;

    public STEffectRenderInParam(long humanAction, STAnimalFaceInfo animalFaceInfo, int rotate, int frontRotate,
                                 boolean needMirror, Object customParam, STEffectTexture texture, Object image) {
        this.humanAction = humanAction;
        this.animalFaceInfo = animalFaceInfo;
        this.rotate = rotate;
        this.frontRotate = frontRotate;
        this.needMirror = needMirror;
        this.customParam = customParam;
        this.texture = texture;
        this.image = image;
    }
}
