/*
 * Launches the camera to capture into a new IMG_<millis>.jpg destination chosen by API level. On Q
 * and later it is a MediaStore row under DCIM. On N through P it is a FileProvider content Uri in
 * the external cache. Before N it is a raw file Uri. createIntent records photoUri, and sets
 * insertedResolver only in the MediaStore case. parseResult reads both: it returns photoUri on
 * RESULT_OK and otherwise deletes the inserted row. One pending capture per instance.
 */
package com.lib.base.permissions;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.core.content.ContentValuesKt;
import androidx.core.content.FileProvider;

import com.lib.base.utils.LogUtils;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;

public final class TakePhotoContract
        extends ActivityResultContract<Unit, Uri> {
    /**
     * Destination of the most recent createIntent, handed to the camera as EXTRA_OUTPUT.
     */
    public Uri photoUri;

    /**
     * Non-null only after a Q-and-later launch, marking photoUri as a row this contract inserted.
     */
    private ContentResolver insertedResolver;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Unit input) {
        String photoName = "IMG_" + System.currentTimeMillis() + ".jpg";
        Uri cameraPhotoFile = null;
        // Cleared on each launch so parseResult deletes only a row created by this launch.
        insertedResolver = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = ContentValuesKt.contentValuesOf(
                    new Pair<>(MediaStore.MediaColumns.DISPLAY_NAME, photoName),
                    new Pair<>(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg"),
                    new Pair<>(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM));
            cameraPhotoFile = context.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            insertedResolver = context.getApplicationContext().getContentResolver();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Must match a FileProvider authority whose paths cover the external cache, or
            // getUriForFile throws IllegalArgumentException.
            String authority = context.getPackageName() + ".provider";

            StringBuilder stringBuilder = new StringBuilder();
            // The leading slash is harmless: File(parent, child) still places the photo directly
            // in the cache directory.
            stringBuilder.append("/").append(photoName);
            File imageFile = new File(context.getExternalCacheDir(), stringBuilder.toString());
            cameraPhotoFile = FileProvider.getUriForFile(context, authority, imageFile);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("/");
            stringBuilder.append(photoName);
            cameraPhotoFile = Uri.fromFile(new File(context.getExternalCacheDir(), stringBuilder.toString()));
        }
        photoUri = cameraPhotoFile;
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE")
                .putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        return intent;
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        LogUtils.d("Take photo, resultCode: " + resultCode + ", uri: " + photoUri);
        // Cancel or failure removes only the MediaStore row; cache files from older versions
        // remain.
        if (resultCode != Activity.RESULT_OK && insertedResolver != null && photoUri != null) {
            insertedResolver.delete(photoUri, null, null);
        }
        // Non-OK codes return null even though photoUri is still set.
        return resultCode == Activity.RESULT_OK ? photoUri : null;
    }
}
