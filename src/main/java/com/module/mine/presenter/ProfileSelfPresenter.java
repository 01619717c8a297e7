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
import com.module.mine.contract.ProfileSelfContract$Presenter;

import autodispose2.AutoDispose;

import autodispose2.FlowableSubscribeProxy;

import dc.e_2;

import views.ProfileSelfView;

import java.util.List;

import callback.ApiCallback;

/**
 * Loads the sections of the profile screen, one request each. Every response reaches the view only
 * if one is present when it arrives; otherwise the result is dropped without notice.
 */
public final class ProfileSelfPresenter extends BasePresenter<ProfileSelfView> implements ProfileSelfContract$Presenter {

    @Override
    public void loadUserInfo(long userId) {
        // unwrapTransformer is used here instead of checkResponseTransformer. success therefore
        // receives the UserInfoBean itself, not a BaseResponseWrapper, and needs no getInfo()
        // call.
        e_2<UserInfoBean> apiFlowable = APIClient.Companion.getInstance().createService(ChatApi.class).u(userId).d(ResponseTransformers.ioToMainTransformer()).d(ResponseTransformers.unwrapTransformer());
        ((FlowableSubscribeProxy) apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle()))).subscribe(new ApiCallback<UserInfoBean>() {
            @Override
            public void success(UserInfoBean data) {
                // The view is fetched when the response arrives, not when the request starts, and
                // may be null by then, so it is checked before each use.
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.setUserInfo(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                // Each load reports its own failure, so if several fail, showLoadError is called
                // once for each.
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showLoadError(msg);
                }
            }
        });
    }

    @Override
    public void loadTags(long userId) {
        // The wrapper survives checkResponseTransformer, so success takes the list out with
        // getInfo(). TagEditPresenter.loadUserTags makes the same ChatApi.J call.
        e_2<BaseResponseWrapper<List<TagBean>>> apiFlowable = APIClient.Companion.getInstance().createService(ChatApi.class).J(userId).d(ResponseTransformers.ioToMainTransformer()).d(ResponseTransformers.checkResponseTransformer());
        ((FlowableSubscribeProxy) apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle()))).subscribe(new ApiCallback<BaseResponseWrapper<List<TagBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<TagBean>> data) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.setTags(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showLoadError(msg);
                }
            }
        });
    }

    @Override
    public void loadGiftsReceived(long userId) {
        // Kotlin default-argument call: mask 6 is binary 110, so the second and third parameters
        // take their declared defaults and only userId comes from this call. Changing the two 0
        // arguments has no effect while those bits are set; the trailing null is required by this
        // call form.
        e_2<BaseResponseWrapper<List<UserProfileGiftListBean>>> apiFlowable = AppApi.DefaultImpls.getUserReceiveGiftList$default(APIClient.Companion.getInstance().createService(AppApi.class), userId, 0, 0, 6, null).d(ResponseTransformers.ioToMainTransformer()).d(ResponseTransformers.checkResponseTransformer());
        ((FlowableSubscribeProxy) apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle()))).subscribe(new ApiCallback<BaseResponseWrapper<List<UserProfileGiftListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<UserProfileGiftListBean>> data) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.setGiftsReceived(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showLoadError(msg);
                }
            }
        });
    }

    @Override
    public void loadGiftsSent(long userId) {
        // Same mask 6 as in loadGiftsReceived, so only userId is taken from the arguments.
        e_2<BaseResponseWrapper<List<UserProfileGiftListBean>>> apiFlowable = AppApi.DefaultImpls.getUserSendGiftList$default(APIClient.Companion.getInstance().createService(AppApi.class), userId, 0, 0, 6, null).d(ResponseTransformers.ioToMainTransformer()).d(ResponseTransformers.checkResponseTransformer());
        ((FlowableSubscribeProxy) apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle()))).subscribe(new ApiCallback<BaseResponseWrapper<List<UserProfileGiftListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<UserProfileGiftListBean>> data) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.setGiftsSent(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showLoadError(msg);
                }
            }
        });
    }

    @Override
    public void loadRanks(long userId) {
        // Mask 6 again, so every parameter but userId keeps its declared default.
        e_2<BaseResponseWrapper<List<RankListBean>>> apiFlowable = AppApi.DefaultImpls.rankProfileList$default(APIClient.Companion.getInstance().createService(AppApi.class), userId, 0, 0, 6, null).d(ResponseTransformers.ioToMainTransformer()).d(ResponseTransformers.checkResponseTransformer());
        ((FlowableSubscribeProxy) apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle()))).subscribe(new ApiCallback<BaseResponseWrapper<List<RankListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<RankListBean>> data) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.setRanks(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showLoadError(msg);
                }
            }
        });
    }

    @Override
    public void loadAlbums(long userId) {
        // This method has one more parameter, so the mask is 14 (binary 1110). The second, third
        // and fourth parameters, including the 0L, take their defaults, and only userId is used.
        e_2<BaseResponseWrapper<List<UserAlbumListBean>>> apiFlowable = AppApi.DefaultImpls.getUserAlbumList$default(APIClient.Companion.getInstance().createService(AppApi.class), userId, 0, 0, 0L, 14, null).d(ResponseTransformers.ioToMainTransformer()).d(ResponseTransformers.checkResponseTransformer());
        ((FlowableSubscribeProxy) apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle()))).subscribe(new ApiCallback<BaseResponseWrapper<List<UserAlbumListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<UserAlbumListBean>> data) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.setAlbums(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showLoadError(msg);
                }
            }
        });
    }

    @Override
    public void loadUnfinishedTasks() {
        e_2<BaseResponseWrapper<List<TaskUnFinishedListBean>>> apiFlowable;
        // UserHelper.wasMale() picks the endpoint at the moment of the call. Both return the same
        // list type, so one callback handles either.
        if (UserHelper.wasMale()) {
            // Mask 1 makes the only parameter take its default, so the null passed for it is not
            // used.
            apiFlowable = AppApi.DefaultImpls.maleTaskUnFinished$default(APIClient.Companion.getInstance().createService(AppApi.class), null, 1, null).d(ResponseTransformers.ioToMainTransformer()).d(ResponseTransformers.checkResponseTransformer());
        } else {
            apiFlowable = AppApi.DefaultImpls.femaleTaskUnFinished$default(APIClient.Companion.getInstance().createService(AppApi.class), null, 1, null).d(ResponseTransformers.ioToMainTransformer()).d(ResponseTransformers.checkResponseTransformer());
        }
        ((FlowableSubscribeProxy) apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle()))).subscribe(new ApiCallback<BaseResponseWrapper<List<TaskUnFinishedListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<TaskUnFinishedListBean>> data) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.setUnfinishedTasks(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showLoadError(msg);
                }
            }
        });
    }

    @Override
    public void loadPhotos(long userId) {
        // No mask here: the 1 and 6 are passed to the request exactly as written.
        e_2<BaseResponseWrapper<List<UserPhotoListBean>>> apiFlowable = APIClient.Companion.getInstance().createService(AppApi.class).a(userId, 1, 6).d(ResponseTransformers.ioToMainTransformer()).d(ResponseTransformers.checkResponseTransformer());
        ((FlowableSubscribeProxy) apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle()))).subscribe(new ApiCallback<BaseResponseWrapper<List<UserPhotoListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<UserPhotoListBean>> data) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.setPhotos(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.showLoadError(msg);
                }
            }
        });
    }

    @Override
    public void loadDynamics(long userId) {
        e_2<BaseResponseWrapper<List<DynamicListBean>>> apiFlowable = APIClient.Companion.getInstance().createService(ChatApi.class).V(userId, 1, 4).d(ResponseTransformers.ioToMainTransformer()).d(ResponseTransformers.checkResponseTransformer());
        ((FlowableSubscribeProxy) apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle()))).subscribe(new ApiCallback<BaseResponseWrapper<List<DynamicListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<DynamicListBean>> data) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    view.setDynamics(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                ProfileSelfView view = ProfileSelfPresenter.this.getView();
                if (view != null) {
                    // Unlike the other loads, a failure here shows no error message. The dynamics
                    // section is given null instead, so setDynamics must accept null.
                    view.setDynamics(null);
                }
            }
        });
    }
}
