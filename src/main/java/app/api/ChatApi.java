/*
 * Declares the Retrofit service interface for the app's HTTP backend. Each abstract method binds
 * one server path to a typed reply, and the proxy Retrofit builds from this interface turns each
 * call into a request. Most methods POST a form-encoded body whose keys are the @Field strings,
 * with int and long arguments written as their decimal text. The reply is parsed into
 * BaseResponseWrapper around the declared bean, so changing a generic type changes what the
 * converter tries to build. The argument-free default overloads and the static helpers in
 * DefaultImpls both route back into the abstract methods, filling the none field with an empty
 * string. Neither adds any state of its own.
 */
package app.api;

import com.lib.base.model.UpdateBean;
import com.lib.common.bean.AdminTypeListBean;
import com.lib.common.bean.BannerBean;
import com.lib.common.bean.BeautyLicBean;
import com.lib.common.bean.BulletinMessage;
import com.lib.common.bean.CardBean;
import com.lib.common.bean.ChatPriceConfig;
import com.lib.common.bean.DynamicListBean;
import com.lib.common.bean.FastAccostUserBean;
import com.lib.common.bean.FemaleNeophyteTaskBean;
import com.lib.common.bean.GuardOpenInfoBean;
import com.lib.common.bean.HideLocationBean;
import com.lib.common.bean.LoveHouseBean;
import com.lib.common.bean.MaleSignInAwardListBean;
import com.lib.common.bean.MaleSignInSuccessBean;
import com.lib.common.bean.OftenPhraseBean;
import com.lib.common.bean.ReportTypeListBean;
import com.lib.common.bean.SettingFree;
import com.lib.common.bean.ShareInfoBean;
import com.lib.common.bean.SmallBannerBean;
import com.lib.common.bean.TagBean;
import com.lib.common.bean.UserBindInfo;
import com.lib.common.bean.UserInfoBean;
import com.lib.common.bean.UserInfoMineBean;
import com.lib.common.bean.UserPhotoListBean;
import com.lib.common.bean.UserVerifyBean;
import com.lib.common.bean.UserWealthBean;
import com.lib.common.bean.VerifyIdBean;
import com.lib.common.bean.VerifyVideoAlbumBean;
import com.lib.common.bean.VipCountDownBean;
import com.lib.common.videochat.bean.SendVideoChatBean;
import com.lib.common.videochat.bean.VideoChatRoomBean;
import com.lib.common.videochat.bean.VideoChatUserInfoBean;
import com.lib.common.wait.bean.WaitBean;
import com.lib.network.entity.BaseResponseWrapper;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Every method posts to or gets one fixed path, and the reply body is wrapped in
 * BaseResponseWrapper. All methods return Flowable except chatUserInfoCall, which returns a
 * retrofit2.Call. Field names are sent exactly as spelled, so renaming a Java parameter is
 * harmless but changing an annotation string changes the request.
 */
public interface ChatApi {

    /**
     * The paths start with a slash, so Retrofit resolves them against the host root of the
     * configured base URL and drops any path segment that base URL carries. Each returned Flowable
     * is cold: nothing is sent until it is subscribed, and every new subscription sends the
     * request again. pageNo and pageSize go out unchanged, with no bounds check here.
     */
    @FormUrlEncoded
    @POST("/app/rank/live/list")
    Flowable<BaseResponseWrapper<List<UserInfoBean>>> liveRankList(@Field("pageNo") int pageNo,
                                                              @Field("pageSize") int pageSize);

    /**
     * toUserids travels as one String field, so this interface does no joining, splitting or
     * checking of the user ids inside it. Whatever text the caller builds is what the server
     * receives.
     */
    @FormUrlEncoded
    @POST("/app/accost/send/msg")
    Flowable<BaseResponseWrapper<Object>> sendAccostMessage(@Field("type") int type,
                                                       @Field("toUserids") String toUserids);

    @GET("/app/pub/config/getBannerList")
    Flowable<BaseResponseWrapper<List<BannerBean>>> bannerList();

