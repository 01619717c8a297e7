/*
 * Presenter for the extra-profile step of registration: it uploads the avatar, fetches a default
 * birthday and a random nickname, checks whether a nickname is taken and submits the registration.
 * Each request is built from the APIClient singleton, does its work on IO with results on the main
 * thread, and is bound through AutoDispose to bindLifecycle so it is disposed with the presenter's
 * lifecycle. Results go to the view fetched anew through getView and are skipped when it is null.
 * Registration runs in two stages: the register call yields a login token, RegisterTokenCallback
 * passes it to LoginManager, and the shared listener reports the final outcome.
 */
package com.module.start.presenter;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.lib.common.base.BasePresenter;
import com.lib.common.login.bean.RegisterTokenResponse;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.start.bean.RandomNickResponse;
import com.module.start.bean.RegisterBirthdayDefBean;
import com.module.start.contract.AdditionInfoContract;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import app.network.ResponseTransformers;

import app.dialog.FileUploader;
import app.dialog.UploadCallback;

import app.api.LoginApi;

import app.login.LoginManager;

import app.api.ApiService;

import kotlin.jvm.internal.Intrinsics;

import com.module.start.contract.AdditionInfoView;

import app.listener.LocalLoginListener;

import callback.ApiCallback;

public final class AdditionInfoPresenter extends BasePresenter<AdditionInfoView> implements AdditionInfoContract.Presenter {
    // 注册登录监听
    public final LocalLoginListener listener = new LocalLoginListener() {   //登录事件监听
        @Override
        public void onSuccess() {
            AdditionInfoView view = getView();
            if (view != null) {
                view.onRegisterSuccess();
            }
        }

        @Override
        public void onFailure(@NonNull String msg) {
            AdditionInfoView view = getView();
            if (view != null) {
                view.onError(-1, msg);
            }
        }

        @Override
        public void onCancel() {
            // Delegates to the default cancel handling from LocalLoginListener's DefaultImpls; the
            // view is not notified.
            LocalLoginListener.DefaultImpls.onCancel(this);
        }
    };

    /**
     * Exposed so RegisterTokenCallback, a static class, can hand this same listener to
     * LoginManager.
     */
    public final LocalLoginListener getListener() {
        return listener;
    }

    /**
     * 上传图片
     */
    public void uploadAvatar(@NonNull final Uri uri) {
        // Only the file id reaches the view; the URL the uploader also returns is dropped.
        FileUploader.instance.uploadUri(getActivity(), 1, uri, new UploadCallback() {
            @Override
            public void onSuccess(@NonNull String fileId, @NonNull String url) {
                AdditionInfoView view = getView();
                if (view != null) {
                    view.onAvatarUploaded(fileId);
                }
            }

            @Override
            public void onError(@NonNull String msg) {
                AdditionInfoView view = getView();
                if (view != null) {
                    view.onError(-1, msg);
                }
            }
        });
    }

