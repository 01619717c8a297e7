/*
 * Fetches the settlement of a finished video chat by its sid, posting to the same path and field
 * as ApiService.getSettlement.
 */
package app.api;

import com.lib.network.entity.BaseResponseWrapper;
import com.module.match.bean.SettlementBean;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 被叫方的通话结算（与 ApiService.getSettlement 同一接口）。
 */
public interface SettlementApi {

    @FormUrlEncoded
    @POST("/app/video/chat/settlement")
    Flowable<BaseResponseWrapper<SettlementBean>> getSettlementInfo(@Field("sid") long sid);
}
