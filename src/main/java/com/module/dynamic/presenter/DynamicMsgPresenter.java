/*
 * Pages through the message list 20 at a time and deletes messages, reporting to the attached
 * DynamicMsgView. refresh resets page to 1 and loadNextPage advances it, and both then call
 * loadMessages, which captures the page it asks for. The callbacks step page back when a later
 * page comes back empty or fails, so paging forward retries that page. Requests go through
 * DynamicApi and the ResponseTransformers chain and are bound with AutoDispose to the
 * bindLifecycle scope. Each callback looks the view up again and skips it if none is attached.
 */
package com.module.dynamic.presenter;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import app.mvp.BaseView;

import callback.ApiCallback;

import com.lib.common.base.BasePresenter;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.dynamic.bean.DynamicMsgBean;
import com.module.dynamic.contract.DynamicMsgContract;

import app.api.DynamicApi;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.network.ResponseTransformers;

import app.dynamic.view.DynamicMsgView;

public final class DynamicMsgPresenter extends BasePresenter<DynamicMsgView> implements DynamicMsgContract.Presenter {

    /**
     * The page of the latest request; on page 1 the list is replaced, and higher pages are
     * appended.
     */
    public int page = 1;

    static {
        new Holder(null);
    }

    public static final class Holder {

        public Holder() {}

        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }

    public DynamicMsgPresenter() {}

    /**
     * The ids string goes to deleteMsg unchanged. On either outcome the view is updated first and
     * the loading dialog is closed after.
     */
    public void deleteMessages(String ids) {
        final DynamicMsgView view = this.getView();
        if (view != null) {
            view.showSimpleLoadingDialog(null, true, true);
        }
        Flowable<BaseResponseWrapper<Object>> flowable = APIClient.Companion.getInstance().createService(DynamicApi.class)
            .deleteMsg(ids)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer());

        FlowableSubscribeProxy observable = flowable.to(
                AutoDispose.autoDisposable(this.bindLifecycle()));

        observable.subscribe(new ApiCallback<BaseResponseWrapper<Object>>() {

            @Override
            public void success(BaseResponseWrapper<Object> data) {
                final DynamicMsgView view = DynamicMsgPresenter.this.getView();
                if (view != null) {
                    // Success shows the empty state without reloading the list.
                    view.showEmptyMsg();
                }
                final DynamicMsgView dialogView = DynamicMsgPresenter.this.getView();
                if (dialogView != null) {
                    dialogView.dismissSimpleLoadingDialog();
                }
            }

            @Override
            public void failure(int code, String msg) {
                final DynamicMsgView view = DynamicMsgPresenter.this.getView();
                if (view != null) {
                    view.showMsgError(msg);
                }
                final DynamicMsgView dialogView = DynamicMsgPresenter.this.getView();
                if (dialogView != null) {
                    dialogView.dismissSimpleLoadingDialog();
                }
            }
        });
    }

    public void refresh() {
        page = 1;
        loadMessages();
    }

    public void loadNextPage() {
        // Advances before loading so loadMessages asks for the next page, for example moving from
        // 2 to 3. The callbacks undo this if page 3 is empty or fails.
        page++;
        loadMessages();
    }

    /**
     * 加载消息列表
     */
    public final void loadMessages() {
        // Fixed at call time, so a refresh during the request changes page but not this value.
        final int requestedPage = page;
        Flowable<BaseResponseWrapper<List<DynamicMsgBean>>> flowable = APIClient.Companion.getInstance().createService(DynamicApi.class)
            .getMsgList(requestedPage, 20)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer());

        FlowableSubscribeProxy observable = flowable.to(
                AutoDispose.autoDisposable(this.bindLifecycle()));

        observable.subscribe(new ApiCallback<BaseResponseWrapper<List<DynamicMsgBean>>>() {

            @Override
            public void success(BaseResponseWrapper<List<DynamicMsgBean>> data) {
                if (requestedPage == 1) {
                    final DynamicMsgView view = DynamicMsgPresenter.this.getView();
                    if (view != null) {
                        view.setMsgList(data.getInfo());
                    }
                } else {
                    boolean isEmpty = true;
                    if (data.getInfo() != null && !data.getInfo().isEmpty()) {
                        isEmpty = false;
                    }
                    // Only rolls back if page still matches. For example, page 4 comes back empty
                    // while page is still 4, so it becomes 3, but a refresh to 1 made in between
                    // is kept.
                    if (isEmpty && page == requestedPage) {
                        page--;
                    }
                    final DynamicMsgView view = DynamicMsgPresenter.this.getView();
                    if (view != null) {
                        // Empty or null lists are still passed to appendMsgList.
                        view.appendMsgList(data.getInfo());
                    }
                }
            }

            @Override
            public void failure(int code, String msg) {
                // A first-page failure leaves page at 1 and only shows the error.
                if (requestedPage > 1 && page == requestedPage) {
                    // Steps back so a later loadNextPage asks for the failed page again.
                    page--;
                }
                final DynamicMsgView view = DynamicMsgPresenter.this.getView();
                if (view != null) {
                    view.showMsgError(msg);
                }
            }
        });
    }
}