    @FormUrlEncoded
    @POST("/app/guide/news/man/add")
    Flowable<BaseResponseWrapper<MaleSignInSuccessBean>> maleSignInSubmit(@Field("none") String none);
    default Flowable<BaseResponseWrapper<MaleSignInSuccessBean>> maleSignInSubmit() { return maleSignInSubmit(""); } // Kotlin callers omit the placeholder field

    @FormUrlEncoded
    @POST("/app/user/report/type/config")
    Flowable<BaseResponseWrapper<List<ReportTypeListBean>>> reportTypeList(@Field("none") String none);
    default Flowable<BaseResponseWrapper<List<ReportTypeListBean>>> reportTypeList() { return reportTypeList(""); } // Kotlin callers omit the placeholder field

    /**
     * The key here is toUserId with a capital I, while several other methods send toUserid or
     * touserid. Form keys are case-sensitive text, so copy the spelling from the annotation rather
     * than from a neighbouring method.
     */
    @FormUrlEncoded
    @POST("/app/guard/config")
    Flowable<BaseResponseWrapper<GuardOpenInfoBean>> guardOpenInfo(@Field("toUserId") long toUserId);

    @FormUrlEncoded
    @POST("/app/accost/user/list")
    Flowable<BaseResponseWrapper<FastAccostUserBean>> fastAccostList(@Field("none") String none);
    default Flowable<BaseResponseWrapper<FastAccostUserBean>> fastAccostList() { return fastAccostList(""); } // Kotlin callers omit the placeholder field

    /**
     * This POSTs to the same path as chatUserInfoCall, but it always sends both touserid and
     * source. Callers with no source can go through DefaultImpls.getChatUserInfo$default, which
     * supplies 0.
     */
    @FormUrlEncoded
    @POST("/app/chat/userinfo/get")
    Flowable<BaseResponseWrapper<UserInfoBean>> getChatUserInfo(@Field("touserid") long touserid,
                                                           @Field("source") long source);

    /**
     * Unlike the methods that carry a default overload, this one must be given the none value
     * explicitly. The only no-argument route to it is getChatCardInfo$default in DefaultImpls.
     */
    @FormUrlEncoded
    @POST("/app/user/card/app/text/get")
    Flowable<BaseResponseWrapper<CardBean>> getChatCardInfo(@Field("none") String none);

    @FormUrlEncoded
    @POST("/app/label/user/list")
    Flowable<BaseResponseWrapper<List<TagBean>>> userTagList(@Field("toUserid") long toUserid);

    @FormUrlEncoded
    @POST("/app/user/set/auth/get")
    Flowable<BaseResponseWrapper<UserVerifyBean>> userVerifyInfo(@Field("none") String none);

    /**
     * The list argument is sent as a single opaque string. Any encoding of several tags into it is
     * the caller's job, since nothing here serialises a collection.
     */
    @FormUrlEncoded
    @POST("/app/label/user/action")
    Flowable<BaseResponseWrapper<Object>> userTagAction(@Field("list") String list);

    @FormUrlEncoded
    @POST("/app/user/manage/config/list")
    Flowable<BaseResponseWrapper<List<AdminTypeListBean>>> adminTypeList(@Field("toUserid") long toUserid);

    /**
     * setOftenPhrase replies with an OftenPhraseBean, while deleteOftenPhrase below takes the
     * numeric id and replies with an untyped Object. Any id used for deletion must therefore come
     * from a bean the server returned earlier.
     */
    @FormUrlEncoded
    @POST("/app/chat/text/set")
    Flowable<BaseResponseWrapper<OftenPhraseBean>> setOftenPhrase(@Field("content") String content);

    @FormUrlEncoded
    @POST("/app/pub/version/getVersionControl")
    Flowable<BaseResponseWrapper<UpdateBean>> getVersionControl(@Field("none") String none);
    default Flowable<BaseResponseWrapper<UpdateBean>> getVersionControl() { return getVersionControl(""); } // Kotlin callers omit the placeholder field

