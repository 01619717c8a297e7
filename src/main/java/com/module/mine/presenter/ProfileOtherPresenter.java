/*
 * Loads and updates what is shown on another user's profile, every call keyed by targetUid. Seven
 * loaders fetch the profile, tags, albums, photos, dynamics and the received and sent gift lists
 * through ChatApi or AppApi, and push each result to its own ProfileOtherView method. Two actions
 * add the user to or remove them from the blacklist via BlacklistApi and report the new state with
 * showBlackStatus. loadRelationStatus fires addSeeView and ignores the outcome. Each call builds
 * its Flowable from the shared APIClient, composes a scheduling and a response transformer, binds
 * to the presenter lifecycle with AutoDispose and checks getView for null. No state is kept, so
 * the calls may run in any order or side by side.
 */
package com.module.mine.presenter;

import app.api.BlacklistApi;
import app.api.ChatApi;

import com.lib.common.base.BasePresenter;
import com.lib.common.bean.DynamicListBean;
import com.lib.common.bean.TagBean;
import com.lib.common.bean.UserAlbumListBean;
import com.lib.common.bean.UserInfoBean;
import com.lib.common.bean.UserPhotoListBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.UserProfileGiftListBean;
import com.module.mine.contract.ProfileOtherContract;

import app.api2.AppApi;

import app.network.ResponseTransformers;

import autodispose2.AutoDispose;

import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import com.module.mine.contract.ProfileOtherView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import callback.ApiCallback;

public final class ProfileOtherPresenter extends BasePresenter<ProfileOtherView> implements ProfileOtherContract.Presenter {

    /**
     * Adds targetUid to the blacklist through BlacklistApi. On success the view gets
     * showBlackStatus(true); on failure only the server message is shown and no status change is
     * sent.
     */
    @Override
    public void followUser(long targetUid) {
        // The two blacklist calls and loadRelationStatus compose ioToIoTransformer, whereas the
        // loaders below use ioToMainTransformer. checkResponseTransformer keeps the wrapper, whose
        // Object payload is never read.
        Flowable<BaseResponseWrapper<Object>> compose =
                APIClient.Companion.getInstance()
                        .createService(BlacklistApi.class)
                        .addToBlacklist(targetUid)
                        .compose(ResponseTransformers.ioToIoTransformer()).
                        compose(ResponseTransformers.checkResponseTransformer());
        // Throws NullPointerException if the composed stream is null; the string is only the
        // exception text.
        Intrinsics.checkNotNullExpressionValue(compose, "APIClient.instance.insta….handleFlowBaseResults())");
        // AutoDispose ends the subscription when bindLifecycle's scope ends, so a reply arriving
        // later calls neither success nor failure.
        Object as = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        Intrinsics.checkNotNullExpressionValue(as, "this.to(AutoDispose.autoDisposable(provider))");
        ((FlowableSubscribeProxy) as).subscribe(new ApiCallback<BaseResponseWrapper<Object>>() {
            @Override
            public void success(BaseResponseWrapper<Object> baseResponseWrapper) {
                // A null wrapper throws here, before the view is touched.
                Intrinsics.checkNotNullParameter(baseResponseWrapper, "data");
                // getView returns null after the view detaches; every callback in this class
                // checks for that before using it.
                ProfileOtherView view = ProfileOtherPresenter.this.getView();
                if (view != null) {
                    view.showBlackStatus(true);
                }
            }

            @Override
            public void failure(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                ProfileOtherView view = ProfileOtherPresenter.this.getView();
                if (view != null) {
                    view.showMessage(msg);
                }
            }
        });
    }

