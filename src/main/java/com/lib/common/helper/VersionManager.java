/*
 * Coordinates app update checks and downloads through one shared instance whose state lives in
 * static fields. checkVersion requests version info, and UpdateCheckCallback publishes the result
 * and calls handleUpdate. handleUpdate then shows the dialog, downloads or rolls back a patch, or
 * applies a patch archive already on disk. Downloads go through FileDownloader with a
 * DownloadCallback. The dialog on screen is kept in updateDialog so listeners and lifecycle
 * observers can reach it.
 */
package com.lib.common.helper;

import android.app.Activity;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.ChatApi;

import app.activity.ActivityStack;

import kotlin.collections.ArraysKt;

import com.lib.base.model.UpdateBean;
import com.lib.base.utils.LogUtils;
import com.lib.common.widgets.dialog.UpdateDialog;
import com.lib.network.APIClient;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import patch.ProcessState;

import app.media2.PathUtils;

import kotlin.text.StringsKt;

import app.network.ResponseTransformers;

/**
 * @Description: 版本管理
 */

public final class VersionManager {

    public static final VersionManager instance = new VersionManager();

    /**
     * Set by showUpdateDialog; cleared only by the destroy observer registered for
     * FragmentActivity hosts.
     */
    public static UpdateDialog updateDialog;

    /**
     * Shared by all callers; UpdateCheckCallback posts each successful result here and into
     * updateObservable.
     */
    public static final MutableLiveData<UpdateBean> updateLiveData = new MutableLiveData<>();

    public static final MutableLiveData<String> versionLiveData = new MutableLiveData<>();
    public static final ObservableField<UpdateBean> updateObservable = new ObservableField<>();

    public final UpdateDialog getUpdateDialog() {
        return updateDialog;
    }

    public final ObservableField<UpdateBean> getUpdateObservable() {
        return updateObservable;
    }

    public final MutableLiveData<UpdateBean> getUpdateLiveData() {
        return updateLiveData;
    }

    public final MutableLiveData<String> getVersionLiveData() {
        return versionLiveData;
    }

    /**
     * Default-argument helper: bit 1 of mask means silent was omitted, so it becomes false.
     */
    public static /* synthetic */ void checkVersion$default(VersionManager versionManager, boolean silent, int mask, Object marker) {
        if ((mask & 1) != 0) {
            silent = false;
        }
        versionManager.checkVersion(silent);
    }

    /** A manual check (not silent), for callers that name no instance. */
    public static void checkVersion() {
        instance.checkVersion(false);
    }

    public final void checkVersion(boolean silent) {
        ChatApi apiService = APIClient.Companion.getInstance().createService(ChatApi.class);
        // Passing mask 1 lets the API method fill its first parameter with its default; the
        // unwrapped result reaches UpdateCheckCallback with the caller's silent flag.
        ChatApi.DefaultImpls.getVersionControl$default(apiService, (String) null, 1, (Object) null).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.unwrapTransformer()).subscribe(new UpdateCheckCallback(silent));
    }

    /**
     * Bit 1 replaces dialog with null and bit 4 forces isPatch to false; url is always passed
     * through as given.
     */
    public static /* synthetic */ void downloadUpdate$default(VersionManager versionManager, UpdateDialog dialog, String url, boolean isPatch, int mask, Object marker) {
        if ((mask & 1) != 0) {
            dialog = null;
        }
        if ((mask & 4) != 0) {
            isPatch = false;
        }
        versionManager.downloadUpdate(dialog, url, isPatch);
    }

    /**
     * 根据更新信息：弹出更新弹窗、下载补丁、回滚补丁或尝试应用本地补丁
     */
    public final void handleUpdate(UpdateBean updateBean, boolean silent) {
        Intrinsics.checkNotNullParameter(updateBean, "data");
        // Order matters: the dialog takes precedence over patch handling, and the local-patch scan
        // runs only when no other branch applies. shouldShowDialog is told whether the check was
        // manual.
        if (ProcessState.shouldShowDialog(updateBean, !silent)) {
            showUpdateDialog(updateBean);
        } else if (updateBean.isPatchUpdate()) {
            // Patch downloads get no dialog, so DownloadCallback runs silently.
            downloadUpdate(null, updateBean.getTkdownload(), true);
        } else if (updateBean.isPatchBack()) {
            ProcessState.instance.rollbackPatch();
        } else {
            findLocalPatch();
        }
    }

    // patch find if local patch file exist (where downloadUpdate puts patches)
    public final void findLocalPatch() {
        LogUtils.d("findPath");
        File externalFilesDir = new File(PathUtils.getPatchPath());
        boolean isZip = false;
        if (externalFilesDir != null && externalFilesDir.isDirectory() && externalFilesDir.exists()) {
            File[] listFiles = externalFilesDir.listFiles();
            // Only the first entry returned by listFiles is considered, and File.listFiles gives
            // no ordering guarantee.
            File file = listFiles != null ? ArraysKt.firstOrNull(listFiles) : null;
            if (file != null) {
                if (file.isFile()) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "file.name");
                    // The suffix check is case-sensitive, so only a name ending in lowercase
                    // ".zip" is applied; any other first entry just logs.
                    if (StringsKt.endsWith(name, ".zip", false)) {
                        isZip = true;
                    }
                }
                if (isZip) {
                    LogUtils.d("findPath try apply local patch file: " + file.getAbsolutePath() + "！");
                    ProcessState.instance.applyPatch(file.getAbsolutePath());
                    return;
                }
            }
            LogUtils.d("findPath do not find local patch file!");
        }
    }

    public final void downloadUpdate(UpdateDialog dialog, String url, boolean isPatch) {
        // A null or empty URL starts nothing, and no callback fires.
        if (url == null || url.length() == 0) {
            return;
        }
        // Patches go to the patch directory that findLocalPatch scans; passing true to setPath
        // treats the path as a directory. Progress callbacks are capped at 200 per task, and speed
        // updates run at 400 ms intervals.
        BaseDownloadTask task = FileDownloader.getImpl().create(url).setPath(isPatch ? PathUtils.getPatchPath() : PathUtils.getDownloadPath(), true).setCallbackProgressTimes(200).setMinIntervalUpdateSpeed(400).setListener(new DownloadCallback(isPatch, dialog));
        if (task != null) {
            task.start();
        }
    }

    public final void showUpdateDialog(UpdateBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // With no tracked activity, nothing is shown and updateDialog keeps its previous value.
        Activity lastActivity = ActivityStack.Companion.getInstance().getLastActivity();
        if (lastActivity != null) {
            UpdateDialog shown = new UpdateDialog(lastActivity, data);
            // Stored before show so that DialogUpdateListener can reach the dialog through
            // getUpdateDialog.
            updateDialog = shown;
            shown.setListener(new DialogUpdateListener(data));
            shown.show();
            if (lastActivity instanceof FragmentActivity) {
                ((FragmentActivity) lastActivity).getLifecycle().addObserver(new UpdateDialogLifecycleObserver(lastActivity));
                ((FragmentActivity) lastActivity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        // The identity check leaves updateDialog alone if a newer dialog has
                        // replaced this one.
                        if (event == Lifecycle.Event.ON_DESTROY && updateDialog == shown) {
                            // Runs before UpdateDialogLifecycleObserver (added earlier), so dismiss here.
                            shown.dismiss();
                            updateDialog = null;
                        }
                    }
                });
            }
        }
    }
}