    /**
     * endVideoOnline, stateWait and startWait hit the endVideoOnline, checkVideoOnline and
     * startVideoOnline paths. Only startWait returns a typed WaitBean, and only endVideoOnline
     * needs the sid.
     */
    @FormUrlEncoded
    @POST("/app/video/chat/endVideoOnline")
    Flowable<BaseResponseWrapper<Object>> endVideoOnline(@Field("sid") long sid);

    @FormUrlEncoded
    @POST("/app/video/chat/checkVideoOnline")
    Flowable<BaseResponseWrapper<Object>> stateWait(@Field("none") String none);

    /**
     * type and toUserid are primitives and so are always present in the body. dynamicId is a
     * String, so a null value is dropped from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/app/inviter/v2/share/get")
    Flowable<BaseResponseWrapper<ShareInfoBean>> shareInfo(@Field("type") int type,
                                                      @Field("toUserid") long toUserid,
                                                      @Field("dynamicId") String dynamicId);

    @FormUrlEncoded
    @POST("/app/chat/text/del")
    Flowable<BaseResponseWrapper<Object>> deleteOftenPhrase(@Field("id") long id);

    @FormUrlEncoded
    @POST("/app/user/set/fee/get")
    Flowable<BaseResponseWrapper<SettingFree>> getSettingFreeInfo(@Field("none") String none);

    /**
     * callVideoChat and checkVideoChat send the same three keys, source, toUserid and callType, to
     * different paths. The same values can be reused for both, but only callVideoChat returns a
     * SendVideoChatBean.
     */
    @FormUrlEncoded
    @POST("/app/video/chat/call")
    Flowable<BaseResponseWrapper<SendVideoChatBean>> callVideoChat(@Field("source") int source,
                                                              @Field("toUserid") long toUserid,
                                                              @Field("callType") int callType);

