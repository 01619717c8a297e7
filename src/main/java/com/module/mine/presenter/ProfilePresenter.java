/*
 * Fetches and changes profile data for one user and forwards the results to a ProfileView. Every
 * public method follows the same chain. It creates an API service from the APIClient singleton,
 * applies the io-to-main transformer and then either the check or the unwrap transformer, and
 * binds the stream to the presenter's lifecycle through AutoDispose. It then subscribes an
 * ApiCallback that calls the view only if the view is still attached. The methods share no state
 * except the attached view, so they can be called in any order and at the same time. Each one's
 * result goes to a separate view method.
 */
package com.module.mine.presenter;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import callback.ApiCallback;

import com.lib.common.base.BasePresenter;
import com.lib.common.bean.UserInfoBean;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.RankListBean;
import com.module.mine.bean.UserAlbumListBean;
import com.module.mine.bean.UserPhotoListBean;
import com.module.mine.bean.UserProfileGiftListBean;
import com.module.mine.bean.UserVideoListBean;
import com.module.mine.contract.ProfileContract;

import app.api.AccountApi;
import app.api.ChatApi;

import java.util.List;

import mineapi.MineApi;

import mineview.ProfileView;

import com.lib.network.APIClient;
import app.network.ResponseTransformers;

import oa.e_2;

/**
 * Every failure callback passes only the message to showError. The numeric code is dropped.
 */
