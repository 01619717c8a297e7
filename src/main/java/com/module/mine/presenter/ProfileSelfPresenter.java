/*
 * Fetches the separate sections of a profile screen, each with its own request: user info, tags,
 * received and sent gifts, ranks, albums, photos and dynamics for a given user id, plus unfinished
 * tasks chosen by UserHelper.wasMale(). Every method follows one path. It gets a service from the
 * APIClient singleton and composes ioToMainTransformer, then unwrapTransformer or
 * checkResponseTransformer. It binds the subscription to bindLifecycle() through AutoDispose and
 * passes the result to one ProfileSelfView method. The presenter keeps no fields, so the loads can
 * be called in any order or repeated, and nothing orders their responses relative to one another.
 */
package com.module.mine.presenter;

import app.api.ChatApi;

import app.api2.AppApi;

import app.network.ResponseTransformers;

import com.lib.base.user.UserHelper;
import com.lib.common.base.BasePresenter;
import com.lib.common.bean.DynamicListBean;
import com.lib.common.bean.TagBean;
import com.lib.common.bean.UserAlbumListBean;
import com.lib.common.bean.UserInfoBean;
import com.lib.common.bean.UserPhotoListBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.RankListBean;
import com.module.mine.bean.TaskUnFinishedListBean;
import com.module.mine.bean.UserProfileGiftListBean;
import com.module.mine.contract.ProfileSelfContract;

import autodispose2.AutoDispose;

import io.reactivex.rxjava3.core.Flowable;

import com.module.mine.contract.ProfileSelfView;

import java.util.List;

import callback.ApiCallback;

public final class ProfileSelfPresenter extends BasePresenter<ProfileSelfView> implements ProfileSelfContract.Presenter {

