/*
 * Loads the coin bill categories and a paged bill list for one chosen category, 20 rows per page.
 * loadBillCategories and the list request both pass 1 as the first argument to the wealth
 * endpoints, so the categories and the bills are asked for with the same value. refresh and
 * loadMore share one page counter that is not tied to billType. The list callbacks read that
 * counter when the response arrives.
 */
package com.module.mine.presenter;

import callback.ApiCallback;
import com.lib.common.base.BasePresenter;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.BillCateListBean;
import com.module.mine.bean.BillListBean;
import com.module.mine.contract.CoinBillContract;

import autodispose2.AutoDispose;

import java.util.List;

import app.api2.AppApi;

import app.network.ResponseTransformers;

import com.module.mine.contract.CoinBillView;

/**
 * 金币账单
 *
 */
public final class CoinBillPresenter extends BasePresenter<CoinBillView> implements CoinBillContract.Presenter {
    /**
     * This counter is shared by every billType. Switch categories through refresh, because
     * loadMore with a new billType would ask for page 2 of that category.
     */
    public int page = 1;

    @Override
    public void loadBillCategories() {
        APIClient.Companion.getInstance().createService(AppApi.class).getWealthTypeList(1)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle()))
                .subscribe(new ApiCallback<BaseResponseWrapper<List<BillCateListBean>>>() {
                    @Override
                    public void success(BaseResponseWrapper<List<BillCateListBean>> data) {
                        CoinBillView view = getView();
                        if (view != null) {
                            view.showBillCategories(data.getInfo());
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        // A failed category load shows only a message, not an error state.
                        CoinBillView view = getView();
                        if (view != null) {
                            view.showErrorMsg(msg);
                        }
                    }
                });
    }

    @Override
    public void refresh(int billType) {
        page = 1;
        requestBillList(billType);
    }

    @Override
    public void loadMore(int billType) {
        page++;
        requestBillList(billType);
    }

    public final void requestBillList(int billType) {
        // unwrapTransformer gives the callback the bill list itself, so the view gets data with no
        // getInfo step.
        APIClient.Companion.getInstance().createService(AppApi.class).getWealthList(1, billType, page, 20)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle()))
                .subscribe(new ApiCallback<List<BillListBean>>() {
                    @Override
                    public void success(List<BillListBean> data) {
                        if (page == 1) {
                            CoinBillView view = getView();
                            if (view != null) {
                                view.setListData(data);
                            }
                        } else {
                            // A later page is appended as it comes. An empty page leaves page
                            // advanced, so the next loadMore moves past it.
                            CoinBillView view = getView();
                            if (view != null) {
                                view.appendBills(data);
                            }
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        // A failed first page shows the error state. A failed later page restores
                        // page, for example from 2 back to 1, and shows a message.
                        if (page == 1) {
                            CoinBillView view = getView();
                            if (view != null) {
                                view.showErrorState(msg);
                            }
                        } else {
                            page--;
                            CoinBillView view = getView();
                            if (view != null) {
                                view.showErrorMsg(msg);
                            }
                        }
                    }
                });
    }
}
