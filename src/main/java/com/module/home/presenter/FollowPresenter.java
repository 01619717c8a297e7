package com.module.home.presenter;

import com.lib.common.base.BasePresenter;
import com.module.home.contract.FollowContract;

/**
 * Describe:关注
 */
public final class FollowPresenter extends BasePresenter<Object> implements FollowContract.Presenter {

}