    /**
     * Sends addSeeView for targetUid and subscribes NoOpObserver, so neither the reply nor an
     * error reaches the view. The method only triggers the call.
     */
    @Override
    public void loadRelationStatus(long targetUid) {
        Flowable<BaseResponseWrapper<Object>> compose =
                APIClient.Companion.getInstance()
                        .createService(AppApi.class)
                        .addSeeView(targetUid)
                        .compose(ResponseTransformers.ioToIoTransformer())
                        .compose(ResponseTransformers.checkResponseTransformer());
        Intrinsics.checkNotNullExpressionValue(compose, "APIClient.instance.insta….handleFlowBaseResults())");
        Object as = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        Intrinsics.checkNotNullExpressionValue(as, "this.to(AutoDispose.autoDisposable(provider))");
        ((FlowableSubscribeProxy) as).subscribe(new NoOpObserver());
    }

    /**
     * Opposite of followUser: removes targetUid from the blacklist, reports showBlackStatus(false)
     * on success and shows only the message on failure.
     */
    @Override
    public void unfollowUser(long targetUid) {
        Flowable<BaseResponseWrapper<Object>> compose =
                APIClient.Companion.getInstance()
                        .createService(BlacklistApi.class)
                        .removeFromBlacklist(targetUid)
                        .compose(ResponseTransformers.ioToIoTransformer())
                        .compose(ResponseTransformers.checkResponseTransformer());
        Intrinsics.checkNotNullExpressionValue(compose, "APIClient.instance.insta….handleFlowBaseResults())");
        Object as = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        Intrinsics.checkNotNullExpressionValue(as, "this.to(AutoDispose.autoDisposable(provider))");
        ((FlowableSubscribeProxy) as).subscribe(new ApiCallback<BaseResponseWrapper<Object>>() {
            @Override
            public void success(BaseResponseWrapper<Object> baseResponseWrapper) {
                Intrinsics.checkNotNullParameter(baseResponseWrapper, "data");
                ProfileOtherView view = ProfileOtherPresenter.this.getView();
                if (view != null) {
                    view.showBlackStatus(false);
                }
            }

            @Override
            public void failure(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                ProfileOtherView view = ProfileOtherPresenter.this.getView();
                if (view != null) {
                    view.showMessage(msg);
                }
            }
        });
    }

    /**
     * Loads the target's albums for showAlbums; errors go to showMessage.
     */
    @Override
    public void loadAlbums(long targetUid) {
        // The fixed arguments after targetUid are passed to the defaults helper unchanged.
        // checkResponseTransformer leaves the wrapper, so success reads the album list with
        // getInfo.
        Flowable<BaseResponseWrapper<List<UserAlbumListBean>>> compose =
                AppApi.Defaults.getUserAlbumListWithDefaults(APIClient.Companion.getInstance()
                        .createService(AppApi.class), targetUid, 0, 0, 0L, 14, null)
                        .compose(ResponseTransformers.ioToMainTransformer())
                        .compose(ResponseTransformers.checkResponseTransformer());
        Intrinsics.checkNotNullExpressionValue(compose, "APIClient.instance.insta….handleFlowBaseResults())");
        Object as = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        Intrinsics.checkNotNullExpressionValue(as, "this.to(AutoDispose.autoDisposable(provider))");
        ((FlowableSubscribeProxy) as).subscribe(new ApiCallback<BaseResponseWrapper<List<UserAlbumListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<UserAlbumListBean>> baseResponseWrapper) {
                Intrinsics.checkNotNullParameter(baseResponseWrapper, "data");
                ProfileOtherView view = ProfileOtherPresenter.this.getView();
                if (view != null) {
                    // getInfo is forwarded without a null or empty check.
                    view.showAlbums(baseResponseWrapper.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                ProfileOtherView view = ProfileOtherPresenter.this.getView();
                if (view != null) {
                    view.showMessage(msg);
                }
            }
        });
    }

