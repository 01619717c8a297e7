// Stand-in for Tinker's TinkerInstaller (hot-fix patch loading; not served here): installing
// loads no patch, since no patch can be fetched or applied here.
package com.tencent.tinker.lib.tinker;

import android.content.Context;

import com.tencent.tinker.entry.DefaultApplicationLike;

public class TinkerInstaller {

    public static void install(DefaultApplicationLike applicationLike) {
    }

    /** A received patch file is not applied. */
    public static void onReceiveUpgradePatch(Context context, String patchLocation) {
    }

    /** There is no applied patch to remove. */
    public static void cleanPatch(Context context) {
    }
}
