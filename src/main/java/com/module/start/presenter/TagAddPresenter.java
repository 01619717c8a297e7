package com.module.start.presenter;

import androidx.annotation.NonNull;

import app.api.ChatApi;

import com.lib.common.base.BasePresenter;
import com.lib.common.bean.TagBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.start.contract.TagAddContract;

import dispose.a_2;
import dispose.h_2;

import dc.e_2;

import app.network.ResponseTransformers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import views.TagAddView;

import callback.ApiCallback;

public final class TagAddPresenter extends BasePresenter<TagAddView> implements TagAddContract.Presenter {

    public void loadTags() {
        ChatApi request = APIClient.Companion.getInstance().create(ChatApi.class);
        e_2<BaseResponseWrapper<List<TagBean>>>  call = ChatApi.DefaultImpls.getTagList(request, null, 1, null)
            .d(ResponseTransformers.ioToMainTransformer())
            .d(ResponseTransformers.checkResponseTransformer());
        h_2 dispose= (h_2) call.H(a_2.a(bindLifecycle()));
        dispose.b(new ApiCallback<BaseResponseWrapper<List<TagBean>>>() {
            @Override
            public void success(@NotNull BaseResponseWrapper<List<TagBean>> data) {
                TagAddView view = getView();
                if (view != null) {
                    view.showTags(data.getInfo());
                }
            }

            @Override
            public void failure(int code, @NotNull String msg) {
                TagAddView view = getView();
                if (view != null) {
                    view.showError(code, msg);
                }
            }
        });
    }

    public void addTags(@NonNull String list) {
        ChatApi request = APIClient.Companion.getInstance().create(ChatApi.class);
        e_2<BaseResponseWrapper<Object>> call = request.saveTags(list)
            .d(ResponseTransformers.ioToMainTransformer())
            .d(ResponseTransformers.checkResponseTransformer());
        h_2 dispose= (h_2) call.H(a_2.a(bindLifecycle()));
        dispose.b(new ApiCallback<BaseResponseWrapper<Object>>() {
            @Override
            public void success(@NotNull BaseResponseWrapper<Object> data) {
                TagAddView view = getView();
                if (view != null) {
                    view.onTagsSaved();
                }
            }

            @Override
            public void failure(int code, @NotNull String msg) {
                TagAddView view = getView();
                if (view != null) {
                    view.showError(code, msg);
                }
            }
        });
    }
}
