/*
 * Builds storage paths for app files under one root directory, chosen lazily and cached in
 * rootPath, with a chat subtree cached the same way in chatRootPath. Chat media files are named by
 * the MD5 of their URL plus an extension and placed in a subdirectory picked from a numeric media
 * type.
 */
package app.media2;

import android.os.Environment;

import app.activity.AppContextHolder;

import com.lib.base.utils.LogUtils;
import com.lib.base.utils.MD5Utils;
import com.lib.base.utils.StringUtils;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PathUtils {
    public static String rootPath;
    public static String chatRootPath;
    public static final PathUtils INSTANCE = new PathUtils();

    static {
        // Resolves the cache directory when the class is loaded; the value is not kept
        AppContextHolder.getContext().getCacheDir().getAbsolutePath();
    }

    /**
     * Example: mimeType 105 yields root + "chat/audio/" + the MD5-based file name.
     */
    public static final String buildChatFilePath(String url, int mimeType) {
        return getChatChildDirPath(getMediaDirName(mimeType)) + buildFileName(url, mimeType);
    }

    public static final String buildFileName(String url, int mimeType) {
        // The media directory name doubles as the fallback extension, so a URL without one and
        // mimeType 105 ends in ".audio".
        return buildFileNameWithExt(url, getMediaDirName(mimeType));
    }

    public static final String buildFileNameWithExt(String url, String defaultExt) {
        String ext = getFileExtOrDefault(url, defaultExt);
        String md5 = getMd5(url);
        // A null or blank digest yields null rather than a name with no hash.
        if (md5 == null || StringsKt.isBlank(md5)) {
            return null;
        }
        return md5 + "." + ext;
    }

    public static final String getBeautyPath() {
        return getRootPath() + "beauty" + File.separator;
    }

    public static final String getChatChildDirPath(String childDir) {
        Intrinsics.checkNotNullParameter(childDir, "childDir");
        String chatRootPath = getChatRootPath();
        LogUtils.d("PathUtils", "getChatChildDirPath chatRootPath:" + chatRootPath);
        return chatRootPath + childDir + File.separator;
    }

    public static final String getChatRootPath() {
        // Computed once from getRootPath and reused; a blank value is rebuilt.
        if (chatRootPath == null || StringsKt.isBlank(chatRootPath)) {
            chatRootPath = getRootPath() + "chat" + File.separator;
        }

        return chatRootPath;
    }

    public static final String getDownloadPath() {
        return getRootPath() + "download" + File.separator;
    }

    public static final String getFileExtOrDefault(String url, String defaultExt) {
        Intrinsics.checkNotNullParameter(defaultExt, "defaultExt");
        String fileExt = StringUtils.getFileExt(url);
        return fileExt == null ? defaultExt : fileExt;
    }

    public static final String getMd5(String url) {
        return MD5Utils.getMD5Value(url);
    }

    public static final String getMediaDirName(int mimeType) {
        // 102 and 103 map to image, 105 to audio, and every other value to temp.
        return mimeType != 102 ? mimeType != 103 ? mimeType != 105 ? "temp" : "audio" : "image" : "image";
    }

    public static final String getPatchPath() {
        return getRootPath() + "patch" + File.separator;
    }

    public static final String getRootPath() {
        // Uses the external files dir "heartBeat" when storage is mounted and the dir is available, else
        // cacheDir/heartBeat/. The choice is cached, so later storage changes are not seen.
        if (rootPath == null || StringsKt.isBlank(rootPath)) {
            File externalFilesDir = isSdCardMounted() ? AppContextHolder.getContext().getExternalFilesDir("heartBeat") : null;
            if (externalFilesDir != null) {
                rootPath = externalFilesDir.getAbsolutePath() + File.separator;
            } else {
                // This fallback adds the heartBeat folder by hand, as getCacheDir takes no
                // subdirectory argument.
                rootPath = AppContextHolder.getContext().getCacheDir().getAbsolutePath() + File.separator + "heartBeat" + File.separator;
            }
        }
        return rootPath;
    }

    public static final String getThumbPath(String url, int mimeType) {
        // Thumbnails share the chat/thumb directory for every media type, while the extension
        // still follows mimeType.
        return getChatChildDirPath("thumb") + buildFileName(url, mimeType);
    }

    public static final boolean isSdCardMounted() {
        // Compares with "mounted", the value of Environment.MEDIA_MOUNTED.
        return Intrinsics.areEqual("mounted", Environment.getExternalStorageState());
    }

}
