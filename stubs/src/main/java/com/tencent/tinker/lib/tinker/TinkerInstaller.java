// Stand-in for Tinker's TinkerInstaller (hot-fix patch loading; not served here): installing
// loads no patch, since no patch can be fetched or applied here.
package com.tencent.tinker.lib.tinker;

import com.tencent.tinker.entry.DefaultApplicationLike;

public class TinkerInstaller {

    public static void install(DefaultApplicationLike applicationLike) {
    }
}
