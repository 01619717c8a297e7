/*
 * Declares Retrofit endpoints for the user's account: a profile looked up by user id, the bulletin
 * list, binding info and verification info. Each one is a form-encoded POST whose Flowable emits
 * one BaseResponseWrapper. Endpoints that take no real input still send one form field named none,
 * which the default method or the nested helper fills with an empty string.
 */
package app.api;

import com.lib.common.bean.UserBindInfo;
import com.lib.common.bean.UserInfoBean;
import com.lib.common.bean.VerifyIdBean;
import com.lib.network.entity.BaseResponseWrapper;
import com.lib.room.entity.BulletinMessageEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户资料、绑定信息、认证信息、公告（路径同 ChatApi 的 userInfo / getBindInfo / stateIdVerify /
 * requestBulletinData）。
 */
public interface AccountApi {

    @FormUrlEncoded
    @POST("/app/user/info/get")
    Flowable<BaseResponseWrapper<UserInfoBean>> getUserInfo(@Field("toUserid") long toUserid);

    /**
     * Same path and field as getUserInfo, so the two send identical requests.
     */
    @FormUrlEncoded
    @POST("/app/user/info/get")
    Flowable<BaseResponseWrapper<UserInfoBean>> fetchUserInfo(@Field("toUserid") long toUserid);

    @FormUrlEncoded
    @POST("/app/msg/Notice/list")
    Flowable<BaseResponseWrapper<List<BulletinMessageEntity>>> requestBulletin(@Field("none") String none);

    default Flowable<BaseResponseWrapper<List<BulletinMessageEntity>>> requestBulletin() {
        return requestBulletin("");
    }

    @FormUrlEncoded
    @POST("/app/user/binding/info")
    Flowable<BaseResponseWrapper<UserBindInfo>> getBindInfo(@Field("none") String none);

    @FormUrlEncoded
    @POST("/app/user/cer/info")
    Flowable<BaseResponseWrapper<VerifyIdBean>> getVerifyId(@Field("none") String none);

    /**
     * Default-argument forms for Java callers: bit 1 of mask leaves the argument at "".
     */
    final class AccountApiHelper {
        private AccountApiHelper() {
        }

        /** 账号绑定信息 */
        public static Flowable<BaseResponseWrapper<UserBindInfo>> getUserInfo(AccountApi api, String none, int mask, Object marker) {
            // Only bit 1 of mask is tested: mask 1 or 3 sends an empty string, while mask 0 or 2
            // sends the caller's none. marker is never read.
            return api.getBindInfo((mask & 1) != 0 ? "" : none);
        }

        public static Flowable<BaseResponseWrapper<VerifyIdBean>> getVerifyId(AccountApi api, String none, int mask, Object marker) {
            return api.getVerifyId((mask & 1) != 0 ? "" : none);
        }
    }
}
