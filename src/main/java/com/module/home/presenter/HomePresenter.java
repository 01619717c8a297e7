/*
 * Presenter for the home contract that declares no methods of its own and relies entirely on what
 * BasePresenter provides.
 */
package com.module.home.presenter;

import app.mvp.BaseView;
import com.lib.common.base.BasePresenter;
import com.module.home.contract.HomeContract;

import java.util.ArrayList;

public final class HomePresenter extends BasePresenter<BaseView> implements HomeContract.Presenter {

    public HomePresenter() {
        // the list is created but never kept
        new ArrayList<>();
    }

}
