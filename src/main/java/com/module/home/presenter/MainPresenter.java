/*
 * On each loadData call, requests the mine user info from ChatApi, unwraps it and passes it to the
 * view. On failure it passes the error code and message instead.
 */
package com.module.home.presenter;

import androidx.annotation.NonNull;

import app.api.ChatApi;

import com.lib.common.base.BasePresenter;
import com.lib.common.bean.UserInfoMineBean;
import com.lib.network.APIClient;
import com.module.home.contract.MainContract;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import app.network.ResponseTransformers;

import com.module.home.contract.MainView;

import callback.ApiCallback;

public final class MainPresenter extends BasePresenter<MainView> implements MainContract.Presenter {

  @Override
  public void loadData() {
    // mask 1 lets the service use the default value of its optional parameter
    Flowable client = ChatApi.DefaultImpls.getMineUserInfo$default(
            APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null)
        .compose(ResponseTransformers.ioToMainTransformer())
        .compose(ResponseTransformers.unwrapTransformer());
    ((FlowableSubscribeProxy) client.to(AutoDispose.autoDisposable(bindLifecycle())))
        .subscribe(new ApiCallback<UserInfoMineBean>() {
          @Override
          public void success(@NonNull UserInfoMineBean data) {
            // The view may already be detached when the response arrives, so a null view simply
            // drops the result.
            MainView view = getView();
            if (view != null) {
              view.updateUserInfo(data);
            }
          }

          @Override
          public void failure(int code, @NonNull String msg) {
            MainView view = getView();
            if (view != null) {
              view.onRequestError(code, msg);
            }
          }
        });
  }
}
