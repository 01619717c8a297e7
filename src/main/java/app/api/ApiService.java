/*
 * Declares Retrofit endpoints used at registration and start-up: a random nickname, a nickname
 * check, the default birthday, the activation event, the remote app configuration, and the
 * settlement of a call by its sid. Each one is a form-encoded POST returning a Flowable of
 * BaseResponseWrapper. Calls without real input send one field named none as an empty string,
 * through the default methods here or through DefaultImpls.
 */
package app.api;

import com.lib.base.config.AppConfigBean;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.match.bean.SettlementBean;
import com.module.start.bean.RandomNickResponse;
import com.module.start.bean.RegisterBirthdayDefBean;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 注册辅助、激活上报、远程配置、通话结算。
 */
public interface ApiService {

    /** 随机昵称 */
    @FormUrlEncoded
    @POST("/app/pub/register/nick/random")
    Flowable<BaseResponseWrapper<RandomNickResponse>> getRandomNick(@Field("none") String none);

    /** 昵称是否可用 */
    @FormUrlEncoded
    @POST("/app/pub/register/nick/check")
    Flowable<BaseResponseWrapper<Object>> checkNickName(@Field("nickName") String nickName);

    /** 默认生日 */
    @FormUrlEncoded
    @POST("/app/pub/register/birthday/default")
    Flowable<BaseResponseWrapper<RegisterBirthdayDefBean>> getBirthdayDefault(@Field("none") String none);

    /** 激活上报 */
    @FormUrlEncoded
    @POST("/app/pub/event/activate")
    Flowable<BaseResponseWrapper<Object>> postEvent(@Field("none") String none);

    /**
     * Lets callers post the activation event with no argument; the form still carries none as an
     * empty field.
     */
    default Flowable<BaseResponseWrapper<Object>> postEvent() {
        return postEvent("");
    }

    /** 远程配置（协议、VIP、任务中心等地址） */
    @FormUrlEncoded
    @POST("/app/pub/config/getAppConfig")
    Flowable<BaseResponseWrapper<AppConfigBean>> fetchAppConfig(@Field("none") String none);

    /**
     * Same pattern for the remote configuration, whose AppConfigBean arrives inside the wrapper.
     */
    default Flowable<BaseResponseWrapper<AppConfigBean>> fetchAppConfig() {
        return fetchAppConfig("");
    }

    /** 通话结算 */
    @FormUrlEncoded
    @POST("/app/video/chat/settlement")
    Flowable<BaseResponseWrapper<SettlementBean>> getSettlement(@Field("sid") long sid);

    /**
     * Default-argument forms for Java callers: bit 1 of mask leaves the first argument at its
     * default ("").
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Flowable<BaseResponseWrapper<RandomNickResponse>> getRandomNick(ApiService api, String none, int mask, Object marker) {
            // mask & 1 is non-zero for odd masks, so mask 1 sends an empty string and mask 0 sends
            // the given none. marker is ignored.
            return api.getRandomNick((mask & 1) != 0 ? "" : none);
        }

        public static Flowable<BaseResponseWrapper<RegisterBirthdayDefBean>> getBirthdayDefault(ApiService api, String none, int mask, Object marker) {
            // Same lowest-bit test as getRandomNick; higher bits of mask have no effect.
            return api.getBirthdayDefault((mask & 1) != 0 ? "" : none);
        }
    }
}
