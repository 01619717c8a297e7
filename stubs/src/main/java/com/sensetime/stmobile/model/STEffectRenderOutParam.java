// Stand-in for SenseTime STMobile's STEffectRenderOutParam (face/beauty SDK with native libraries, models and a licence; not served here).
package com.sensetime.stmobile.model;

public class STEffectRenderOutParam {

    private final STEffectTexture texture;
    private final Object image;
    private final Object humanAction;

    public STEffectRenderOutParam(STEffectTexture texture, Object image, Object humanAction) {
        this.texture = texture;
        this.image = image;
        this.humanAction = humanAction;
    }
}
