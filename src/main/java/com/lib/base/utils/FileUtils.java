package com.lib.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.InputStream;
import java.util.Locale;

import app.activity.AppContextHolder;

/**
 * Files and their Uris, paths, image sizes and types.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** A file:// Uri of {@code file}. */
    public static Uri fileToUri(File file) {
        return Uri.fromFile(file);
    }

    /**
     * A content:// Uri of {@code file} through the app's FileProvider (authority
     * "&lt;package&gt;.fileprovider") that other apps may open; without such a provider, a file://
     * Uri.
     */
    public static Uri fileToUri(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (Exception e) {
            return Uri.fromFile(file);
        }
    }

    public static String getRealFilePath(Uri uri) {
        return getRealFilePath(AppContextHolder.getContext(), uri);
    }

    /** The file system path behind {@code uri} (file:// or a media content:// Uri), or null. */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                LogUtils.e("FileUtils", "getRealFilePath: " + e);
            }
        }
        return null;
    }

    /** Width and height of the image at {@code uri}; 0, 0 when it can't be read. */
    public static int[] getImageWidthAndHeight(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (uri != null) {
            try (InputStream in = AppContextHolder.getContext().getContentResolver().openInputStream(uri)) {
                if (in != null) {
                    BitmapFactory.decodeStream(in, null, options);
                }
            } catch (Exception e) {
                LogUtils.e("FileUtils", "getImageWidthAndHeight: " + e);
            }
        }
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    public static int[] getImageWidthAndHeight(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (file != null) {
            BitmapFactory.decodeFile(file.getPath(), options);
        }
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    /** A new file for a saved card image in the app's pictures folder. */
    public static File getSaveCardFile(Context context) {
        File dir = context.getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "card_" + System.currentTimeMillis() + ".png");
    }

    /**
     * The file type of {@code uri} as an extension (jpg, mp3, mp4 ...): from its content provider's
     * MIME type, else from the file name.
     */
    public static String getMimeType(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String type = AppContextHolder.getContext().getContentResolver().getType(uri);
            return type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        }
        String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        if (ext == null || ext.isEmpty()) {
            return null;
        }
        return ext.toLowerCase(Locale.ROOT);
    }
}
