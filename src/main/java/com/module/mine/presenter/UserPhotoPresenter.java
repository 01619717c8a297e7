/*
 * Pages through a user's photo album 25 items per request. refreshPhotos resets the shared page
 * counter to 1 and loadMorePhotos advances it; both then call fetchPhotos, which requests the
 * current page. When the response arrives, fetchPhotos replaces the view's list for page 1 or
 * appends to it otherwise. If a later page fails, the counter steps back so the next load-more
 * asks for that page again.
 */
package com.module.mine.presenter;

import com.lib.common.base.BasePresenter;
import com.lib.common.bean.UserPhotoListBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.contract.UserPhotoContract;

import autodispose2.AutoDispose;

import callback.ApiCallback;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import app.network.ResponseTransformers;

import app.api2.AppApi;

import com.module.mine.contract.UserPhotoView;

/**
 * 个人相册
 *
 */
public final class UserPhotoPresenter extends BasePresenter<UserPhotoView>
implements UserPhotoContract.Presenter {

    private static final int PAGE_SIZE = 25;
    /**
     * The page to request, starting at 1. The callbacks read it again when the response arrives,
     * so its value at that moment decides replace versus append.
     */
    public int page = 1;

    static {
        new Companion();
    }


    @Override
    public void refreshPhotos(long userId) {
        this.page = 1;
        fetchPhotos(userId);
    }

    /**
     * Worked case: after a refresh page is 1, this call requests 2, and if 2 fails the failure
     * handler puts page back to 1, so the next call requests 2 again.
     */
    @Override
    public void loadMorePhotos(long userId) {
        this.page = this.page + 1;
        fetchPhotos(userId);
    }

    public final void fetchPhotos(long userId) {
        final AppApi client = APIClient.Companion.getInstance().createService(AppApi.class);
        Flowable<BaseResponseWrapper<List<UserPhotoListBean>>> flowable = client.getUserPhotoAlbumList(userId, page, PAGE_SIZE)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer());
        flowable.to(AutoDispose.autoDisposable(bindLifecycle()))
                .subscribe(new ApiCallback<BaseResponseWrapper<List<UserPhotoListBean>>>() {
                    @Override
                    public void success(BaseResponseWrapper<List<UserPhotoListBean>> data) {
                        if(page == 1){
                            UserPhotoView view = getView();
                            if(null != view) view.setListData(data.getInfo());
                        }else{
                            UserPhotoView view = getView();
                            if(null != view) view.appendListData(data.getInfo());
                        }
                    }

                    @Override
                    public void failure(int errorCode, String msg) {
                        // A failed first page goes to showError with page left at 1; a failed
                        // later page is only toasted after the counter is rolled back.
                        if(page == 1){
                            UserPhotoView view = getView();
                            if(null != view) view.showError(msg);
                        }else{
                            page--;
                            UserPhotoView view = getView();
                            if(null != view) view.showToast(msg);
                        }
                    }
                });
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
