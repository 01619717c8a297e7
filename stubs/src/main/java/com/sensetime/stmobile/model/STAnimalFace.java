// Stand-in for SenseTime STMobile's STAnimalFace (face/beauty SDK with native libraries, models and a licence; not served here): one animal face found.
package com.sensetime.stmobile.model;

public class STAnimalFace {
}