    @Override
    public void loadDynamics(long targetUid) {
        // Requests dynamics with the fixed arguments 1 and 4, so this method always sends the same
        // values and never pages.
        Flowable<BaseResponseWrapper<List<DynamicListBean>>> compose =
                APIClient.Companion.getInstance()
                        .createService(ChatApi.class)
                        .userDynamicList(targetUid, 1, 4)
                        .compose(ResponseTransformers.ioToMainTransformer())
                        .compose(ResponseTransformers.checkResponseTransformer());
        Intrinsics.checkNotNullExpressionValue(compose, "APIClient.instance.insta….handleFlowBaseResults())");
        Object as = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        Intrinsics.checkNotNullExpressionValue(as, "this.to(AutoDispose.autoDisposable(provider))");
        ((FlowableSubscribeProxy) as).subscribe(new ApiCallback<BaseResponseWrapper<List<DynamicListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<DynamicListBean>> baseResponseWrapper) {
                Intrinsics.checkNotNullParameter(baseResponseWrapper, "data");
                ProfileOtherView view = ProfileOtherPresenter.this.getView();
                if (view != null) {
                    view.showDynamics(baseResponseWrapper.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                ProfileOtherView view = ProfileOtherPresenter.this.getView();
                if (view != null) {
                    // A failure shows no message. It calls showDynamics(null) instead, so the view
                    // receives errors through the same method as data, with null marking the error
                    // case.
                    view.showDynamics(null);
                }
            }
        });
    }

