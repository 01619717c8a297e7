/*
 * Declares Retrofit endpoints for video matching: starting, cancelling and accepting a match. Each
 * one is a form-encoded POST that carries only the placeholder field none. Only requestMatch
 * returns data, a MatchBean; the other two declare an untyped Object payload.
 */
package app.api;

import com.lib.common.wait.bean.MatchBean;
import com.lib.network.entity.BaseResponseWrapper;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 速配：发起、取消、接受。
 */
public interface MatchApi {

    @FormUrlEncoded
    @POST("/app/video/match/request")
    Flowable<BaseResponseWrapper<MatchBean>> requestMatch(@Field("none") String none);

    @FormUrlEncoded
    @POST("/app/video/match/cancel")
    Flowable<BaseResponseWrapper<Object>> cancelMatch(@Field("none") String none);

    @FormUrlEncoded
    @POST("/app/video/match/accept")
    Flowable<BaseResponseWrapper<Object>> acceptMatch(@Field("none") String none);

    /**
     * Default-argument forms for Java callers: bit 1 of mask leaves the argument at "".
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Flowable<BaseResponseWrapper<MatchBean>> requestMatch(MatchApi api, String none, int mask, Object marker) {
            // Odd masks send an empty string and even masks send the caller's none. cancelMatch
            // and acceptMatch use the same test, and none of the three reads marker.
            return api.requestMatch((mask & 1) != 0 ? "" : none);
        }

        public static Flowable<BaseResponseWrapper<Object>> cancelMatch(MatchApi api, String none, int mask, Object marker) {
            return api.cancelMatch((mask & 1) != 0 ? "" : none);
        }

        public static Flowable<BaseResponseWrapper<Object>> acceptMatch(MatchApi api, String none, int mask, Object marker) {
            return api.acceptMatch((mask & 1) != 0 ? "" : none);
        }
    }
}
