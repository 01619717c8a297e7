/*
 * Loads the current user's own profile info, their unfinished tasks and an award tip, each when
 * the view asks for it. All three share one pipeline. Each builds a ChatApi or AppApi service from
 * the shared APIClient and composes ioToMainTransformer plus either unwrapTransformer or
 * checkResponseTransformer. It then binds the subscription to the presenter lifecycle via
 * AutoDispose and forwards the result to MineView only while a view is attached. The presenter
 * keeps no state, so the loads are independent. Failures of the profile and task requests reach
 * showError with both code and message, while a failed award-tip request is dropped.
 */
package com.module.mine.presenter;

import app.api.ChatApi;

import com.lib.base.user.UserHelper;
import com.lib.common.base.BasePresenter;
import com.lib.common.bean.FemaleNeophyteTaskBean;
import com.lib.common.bean.UserInfoMineBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.TaskUnFinishedListBean;
import com.module.mine.contract.MineContract;

import app.api2.AppApi;

import app.network.ResponseTransformers;

import autodispose2.AutoDispose;

import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import com.module.mine.contract.MineView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import callback.ApiCallback;

public final class MinePresenter extends BasePresenter<MineView> implements MineContract.Presenter {

    @Override
    public void loadNeophyteTask(){
        // femaleNeophyteInfo$default is Kotlin's default-argument bridge: the null with mask 1
        // makes the first parameter take its declared default, and the trailing null is the unused
        // marker argument.
        Flowable<FemaleNeophyteTaskBean> compose =
                ChatApi.DefaultImpls.femaleNeophyteInfo$default(APIClient.Companion.getInstance().
                        createService(ChatApi.class), null, 1, null)
                        .compose(ResponseTransformers.ioToMainTransformer())
                        .compose(ResponseTransformers.unwrapTransformer());
        Intrinsics.checkNotNullExpressionValue(compose, "APIClient.instance.insta…Util.handleFlowResults())");
        Object as = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        Intrinsics.checkNotNullExpressionValue(as, "this.to(AutoDispose.autoDisposable(provider))");
        ((FlowableSubscribeProxy) as).subscribe(new ApiCallback<FemaleNeophyteTaskBean>() {
            @Override
            public void success(FemaleNeophyteTaskBean femaleNeophyteTaskBean) {
                Intrinsics.checkNotNullParameter(femaleNeophyteTaskBean, "data");
                MineView view = MinePresenter.this.getView();
                if (view != null) {
                    // Runs only after unwrapTransformer has produced the bare
                    // FemaleNeophyteTaskBean, and only while a view is attached.
                    view.showAwardTip(femaleNeophyteTaskBean);
                }
            }

            @Override
            public void failure(int code, String msg) {
                // Only the null check runs here, so the view receives no call for this failure.
                Intrinsics.checkNotNullParameter(msg, "msg");
            }
        });
    }

    @Override
    public void loadUnfinishedTasks() {
        // UserHelper.wasMale() picks between two endpoints that yield the same wrapper type, so
        // one pipeline and one callback serve both. The choice is made on each call, so a change
        // in that flag takes effect on the next load.
        Flowable<BaseResponseWrapper<List<TaskUnFinishedListBean>>> compose =
                (UserHelper.wasMale() ?
                        AppApi.Defaults.getTaskManUnFinishedListWithDefaults(APIClient.Companion.getInstance().
                                createService(AppApi.class), null, 1, null)
                        : AppApi.Defaults.getTaskUnFinishedListWithDefaults(APIClient.Companion.getInstance().
                        createService(AppApi.class), null, 1, null))
                .compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer());
        // Throws NullPointerException if the chained compose produced null.
        Intrinsics.checkNotNullExpressionValue(compose, "client\n            .comp….handleFlowBaseResults())");
        Object as = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        Intrinsics.checkNotNullExpressionValue(as, "this.to(AutoDispose.autoDisposable(provider))");
        ((FlowableSubscribeProxy) as).subscribe(new ApiCallback<BaseResponseWrapper<List<TaskUnFinishedListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<TaskUnFinishedListBean>> baseResponseWrapper) {
                Intrinsics.checkNotNullParameter(baseResponseWrapper, "data");
                MineView view = MinePresenter.this.getView();
                if (view!=null){
                    // The wrapper's info list goes to the view as it is, without a null or empty
                    // check here.
                    view.showTaskScroll(baseResponseWrapper.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                MineView view = MinePresenter.this.getView();
                if (view!=null){
                    // The code is forwarded together with the message, so the view can react to
                    // specific codes.
                    view.showError(code,msg);
                }
            }
        });
    }

    @Override
    public void loadUserInfo() {
        // Uses the same default-argument bridge as the award-tip request, with unwrapTransformer
        // so success receives a bare UserInfoMineBean.
        Flowable<UserInfoMineBean> compose =
                ChatApi.DefaultImpls.getMineUserInfo$default(APIClient.Companion.getInstance().
                        createService(ChatApi.class), null, 1, null)
                        .compose(ResponseTransformers.ioToMainTransformer())
                        .compose(ResponseTransformers.unwrapTransformer());
        Intrinsics.checkNotNullExpressionValue(compose, "APIClient.instance.insta…Util.handleFlowResults())");
        Object as = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        Intrinsics.checkNotNullExpressionValue(as, "this.to(AutoDispose.autoDisposable(provider))");
        ((FlowableSubscribeProxy) as).subscribe(new ApiCallback<UserInfoMineBean>() {
            @Override
            public void success(UserInfoMineBean userInfoMineBean) {
                Intrinsics.checkNotNullParameter(userInfoMineBean, "data");
                // If the view has already detached, getView is null and the profile is dropped.
                MineView view = MinePresenter.this.getView();
                if (view!=null){
                    view.showUserInfo(userInfoMineBean);
                }
            }

            @Override
            public void failure(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                MineView view = MinePresenter.this.getView();
                if (view!=null){
                    view.showError(code,msg);
                }
            }
        });
    }
}
