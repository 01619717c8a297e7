/*
 * Factory that ViewModelProvider uses, holding the Application passed to its constructor. create
 * ignores the requested class and returns a new BaseViewModel cast to T.
 */
package com.module.chat.page;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lib.common.base.BaseViewModel;

/**
 * ViewModel 工厂，创建 ViewModel 的工厂，构造函数可带完成初始化参数
 */
public class MyViewModelFactory implements ViewModelProvider.Factory {

    private Application mApplication;

    public MyViewModelFactory(Application application) {
        mApplication = application;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new BaseViewModel(mApplication);
    }
}
