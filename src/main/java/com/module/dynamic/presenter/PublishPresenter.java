package com.module.dynamic.presenter;

import com.lib.common.base.BasePresenter;
import com.module.dynamic.contract.PublishContract;

/**
 * Holds no state and makes no requests; its view type is Object.
 */
public final class PublishPresenter extends BasePresenter<Object> implements PublishContract.Presenter {

    public PublishPresenter() {}
}
