/*
 * Launches the system crop activity on a source image and has it write a 1:1 JPEG to a new
 * destination. createIntent builds that destination (a MediaStore row under DCIM on Q and later, a
 * file in the external cache dir earlier). It stores the destination in result and keeps a
 * resolver for parseResult. parseResult returns that stored result on RESULT_OK. Otherwise it
 * deletes a content-scheme destination and returns null. createIntent must run before parseResult,
 * and each launch overwrites the state of the previous one.
 */
package com.lib.base.permissions;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.core.content.ContentValuesKt;

import java.io.File;
import java.util.Objects;

import kotlin.Pair;

public final class CropPhotoContract
        extends ActivityResultContract<Uri, CropPhotoContract.CropResult> {
    /**
     * Destination Uri of the crop plus its generated file name. equals compares both fields with
     * Objects.equals.
     */
    public static final class CropResult {
        public final Uri uri;
        public final String fileName;

        public CropResult(Uri uri, String fileName) {
            this.uri = uri;
            this.fileName = fileName;
        }

        @NonNull
        @Override
        public String toString() {
            return "{ uri: " + uri + ", fileName: " + fileName + " }";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CropResult)) return false;
            CropResult that = (CropResult) other;
            if (!Objects.equals(this.uri, that.uri)) return false;
            if (!Objects.equals(this.fileName, that.fileName)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Both fields are non-null when built by createIntent, which this relies on.
            return this.uri.hashCode() * 31 + this.fileName.hashCode();
        }
    }

    /**
     * Set by every createIntent and read by parseResult; one pending crop per contract instance.
     */
    public CropResult result;

    /**
     * Null until the first createIntent, so a failed result before then deletes nothing.
     */
    private ContentResolver resolver;

    @Override
    public CropResult parseResult(int resultCode, Intent data) {
        // Only content Uris, which are the MediaStore rows made on Q and later, are removed on
        // cancel or failure. File Uris from older versions stay in the cache directory.
        if (resultCode != Activity.RESULT_OK && result != null && resolver != null
                && ContentResolver.SCHEME_CONTENT.equals(result.uri.getScheme())) {
            resolver.delete(result.uri, null, null);
        }
        // Any code other than RESULT_OK yields null.
        return resultCode == Activity.RESULT_OK ? result : null;
    }

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Uri uri) {
        String photoType = context.getContentResolver().getType(uri);

        String prefix = "IMG_";
        String currentTimeMillis = String.valueOf(System.currentTimeMillis());
        String dot = ".";
        // The output is always JPEG, so the name is IMG_<millis>.jpg whatever the source type.
        String fileExt = "jpg";

        // Joined in order, for example millis 1234 gives IMG_1234.jpg.
        String[] nameParts = {prefix, currentTimeMillis, dot, fileExt};
        StringBuilder stringBuilder = new StringBuilder();

        String fileName = null;
        Uri cameraPhotoFile = null;
        for (String part : nameParts) {
            stringBuilder.append(part);
        }
        fileName = stringBuilder.toString();
        // On Q and later, inserts an image row named fileName, typed image/jpeg, under DCIM. The
        // content Uri returned becomes the crop output.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Pair[] pairs = {
                    new Pair<>("_display_name", fileName),
                    new Pair<>("mime_type", "image/jpeg"),
                    new Pair<>("relative_path", Environment.DIRECTORY_DCIM)
            };
            ContentValues contentValues = ContentValuesKt.contentValuesOf(pairs);
            cameraPhotoFile = context.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            // getExternalCacheDir returns null when external storage is unavailable, and this then
            // throws NullPointerException.
            File file = context.getExternalCacheDir();
            Objects.requireNonNull(file);
            String absolutePath = file.getAbsolutePath();

            File photoFile = new File(absolutePath, fileName);
            // Below Q the output is a plain file Uri in the external cache directory.
            cameraPhotoFile = Uri.fromFile(photoFile);
        }

        // insert can return null; this throws before result or resolver is updated.
        Objects.requireNonNull(cameraPhotoFile);
        result = new CropResult(cameraPhotoFile, fileName);
        // The application context's resolver is kept for the deletion in parseResult.
        resolver = context.getApplicationContext().getContentResolver();

        // Asks for a 300 by 300 output at a 1:1 aspect, written as JPEG to cameraPhotoFile rather
        // than returned inside the result Intent.
        Intent intent = new Intent("com.android.camera.action.CROP")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setDataAndType(uri, "image/*")
                .putExtra("outputX", 300)
                .putExtra("outputY", 300)
                .putExtra("aspectX", 1)
                .putExtra("aspectY", 1)
                .putExtra("scale", true)
                .putExtra("crop", true)
                .putExtra("return-data", false)
                .putExtra("noFaceDetection", true)
                .putExtra(MediaStore.EXTRA_OUTPUT, cameraPhotoFile)
                .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        // On N and later, each activity that resolves this intent gets read and write access to
        // the output Uri, since the cropper must write into it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            for (ResolveInfo info : context.getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                context.grantUriPermission(info.activityInfo.packageName, cameraPhotoFile,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        return intent;
    }
}
