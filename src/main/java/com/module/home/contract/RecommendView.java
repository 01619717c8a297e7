package com.module.home.contract;

import com.lib.common.bean.RefreshData;
import com.module.home.bean.HomeEntity;

import java.util.List;

import app.mvp.BaseView;

/**
 * The recommend list: each loaded page arrives with its paging state.
 */
public interface RecommendView extends BaseView {

    void onDataLoaded(RefreshData<List<HomeEntity>> refreshData);
}
