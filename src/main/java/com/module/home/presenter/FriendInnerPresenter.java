/*
 * Loads a paged friend list of one fixed type, new or recommended, and feeds it to the view.
 * refresh and loadMore only set the shared page counter before calling requestList. requestList
 * picks the endpoint, captures the page it asked for and subscribes on a lifecycle-bound stream.
 * The callbacks treat page 1 as a full replace or an error page. Later pages are appended, and the
 * counter rolls back when a later page fails or comes back empty.
 */
package com.module.home.presenter;

import androidx.annotation.NonNull;

import com.lib.common.base.BasePresenter;
import com.lib.common.bean.UserInfoBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.home.contract.FriendInnerContract;
import com.module.mine.enums.FriendListType;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import app.network.ResponseTransformers;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.module.home.contract.FriendInnerView;

import callback.ApiCallback;

import app.api.FriendApi;

public final class FriendInnerPresenter extends BasePresenter<FriendInnerView> implements FriendInnerContract.Presenter {

  public final FriendListType listType;
  public int page = 1;
  /**
   * The same page size is sent with every request.
   */
  private static final int pageSize = 20;

  public FriendInnerPresenter(FriendListType scene) {
    super();
    this.listType = scene;
  }

  @Override
  public void refresh() {
    page = 1;
    requestList();
  }

  @Override
  public void loadMore() {
    page++;
    requestList();
  }

  public final void requestList() {
    // Captured so the callbacks judge the page this request asked for, even if refresh or loadMore
    // has moved the counter in the meantime.
    final int requestedPage = page;
    Flowable client;
    switch (listType) {
      case NEW:
        client = APIClient.Companion.getInstance().createService(FriendApi.class)
            .getNewList(requestedPage, pageSize);
        break;
      case RECOMMEND:
        client = APIClient.Companion.getInstance().createService(FriendApi.class)
            .getRecommendList(requestedPage, pageSize);
        break;
      default:
        // Any other list type has no endpoint here, so it fails at once.
        throw new NoWhenBranchMatchedException();
    }
    ((FlowableSubscribeProxy) client.compose(ResponseTransformers.ioToMainTransformer())
        .compose(ResponseTransformers.checkResponseTransformer())
        .to(AutoDispose.autoDisposable(bindLifecycle())))
        .subscribe(new ApiCallback<BaseResponseWrapper<List<UserInfoBean>>>() {
          @Override
          public void failure(int code, @NonNull String msg) {
            if (requestedPage == 1) {
              FriendInnerView view = getView();
              if (view != null) {
                view.showErrorPage(msg);
              }
            } else {
              // Rolls back only if no newer call has changed the counter, so the next loadMore
              // retries the same page. For example, if page 3 fails, the counter goes from 3 to 2
              // and the next loadMore asks for 3 again.
              if (page == requestedPage) {
                page--;
              }
              FriendInnerView view = getView();
              if (view != null) {
                view.showErrorMsg(msg);
              }
            }
          }

          @Override
          public void success(BaseResponseWrapper<List<UserInfoBean>> data) {
            if (requestedPage == 1) {
              FriendInnerView view = getView();
              if (view != null) {
                view.setListData(data.getInfo());
              }
            } else {
              // A null or empty later page also undoes the increment, so the next loadMore asks
              // for that page again instead of skipping past it.
              if ((data.getInfo() == null || data.getInfo().isEmpty()) && page == requestedPage) {
                page--;
              }
              FriendInnerView view = getView();
              if (view != null) {
                view.appendListData(data.getInfo());
              }
            }
          }
        });
  }

  static {
    // A Companion is created and dropped at class load.
    new Companion(null);
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