    /**
     * Unlike the list loads, this one composes unwrapTransformer, which turns the stream from a
     * response type into UserInfoBean, so success receives the bean itself and needs no getInfo()
     * call.
     */
    @Override
    public void loadUserInfo(long userId) {
        Flowable<UserInfoBean> apiFlowable = APIClient.Companion.getInstance().createService(ChatApi.class).userInfo(userId).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.unwrapTransformer());
        // AutoDispose ties the subscription to the scope returned by bindLifecycle(); once that
        // scope ends the subscription is disposed and no later result reaches either callback.
        // Every load below is bound the same way.
        apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<UserInfoBean>() {
            @Override
            public void success(UserInfoBean data) {
                // getView() is checked before use because a response can arrive when no view is
                // returned; the result is then dropped rather than kept for later.
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showUserInfo(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                // Each load reports its own failure, so if several fail, showMessage is called
                // once for each.
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showMessage(msg);
                }
            }
        });
    }

    @Override
    public void loadTags(long userId) {
        // The wrapper survives checkResponseTransformer, so success takes the list out with
        // getInfo(). TagEditPresenter.loadUserTags makes the same ChatApi.userTagList call.
        Flowable<BaseResponseWrapper<List<TagBean>>> apiFlowable = APIClient.Companion.getInstance().createService(ChatApi.class).userTagList(userId).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer());
        apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<BaseResponseWrapper<List<TagBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<TagBean>> data) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    // Whatever getInfo() returns, including null or an empty list, goes straight
                    // to the view; no load here filters or defaults it.
                    view.showTags(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showMessage(msg);
                }
            }
        });
    }

    /**
     * Received and sent gifts differ only in the AppApi helper and the view method. Both pass the
     * same trailing arguments as loadRanks, so each call repeats one fixed request for the given
     * user with no paging state.
     */
    @Override
    public void loadGiftsReceived(long userId) {
        Flowable<BaseResponseWrapper<List<UserProfileGiftListBean>>> apiFlowable = AppApi.Defaults.getUserReceiveGiftListWithDefaults(APIClient.Companion.getInstance().createService(AppApi.class), userId, 0, 0, 6, null).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer());
        apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<BaseResponseWrapper<List<UserProfileGiftListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<UserProfileGiftListBean>> data) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showReceivedGifts(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showMessage(msg);
                }
            }
        });
    }

    /**
     * Mirrors loadGiftsReceived but fills showSentGifts; the two gift sections come from separate
     * requests and may be filled in either order.
     */
    @Override
    public void loadGiftsSent(long userId) {
        Flowable<BaseResponseWrapper<List<UserProfileGiftListBean>>> apiFlowable = AppApi.Defaults.getUserSendGiftListWithDefaults(APIClient.Companion.getInstance().createService(AppApi.class), userId, 0, 0, 6, null).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer());
        apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<BaseResponseWrapper<List<UserProfileGiftListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<UserProfileGiftListBean>> data) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showSentGifts(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showMessage(msg);
                }
            }
        });
    }

    /**
     * RankProfilePresenter calls AppApi.getRankProfileList directly with its page counter and 20
     * to build a paged list. Here one fixed request through the Defaults helper fills the profile
     * section, and a failure only shows a message.
     */
    @Override
    public void loadRanks(long userId) {
        Flowable<BaseResponseWrapper<List<RankListBean>>> apiFlowable = AppApi.Defaults.getRankProfileListWithDefaults(APIClient.Companion.getInstance().createService(AppApi.class), userId, 0, 0, 6, null).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer());
        apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<BaseResponseWrapper<List<RankListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<RankListBean>> data) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showRanks(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showMessage(msg);
                }
            }
        });
    }

    /**
     * Goes through getUserAlbumListWithDefaults, whose argument list carries one more value than
     * the gift and rank helpers; like them it is a single fixed request per call.
     */
    @Override
    public void loadAlbums(long userId) {
        Flowable<BaseResponseWrapper<List<UserAlbumListBean>>> apiFlowable = AppApi.Defaults.getUserAlbumListWithDefaults(APIClient.Companion.getInstance().createService(AppApi.class), userId, 0, 0, 0L, 14, null).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer());
        apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<BaseResponseWrapper<List<UserAlbumListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<UserAlbumListBean>> data) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showAlbums(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showMessage(msg);
                }
            }
        });
    }

    /**
     * Takes no user id: which endpoint is asked depends only on UserHelper.wasMale() at call time.
     * Both branches yield the same stream type, so one subscriber below serves either.
     */
    @Override
    public void loadUnfinishedTasks() {
        Flowable<BaseResponseWrapper<List<TaskUnFinishedListBean>>> apiFlowable;
        // The check runs once per call, so a change in UserHelper's answer only affects later
        // calls, not a request already made.
        if (UserHelper.wasMale()) {
            apiFlowable = AppApi.Defaults.getTaskManUnFinishedListWithDefaults(APIClient.Companion.getInstance().createService(AppApi.class), null, 1, null).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer());
        } else {
            apiFlowable = AppApi.Defaults.getTaskUnFinishedListWithDefaults(APIClient.Companion.getInstance().createService(AppApi.class), null, 1, null).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer());
        }
        apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<BaseResponseWrapper<List<TaskUnFinishedListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<TaskUnFinishedListBean>> data) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showUnfinishedTasks(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showMessage(msg);
                }
            }
        });
    }

    /**
     * Calls getUserPhotoAlbumList on the AppApi service directly rather than through a Defaults
     * helper, with fixed arguments 1 and 6, so every call repeats the same request for that user.
     */
    @Override
    public void loadPhotos(long userId) {
        Flowable<BaseResponseWrapper<List<UserPhotoListBean>>> apiFlowable = APIClient.Companion.getInstance().createService(AppApi.class).getUserPhotoAlbumList(userId, 1, 6).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer());
        apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<BaseResponseWrapper<List<UserPhotoListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<UserPhotoListBean>> data) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showPhotos(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showMessage(msg);
                }
            }
        });
    }

    /**
     * Uses ChatApi, like loadUserInfo and loadTags, with fixed arguments 1 and 4. The view
     * receives the list on success; see the failure handler for the other case.
     */
    @Override
    public void loadDynamics(long userId) {
        Flowable<BaseResponseWrapper<List<DynamicListBean>>> apiFlowable = APIClient.Companion.getInstance().createService(ChatApi.class).userDynamicList(userId, 1, 4).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer());
        apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<BaseResponseWrapper<List<DynamicListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<DynamicListBean>> data) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showDynamics(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    // Unlike the other loads, a failure here shows no error message. The dynamics
                    // section is given null instead, so showDynamics must accept null.
                    view.showDynamics(null);
                }
            }
        });
    }
}
