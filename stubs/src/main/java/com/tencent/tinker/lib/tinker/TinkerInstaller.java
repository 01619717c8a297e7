// Stand-in for Tinker's TinkerInstaller (hot-fix patch loading; not served here): installing
// loads no patch; a received patch file is kept where Tinker keeps the patch for the next start
// (files/tinker/), but it is not applied, since no patch can be applied here.
package com.tencent.tinker.lib.tinker;

import android.content.Context;

import com.tencent.tinker.entry.DefaultApplicationLike;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class TinkerInstaller {

    public static void install(DefaultApplicationLike applicationLike) {
    }

    /** A received patch file is copied to files/tinker/ under its own name; it is not applied. */
    public static void onReceiveUpgradePatch(Context context, String patchLocation) {
        File patch = new File(patchLocation);
        File dir = new File(context.getFilesDir(), "tinker");
        if (patch.isFile() && (dir.isDirectory() || dir.mkdirs())) {
            try {
                Files.copy(patch.toPath(), new File(dir, patch.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException ignored) {
                // as Tinker does with a patch it can't read: nothing kept
            }
        }
    }

    /** There is no applied patch to remove. */
    public static void cleanPatch(Context context) {
    }
}
