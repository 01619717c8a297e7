/*
 * Publishes a list of common chat phrases as a RefreshData page. fetchData and loadMore both
 * rebuild the same list, and within this class hasMore stays true and pageNo stays 0.
 */
package com.module.chat.page.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.common.base.BaseViewModel;
import com.lib.common.bean.RefreshData;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：聊天常用语
 */
public class CommonWordsViewModel extends BaseViewModel {
    private final String TAG = "CommonWordsViewModel";

    private final static int PAGE_LIMIT = 50;
    private final MutableLiveData<RefreshData<List<String>>> queryLiveData = new MutableLiveData<>();
    private boolean hasMore = true;
    private int pageNo = 0;


    public CommonWordsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取常用语列表
     */
    private void queryConversation() {
        // Builds 20 strings from a fixed prefix plus i*i+2i+2, so i = 0 gives 2 and i = 3 gives
        // 17. The page is sent with postValue, so this can run on any thread.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            list.add("hfiqhfoiqhn" + (i*i+i*2+2));
        }
        RefreshData<List<String>> data = new RefreshData<List<String>>(0, 20, 10, list, list.size(), false);
        queryLiveData.postValue(data);
    }


    public void fetchData() {
        queryConversation();
    }

    public void loadMore() {
        queryConversation();
    }

    public MutableLiveData<RefreshData<List<String>>> getQueryLiveData() {
        return queryLiveData;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public int getPageNo() {
        return pageNo;
    }
}
