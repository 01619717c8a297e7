/*
 * Keeps the ranking tab type chosen by the caller and sends both refresh and load-more through
 * fetchGifts, which logs that tab type under the tag fixed in the constructor. setTabType should
 * run before a refresh so the logged value matches the tab being shown.
 */
package com.module.mine.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lib.base.utils.LogUtils;
import com.lib.common.base.BaseViewModel;
import com.lib.common.bean.RefreshData;
import com.module.mine.bean.RankListBean;

import java.util.List;

public final class RankItemViewModel extends BaseViewModel {
    public final MutableLiveData<RefreshData<List<RankListBean>>> queryLiveData;
    public int tabType;
    public final String tag;

    public RankItemViewModel(Application application) {
        super(application);
        this.tag = "GiftViewModel";
        this.queryLiveData = new MutableLiveData<>();
    }

    /**
     * Reads tabType at call time, so the value from the latest setTabType call is the one used.
     */
    public final void fetchGifts() {
        LogUtils.d(this.tag, "fetchGifts UserInfoBean:" + this.tabType);
    }

    public final MutableLiveData<RefreshData<List<RankListBean>>> getQueryLiveData() {
        return this.queryLiveData;
    }

    public final void loadMore() {
        fetchGifts();
    }

    @Override
    public void reFreshData() {
        fetchGifts();
    }

    public final void setTabType(int tabType) {
        this.tabType = tabType;
    }
}
