/*
 * Receives FileDownloader events for one download task and handles them according to whether it is
 * a patch. A full-package download drives the given dialog's progress bar. On failure it shows an
 * error state and a toast, and on success it hands the finished file to the installer. A patch
 * download stays silent and passes the finished file to ProcessState to apply. The dialog may be
 * null, in which case only the logging and the install or patch steps run.
 */
package com.lib.common.helper;

import app.activity.AppContextHolder;

import com.lib.base.utils.LogUtils;
import com.lib.common.widgets.dialog.UpdateDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import patch.ProcessState;

import system.SessionHelper;

import toast.ToastHelper;

/**
 * 下载回调
 */
public final class DownloadCallback extends FileDownloadListener {
    private final boolean isPatch ;
    private final UpdateDialog dialog;

    public DownloadCallback(boolean isPatch, UpdateDialog dialog) {
        super();
        this.isPatch = isPatch;
        this.dialog = dialog;
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Intrinsics.checkNotNullParameter(task, "task");
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Intrinsics.checkNotNullParameter(task, "task");
        LogUtils.d("progress totalBytes:" + totalBytes + "  soFarBytes:" + soFarBytes + "  ");
        if (!isPatch ) {
            // The cast makes the multiply happen in double, so soFarBytes * 100 cannot overflow
            // int on large files; for example 5,000,000 of 20,000,000 bytes gives 25.
            double percent = (double) soFarBytes * 100 / totalBytes;
            if (dialog != null) {
                dialog.setProgress((int) percent);
            }
        }
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Intrinsics.checkNotNullParameter(task, "task");
        LogUtils.d("paused totalBytes:" + totalBytes + "  soFarBytes:" + soFarBytes + "  ");


    }


    @Override
    public void error(BaseDownloadTask task, Throwable th) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(th, "e");
        LogUtils.d("error task:%s   ", th.getMessage());

        // Patch failures are only logged, with no dialog change or toast.
        if (!isPatch ) {
            if (dialog != null) {
                dialog.setError(true);
            }
            ToastHelper.Instance.getInstance().showToast("下载失败");
        }

    }

    @Override
    public void completed(BaseDownloadTask task) {
        Intrinsics.checkNotNullParameter(task, "task");
        LogUtils.d("completed task:" + task + ".targetFilePath   ");
        if (!isPatch ) {
            if (dialog != null) {
                dialog.setProgress(100);
                // The progress bar is hidden once the download completes; the installer then opens
                // the file at the task's target path.
                dialog.setProgressShow(false);
            }
            String targetFilePath = task.getTargetFilePath();
            if (targetFilePath != null) {
                Intrinsics.checkNotNullExpressionValue(targetFilePath, "targetFilePath");
                SessionHelper.installFile(AppContextHolder.getAppContext(), new File(targetFilePath));
            }
        } else {
            // Patch path: the downloaded archive is applied through ProcessState instead of being
            // installed.
            String targetFilePath = task.getTargetFilePath();
            if (targetFilePath != null) {
                Intrinsics.checkNotNullExpressionValue(targetFilePath, "targetFilePath");
                ProcessState.instance.applyPatch(targetFilePath);
            }
        }
    }

    @Override
    public void warn(BaseDownloadTask task) {
        Intrinsics.checkNotNullParameter(task, "task");

    }
}
