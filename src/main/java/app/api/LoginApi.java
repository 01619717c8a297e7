package app.api;

import com.lib.common.login.bean.LoginResponse;
import com.lib.common.login.bean.LoginTokenResponse;
import com.lib.common.login.bean.RegisterTokenResponse;
import com.lib.network.entity.BaseResponseWrapper;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 登录 / 注册。A login answers either the user (LoginResponse) or, for a new account, a register
 * token (LoginTokenResponse) that AdditionalActivity sends back with register.
 */
public interface LoginApi {

    /** 手机号 + 短信验证码登录（验证码由 /app/pub/sms/sendSms 以 type 1 发送） */
    @FormUrlEncoded
    @POST("/app/pub/login/login/mobile")
    Flowable<BaseResponseWrapper<LoginTokenResponse>> loginByPhone(@Field("mobile") String mobile,
                                                                  @Field("valicode") String valicode);

    /** 一键登录（运营商 token） */
    @FormUrlEncoded
    @POST("/app/pub/login/login/oneKey")
    Flowable<BaseResponseWrapper<LoginTokenResponse>> loginByMobileToken(@Field("loginToken") String loginToken);

    /** 第三方（微信）登录：type 0 = 微信 */
    @FormUrlEncoded
    @POST("/app/pub/login/login/third")
    Flowable<BaseResponseWrapper<LoginTokenResponse>> loginByThirdParty(@Field("type") int type,
                                                                       @Field("openid") String openid,
                                                                       @Field("accessToken") String accessToken,
                                                                       @Field("unionid") String unionid);

    /** 用登录 token 登录 */
    @FormUrlEncoded
    @POST("/app/pub/login/login/token")
    Flowable<BaseResponseWrapper<LoginResponse>> loginByToken(@Field("loginToken") String loginToken,
                                                             @Field("userid") long userid,
                                                             @Field("unionid") String unionid);

    /** 补充资料后注册 */
    @FormUrlEncoded
    @POST("/app/pub/login/register")
    Flowable<BaseResponseWrapper<RegisterTokenResponse>> register(@Field("token") String token,
                                                                 @Field("account") String account,
                                                                 @Field("nickName") String nickName,
                                                                 @Field("openName") String openName,
                                                                 @Field("openHead") String openHead,
                                                                 @Field("userPicFileId") String userPicFileId,
                                                                 @Field("birthday") String birthday,
                                                                 @Field("sex") int sex,
                                                                 @Field("unionid") String unionid);
}