    @Override
    public void loadPhotos(long targetUid) {
        // The fixed arguments 1 and 6 are sent on every call; nothing here advances them.
        Flowable<BaseResponseWrapper<List<UserPhotoListBean>>> compose =
                APIClient.Companion.getInstance()
                        .createService(AppApi.class).getUserPhotoAlbumList(targetUid, 1, 6)
                        .compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer());
        Intrinsics.checkNotNullExpressionValue(compose, "APIClient.instance.insta….handleFlowBaseResults())");
        Object as = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        Intrinsics.checkNotNullExpressionValue(as, "this.to(AutoDispose.autoDisposable(provider))");
        ((FlowableSubscribeProxy) as).subscribe(new ApiCallback<BaseResponseWrapper<List<UserPhotoListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<UserPhotoListBean>> baseResponseWrapper) {
                Intrinsics.checkNotNullParameter(baseResponseWrapper, "data");
                ProfileOtherView view = ProfileOtherPresenter.this.getView();
                if (view != null) {
                    view.showPhotos(baseResponseWrapper.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                ProfileOtherView view = ProfileOtherPresenter.this.getView();
                if (view != null) {
                    // Same failure handling as albums and tags: message only, and the photo list
                    // is left untouched by the presenter.
                    view.showMessage(msg);
                }
            }
        });
    }

    @Override
    public void loadGifts(long targetUid) {
        // Received gifts go to showReceiveGifts. loadGiftWall below has the same call shape
        // against the sent-gift endpoint and reports to showSendGifts.
        Flowable<BaseResponseWrapper<List<UserProfileGiftListBean>>> compose =
                AppApi.Defaults.getUserReceiveGiftListWithDefaults(APIClient.Companion.getInstance()
                        .createService(AppApi.class), targetUid, 0, 0, 6, null)
                        .compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer());
        Intrinsics.checkNotNullExpressionValue(compose, "APIClient.instance.insta….handleFlowBaseResults())");
        Object as = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        Intrinsics.checkNotNullExpressionValue(as, "this.to(AutoDispose.autoDisposable(provider))");
        ((FlowableSubscribeProxy) as).subscribe(new ApiCallback<BaseResponseWrapper<List<UserProfileGiftListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<UserProfileGiftListBean>> baseResponseWrapper) {
                Intrinsics.checkNotNullParameter(baseResponseWrapper, "data");
                ProfileOtherView view = ProfileOtherPresenter.this.getView();
                if (view != null) {
                    view.showReceiveGifts(baseResponseWrapper.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                ProfileOtherView view = ProfileOtherPresenter.this.getView();
                if (view != null) {
                    view.showMessage(msg);
                }
            }
        });
    }

    @Override
    public void loadGiftWall(long targetUid) {
        // Shares its argument list with loadGifts but requests the sent-gift list and feeds
        // showSendGifts.
        Flowable<BaseResponseWrapper<List<UserProfileGiftListBean>>> compose =
                AppApi.Defaults.getUserSendGiftListWithDefaults(APIClient.Companion.getInstance()
                        .createService(AppApi.class), targetUid, 0, 0, 6, null)
                        .compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer());
        Intrinsics.checkNotNullExpressionValue(compose, "APIClient.instance.insta….handleFlowBaseResults())");
        Object as = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        Intrinsics.checkNotNullExpressionValue(as, "this.to(AutoDispose.autoDisposable(provider))");
        ((FlowableSubscribeProxy) as).subscribe(new ApiCallback<BaseResponseWrapper<List<UserProfileGiftListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<UserProfileGiftListBean>> baseResponseWrapper) {
                Intrinsics.checkNotNullParameter(baseResponseWrapper, "data");
                ProfileOtherView view = ProfileOtherPresenter.this.getView();
                if (view != null) {
                    view.showSendGifts(baseResponseWrapper.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                ProfileOtherView view = ProfileOtherPresenter.this.getView();
                if (view != null) {
                    view.showMessage(msg);
                }
            }
        });
    }

    @Override
    public void loadTags(long targetUid) {
        // userTagList takes only targetUid; the wrapper's info list is passed on to showTags.
        Flowable<BaseResponseWrapper<List<TagBean>>> compose =
                APIClient.Companion.getInstance().createService(ChatApi.class).userTagList(targetUid)
                        .compose(ResponseTransformers.ioToMainTransformer()).
                        compose(ResponseTransformers.checkResponseTransformer());
        Intrinsics.checkNotNullExpressionValue(compose, "APIClient.instance.insta….handleFlowBaseResults())");
        Object as = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        Intrinsics.checkNotNullExpressionValue(as, "this.to(AutoDispose.autoDisposable(provider))");
        ((FlowableSubscribeProxy) as).subscribe(new ApiCallback<BaseResponseWrapper<List<TagBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<TagBean>> baseResponseWrapper) {
                Intrinsics.checkNotNullParameter(baseResponseWrapper, "data");
                ProfileOtherView view = ProfileOtherPresenter.this.getView();
                if (view != null) {
                    view.showTags(baseResponseWrapper.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                ProfileOtherView view = ProfileOtherPresenter.this.getView();
                if (view != null) {
                    view.showMessage(msg);
                }
            }
        });
    }

    @Override
    public void loadUserProfile(long targetUid) {
        // unwrapTransformer strips the wrapper here, unlike the list loaders, so success receives
        // the UserInfoBean itself rather than a BaseResponseWrapper.
        Flowable<UserInfoBean> compose =
                APIClient.Companion.getInstance().createService(ChatApi.class).userInfo(targetUid)
                        .compose(ResponseTransformers.ioToMainTransformer())
                        .compose(ResponseTransformers.unwrapTransformer());
        Intrinsics.checkNotNullExpressionValue(compose, "APIClient.instance.insta…Util.handleFlowResults())");
        Object as = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        Intrinsics.checkNotNullExpressionValue(as, "this.to(AutoDispose.autoDisposable(provider))");
        ((FlowableSubscribeProxy) as).subscribe(new ApiCallback<UserInfoBean>() {
            @Override
            public void success(UserInfoBean userInfoBean) {
                // Kotlin's parameter check throws NullPointerException if the unwrapped value is
                // null.
                Intrinsics.checkNotNullParameter(userInfoBean, "data");
                ProfileOtherView view = ProfileOtherPresenter.this.getView();
                if (view != null) {
                    view.showUserInfo(userInfoBean);
                }
            }

            @Override
            public void failure(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                ProfileOtherView view = ProfileOtherPresenter.this.getView();
                if (view != null) {
                    // A failed profile load surfaces only as a message; no showUserInfo call is
                    // made for it.
                    view.showMessage(msg);
                }
            }
        });
    }
}
