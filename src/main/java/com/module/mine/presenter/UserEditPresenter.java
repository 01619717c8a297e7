/*
 * Backs the profile edit screen. The load methods fetch config items, an unfinished-task list
 * chosen by UserHelper.wasMale(), the video album status and a user's info. Each hands its result
 * to a UserEditView method, fetching getView() again in every callback so that a detached view is
 * skipped. Changing the avatar takes two steps: uploadAvatar opens a loading dialog and uploads
 * the image through FileUploader, then submitPhotoField sends the returned field id. Whichever
 * step ends the flow closes the dialog. The eight update methods each post one profile field and
 * pass the outcome to a dedicated callback that only toasts failures.
 */
package com.module.mine.presenter;

import android.net.Uri;

import app.api.ChatApi;

import autodispose2.AutoDispose;

import callback.ApiCallback;

import com.lib.base.user.UserHelper;
import com.lib.common.base.BasePresenter;
import com.lib.common.bean.UserInfoBean;
import com.lib.common.bean.VerifyVideoAlbumBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.TaskUnFinishedListBean;
import com.module.mine.bean.UserConfigBean;
import com.module.mine.contract.UserEditContract;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import app.network.ResponseTransformers;

import app.api2.AppApi;

import toast.ToastHelper;

import app.mvp.BaseView;

import app.dialog.FileUploader;
import app.dialog.UploadCallback;

import com.module.mine.contract.UserEditView;

/**
 * Every request creates its service from the shared APIClient instance and composes
 * ioToMainTransformer. It then applies either unwrapTransformer, so the callback gets the bean, or
 * checkResponseTransformer, so the callback gets the wrapper or Object. Finally it binds to
 * bindLifecycle() through AutoDispose, so disposal at lifecycle end silences both callbacks.
 */
