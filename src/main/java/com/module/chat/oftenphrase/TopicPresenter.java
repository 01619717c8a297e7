/*
 * Presenter for the common-phrase screens that calls ChatApi for phrase lists, title lists, topic
 * lists and deletion. Each call builds a Flowable, switches it from io to the main thread, checks
 * the response and subscribes through AutoDispose using the scope from bindLifecycle. Every
 * callback first fetches the View and skips delivery when it is null. Load failures go to
 * showErrorView with an ERROR_* code naming the request that failed.
 */
package com.module.chat.oftenphrase;

import app.api.ChatApi;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import callback.ApiCallback;

import com.lib.common.base.BasePresenter;
import com.lib.common.bean.OftenPhraseBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.network.ResponseTransformers;

public final class TopicPresenter extends BasePresenter<TopicContract.View> implements TopicContract.Presenter {
    public static final Companion Companion = new Companion(null);
    /**
     * Codes passed to showErrorView so the view can tell which load failed; deletion failures use
     * showErrorMsg instead.
     */
    public static final int ERROR_PHRASE = 1001;
    public static final int ERROR_TITLE = 1000;
    public static final int ERROR_TOPIC = 1002;
    private int pageNo = 1;

    @Override
    public void deletePhrase(long id) {
        Flowable flowable = APIClient.Companion.getInstance().createService(ChatApi.class)
                .deleteOftenPhrase(id)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer());
        ((FlowableSubscribeProxy)flowable.to(AutoDispose.autoDisposable(bindLifecycle()))).subscribe(new ApiCallback<Object>() {
            @Override
            public void failure(int code, String msg) {
                TopicContract.View view = TopicPresenter.this.getView();
                if (view != null) {
                    view.showErrorMsg(msg);
                }
            }

            @Override
            public void success(Object data) {
                TopicContract.View view = TopicPresenter.this.getView();
                if (view != null) {
                    // Echoes the captured requested id, because the Object response is not read.
                    view.deleteSuccess(id);
                }
            }
        });
    }

    @Override
    public void getOftenListData() {
        // Mask 1 lets the API method's default replace the null first argument.
        Flowable flowable = ChatApi.DefaultImpls.oftenPhraseList$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer());
        ((FlowableSubscribeProxy)flowable.to(AutoDispose.autoDisposable(bindLifecycle()))).subscribe(new ApiCallback<BaseResponseWrapper<List<OftenPhraseBean>>>() {
            @Override
            public void failure(int code, String msg) {
                TopicContract.View view = TopicPresenter.this.getView();
                if (view != null) {
                    view.showErrorView(ERROR_PHRASE, msg);
                }
            }

            @Override
            public void success(BaseResponseWrapper<List<OftenPhraseBean>> data) {
                TopicContract.View view = TopicPresenter.this.getView();
                if (view != null) {
                    // Passes the wrapper's info list straight to the view without checking it.
                    view.setListData(data.getInfo());
                }
            }
        });
    }

    @Override
    public void getOftenTitleData() {
        Flowable flowable = ChatApi.DefaultImpls.oftenPhraseTitle$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer());
        ((FlowableSubscribeProxy)flowable.to(AutoDispose.autoDisposable(bindLifecycle()))).subscribe(new ApiCallback<BaseResponseWrapper<List<OftenPhraseBean>>>() {
            @Override
            public void failure(int code, String msg) {
                TopicContract.View view = TopicPresenter.this.getView();
                if (view != null) {
                    view.showErrorView(ERROR_TITLE, msg);
                }
            }

            @Override
            public void success(BaseResponseWrapper<List<OftenPhraseBean>> data) {
                TopicContract.View view = TopicPresenter.this.getView();
                if (view != null) {
                    // Titles go to setTitleData, a callback separate from the list callbacks.
                    view.setTitleData(data.getInfo());
                }
            }
        });
    }

    @Override
    public void getTopicListData(long id) {
        Flowable flowable = APIClient.Companion.getInstance().createService(ChatApi.class)
                .hotOftenPhraseList(0, id)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer());
        ((FlowableSubscribeProxy)flowable.to(AutoDispose.autoDisposable(bindLifecycle()))).subscribe(new ApiCallback<BaseResponseWrapper<List<OftenPhraseBean>>>() {
            @Override
            public void failure(int code, String msg) {
                TopicContract.View view = TopicPresenter.this.getView();
                if (view != null) {
                    view.showErrorView(ERROR_TOPIC, msg);
                }
            }

            @Override
            public void success(BaseResponseWrapper<List<OftenPhraseBean>> data) {
                TopicContract.View view = TopicPresenter.this.getView();
                if (view != null) {
                    // Topic results reuse setListData, the same callback as getOftenListData, so
                    // the view cannot tell the two apart by callback.
                    view.setListData(data.getInfo());
                }
            }
        });
    }

    /**
     * Empty holder; the DefaultConstructorMarker overload only forwards to the private constructor
     * so the static field can be created.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
