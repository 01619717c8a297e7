/*
 * Presenter for the popular page that adds no members: all of its behaviour comes from
 * BasePresenter, and it is typed as PopularContract.Presenter.
 */
package com.module.home.presenter;

import app.mvp.BaseView;
import com.lib.common.base.BasePresenter;
import com.module.home.contract.PopularContract;

public final class PopularPresenter extends BasePresenter<BaseView> implements PopularContract.Presenter {
}
