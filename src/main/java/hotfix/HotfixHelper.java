package hotfix;

import com.tencent.tinker.entry.DefaultApplicationLike;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

/**
 * Hot-fix set-up, called from TinkerApplicationLike.onBaseContextAttached: installs Tinker for the
 * application, so that a downloaded patch is loaded on the next start.
 */
public final class HotfixHelper {

    private HotfixHelper() {
    }

    public static void install(DefaultApplicationLike applicationLike) {
        TinkerInstaller.install(applicationLike);
    }
}
