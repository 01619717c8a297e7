/*
 * Holds a Boolean result LiveData for the chat screen, with a no-argument constructor that takes
 * the application from the app-wide holder.
 */
package com.module.chat.page.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.activity.AppContextHolder;

import com.lib.common.base.BaseViewModel;

public final class ChatVM extends BaseViewModel {
    private final String TAG = "AddWordsViewModel";
    private final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

    public ChatVM(@NonNull Application application) {
        super(application);
    }

    public ChatVM() {
        this(AppContextHolder.getApplication());
    }

    /**
     * Every call returns the same instance, so observers and posters share one stream.
     */
    public MutableLiveData<Boolean> getResultLiveData() {
        return resultLiveData;
    }
}
