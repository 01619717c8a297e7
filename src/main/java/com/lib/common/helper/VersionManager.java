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

    public static UpdateDialog updateDialog;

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

    public static /* synthetic */ void checkVersion$default(VersionManager versionManager, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        versionManager.checkVersion(z);
    }

    /** A manual check (not silent), for callers that name no instance. */
    public static void checkVersion() {
        instance.checkVersion(false);
    }

    public final void checkVersion(boolean z) {
        ChatApi apiService = APIClient.Companion.getInstance().createService(ChatApi.class);
        ChatApi.DefaultImpls.getVersionControl$default(apiService, (String) null, 1, (Object) null).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.unwrapTransformer()).subscribe(new UpdateCheckCallback(z));
    }

    public static /* synthetic */ void downloadUpdate$default(VersionManager versionManager, UpdateDialog updateDialog2, String str, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            updateDialog2 = null;
        }
        if ((i & 4) != 0) {
            z = false;
        }
        versionManager.downloadUpdate(updateDialog2, str, z);
    }

    /**
     * 根据更新信息：弹出更新弹窗、下载补丁、回滚补丁或尝试应用本地补丁
     */
    public final void handleUpdate(UpdateBean updateBean, boolean z) {
        Intrinsics.checkNotNullParameter(updateBean, "data");
        if (ProcessState.shouldShowDialog(updateBean, z ^ true)) {
            showUpdateDialog(updateBean);
        } else if (updateBean.isPatchUpdate()) {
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
        boolean z = false;
        if (externalFilesDir != null && externalFilesDir.isDirectory() && externalFilesDir.exists()) {
            File[] listFiles = externalFilesDir.listFiles();
            File file = listFiles != null ? ArraysKt.firstOrNull(listFiles) : null;
            if (file != null) {
                if (file.isFile()) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "file.name");
                    if (StringsKt.endsWith(name, ".zip", false)) {
                        z = true;
                    }
                }
                if (z) {
                    LogUtils.d("findPath try apply local patch file: " + file.getAbsolutePath() + "！");
                    ProcessState.instance.applyPatch(file.getAbsolutePath());
                    return;
                }
            }
            LogUtils.d("findPath do not find local patch file!");
        }
    }

    public final void downloadUpdate(UpdateDialog updateDialog2, String str, boolean isPatch) {
        if (str == null || str.length() == 0) {
            return;
        }
        final boolean isPatch2 = isPatch ;
        BaseDownloadTask task = FileDownloader.getImpl().create(str).setPath(isPatch2 ? PathUtils.getPatchPath() : PathUtils.getDownloadPath(), true).setCallbackProgressTimes(200).setMinIntervalUpdateSpeed(400).setListener(new DownloadCallback(isPatch2, updateDialog2));
        if (task != null) {
            task.start();
        }
    }

    public final void showUpdateDialog(UpdateBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Activity lastActivity = ActivityStack.Companion.getInstance().getLastActivity();
        if (lastActivity != null) {
            Activity e = lastActivity;
            UpdateDialog updateDialog2 = new UpdateDialog(e, data);
            updateDialog = updateDialog2;
            updateDialog2.setListener(new DialogUpdateListener(data));
            updateDialog2.show();
            if (e instanceof FragmentActivity) {
                ((FragmentActivity) e).getLifecycle().addObserver(new UpdateDialogLifecycleObserver(e));
                final UpdateDialog shown = updateDialog2;
                ((FragmentActivity) e).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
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
