// Stand-in for SenseTime STMobile's STEffectTexture (face/beauty SDK with native libraries, models and a licence; not served here): a GL texture and its size.
package com.sensetime.stmobile.model;

public class STEffectTexture {

    private final int id;
    private final int width;
    private final int height;
    private final int format;

    public STEffectTexture(int id, int width, int height, int format) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public int getId() {
        return id;
    }
}
