package patch;

import android.text.TextUtils;

import com.lib.base.model.UpdateBean;
import com.lib.base.utils.LogUtils;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import app.activity.AppContextHolder;

/**
 * What the version check asks for (update dialog, patch download, patch rollback) and the hand-off
 * of a patch file to Tinker.
 */
public final class ProcessState {
    public static final ProcessState instance = new ProcessState();

    /**
     * A newer version shows the dialog when the server forces or offers it, or when the user asked
     * for the check (manual).
     */
    public static boolean shouldShowDialog(UpdateBean bean, boolean manual) {
        return bean.needUpdate() && (bean.isForceUpdate() || bean.isAskUpdate() || manual);
    }

    public static boolean shouldDownloadPatch(UpdateBean bean) {
        return bean.isPatchUpdate() && !TextUtils.isEmpty(bean.getTkdownload());
    }

    public static boolean shouldRollbackPatch(UpdateBean bean) {
        return bean.isPatchBack();
    }

    public void applyPatch(String path) {
        LogUtils.d("apply patch " + path);
        TinkerInstaller.onReceiveUpgradePatch(AppContextHolder.getContext(), path);
    }

    public void rollbackPatch() {
        LogUtils.d("rollback patch");
        TinkerInstaller.cleanPatch(AppContextHolder.getContext());
    }
}
