/*
 * Loads the diamond bill categories and a paged bill list for one category, 20 rows per page. Both
 * wealth endpoints get 0 as their first argument, so the categories and the bills are asked for
 * with the same value. Unlike the coin bill, both responses keep the wrapper through
 * checkResponseTransformer, and the list is read from getInfo. refresh and loadMore share one page
 * counter that is not tied to billType.
 */
package com.module.mine.presenter;

import callback.ApiCallback;
import com.lib.common.base.BasePresenter;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.BillCateListBean;
import com.module.mine.bean.BillListBean;
import com.module.mine.contract.DiamondBillContract;

import autodispose2.AutoDispose;

import java.util.List;

import app.api2.AppApi;

import app.network.ResponseTransformers;

import com.module.mine.contract.DiamondBillView;

/**
 * 钻石账单
 *
 */
public final class DiamondBillPresenter extends BasePresenter<DiamondBillView> implements DiamondBillContract.Presenter {
    /**
     * Shared across categories. Change billType through refresh, which resets page to 1, rather
     * than through loadMore, which would start the new category at page 2 or later.
     */
    public int page = 1;

    @Override
    public void loadBillCategories() {
        APIClient.Companion.getInstance().createService(AppApi.class).getWealthTypeList(0)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle()))
                .subscribe(new ApiCallback<BaseResponseWrapper<List<BillCateListBean>>>() {
                    @Override
                    public void success(BaseResponseWrapper<List<BillCateListBean>> data) {
                        DiamondBillView view = getView();
                        if (view != null) {
                            view.setCateList(data.getInfo());
                        }
                    }

                    // A failed category load shows the full error page, the same call a failed
                    // first list page uses.
                    @Override
                    public void failure(int code, String msg) {
                        DiamondBillView view = getView();
                        if (view != null) {
                            view.showErrorPage(msg);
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
        APIClient.Companion.getInstance().createService(AppApi.class).getWealthList(0, billType, page, 20)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle()))
                .subscribe(new ApiCallback<BaseResponseWrapper<List<BillListBean>>>() {
                    @Override
                    public void success(BaseResponseWrapper<List<BillListBean>> data) {
                        if (page == 1) {
                            DiamondBillView view = getView();
                            if (view != null) {
                                view.setListData(data.getInfo());
                            }
                        } else {
                            // Later pages are appended as they come. An empty page leaves page
                            // advanced, so the next loadMore asks for the page after it.
                            DiamondBillView view = getView();
                            if (view != null) {
                                view.appendList(data.getInfo());
                            }
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        // A failed first page shows the error page. A failed later page rolls page
                        // back (for example from 2 to 1) and then shows a message, so the rows
                        // already loaded stay.
                        if (page == 1) {
                            DiamondBillView view = getView();
                            if (view != null) {
                                view.showErrorPage(msg);
                            }
                        } else {
                            page--;
                            DiamondBillView view = getView();
                            if (view != null) {
                                view.showErrorMsg(msg);
                            }
                        }
                    }
                });
    }
}
