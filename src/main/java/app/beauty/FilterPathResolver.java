package app.beauty;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.media2.PathUtils;

/**
 * Beauty filter files: copied once from the assets folder of the same name to the beauty
 * directory, then found there by filter name (the file name with or without its extension).
 */
public final class FilterPathResolver {

    private FilterPathResolver() {
    }

    private static File dirOf(String dirName) {
        return new File(PathUtils.getBeautyPath(), dirName);
    }

    /**
     * Copies assets/dirName/* to the beauty directory; files already there are kept.
     */
    public static void copyFilterFiles(Context context, String dirName) throws IOException {
        AssetManager assets = context.getAssets();
        String[] names = assets.list(dirName);
        if (names == null) {
            return;
        }
        File dir = dirOf(dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        for (String name : names) {
            File target = new File(dir, name);
            if (target.exists()) {
                continue;
            }
            File partial = new File(dir, ".part_" + name);
            try (InputStream in = assets.open(dirName + "/" + name); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            if (!partial.renameTo(target)) {
                partial.delete();
                throw new IOException("Cannot move " + partial + " to " + target);
            }
        }
    }

    /**
     * The copied file of the filter, or null when there is none.
     */
    public static String resolvePath(Context context, String dirName, String filterName) {
        File[] files = dirOf(dirName).listFiles();
        if (files == null || filterName == null) {
            return null;
        }
        for (File file : files) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            if (name.equals(filterName) || (dot > 0 && name.substring(0, dot).equals(filterName))) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    public static String getFilterPath(Context context, String dirName, String filterName) {
        return resolvePath(context, dirName, filterName);
    }
}
