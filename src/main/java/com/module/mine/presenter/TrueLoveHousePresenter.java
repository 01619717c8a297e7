/*
 * Drives the true-love house screen through three requests. Each one builds its service from the
 * shared APIClient instance, composes ioToMainTransformer, unwraps the response to the payload
 * bean, and binds to the presenter lifecycle with AutoDispose. Results and errors go to the
 * attached TrueLoveHouseView, which every callback fetches again and skips when null. Gift sending
 * hands its result to GiftSendCallback, which holds this presenter so it can reach the view.
 */
package com.module.mine.presenter;

import app.api.GiftApi;

import autodispose2.AutoDispose;

import callback.ApiCallback;

import com.lib.common.base.BasePresenter;
import com.lib.common.bean.Value;
import com.lib.network.APIClient;
import com.module.mine.bean.TrueLoveBean;
import com.module.mine.bean.TrueLoveGiftBean;
import com.module.mine.contract.TrueLoveHouseContract;

import io.reactivex.rxjava3.core.Flowable;

import app.network.ResponseTransformers;

import app.api2.AppApi;

import com.module.mine.contract.TrueLoveHouseView;

/**
 * 真爱小屋
 *
 */
public final class TrueLoveHousePresenter extends BasePresenter<TrueLoveHouseView>
implements TrueLoveHouseContract.Presenter {

    /**
     * Fetches the true-love info for userId and passes the bean to onTrueLoveData; any error goes
     * to onError.
     */
    @Override
    public void loadTrueLove(long userId) {
        final AppApi client = APIClient.Companion.getInstance().createService(AppApi.class);
        Flowable<TrueLoveBean> flowable = client.getTrueLoveInfo(userId)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer());
        // AutoDispose disposes the subscription when the bound lifecycle ends, so a response
        // arriving after that reaches neither callback.
        flowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<TrueLoveBean>() {
            @Override
            public void success(TrueLoveBean data) {
                TrueLoveHouseView view = getView();
                if(null != view) view.onTrueLoveData(data);
            }

            @Override
            public void failure(int errorCode, String msg) {
                TrueLoveHouseView view = getView();
                if(null != view) view.onError(errorCode, msg);
            }
        });

    }

    @Override
    public void loadGiftList(long userId) {
        final AppApi client = APIClient.Companion.getInstance().createService(AppApi.class);
        // The list comes from the AppApi.Defaults helper. It takes the service as its first
        // argument, together with userId and the fixed values 0, 0, 6 and null.
        Flowable<TrueLoveGiftBean> flowable = AppApi.Defaults.getTrueHouseGiftDataWithDefaults(client, userId, 0, 0, 6, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer());
        flowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<TrueLoveGiftBean>() {
            @Override
            public void success(TrueLoveGiftBean bean) {
                TrueLoveHouseView view = getView();
                if (null != view) view.onGiftList(bean);
            }

            @Override
            public void failure(int errorCode, String msg) {
                TrueLoveHouseView view = getView();
                if (null != view) view.onError(errorCode, msg);
            }
        });
    }

    /**
     * pay is not sent to the server. It becomes the per-gift price that GiftSendCallback
     * multiplies by number to report the total spent.
     */
    @Override
    public void sendGift(long userId, int id, int number, long pay) {
        final GiftApi chatClient = APIClient.Companion.getInstance().createService(GiftApi.class);
        Flowable<Value> flowable = chatClient.sendGift(userId, id, number, 3)// 3:真爱小屋购买礼物
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer());
        flowable.to(AutoDispose.autoDisposable(bindLifecycle()))
                .subscribe(new GiftSendCallback(userId, this, number, pay));
    }

}
