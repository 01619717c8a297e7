package com.module.home.presenter;

import com.lib.common.base.BasePresenter;
import com.module.home.contract.PopularContract$Presenter;

/**
 * All behaviour is inherited from BasePresenter, and this class adds nothing of its own.
 */
public final class PopularPresenter extends BasePresenter<Object> implements PopularContract$Presenter {
}
