/*
 * Manages the chat-up template list. It fetches templates in pages of 20 into listLiveData and
 * deletes a template, posting it to removedLiveData. It also sets a template's state, posting the
 * template to statusLiveData through RemoveTemplateObserver when the state is 1. Paging runs
 * through fetchTemplates, which reFreshData calls from page 1 and loadMoreData calls from pageNo.
 * Reads and writes of pageNo in fetchTemplates and its success callback are synchronized on the
 * view model.
 */
package com.module.mine.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.api2.AppApi;
import app.network.ResponseTransformers;

import com.lib.base.utils.LogUtils;
import com.lib.common.base.BaseViewModel;
import com.lib.common.bean.ChatUpTemplateBean;
import com.lib.common.bean.RefreshData;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;

import autodispose2.AutoDispose;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import callback.ApiCallback;

import toast.ToastHelper;

public final class ChatUpListViewModel extends BaseViewModel {
    /**
     * Holder that exposes logTag to the callbacks and to RemoveTemplateObserver.
     */
    public static final Companion Companion;
    public static final String logTag;
    public final MutableLiveData<RefreshData<List<ChatUpTemplateBean>>> listLiveData = new MutableLiveData<>();
    public final MutableLiveData<ChatUpTemplateBean> removedLiveData = new MutableLiveData<>();
    public final MutableLiveData<ChatUpTemplateBean> statusLiveData = new MutableLiveData<>();
    /**
     * Next page to request, 1-based. It only advances after a full page of 20 arrives.
     */
    public int pageNo = 1;

    public ChatUpListViewModel(Application application) {
        super(application);
    }

    public final MutableLiveData<ChatUpTemplateBean> getStatusLiveData() {
        return this.statusLiveData;
    }

    public final MutableLiveData<ChatUpTemplateBean> getRemovedLiveData() {
        return this.removedLiveData;
    }

    public final MutableLiveData<RefreshData<List<ChatUpTemplateBean>>> getListLiveData() {
        return this.listLiveData;
    }

    public final void removeTemplate(ChatUpTemplateBean chatUpTemplateBean) {
        LogUtils.d(logTag, "removeTemplate   template:" + chatUpTemplateBean.getTemplateId());
        // On success the deleted template is posted with postValue, which LiveData accepts from
        // any thread, so the screen can remove it.
        APIClient.Companion.getInstance().createService(AppApi.class).deleteAccostTemplates(chatUpTemplateBean.getTemplateId()).compose(ResponseTransformers.ioToIoTransformer()).compose(ResponseTransformers.checkResponseTransformer()).subscribe(new ApiCallback<BaseResponseWrapper<Object>>() {
            @Override
            public void failure(int code, String msg) {
                LogUtils.d(ChatUpListViewModel.Companion.getLogTag(), "removeTemplate failure code:" + code + " msg:" + msg);
                ToastHelper.Instance.getInstance().showToast(msg);
            }

            @Override
            public void success(BaseResponseWrapper<Object> data) {
                LogUtils.d(ChatUpListViewModel.Companion.getLogTag(), "removeTemplate success ");
                ChatUpListViewModel.this.getRemovedLiveData().postValue(chatUpTemplateBean);
                ToastHelper.Instance.getInstance().showToast("移除成功");
            }
        });
    }

    public final void fetchTemplates(boolean loadMore) {
        LogUtils.d(logTag, "requestData");
        final int page;
        // Reset and read under the lock, so the page sent is the same page the success callback
        // compares against.
        synchronized (this) {
            this.pageNo = loadMore ? this.pageNo : 1;
            page = this.pageNo;
        }
        APIClient.Companion.getInstance().createService(AppApi.class).getAccostTemplateList(page, 20).compose(ResponseTransformers.ioToIoTransformer()).compose(ResponseTransformers.unwrapTransformer()).to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<List<ChatUpTemplateBean>>() {
            @Override
            public void failure(int code, String msg) {
                LogUtils.d(ChatUpListViewModel.Companion.getLogTag(), "fetchGifts failure code:" + code + "  msg:" + msg);
                // Posts an empty list for the failed page. The last argument is true only when
                // page 1 failed. pageNo is left as it was, so the same page is requested again.
                ChatUpListViewModel.this.getListLiveData()
                        .postValue(new RefreshData<>(page, 20, 1, CollectionsKt.emptyList(), 0,
                        page == 1));
            }

            @Override
            public void success(List<ChatUpTemplateBean> data) {
                LogUtils.d(ChatUpListViewModel.Companion.getLogTag(), "requestData success data:" + data);
                ChatUpListViewModel.this.getListLiveData()
                        .postValue(new RefreshData<>(page, 20, 1, data, 0, false));
                // A page shorter than 20 leaves pageNo unchanged.
                if (data.size() == 20) {
                    ChatUpListViewModel model = ChatUpListViewModel.this;
                    synchronized (model) {
                        // Advances only if pageNo still equals the page this request sent.
                        // Example: two load-mores both send page 3 and both return 20. The first
                        // moves pageNo to 4, and the second sees 4 and leaves it. Likewise, a
                        // refresh that reset pageNo to 1 is not overwritten.
                        if (model.pageNo == page) {
                            model.pageNo = page + 1;
                        }
                    }
                }
            }
        });
    }

    public static /* synthetic */ void updateTemplateStatus$default(ChatUpListViewModel chatUpListViewModel, ChatUpTemplateBean chatUpTemplateBean, int state, int mask, Object marker) {
        // When bit 2 of mask is set, the caller left state out and it defaults to 1.
        if ((mask & 2) != 0) {
            state = 1;
        }
        chatUpListViewModel.updateTemplateStatus(chatUpTemplateBean, state);
    }

    public final void updateTemplateStatus(ChatUpTemplateBean chatUpTemplateBean, int state) {
        // Sends the new state; RemoveTemplateObserver posts the template back only when the state
        // is 1.
        APIClient.Companion.getInstance().createService(AppApi.class).setAccostTemplateState(chatUpTemplateBean.getTemplateId(), state).compose(ResponseTransformers.ioToIoTransformer()).compose(ResponseTransformers.checkResponseTransformer()).subscribe(new RemoveTemplateObserver(state, this, chatUpTemplateBean));
    }

    public final int getPageNo() {
        return this.pageNo;
    }

    public final void loadMoreData() {
        LogUtils.d("loadMoreData");
        fetchTemplates(true);
    }

    @Override
    public void reFreshData() {
        fetchTemplates(false);
    }

    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public static final class Companion {
        public Companion() {
        }

        public final String getLogTag() {
            return ChatUpListViewModel.logTag;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // Companion is created before logTag is assigned, but getLogTag reads the field at call
        // time, so it still returns the tag.
        Companion = new Companion(null);
        logTag = "ChatUpListViewModel";
    }
}