    /**
     * 默认生日
     */
    public void loadBirthdayDefault() {
        ApiService request = APIClient.Companion.getInstance().create(ApiService.class);
        // unwrapTransformer yields the payload bean itself, unlike checkResponseTransformer in
        // checkNickName, which keeps the BaseResponseWrapper type.
        Flowable<RegisterBirthdayDefBean> call = ApiService.DefaultImpls.getBirthdayDefault(request, null, 1, null)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer());
        FlowableSubscribeProxy dispose = call.to(AutoDispose.autoDisposable(bindLifecycle()));
        dispose.subscribe(new ApiCallback<RegisterBirthdayDefBean>() {
            @Override
            public void failure(int code, @NonNull String msg) {
            }

            @Override
            public void success(@NonNull RegisterBirthdayDefBean data) {
                AdditionInfoView view = getView();
                if (view != null) {
                    view.onBirthdayDefLoaded(data);
                }
            }
        });
    }

    /**
     * 默认生成昵称
     */
    public void loadRandomNick() {
        ApiService request = APIClient.Companion.getInstance().create(ApiService.class);
        Flowable<RandomNickResponse> call = ApiService.DefaultImpls.getRandomNick(request, null, 1, null)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer());
        FlowableSubscribeProxy dispose = call.to(AutoDispose.autoDisposable(bindLifecycle()));
        dispose.subscribe(new ApiCallback<RandomNickResponse>() {
            @Override
            public void failure(int code, @NonNull String msg) {
                AdditionInfoView view = getView();
                if (view != null) {
                    view.onError(code, msg);
                }
            }

            @Override
            public void success(@NonNull RandomNickResponse data) {
                AdditionInfoView view = getView();
                if (view != null) {
                    String nickName = data.getNickName();
                    // Throws NullPointerException if the response has no nickname, so the view is
                    // never handed null.
                    Intrinsics.checkNotNull(nickName);
                    view.onRandomNickLoaded(nickName);
                }
            }
        });
    }

    /**
     * 校验昵称
     */
    public void checkNickName(@NonNull String nickName) {
        ApiService request = APIClient.Companion.getInstance().create(ApiService.class);
        Flowable<BaseResponseWrapper<Object>> call = request.checkNickName(nickName)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer());
        FlowableSubscribeProxy dispose = call.to(AutoDispose.autoDisposable(bindLifecycle()));
        // Only failures reach the view: any failure code, whatever its cause, is reported as
        // onNickExists, and success leaves the view as it is.
        dispose.subscribe(new ApiCallback<Object>() {
            @Override
            public void failure(int code, @NonNull String msg) {
                AdditionInfoView view = getView();
                if (view != null) {
                    view.onNickExists();
                }
            }

            @Override
            public void success(@NonNull Object data) {
            }
        });
    }

    /**
     * 注册需要的参数
     */
    public void registerAccount(@NonNull String loginType,
                                @NonNull String registerToken,
                                @NonNull String account,
                                @NonNull String nickName,
                                @NonNull String openName,
                                @NonNull String openHead,
                                @NonNull String userPicFileId,
                                @NonNull String birthday,
                                int sex,
                                @NonNull String unionid) {
        // loginType is not part of the register request; it and unionid travel in the callback for
        // the login step that follows, and unionid is also sent here.
        Flowable<RegisterTokenResponse> call = APIClient.Companion.getInstance()
            .create(LoginApi.class)
            .register(registerToken, account, nickName, openName, openHead, userPicFileId, birthday, sex, unionid)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer());
        FlowableSubscribeProxy dispose = call.to(AutoDispose.autoDisposable(bindLifecycle()));
        // The callback holds the presenter explicitly, since as a static class it has no implicit
        // outer reference.
        dispose.subscribe(new RegisterTokenCallback(loginType, unionid, this));
    }

    /**
     * 注册结果回调
     */
    public static final class RegisterTokenCallback extends ApiCallback<RegisterTokenResponse> {
        /**
         * Carried unchanged from registerAccount to loginWithToken.
         */
        public final String loginType;
        public final String unionid;
        public final AdditionInfoPresenter presenter;

        public RegisterTokenCallback(@NonNull String loginType,
                                     @NonNull String unionid,
                                     @NonNull AdditionInfoPresenter presenter) {
            this.loginType = loginType;
            this.unionid = unionid;
            this.presenter = presenter;
        }

        @Override
        public void success(@NonNull RegisterTokenResponse data) {
            String loginToken = data.getLoginToken();
            // A null token throws NullPointerException before login starts, so LoginManager never
            // receives a null token.
            Intrinsics.checkNotNull(loginToken);
            // Logs in with the new user id and token; the presenter's listener then reports
            // success or failure, so the register response alone never reaches the view.
            LoginManager.loginWithToken(loginType,
                data.getUserid(),
                loginToken,
                unionid,
                presenter.getListener());
        }

        @Override
        public void failure(int code, @NonNull String msg) {
            // A failed register call reports the server code directly; failures of the later login
            // step arrive through the listener with -1 instead.
            AdditionInfoView view = presenter.getView();
            if (view != null) {
                view.onError(code, msg);
            }
        }
    }
}
