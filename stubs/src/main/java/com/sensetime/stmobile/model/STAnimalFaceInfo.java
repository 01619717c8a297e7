// Stand-in for SenseTime STMobile's STAnimalFaceInfo (face/beauty SDK with native libraries, models and a licence; not served here).
package com.sensetime.stmobile.model;

public class STAnimalFaceInfo {

    private final STAnimalFace[] animalFaces;
    private final int faceCount;

    public STAnimalFaceInfo(STAnimalFace[] animalFaces, int faceCount) {
        this.animalFaces = animalFaces;
        this.faceCount = faceCount;
    }
}
