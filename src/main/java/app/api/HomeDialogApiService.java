/*
 * Declares Retrofit endpoints for the home screen's dialogs: which dialog to show, the one-tap
 * greeting, the female newcomer task, the users to greet, and super VIP coins. Each call without
 * real input has a default method that sends none as an empty string. overGreetRequest is the only
 * call with real input: the greeting text and the ids it is sent to.
 */
package app.api;

import com.lib.common.bean.FemaleNeophyteTaskBean;
import com.lib.common.bean.HomeDialogBean;
import com.lib.common.bean.MaleGreetInfoBean;
import com.lib.common.bean.SuperVipPullCoinsBean;
import com.lib.network.entity.BaseResponseWrapper;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 首页弹窗队列（home.greet.dialog.HomeDialogManager）。
 */
public interface HomeDialogApiService {

    /**
     * Answers a single HomeDialogBean rather than a list, so each request yields one dialog
     * description.
     */
    @FormUrlEncoded
    @POST("/app/guide/home/dialog")
    Flowable<BaseResponseWrapper<HomeDialogBean>> getHomeDialog(@Field("none") String none);

    default Flowable<BaseResponseWrapper<HomeDialogBean>> getHomeDialog() {
        return getHomeDialog("");
    }

    /** 一键打招呼 */
    @FormUrlEncoded
    @POST("/app/greet/send")
    Flowable<BaseResponseWrapper<Object>> overGreetRequest(@Field("text") String text,
                                                          @Field("ids") String ids);

    @FormUrlEncoded
    @POST("/app/guide/news/woman/task")
    Flowable<BaseResponseWrapper<FemaleNeophyteTaskBean>> getFemaleNeophyteTask(@Field("none") String none);

    default Flowable<BaseResponseWrapper<FemaleNeophyteTaskBean>> getFemaleNeophyteTask() {
        return getFemaleNeophyteTask("");
    }

    /** 打招呼的用户 */
    @FormUrlEncoded
    @POST("/app/greet/user/list")
    Flowable<BaseResponseWrapper<List<MaleGreetInfoBean.UserListBean>>> getUserList(@Field("none") String none);

    /**
     * Items use the nested UserListBean type of MaleGreetInfoBean.
     */
    default Flowable<BaseResponseWrapper<List<MaleGreetInfoBean.UserListBean>>> getUserList() {
        return getUserList("");
    }

    @FormUrlEncoded
    @POST("/app/supervip/pull/coins")
    Flowable<BaseResponseWrapper<SuperVipPullCoinsBean>> getSuperVipPullCoins(@Field("none") String none);

    default Flowable<BaseResponseWrapper<SuperVipPullCoinsBean>> getSuperVipPullCoins() {
        return getSuperVipPullCoins("");
    }
}