    /**
     * Paging is fully caller-driven. The same toUserId with a higher pageNo asks for the next
     * slice, and nothing here tracks the page count or detects the end of the list.
     */
    @FormUrlEncoded
    @POST("/app/dynamic/user/list")
    Flowable<BaseResponseWrapper<List<DynamicListBean>>> userDynamicList(@Field("toUserId") long toUserId,
                                                                    @Field("pageNo") int pageNo,
                                                                    @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("/app/user/set/config/get")
    Flowable<BaseResponseWrapper<HideLocationBean>> getCommonConfig(@Field("none") String none);
    default Flowable<BaseResponseWrapper<HideLocationBean>> getCommonConfig() { return getCommonConfig(""); } // Kotlin callers omit the placeholder field

    @FormUrlEncoded
    @POST("/app/relation/cancel/focus")
    Flowable<BaseResponseWrapper<Object>> cancelFocus(@Field("reluserid") long reluserid);

    /**
     * Closing takes both the session sid and an int endCode. The codes themselves are not defined
     * in this interface, so callers must use whatever values the server side expects.
     */
    @FormUrlEncoded
    @POST("/app/video/chat/close")
    Flowable<BaseResponseWrapper<Object>> closeVideoChat(@Field("sid") long sid,
                                                    @Field("endCode") int endCode);

    /**
     * All five keys are Strings except type, so any that are null are left out of the request
     * entirely instead of being sent as empty values.
     */
    @FormUrlEncoded
    @POST("/app/user/binding/wx")
    Flowable<BaseResponseWrapper<Object>> bindWx(@Field("type") int type,
                                            @Field("openid") String openid,
                                            @Field("openName") String openName,
                                            @Field("accessToken") String accessToken,
                                            @Field("unionid") String unionid);

    @FormUrlEncoded
    @POST("/app/user/album/list")
    Flowable<BaseResponseWrapper<List<UserPhotoListBean>>> userAlbumList(@Field("toUserid") long toUserid,
                                                                    @Field("pageNo") int pageNo,
                                                                    @Field("pageSize") int pageSize);

    /**
     * The reply type is Integer, unlike the Object used by most action endpoints. A consumer
     * reading the wrapped data gets a boxed number, or null if the server sends none.
     */
    @FormUrlEncoded
    @POST("/app/pub/login/login/logout")
    Flowable<BaseResponseWrapper<Integer>> logout(@Field("none") String none);

    @FormUrlEncoded
    @POST("/app/guide/news/woman/task")
    Flowable<BaseResponseWrapper<FemaleNeophyteTaskBean>> femaleNeophyteInfo(@Field("none") String none);

    @FormUrlEncoded
    @POST("/app/supervip/getSimpleInfo")
    Flowable<BaseResponseWrapper<VipCountDownBean>> vipCountDown(@Field("none") String none);

    @FormUrlEncoded
    @POST("/app/user/card/app/video/get")
    Flowable<BaseResponseWrapper<CardBean>> getVideoCardInfo(@Field("none") String none);

    @FormUrlEncoded
    @POST("/app/video/chat/readyOver")
    Flowable<BaseResponseWrapper<Object>> videoChatReady(@Field("sid") long sid);

    /**
     * The trailing slash is part of the path Retrofit sends. Removing it changes the request URL.
     */
    @FormUrlEncoded
    @POST("/app/guide/float/list/")
    Flowable<BaseResponseWrapper<SmallBannerBean>> smallBannerInfo(@Field("none") String none);
    default Flowable<BaseResponseWrapper<SmallBannerBean>> smallBannerInfo() { return smallBannerInfo(""); } // Kotlin callers omit the placeholder field

    /**
     * expireTime is declared as a String rather than a number, so whatever format the caller
     * formats it in is sent verbatim.
     */
    @FormUrlEncoded
    @POST("/app/video/face/ccie")
    Flowable<BaseResponseWrapper<BeautyLicBean>> beautyLicense(@Field("expireTime") String expireTime);

    /**
     * This lookup needs both the session sid and the other party's id, whereas videoChatRoomInfo
     * further down takes only the sid.
     */
    @FormUrlEncoded
    @POST("/app/video/chat/getVChatUserInfo")
    Flowable<BaseResponseWrapper<VideoChatUserInfoBean>> videoChatUserInfo(@Field("sid") long sid,
                                                                      @Field("toUserId") long toUserId);

    @FormUrlEncoded
    @POST("/app/label/list")
    Flowable<BaseResponseWrapper<List<TagBean>>> getTagList(@Field("none") String none);

    /**
     * sendSms and checkSms share the type, mobile and sign keys. checkSms adds valicode, so the
     * same type and mobile values are expected to be passed to both calls.
     */
    @FormUrlEncoded
    @POST("/app/pub/sms/sendSms")
    Flowable<BaseResponseWrapper<Object>> sendSms(@Field("type") String type,
                                             @Field("mobile") String mobile,
                                             @Field("sign") String sign);
    @FormUrlEncoded
    @POST("/app/chat/text/hot/list")
    Flowable<BaseResponseWrapper<List<OftenPhraseBean>>> hotOftenPhraseList(@Field("type") int type,
                                                                       @Field("touserid") long touserid);

    @FormUrlEncoded
    @POST("/app/point/add")
    Flowable<BaseResponseWrapper<Object>> addPoint(@Field("content") String content);

    /**
     * scenId and typeId are sent as Strings even though report types come from reportTypeList. Any
     * conversion from the ReportTypeListBean fields to these strings happens in the caller.
     */
    @FormUrlEncoded
    @POST("/app/user/report/add")
    Flowable<BaseResponseWrapper<Object>> submitReport(@Field("reportUserId") long reportUserId,
                                                  @Field("scenId") String scenId,
                                                  @Field("typeId") String typeId,
                                                  @Field("reportDesc") String reportDesc,
                                                  @Field("reportPic") String reportPic);

    @FormUrlEncoded
    @POST("/app/user/my/info/get")
    Flowable<BaseResponseWrapper<UserInfoMineBean>> getMineUserInfo(@Field("none") String none);

    @FormUrlEncoded
    @POST("/app/video/chat/startVideoOnline")
    Flowable<BaseResponseWrapper<WaitBean>> startWait(@Field("none") String none);

    /**
     * The price is a long sent as plain decimal text. Any range or unit rules are left to the
     * server and to getSettingChatPriceConfig, which supplies the configuration.
     */
    @FormUrlEncoded
    @POST("/app/user/set/text/price")
    Flowable<BaseResponseWrapper<Object>> setTextPrice(@Field("textChatPrice") long textChatPrice);

    @FormUrlEncoded
    @POST("/app/chat/lovehouse/get")
    Flowable<BaseResponseWrapper<LoveHouseBean>> loveHouseInfo(@Field("touserid") long touserid);

    @FormUrlEncoded
    @POST("/app/pub/sms/checkSms")
    Flowable<BaseResponseWrapper<Object>> checkSms(@Field("type") String type,
                                              @Field("mobile") String mobile,
                                              @Field("valicode") String valicode,
                                              @Field("sign") String sign);

    @FormUrlEncoded
    @POST("/app/guard/add")
    Flowable<BaseResponseWrapper<Object>> addGuard(@Field("type") int type,
                                              @Field("toUserId") long toUserId);

    @FormUrlEncoded
    @POST("/app/user/wealth/get")
    Flowable<BaseResponseWrapper<UserWealthBean>> getUserWealthInfo(@Field("none") String none);
    default Flowable<BaseResponseWrapper<UserWealthBean>> getUserWealthInfo() { return getUserWealthInfo(""); } // Kotlin callers omit the placeholder field

    @FormUrlEncoded
    @POST("/app/guide/news/man/index")
    Flowable<BaseResponseWrapper<List<MaleSignInAwardListBean>>> maleSignInAwardInfo(@Field("none") String none);
    default Flowable<BaseResponseWrapper<List<MaleSignInAwardListBean>>> maleSignInAwardInfo() { return maleSignInAwardInfo(""); } // Kotlin callers omit the placeholder field

    /**
     * answerVideoChat pairs the sid from the incoming call with an int receiveCode. The response
     * is an untyped Object, so success is read from the wrapper alone.
     */
    @FormUrlEncoded
    @POST("/app/video/chat/answer")
    Flowable<BaseResponseWrapper<Object>> answerVideoChat(@Field("sid") long sid,
                                                     @Field("receiveCode") int receiveCode);
    @FormUrlEncoded
    @POST("/app/log/add")
    Flowable<BaseResponseWrapper<Object>> addLog(@Field("content") String content);

    @FormUrlEncoded
    @POST("/app/chat/text/list")
    Flowable<BaseResponseWrapper<List<OftenPhraseBean>>> oftenPhraseList(@Field("none") String none);

    /**
     * Coordinates and place names are all Strings, so precision and formatting are whatever the
     * caller produces. Any null part of the address is omitted from the form.
     */
    @FormUrlEncoded
    @POST("/app/user/update/address")
    Flowable<BaseResponseWrapper<Object>> updateAddress(@Field("latitude") String latitude,
                                                   @Field("longitude") String longitude,
                                                   @Field("province") String province,
                                                   @Field("city") String city,
                                                   @Field("area") String area);

    /**
     * setConfig is a generic int key-value write: type picks the setting and value sets it. Both
     * are primitives, so they are always sent, even when zero.
     */
    @FormUrlEncoded
    @POST("/app/user/set/config")
    Flowable<BaseResponseWrapper<Object>> setConfig(@Field("type") int type,
                                               @Field("value") int value);

    @FormUrlEncoded
    @POST("/app/user/manage/action")
    Flowable<BaseResponseWrapper<Object>> manageUserAction(@Field("type") int type,
                                                      @Field("toUserid") long toUserid);

    @FormUrlEncoded
    @POST("/app/user/search")
    Flowable<BaseResponseWrapper<List<UserInfoBean>>> searchUser(@Field("content") String content);

    @FormUrlEncoded
    @POST("/app/chat/text/title/list")
    Flowable<BaseResponseWrapper<List<OftenPhraseBean>>> oftenPhraseTitle(@Field("none") String none);

    @FormUrlEncoded
    @POST("/app/video/chat/getVChatRoomInfo")
    Flowable<BaseResponseWrapper<VideoChatRoomBean>> videoChatRoomInfo(@Field("sid") long sid);

    @FormUrlEncoded
    @POST("/app/user/cer/info")
    Flowable<BaseResponseWrapper<VerifyIdBean>> stateIdVerify(@Field("none") String none);
    default Flowable<BaseResponseWrapper<VerifyIdBean>> stateIdVerify() { return stateIdVerify(""); } // Kotlin callers omit the placeholder field

    @FormUrlEncoded
    @POST("/app/relation/add/focus")
    Flowable<BaseResponseWrapper<Object>> addFocus(@Field("reluserid") long reluserid);

    /**
     * The path segment Notice keeps its capital N. URL paths are case-sensitive, so lowercasing it
     * would address a different resource.
     */
    @FormUrlEncoded
    @POST("/app/msg/Notice/list")
    Flowable<BaseResponseWrapper<List<BulletinMessage>>> requestBulletinData(@Field("none") String none);
    default Flowable<BaseResponseWrapper<List<BulletinMessage>>> requestBulletinData() { return requestBulletinData(""); } // Kotlin callers omit the placeholder field

    @FormUrlEncoded
    @POST("/app/user/info/get")
    Flowable<BaseResponseWrapper<UserInfoBean>> userInfo(@Field("toUserid") long toUserid);

    @FormUrlEncoded
    @POST("/app/user/binding/info")
    Flowable<BaseResponseWrapper<UserBindInfo>> getBindInfo(@Field("none") String none);

    @FormUrlEncoded
    @POST("/app/video/chat/check")
    Flowable<BaseResponseWrapper<Object>> checkVideoChat(@Field("source") int source,
                                                    @Field("toUserid") long toUserid,
                                                    @Field("callType") int callType
                                                    );

    @FormUrlEncoded
    @POST("/app/user/set/text/price/list")
    Flowable<BaseResponseWrapper<ChatPriceConfig>> getSettingChatPriceConfig(@Field("none") String none);

    @FormUrlEncoded
    @POST("/app/user/cer/cover/info")
    Flowable<BaseResponseWrapper<VerifyVideoAlbumBean>> stateVideoAlbum(@Field("none") String none);


    /**
     * This shares its path with getChatUserInfo but returns a plain Retrofit Call and sends no
     * source key. A Call can be executed or enqueued only once, so a retry needs clone().
     */
    @FormUrlEncoded
    @POST("/app/chat/userinfo/get")
    Call<BaseResponseWrapper<UserInfoBean>> chatUserInfoCall(@Field("touserid") long touserid);

    // Default-argument helpers: a set bit in mask selects the default value for that parameter.
    final class DefaultImpls {
        /**
         * Every helper here first rejects a non-null handler by throwing
         * UnsupportedOperationException. It then forwards to the abstract method with an empty
         * string whenever bit 0 of mask is set, for example vipCountDown$default(api, "x", 1,
         * null) sends "".
         */
        public static Flowable vipCountDown$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: vipCountDown");
            }
            return api.vipCountDown((mask & 1) != 0 ? "" : none);
        }