public final class ProfilePresenter extends BasePresenter<ProfileView> implements ProfileContract.Presenter {
    /**
     * A successful response from addFocus tells the view that the user is now followed by calling
     * onFollowChanged(true). On failure, the follow state shown is left unchanged.
     */
    public void follow(long userId) {
        e_2 lifecycleProxy = APIClient.Companion.getInstance().createService(ChatApi.class).addFocus(userId)
                .e(ResponseTransformers.ioToMainTransformer())
                .e(ResponseTransformers.checkResponseTransformer());
        // The result of this conversion is cast to FlowableSubscribeProxy and subscribed through b(). The same
        // pattern repeats in every method below.
        Object to = lifecycleProxy.to(AutoDispose.autoDisposable(bindLifecycle()));
        FlowableSubscribeProxy subscribeProxy = (FlowableSubscribeProxy)to;
        subscribeProxy.subscribe(new ApiCallback<BaseResponseWrapper<Object>>() {
            // Also runs when the check transformer rejects the response, not only on network
            // errors. In every case the view shows only msg.
            @Override
            public void failure(int code, String msg) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.showError(msg);
                }
            }

            @Override
            public void success(BaseResponseWrapper<Object> data) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.onFollowChanged(true);
                }
            }
        });
    }

    /**
     * Mirrors follow through cancelFocus. Success reports onFollowChanged(false), so the view must
     * not treat that call as an error.
     */
    public void unfollow(long userId) {
        e_2 lifecycleProxy = APIClient.Companion.getInstance().createService(ChatApi.class).cancelFocus(userId)
                .e(ResponseTransformers.ioToMainTransformer())
                .e(ResponseTransformers.checkResponseTransformer());
        Object to = lifecycleProxy.to(AutoDispose.autoDisposable(bindLifecycle()));
        FlowableSubscribeProxy subscribeProxy = (FlowableSubscribeProxy)to;
        subscribeProxy.subscribe(new ApiCallback<BaseResponseWrapper<Object>>() {
            @Override
            public void failure(int code, String msg) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.showError(msg);
                }
            }

            @Override
            public void success(BaseResponseWrapper<Object> data) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.onFollowChanged(false);
                }
            }
        });
    }

    /**
     * The userId is the only argument passed explicitly to the album request. The other values
     * come from the defaults that the mask selects.
     */
    public void loadAlbumList(long userId) {
        // mask 6: the last two arguments take their default values
        e_2 lifecycleProxy = MineApi.DefaultImpls.getAlbumList$default(APIClient.Companion.getInstance().createService(MineApi.class), userId, 0, 0, 6, null).e(ResponseTransformers.ioToMainTransformer()).e(ResponseTransformers.checkResponseTransformer());
        Object to = lifecycleProxy.to(AutoDispose.autoDisposable(bindLifecycle()));
        FlowableSubscribeProxy subscribeProxy = (FlowableSubscribeProxy)to;
        subscribeProxy.subscribe(new ApiCallback<BaseResponseWrapper<List<UserAlbumListBean>>>() {
            @Override
            public void failure(int code, String msg) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.showError(msg);
                }
            }

            // The check transformer keeps the BaseResponseWrapper, so the album list is taken from
            // getInfo() before it goes to the view.
            @Override
            public void success(BaseResponseWrapper<List<UserAlbumListBean>> data) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.showAlbumList(data.getInfo());
                }
            }
        });
    }

    /**
     * Calls getPhotoList directly with 1 and 6 as its explicit arguments rather than through a
     * default-argument helper. Changing either value changes the request sent.
     */
    public void loadPhotoList(long userId) {
        e_2 lifecycleProxy = APIClient.Companion.getInstance().createService(MineApi.class).getPhotoList(userId, 1, 6).e(ResponseTransformers.ioToMainTransformer()).e(ResponseTransformers.checkResponseTransformer());
        Object to = lifecycleProxy.to(AutoDispose.autoDisposable(bindLifecycle()));
        FlowableSubscribeProxy subscribeProxy = (FlowableSubscribeProxy)to;
        subscribeProxy.subscribe(new ApiCallback<BaseResponseWrapper<List<UserPhotoListBean>>>() {
            @Override
            public void failure(int code, String msg) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.showError(msg);
                }
            }

            @Override
            public void success(BaseResponseWrapper<List<UserPhotoListBean>> data) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.showPhotoList(data.getInfo());
                }
            }
        });
    }

    /**
     * Follows the same default-argument form as loadAlbumList. The rank list reaches the view
     * through getInfo() on the wrapper.
     */
    public void loadRankList(long userId) {
        // mask 6: the last two arguments take their default values
        e_2 lifecycleProxy = MineApi.DefaultImpls.getRankList$default(APIClient.Companion.getInstance().createService(MineApi.class), userId, 0, 0, 6, null).e(ResponseTransformers.ioToMainTransformer()).e(ResponseTransformers.checkResponseTransformer());
        Object to = lifecycleProxy.to(AutoDispose.autoDisposable(bindLifecycle()));
        FlowableSubscribeProxy subscribeProxy = (FlowableSubscribeProxy)to;
        subscribeProxy.subscribe(new ApiCallback<BaseResponseWrapper<List<RankListBean>>>() {
            @Override
            public void failure(int code, String msg) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.showError(msg);
                }
            }

            @Override
            public void success(BaseResponseWrapper<List<RankListBean>> data) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.showRankList(data.getInfo());
                }
            }
        });
    }

    /**
     * loadReceivedGifts and loadSentGifts both use UserProfileGiftListBean but call separate
     * endpoints and separate view methods, so the two lists never overwrite each other.
     */
    public void loadReceivedGifts(long userId) {
        // mask 6: the last two arguments take their default values
        e_2 lifecycleProxy = MineApi.DefaultImpls.getReceivedGifts$default(APIClient.Companion.getInstance().createService(MineApi.class), userId, 0, 0, 6, null).e(ResponseTransformers.ioToMainTransformer()).e(ResponseTransformers.checkResponseTransformer());
        Object to = lifecycleProxy.to(AutoDispose.autoDisposable(bindLifecycle()));
        FlowableSubscribeProxy subscribeProxy = (FlowableSubscribeProxy)to;
        subscribeProxy.subscribe(new ApiCallback<BaseResponseWrapper<List<UserProfileGiftListBean>>>() {
            @Override
            public void failure(int code, String msg) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.showError(msg);
                }
            }

            @Override
            public void success(BaseResponseWrapper<List<UserProfileGiftListBean>> data) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.showReceivedGifts(data.getInfo());
                }
            }
        });
    }

    /**
     * Same chain as loadReceivedGifts, but it calls getSentGifts and fills the sent-gifts list.
     */
    public void loadSentGifts(long userId) {
        // mask 6: the last two arguments take their default values
        e_2 lifecycleProxy = MineApi.DefaultImpls.getSentGifts$default(APIClient.Companion.getInstance().createService(MineApi.class), userId, 0, 0, 6, null).e(ResponseTransformers.ioToMainTransformer()).e(ResponseTransformers.checkResponseTransformer());
        Object to = lifecycleProxy.to(AutoDispose.autoDisposable(bindLifecycle()));
        FlowableSubscribeProxy subscribeProxy = (FlowableSubscribeProxy)to;
        subscribeProxy.subscribe(new ApiCallback<BaseResponseWrapper<List<UserProfileGiftListBean>>>() {
            @Override
            public void failure(int code, String msg) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.showError(msg);
                }
            }

            @Override
            public void success(BaseResponseWrapper<List<UserProfileGiftListBean>> data) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.showSentGifts(data.getInfo());
                }
            }
        });
    }

    /**
     * This is the only loader here that uses the unwrap transformer, so the callback receives a
     * UserInfoBean itself rather than a wrapper.
     */
    public void loadUserInfo(long userId) {
        e_2 lifecycleProxy = APIClient.Companion.getInstance().createService(AccountApi.class).getUserInfo(userId).e(ResponseTransformers.ioToMainTransformer()).e(ResponseTransformers.unwrapTransformer());
        Object to = lifecycleProxy.to(AutoDispose.autoDisposable(bindLifecycle()));
        FlowableSubscribeProxy subscribeProxy = (FlowableSubscribeProxy)to;
        subscribeProxy.subscribe(new ApiCallback<UserInfoBean>() {
            @Override
            public void failure(int code, String msg) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.showError(msg);
                }
            }

            @Override
            public void success(UserInfoBean data) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.showUserInfo(data);
                }
            }
        });
    }

    /**
     * Follows the same form as loadAlbumList. The video list reaches the view through getInfo().
     */
    public void loadVideoList(long userId) {
        // mask 6: the last two arguments take their default values
        e_2 lifecycleProxy = MineApi.DefaultImpls.getVideoList$default(APIClient.Companion.getInstance().createService(MineApi.class), userId, 0, 0, 6, null).e(ResponseTransformers.ioToMainTransformer()).e(ResponseTransformers.checkResponseTransformer());
        Object to = lifecycleProxy.to(AutoDispose.autoDisposable(bindLifecycle()));
        FlowableSubscribeProxy subscribeProxy = (FlowableSubscribeProxy)to;
        subscribeProxy.subscribe(new ApiCallback<BaseResponseWrapper<List<UserVideoListBean>>>() {
            @Override
            public void failure(int code, String msg) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.showError(msg);
                }
            }

            @Override
            public void success(BaseResponseWrapper<List<UserVideoListBean>> data) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.showVideoList(data.getInfo());
                }
            }
        });
    }

    /**
     * The position is not sent to the server. The success callback captures it and hands it back
     * to onPhotoDeleted so the view can remove that item. If the list changes while the request is
     * running, the captured index may point to a different item.
     */
    public void deletePhoto(long userId, String fileId, int position) {
        e_2 lifecycleProxy = APIClient.Companion.getInstance().createService(MineApi.class).deletePhoto(userId, fileId)
                .e(ResponseTransformers.ioToMainTransformer())
                .e(ResponseTransformers.checkResponseTransformer());
        Object to = lifecycleProxy.to(AutoDispose.autoDisposable(bindLifecycle()));
        FlowableSubscribeProxy subscribeProxy = (FlowableSubscribeProxy)to;
        subscribeProxy.subscribe(new ApiCallback<Object>() {
           @Override
           public void failure(int code, String msg) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.showError(msg);
                }
           }

           @Override
           public void success(Object data) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.onPhotoDeleted(position);
                }
            }
        });
    }

    /**
     * Same as deletePhoto, but for a video. The captured position is returned through
     * onVideoDeleted.
     */
    public void deleteVideo(long userId, String fileId, int position) {
        e_2 lifecycleProxy = APIClient.Companion.getInstance().createService(MineApi.class).deleteVideo(userId, fileId)
                .e(ResponseTransformers.ioToMainTransformer())
                .e(ResponseTransformers.checkResponseTransformer());
        Object to = lifecycleProxy.to(AutoDispose.autoDisposable(bindLifecycle()));
        FlowableSubscribeProxy subscribeProxy = (FlowableSubscribeProxy)to;
        subscribeProxy.subscribe(new ApiCallback<Object>() {
            @Override
            public void failure(int code, String msg) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.showError(msg);
                }
            }

            // Only the captured position is used. The data argument is ignored.
            @Override
            public void success(Object data) {
                ProfileView view = ProfilePresenter.this.getView();
                if (view != null) {
                    view.onVideoDeleted(position);
                }
            }
        });
    }
}
