/*
 * Declares Retrofit endpoints for the first-recharge offer and the greeting info. Both take only
 * the placeholder field none, which the default methods fill with an empty string.
 */
package app.api;

import com.lib.common.bean.MaleFirstRechargeBean;
import com.lib.common.bean.MaleGreetInfoBean;
import com.lib.network.entity.BaseResponseWrapper;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 首页（男用户）：首充与打招呼。
 */
public interface HomeApi {

    @FormUrlEncoded
    @POST("/app/recharge/first/info")
    Flowable<BaseResponseWrapper<MaleFirstRechargeBean>> firstRecharge(@Field("none") String none);

    /**
     * Lets callers leave out the placeholder; the request still posts none as an empty field.
     */
    default Flowable<BaseResponseWrapper<MaleFirstRechargeBean>> firstRecharge() {
        return firstRecharge("");
    }

    @FormUrlEncoded
    @POST("/app/greet/info")
    Flowable<BaseResponseWrapper<MaleGreetInfoBean>> greetInfo(@Field("none") String none);

    default Flowable<BaseResponseWrapper<MaleGreetInfoBean>> greetInfo() {
        return greetInfo("");
    }
}
