/*
 * Routes the update dialog's buttons to VersionManager and ProcessState, always acting on the
 * UpdateBean given at construction. Both download buttons fetch the full package into the current
 * dialog, and cancelling mid-progress tries a patch download, else a rollback.
 */
package com.lib.common.helper;

import com.lib.base.model.UpdateBean;
import com.lib.common.widgets.dialog.UpdateDialog;

import patch.ProcessState;

import system.SessionHelper;

public final class DialogUpdateListener implements UpdateDialog.IUpdateListener{
 private final UpdateBean bean;

 public DialogUpdateListener(UpdateBean bean) {
     this.bean = bean;
 }

 @Override
 public void onDownNormal() {
     // Mask 4 resets isPatch to false; bit 1 is clear, so the dialog argument is kept.
     VersionManager.downloadUpdate$default(VersionManager.instance, VersionManager.instance.getUpdateDialog(), bean.getDownload(), false, 4, null);
 }

 @Override
 public void onDownForced() {
     VersionManager.downloadUpdate$default(VersionManager.instance, VersionManager.instance.getUpdateDialog(), bean.getDownload(), false, 4, null);
 }

 @Override
 public void onClickCancel(boolean inProgress) {
     if (inProgress) {
         if (ProcessState.shouldDownloadPatch(bean)) {
             VersionManager.instance.downloadUpdate(null, bean.getTkdownload(), true);
         } else if (ProcessState.shouldRollbackPatch(bean)) {
             ProcessState.instance.rollbackPatch();
         }
     }
 }

 @Override
 public void OnClickOfficial() {
     SessionHelper.openUrl(bean.getDownload());
 }
}
