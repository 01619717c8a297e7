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

    public DownloadCallback(boolean patch, UpdateDialog dialog) {
        super();
        this.isPatch = patch;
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
            double d = (double) soFarBytes * 100;
            double d2 = totalBytes;
            double md = d * 1.0d;
            double md2 = md / d2;
            UpdateDialog updateDialog = dialog;
            if (updateDialog != null) {
                updateDialog.setProgress((int) md2);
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

        if (!isPatch ) {
            UpdateDialog updateDialog = dialog;
            if (updateDialog != null) {
                updateDialog.setError(true);
            }
            ToastHelper.Instance.getInstance().showToast("下载失败");
        }

    }

    @Override
    public void completed(BaseDownloadTask task) {
        Intrinsics.checkNotNullParameter(task, "task");
        LogUtils.d("completed task:" + task + ".targetFilePath   ");
        if (!isPatch ) {
            UpdateDialog updateDialog = dialog;
            if (updateDialog != null) {
                updateDialog.setProgress(100);
            }
            UpdateDialog updateDialog2 = dialog;
            if (updateDialog2 != null) {
                updateDialog2.setProgressShow(false);
            }
            String targetFilePath = task.getTargetFilePath();
            if (targetFilePath != null) {
                Intrinsics.checkNotNullExpressionValue(targetFilePath, "targetFilePath");
                SessionHelper.installFile(AppContextHolder.getAppContext(), new File(targetFilePath));
            }
        } else {
            String targetFilePath2 = task.getTargetFilePath();
            if (targetFilePath2 != null) {
                Intrinsics.checkNotNullExpressionValue(targetFilePath2, "targetFilePath");
                ProcessState.instance.applyPatch(targetFilePath2);
            }
        }
    }

    @Override
    public void warn(BaseDownloadTask task) {
        Intrinsics.checkNotNullParameter(task, "task");

    }
}
