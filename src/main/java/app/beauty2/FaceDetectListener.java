/*
 * Receives detection results: one human-action result, or an array of animal faces.
 */
package app.beauty2;

import com.sensetime.stmobile.model.STAnimalFace;
import com.sensetime.stmobile.model.STHumanAction;

public interface FaceDetectListener {
    void onHumanAction(STHumanAction detectionResult);
    void  onAnimalFaces(STAnimalFace[] stAnimalFaces);
}
