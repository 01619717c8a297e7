package app.dialog;

import pd.k_2;

/**
 * Base class with overridable hooks; the success and progress hooks do nothing by default.
 */
public class UploadCallback {
    public void onSuccess(String fieldId, String url) {
        k_2.e(fieldId, "fieldId");
        k_2.e(url, "url");
    }

    public void onSuccess(String fieldId) {
        k_2.e(fieldId, "fieldId");
    }

    public void onProgress(int progress) {

    }

    public void onError(String error) {
        throw new NullPointerException();
    }
}
