package mineapi;

import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.FemaleNeophyteListBean;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The female award center's calls; the female tasks sit beside ChatApi's guide paths for men.
 */
public interface MineApi {

    /** The award center's task list. */
    @FormUrlEncoded
    @POST("/app/guide/news/woman/index")
    Flowable<BaseResponseWrapper<List<FemaleNeophyteListBean>>> getNeophyteInfo(@Field("none") String none);

    /** The award center's newcomer list. */
    @FormUrlEncoded
    @POST("/app/guide/news/woman/list")
    Flowable<BaseResponseWrapper<List<FemaleNeophyteListBean>>> getNeophyteList(@Field("none") String none);

    // Default-argument helpers: a set bit in mask selects the default for that parameter (the
    // placeholder "none" is sent as "").
    final class DefaultImpls {

        private static void noSuper(Object handler, String name) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: " + name);
            }
        }

        public static Flowable getNeophyteInfo$default(MineApi api, String none, int mask, Object handler) {
            noSuper(handler, "getNeophyteInfo");
            return api.getNeophyteInfo((mask & 1) != 0 ? "" : none);
        }

        public static Flowable getNeophyteList$default(MineApi api, String none, int mask, Object handler) {
            noSuper(handler, "getNeophyteList");
            return api.getNeophyteList((mask & 1) != 0 ? "" : none);
        }
    }
}
