/*
 * Manages a user's video list: loading it, deleting entries, and adding a new video once its file
 * and cover are uploaded. An add starts in uploadCoverAndVideo, which shows a loading dialog and
 * passes each Uri to uploadFile. Each upload reports to its own VideoUploadCallback, which stores
 * the returned field id and URL in this presenter through the static accessors. Once both the
 * cover and video flags are true, the callback calls publishVideo with the two field ids. These
 * upload fields are the state shared with the callback, and uploadFile clears the matching flag
 * before its upload starts.
 */
package com.module.mine.presenter;

import android.net.Uri;

import app.mvp.BaseView;

import callback.ApiCallback;

import com.lib.common.base.BasePresenter;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.UserVideoListBean;
import com.module.mine.contract.EditVideoContract;
import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.api2.AppApi;

import app.network.ResponseTransformers;

import toast.ToastHelper;

import app.dialog.FileUploader;

import com.module.mine.contract.EditVideoView;

public final class EditVideoPresenter extends BasePresenter<EditVideoView> implements EditVideoContract.Presenter {
    /**
     * Page number sent by loadVideoList. It starts at 1 and no method in this class changes it, so
     * each load asks for page 1 with a page size of 50.
     */
    public int pageNum = 1;
    /**
     * The URL and field id of the last uploaded video and cover, written by
     * VideoUploadCallback.onSuccess. They start empty and are only ever overwritten, never cleared
     * between uploads.
     */
    public String videoUrl = "";
    public String coverUrl = "";
    public String videoFieldId = "";
    public String coverFieldId = "";
    /**
     * Set true by the upload callback when the matching file succeeds and set false by uploadFile
     * before each new upload. Publishing needs both to be true.
     */
    public boolean videoUploaded;
    public boolean coverUploaded;

    // Creates the companion object
    static {
        new Companion(null);
    }

    // Accessors used by the upload callback
    public static final void callPublishVideo(EditVideoPresenter editVideoPresenter, String videoFieldId, String coverFieldId) {
        editVideoPresenter.publishVideo(videoFieldId, coverFieldId);
    }

    public static final String getCoverUrl(EditVideoPresenter editVideoPresenter) {
        return editVideoPresenter.coverUrl;
    }

    public static final boolean isCoverUploaded(EditVideoPresenter editVideoPresenter) {
        return editVideoPresenter.coverUploaded;
    }

    public static final String getCoverFieldId(EditVideoPresenter editVideoPresenter) {
        return editVideoPresenter.coverFieldId;
    }

    public static final String getVideoUrl(EditVideoPresenter editVideoPresenter) {
        return editVideoPresenter.videoUrl;
    }

    public static final boolean isVideoUploaded(EditVideoPresenter editVideoPresenter) {
        return editVideoPresenter.videoUploaded;
    }

    public static final String getVideoFieldId(EditVideoPresenter editVideoPresenter) {
        return editVideoPresenter.videoFieldId;
    }

    /**
     * The setters do no checks. onSuccess relies on them having stored the URL and field id before
     * it tests both flags.
     */
    public static final void setCoverUrl(EditVideoPresenter editVideoPresenter, String value) {
        editVideoPresenter.coverUrl = value;
    }

    public static final void setCoverUploaded(EditVideoPresenter editVideoPresenter, boolean value) {
        editVideoPresenter.coverUploaded = value;
    }

    public static final void setCoverFieldId(EditVideoPresenter editVideoPresenter, String value) {
        editVideoPresenter.coverFieldId = value;
    }

    public static final void setVideoUrl(EditVideoPresenter editVideoPresenter, String value) {
        editVideoPresenter.videoUrl = value;
    }

    public static final void setVideoUploaded(EditVideoPresenter editVideoPresenter, boolean value) {
        editVideoPresenter.videoUploaded = value;
    }

    public static final void setVideoFieldId(EditVideoPresenter editVideoPresenter, String value) {
        editVideoPresenter.videoFieldId = value;
    }

    @Override
    public void loadVideoList(long userId) {
        // Passes the current pageNum and a fixed size of 50. The wrapper is kept so success can
        // hand getInfo() to setListData.
        Flowable<BaseResponseWrapper<List<UserVideoListBean>>> compose = APIClient.Companion.getInstance().createService(AppApi.class).getUserVideoList(userId, this.pageNum, 50)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer());
        FlowableSubscribeProxy<BaseResponseWrapper<List<UserVideoListBean>>> autoDispose = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        autoDispose.subscribe(new ApiCallback<BaseResponseWrapper<List<UserVideoListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<UserVideoListBean>> data) {
                EditVideoView view = EditVideoPresenter.this.getView();
                if (view != null) {
                    view.setListData(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                EditVideoView view = EditVideoPresenter.this.getView();
                if (view != null) {
                    view.onLoadError(msg);
                }
            }
        });
    }

    @Override
    public void uploadCoverAndVideo(Uri videoUri, Uri coverUri) {
        EditVideoView view = getView();
        if (view != null) {
            // This dialog is dismissed by VideoUploadCallback, either on any upload error or once
            // both uploads have succeeded.
            view.showSimpleLoadingDialog("", false, true);
        }
        // The cover upload is started before the video upload, but the callback does not depend on
        // which finishes first, because it publishes only when both flags are set.
        uploadFile(true, coverUri);
        uploadFile(false, videoUri);
    }

    @Override
    public void deleteVideos(String deleteIds) {
        // deleteIds is sent as a single string, unchanged. Like two of DiamondPresenter's loads,
        // this chain is subscribed without AutoDispose.
        APIClient.Companion.getInstance().createService(AppApi.class).deleteUserVideos(deleteIds)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(new ApiCallback<Object>() {
                @Override
                public void success(Object data) {
                    EditVideoView view = EditVideoPresenter.this.getView();
                    if (view != null) {
                        view.onDeleteSuccess();
                    }
                }

                @Override
                public void failure(int code, String msg) {
                    EditVideoView view = EditVideoPresenter.this.getView();
                    if (view != null) {
                        view.showMessage(msg);
                    }
                }
            });
    }

    /**
     * Clearing the flag before starting the upload stops an earlier success of the same kind from
     * counting toward the publish check. getActivity(), the 6 and the Uri are forwarded to
     * uploadUri unchanged. A new VideoUploadCallback per call records whether this file is the
     * cover.
     */
    public final void uploadFile(final boolean isCover, Uri uri) {
        if (isCover) {
            this.coverUploaded = false;
        } else {
            this.videoUploaded = false;
        }
        FileUploader.instance.uploadUri(getActivity(), 6, uri, new VideoUploadCallback(isCover, this));
    }

    public final void publishVideo(String videoFieldId, String coverFieldId) {
        // Sends the video and cover field ids that the upload callback stored.
        Flowable<Object> compose = APIClient.Companion.getInstance().createService(AppApi.class).addUserVideo(videoFieldId, coverFieldId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer());
        FlowableSubscribeProxy<Object> autoDispose = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        autoDispose.subscribe(new ApiCallback<Object>() {
            @Override
            public void success(Object data) {
                EditVideoView view = EditVideoPresenter.this.getView();
                if (view != null) {
                    view.onDeleteSuccess();
                }
            }

            @Override
            public void failure(int code, String msg) {
                // The failure message goes to ToastHelper directly instead of through the view, so
                // no getView() check is made on this path.
                ToastHelper.Companion.getInstance().showError(msg);
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one,
         * and the instance built in the static block is not stored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
