/*
 * Base upload callback whose success and progress handlers do nothing beyond null checks on their
 * string arguments; subclasses can override the ones they need.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public class UploadCallback {
    public void onSuccess(String fieldId, String url) {
        Intrinsics.checkNotNullParameter(fieldId, "fieldId");
        Intrinsics.checkNotNullParameter(url, "url");
    }

    public void onSuccess(String fieldId) {
        Intrinsics.checkNotNullParameter(fieldId, "fieldId");
    }

    public void onProgress(int progress) {

    }

    public void onError(String error) {
        throw new NullPointerException();
    }
}
