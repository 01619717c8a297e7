/*
 * Starts other apps' activities from app code. openUrl hands a web address to whatever app handles
 * ACTION_VIEW. installFile opens an APK with the package installer, through the URI that FileUtils
 * builds.
 */
package system;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lib.base.utils.FileUtils;

import java.io.File;

import app.activity.AppContextHolder;

/**
 * Hands a download page to the browser and a downloaded APK to the package installer.
 */
public final class SessionHelper {
    private SessionHelper() {
    }

    public static void openUrl(String url) {
        // Null or empty addresses are dropped without any message.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is required because the application context, not an activity, starts the
        // intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getContext().startActivity(intent);
    }

    public static void installFile(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileUtils.fileToUri(context, apk), "application/vnd.android.package-archive");
        // The read grant lets the installer open the file's URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
