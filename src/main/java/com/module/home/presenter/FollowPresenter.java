package com.module.home.presenter;

import app.mvp.BaseView;
import com.lib.common.base.BasePresenter;
import com.module.home.contract.FollowContract;

/**
 * Describe:关注
 */
public final class FollowPresenter extends BasePresenter<BaseView> implements FollowContract.Presenter {

}