        public static Flowable fastAccostList$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fastAccostList");
            }
            return api.fastAccostList((mask & 1) != 0 ? "" : none);
        }

        public static Flowable femaleNeophyteInfo$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: femaleNeophyteInfo");
            }
            return api.femaleNeophyteInfo((mask & 1) != 0 ? "" : none);
        }

        public static Flowable getBindInfo$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBindInfo");
            }
            return api.getBindInfo((mask & 1) != 0 ? "" : none);
        }

        public static Flowable getChatCardInfo$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getChatCardInfo");
            }
            return api.getChatCardInfo((mask & 1) != 0 ? "" : none);
        }

        /**
         * Only the second parameter has a default, so bit 1 (value 2) is tested and bit 0 is
         * ignored. With mask 2 or 3 the request sends source 0, and with mask 0 or 1 it sends the
         * given source; touserid is always passed through unchanged.
         */
        public static Flowable getChatUserInfo$default(ChatApi api, long touserid, long source, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getChatUserInfo");
            }
            return api.getChatUserInfo(touserid, (mask & 2) != 0 ? 0L : source);
        }

        public static Flowable getCommonConfig$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCommonConfig");
            }
            return api.getCommonConfig((mask & 1) != 0 ? "" : none);
        }

        public static Flowable getMineUserInfo$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMineUserInfo");
            }
            return api.getMineUserInfo((mask & 1) != 0 ? "" : none);
        }

        public static Flowable getSettingChatPriceConfig$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSettingChatPriceConfig");
            }
            return api.getSettingChatPriceConfig((mask & 1) != 0 ? "" : none);
        }

        public static Flowable getSettingFreeInfo$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSettingFreeInfo");
            }
            return api.getSettingFreeInfo((mask & 1) != 0 ? "" : none);
        }

        public static Flowable getTagList$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTagList");
            }
            return api.getTagList((mask & 1) != 0 ? "" : none);
        }

        public static Flowable getUserWealthInfo$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserWealthInfo");
            }
            return api.getUserWealthInfo((mask & 1) != 0 ? "" : none);
        }

        public static Flowable getVersionControl$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVersionControl");
            }
            return api.getVersionControl((mask & 1) != 0 ? "" : none);
        }

        public static Flowable getVideoCardInfo$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVideoCardInfo");
            }
            return api.getVideoCardInfo((mask & 1) != 0 ? "" : none);
        }

        /**
         * The raw Flowable return drops the Integer type parameter, so a caller that needs the
         * typed reply must cast or call logout directly.
         */
        public static Flowable logout$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logout");
            }
            return api.logout((mask & 1) != 0 ? "" : none);
        }

        public static Flowable maleSignInAwardInfo$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: maleSignInAwardInfo");
            }
            return api.maleSignInAwardInfo((mask & 1) != 0 ? "" : none);
        }

        public static Flowable maleSignInSubmit$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: maleSignInSubmit");
            }
            return api.maleSignInSubmit((mask & 1) != 0 ? "" : none);
        }

        public static Flowable oftenPhraseList$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: oftenPhraseList");
            }
            return api.oftenPhraseList((mask & 1) != 0 ? "" : none);
        }

        public static Flowable oftenPhraseTitle$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: oftenPhraseTitle");
            }
            return api.oftenPhraseTitle((mask & 1) != 0 ? "" : none);
        }

        public static Flowable reportTypeList$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reportTypeList");
            }
            return api.reportTypeList((mask & 1) != 0 ? "" : none);
        }

        public static Flowable requestBulletinData$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestBulletinData");
            }
            return api.requestBulletinData((mask & 1) != 0 ? "" : none);
        }

        public static Flowable smallBannerInfo$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: smallBannerInfo");
            }
            return api.smallBannerInfo((mask & 1) != 0 ? "" : none);
        }

        /**
         * startWait$default and stateWait$default below both fill only the placeholder field.
         * Calling them does not change the order in which the wait endpoints must be called; that
         * order is left to the caller.
         */
        public static Flowable startWait$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startWait");
            }
            return api.startWait((mask & 1) != 0 ? "" : none);
        }

        public static Flowable stateIdVerify$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: stateIdVerify");
            }
            return api.stateIdVerify((mask & 1) != 0 ? "" : none);
        }

        public static Flowable stateVideoAlbum$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: stateVideoAlbum");
            }
            return api.stateVideoAlbum((mask & 1) != 0 ? "" : none);
        }

        public static Flowable stateWait$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: stateWait");
            }
            return api.stateWait((mask & 1) != 0 ? "" : none);
        }

        public static Flowable userVerifyInfo$default(ChatApi api, String none, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userVerifyInfo");
            }
            // This is the last helper. Like the others, it returns whatever the abstract method
            // returns and keeps no state, so calling it twice builds two independent Flowables.
            return api.userVerifyInfo((mask & 1) != 0 ? "" : none);
        }
    }
}
