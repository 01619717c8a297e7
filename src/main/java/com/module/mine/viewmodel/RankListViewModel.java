/*
 * Builds the fixed list of ranking tabs and publishes it through tabLiveData each time the screen
 * refreshes.
 */
package com.module.mine.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lib.common.base.BaseViewModel;
import com.lib.common.bean.GiftTab;

import java.util.ArrayList;
import java.util.List;

public final class RankListViewModel extends BaseViewModel {
    public final MutableLiveData<List<GiftTab>> tabLiveData = new MutableLiveData<>();

    public RankListViewModel(Application application) {
        super(application);
    }

    /**
     * Tab ids 0, 1 and 2 follow insertion order; postValue lets this run off the main thread and
     * hands observers a new list on each call.
     */
    public final void loadTabs() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new GiftTab("贵宾榜", 0));
        arrayList.add(new GiftTab("魅力榜", 1));
        arrayList.add(new GiftTab("贡献榜", 2));
        this.tabLiveData.postValue(arrayList);
    }

    public final MutableLiveData<List<GiftTab>> getTabLiveData() {
        return this.tabLiveData;
    }

    @Override
    public void reFreshData() {
        loadTabs();
    }
}
