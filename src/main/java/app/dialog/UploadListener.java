/*
 * Declares a callback that receives a field id and a result string.
 */
package app.dialog;

public interface UploadListener {
    void onResult(String fieldId, String result);
}
