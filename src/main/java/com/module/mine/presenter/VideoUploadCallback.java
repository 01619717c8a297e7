/*
 * Receives the result of one file upload started by EditVideoPresenter.uploadFile and writes it
 * back into that presenter. isCover decides whether the cover fields or the video fields are set.
 * After each success it checks both flags. When both are true it dismisses the loading dialog,
 * reports the video field id and both URLs to the view, and publishes with the two field ids.
 */
package com.module.mine.presenter;

import app.dialog.UploadCallback;

import com.module.mine.contract.EditVideoView;

public final class VideoUploadCallback extends UploadCallback {
    /**
     * Fixed per upload. The cover and the video each get their own instance, so one callback never
     * writes both sets of fields.
     */
    public final boolean isCover;
    public final EditVideoPresenter presenter;

    public VideoUploadCallback(boolean isCover, EditVideoPresenter presenter) {
        this.isCover = isCover;
        this.presenter = presenter;
    }

    @Override
    public void onError(String errMsg) {
        EditVideoView view = this.presenter.getView();
        if (view != null) {
            view.dismissSimpleLoadingDialog();
        }
        // getView() is fetched again instead of reusing view, so the message goes to whichever
        // view is attached at this point.
        EditVideoView latestView = this.presenter.getView();
        if (latestView != null) {
            latestView.showMessage(errMsg);
        }
    }

    @Override
    public void onSuccess(String fieldId, String url) {
        // The URL and field id are stored before the flag is set, so the check below never sees a
        // true flag alongside old values for this file.
        if (this.isCover) {
            EditVideoPresenter.setCoverUrl(this.presenter, url);
            EditVideoPresenter.setCoverFieldId(this.presenter, fieldId);
            EditVideoPresenter.setCoverUploaded(this.presenter, true);
        } else {
            EditVideoPresenter.setVideoUrl(this.presenter, url);
            EditVideoPresenter.setVideoFieldId(this.presenter, fieldId);
            EditVideoPresenter.setVideoUploaded(this.presenter, true);
        }
        // Publish once both the cover and the video are uploaded
        if (EditVideoPresenter.isCoverUploaded(this.presenter) && EditVideoPresenter.isVideoUploaded(this.presenter)) {
            EditVideoView view = this.presenter.getView();
            if (view != null) {
                view.dismissSimpleLoadingDialog();
            }
            EditVideoView latestView = this.presenter.getView();
            if (latestView != null) {
                latestView.onUploadSuccess(EditVideoPresenter.getVideoFieldId(this.presenter), EditVideoPresenter.getVideoUrl(this.presenter), EditVideoPresenter.getCoverUrl(this.presenter));
            }
            // Publishing runs after onUploadSuccess and uses the stored cover field id, which the
            // view call above does not receive.
            EditVideoPresenter.callPublishVideo(this.presenter, EditVideoPresenter.getVideoFieldId(this.presenter), EditVideoPresenter.getCoverFieldId(this.presenter));
        }
    }
}
