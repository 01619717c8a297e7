package com.module.dynamic.presenter;

import com.lib.common.base.BasePresenter;
import app.mvp.BaseView;
import com.module.dynamic.contract.PublishContract;

/**
 * Holds no state and makes no requests; its view type is the plain BaseView.
 */
public final class PublishPresenter extends BasePresenter<BaseView> implements PublishContract.Presenter {

    public PublishPresenter() {}
}