public final class UserEditPresenter extends BasePresenter<UserEditView>
implements UserEditContract.Presenter {

    /**
     * Failures here use the global ToastHelper rather than the view, so the message appears even
     * when no view is attached.
     */
    @Override
    public void loadUserConfig() {
        final AppApi client = APIClient.Companion.getInstance().createService(AppApi.class);
        // The AppApi.Defaults helper receives the service plus the fixed arguments null, 1 and
        // null.
        Flowable<UserConfigBean> flowable = AppApi.Defaults.getUserConfigItemsWithDefaults(client, null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer());
        flowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<UserConfigBean>() {
            @Override
            public void success(UserConfigBean data) {
                UserEditView view = getView();
                if (null != view) view.showUserConfig(data);
            }

            @Override
            public void failure(int errorCode, String msg) {
                ToastHelper.Instance.get().show(msg);
            }
        });

    }

    /**
     * Picks one of two task-list endpoints by UserHelper.wasMale(). Both give the same wrapper
     * type, so the chain and callback after the branch are shared.
     */
    @Override
    public void loadUnfinishedTasks() {
        final AppApi client = APIClient.Companion.getInstance().createService(AppApi.class);
        Flowable<BaseResponseWrapper<List<TaskUnFinishedListBean>>> flowable;
        if (UserHelper.wasMale()) {// 男性任务
            flowable = AppApi.Defaults.getTaskManUnFinishedListWithDefaults(client, null, 1, null);
        } else {
            flowable = AppApi.Defaults.getTaskUnFinishedListWithDefaults(client, null, 1, null);
        }
        // checkResponseTransformer keeps the BaseResponseWrapper, so success takes the list out
        // with getInfo().
        flowable.compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle()))
                .subscribe(new ApiCallback<BaseResponseWrapper<List<TaskUnFinishedListBean>>>() {
                    @Override
                    public void success(BaseResponseWrapper<List<TaskUnFinishedListBean>> data) {
                        UserEditView view = getView();
                        if (null != view) view.showTaskStatus(data.getInfo());
                    }

                    @Override
                    public void failure(int errorCode, String msg) {
                        // Failures go through the view's showToast, unlike loadUserConfig, so they
                        // are dropped when no view is attached.
                        UserEditView view = getView();
                        if (null != view) view.showToast(msg);
                    }
                });

    }

    /**
     * Reads the video album status through ChatApi rather than AppApi. The call goes through
     * ChatApi.DefaultImpls with the service and the fixed arguments null, 1 and null, and failures
     * are toasted globally.
     */
    @Override
    public void loadVideoAlbumStatus() {
        final ChatApi client = APIClient.Companion.getInstance().createService(ChatApi.class);
        Flowable<VerifyVideoAlbumBean> flowable = ChatApi.DefaultImpls.stateVideoAlbum$default(client,  null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer());
        flowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<VerifyVideoAlbumBean>() {
            @Override
            public void success(VerifyVideoAlbumBean data) {
                UserEditView view = getView();
                if(null != view) view.showVideoAlbumStatus(data);
            }

            @Override
            public void failure(int errorCode, String msg) {
                ToastHelper.Instance.get().show(msg);
            }
        });

    }

    /**
     * Loads the profile of userId for showUserInfo. Errors use the view's showToast, so nothing is
     * shown once the view is gone.
     */
    @Override
    public void loadUserInfo(long userId) {
        final ChatApi client = APIClient.Companion.getInstance().createService(ChatApi.class);
        Flowable<UserInfoBean> flowable = client.userInfo(userId)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer());
        flowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<UserInfoBean>() {
            @Override
            public void success(UserInfoBean data) {
                UserEditView view = getView();
                if (null != view) view.showUserInfo(data);
            }

            @Override
            public void failure(int errorCode, String msg) {
                UserEditView view = getView();
                if (null != view) view.showToast(msg);
            }
        });

    }

    /**
     * The loading dialog opened here stays up until the avatar flow ends: on an upload error
     * below, or on success or failure in submitPhotoField.
     */
    @Override
    public void uploadAvatar(Uri headUri) {
        UserEditView view = getView();
        if(null != view) view.showSimpleLoadingDialog(null, true, true);

        // 图片上传到服务器
        FileUploader.instance.uploadUri(getActivity(), 1, headUri, new UploadCallback() {
            // A successful upload continues in submitPhotoField with the server's field id and the
            // image url, and the dialog is left open for that step.
            @Override
            public void onSuccess(String fieldId, String url) {
                // 资料字段修改
                submitPhotoField(fieldId, url);
            }

            // An upload failure ends the flow here. The message is shown, the dialog is closed,
            // and submitPhotoField is never called.
            @Override
            public void onError(String msg) {
                UserEditView view = getView();
                if (null != view) view.showToast(msg);

                // getView() is read again after the toast instead of reusing view, so the dismiss
                // goes to whatever view is attached at that moment.
                UserEditView latestView = getView();
                if (null != latestView) latestView.dismissSimpleLoadingDialog();
            }
        });
    }

    /**
     * Second avatar step. Only index is sent to editAvatar; url stays in the callback and is given
     * to onAvatarUploaded once the server accepts the field.
     */
    public final void submitPhotoField(String index, final String url) {
        final AppApi client = APIClient.Companion.getInstance().createService(AppApi.class);
        Flowable<Object> flowable = client.editAvatar(index)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer());
        flowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<Object>() {
            @Override
            public void success(Object data) {
                UserEditView view = getView();
                if (null != view) view.onAvatarUploaded(url);

                // Dismissal comes after onAvatarUploaded, so the dialog is still showing while the
                // view applies the new avatar.
                UserEditView latestView = getView();
                if (null != latestView) latestView.dismissSimpleLoadingDialog();
            }

            @Override
            public void failure(int errorCode, String msg) {
                // The failure shows a toast rather than showError, but it still has to dismiss the
                // loading dialog opened in uploadAvatar.
                ToastHelper.Instance.get().show(msg);
                UserEditView view = getView();
                if (null != view) view.dismissSimpleLoadingDialog();
            }
        });

    }

    /**
     * Each update method from here on follows one pattern. The caller's string is sent unchanged
     * to a single AppApi edit call, checked with checkResponseTransformer, and handled by its own
     * Update*Callback. Those callbacks have empty success bodies, so no view method runs after a
     * successful edit, and a failure shows only a toast.
     */
    @Override
    public void updateBirthday(String birthday) {
        final AppApi client = APIClient.Companion.getInstance().createService(AppApi.class);
        Flowable<Object> flowable = client.editBirthday(birthday)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer());
        flowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new UpdateBirthdayCallback());
    }

    @Override
    public void updateHeight(String height) {
        final AppApi client = APIClient.Companion.getInstance().createService(AppApi.class);
        Flowable<Object> flowable = client.editHeight(height)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer());
        flowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new UpdateHeightCallback());
    }

    @Override
    public void updateBuyCar(String car) {
        final AppApi client = APIClient.Companion.getInstance().createService(AppApi.class);
        Flowable<Object> flowable = client.editBuyCar(car)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer());
        flowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new UpdateCarCallback());
    }

    @Override
    public void updateBuyHouse(String house) {
        final AppApi client = APIClient.Companion.getInstance().createService(AppApi.class);
        Flowable<Object> flowable = client.editBuyHouse(house)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer());
        flowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new UpdateHouseCallback());
    }

    @Override
    public void updateIncome(String income) {
        final AppApi client = APIClient.Companion.getInstance().createService(AppApi.class);
        Flowable<Object> flowable = client.editIncome(income)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer());
        flowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new UpdateIncomeCallback());
    }

    @Override
    public void updateEducation(String edu) {
        final AppApi client = APIClient.Companion.getInstance().createService(AppApi.class);
        Flowable<Object> flowable = client.editEducation(edu)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer());
        flowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new UpdateEducationCallback());
    }

    @Override
    public void updateLiveState(String live) {
        final AppApi client = APIClient.Companion.getInstance().createService(AppApi.class);
        Flowable<Object> flowable = client.editLiveState(live)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer());
        flowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new UpdateLivingCallback());
    }

    @Override
    public void updateJob(String job) {
        final AppApi client = APIClient.Companion.getInstance().createService(AppApi.class);
        Flowable<Object> flowable = client.editJob(job)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer());
        flowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new UpdateJobCallback());
    }

}
