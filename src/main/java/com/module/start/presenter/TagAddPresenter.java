/*
 * Presenter for choosing tags: loadTags fetches the tag list for display and addTags submits the
 * chosen tags as one string. Both use checkResponseTransformer, which keeps the
 * BaseResponseWrapper, so success receives the wrapper and reads the payload with getInfo.
 */
package com.module.start.presenter;

import androidx.annotation.NonNull;

import app.api.ChatApi;

import com.lib.common.base.BasePresenter;
import com.lib.common.bean.TagBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.start.contract.TagAddContract;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import app.network.ResponseTransformers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.module.start.contract.TagAddView;

import callback.ApiCallback;

public final class TagAddPresenter extends BasePresenter<TagAddView> implements TagAddContract.Presenter {

    public void loadTags() {
        ChatApi request = APIClient.Companion.getInstance().create(ChatApi.class);
        // Calls the Kotlin $default bridge: the null argument with mask 1 leaves getTagList's
        // first parameter at its declared default.
        Flowable<BaseResponseWrapper<List<TagBean>>>  call = ChatApi.DefaultImpls.getTagList$default(request, null, 1, null)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer());
        FlowableSubscribeProxy dispose = call.to(AutoDispose.autoDisposable(bindLifecycle()));
        dispose.subscribe(new ApiCallback<BaseResponseWrapper<List<TagBean>>>() {
            @Override
            public void success(@NotNull BaseResponseWrapper<List<TagBean>> data) {
                TagAddView view = getView();
                if (view != null) {
                    // getInfo holds the tag list, which goes to the view unchanged, with no empty
                    // check.
                    view.showTags(data.getInfo());
                }
            }

            @Override
            public void failure(int code, @NotNull String msg) {
                TagAddView view = getView();
                if (view != null) {
                    // Load failures use the same onSubmitError callback as a failed submit, so the
                    // view cannot tell the two apart by callback alone.
                    view.onSubmitError(code, msg);
                }
            }
        });
    }

    public void addTags(@NonNull String list) {
        ChatApi request = APIClient.Companion.getInstance().create(ChatApi.class);
        // The string is sent as given; its format is up to the caller.
        Flowable<BaseResponseWrapper<Object>> call = request.userTagAction(list)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer());
        FlowableSubscribeProxy dispose = call.to(AutoDispose.autoDisposable(bindLifecycle()));
        dispose.subscribe(new ApiCallback<BaseResponseWrapper<Object>>() {
            @Override
            public void success(@NotNull BaseResponseWrapper<Object> data) {
                TagAddView view = getView();
                if (view != null) {
                    // The wrapper's payload is ignored; reaching success is the signal.
                    view.onSubmitSuccess();
                }
            }

            @Override
            public void failure(int code, @NotNull String msg) {
                TagAddView view = getView();
                if (view != null) {
                    view.onSubmitError(code, msg);
                }
            }
        });
    }
}
