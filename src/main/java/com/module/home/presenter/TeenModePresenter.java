package com.module.home.presenter;

import app.mvp.BaseView;
import com.lib.common.base.BasePresenter;
import com.module.home.contract.TeenModeContract;

/**
 * Describe:青少年模式
 */
public final class TeenModePresenter extends BasePresenter<BaseView> implements TeenModeContract.Presenter {

}
