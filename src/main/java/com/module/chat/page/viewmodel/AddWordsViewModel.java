/*
 * Holds a Boolean result LiveData for adding a chat phrase. addWord takes the phrase text, and the
 * no-argument constructor takes the application from the app-wide holder.
 */
package com.module.chat.page.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.activity.AppContextHolder;

import com.lib.common.base.BaseViewModel;

/**
 * Description：新增聊天常用语
 */
public final class AddWordsViewModel extends BaseViewModel {
    private final String TAG = "AddWordsViewModel";
    private final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

    public AddWordsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Lets the view model be created without passing in an Application.
     */
    public AddWordsViewModel() {
        this(AppContextHolder.getApplication());
    }

    public final void addWord(String words){
    }

    public MutableLiveData<Boolean> getResultLiveData() {
        return resultLiveData;
    }
}
