/*
 * Declares the Retrofit service for guild, profile, album, relation, ranking, cash, gift,
 * earnings, task, wealth, guard, true-love, chat-template and verification requests, plus a nested
 * helper class that fills in default arguments. Each interface method posts a form-encoded body to
 * a fixed path and returns a Flowable that emits the server reply, wrapped in BaseResponseWrapper
 * and typed per call. Retrofit builds the implementation, and no request goes out until the
 * Flowable is subscribed. Callers either use the interface directly or go through Defaults, which
 * takes an AppApi instance and a bit mask, swaps fixed values in for the masked parameters, and
 * then delegates to the matching interface method.
 */
package app.api2;

import io.reactivex.rxjava3.core.Flowable;

import com.lib.common.bean.ChatUpTemplateBean;
import com.lib.common.bean.UserAlbumListBean;
import com.lib.common.bean.UserInfoBean;
import com.lib.common.bean.UserPhotoListBean;
import com.lib.common.bean.VerifyVideoAlbumBean;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.BillCateListBean;
import com.module.mine.bean.BillListBean;
import com.module.mine.bean.DiamondMoneyBean;
import com.module.mine.bean.DiamondWithdrawBean;
import com.module.mine.bean.EarningsReportBean;
import com.module.mine.bean.GiftAllowanceBean;
import com.module.mine.bean.GiftListBean;
import com.module.mine.bean.GiftListInfoBean;
import com.module.mine.bean.GiftPackageBean;
import com.module.mine.bean.GuardIntroBean;
import com.module.mine.bean.GuardListBean;
import com.module.mine.bean.GuildBean;
import com.module.mine.bean.RankListBean;
import com.module.mine.bean.TaskUnFinishedListBean;
import com.module.mine.bean.TrueLoveBean;
import com.module.mine.bean.TrueLoveGiftBean;
import com.module.mine.bean.UserConfigBean;
import com.module.mine.bean.UserProfileGiftListBean;
import com.module.mine.bean.UserVideoListBean;
import com.module.mine.bean.VerifySuccessBean;
import com.module.mine.bean.WithdrawListBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AppApi {

    //guild actions
    @FormUrlEncoded
    @POST("/app/guild/join")
    Flowable<BaseResponseWrapper<Object>> joinGuild(@Field("ghId") String ghId);

    /**
     * Sends the same ghId field as joinGuild but to the search path, and expects one GuildBean
     * back instead of an untyped Object.
     */
    @FormUrlEncoded
    @POST("/app/guild/search")
    Flowable<BaseResponseWrapper<GuildBean>> searchGuild(@Field("ghId") String ghId);




    //profile modify
    @FormUrlEncoded
    @POST("/app/user/userinfo/edit")
    Flowable<BaseResponseWrapper<Object>> editAvatar(@Field("fileId") String fileId);

    /**
     * The edit methods from editAvatar through editSign, plus editLiveState, all post to one
     * shared path. Each sends only its own field name, so the form key in the body is what tells
     * the server which attribute the value is for.
     */
    @FormUrlEncoded
    @POST("/app/user/userinfo/edit")
    Flowable<BaseResponseWrapper<Object>> editNickName(@Field("nickName") String nickName);

    /**
     * The birthday travels as plain text. Its format is not set here, so the caller must build the
     * string the server expects.
     */
    @FormUrlEncoded
    @POST("/app/user/userinfo/edit")
    Flowable<BaseResponseWrapper<Object>> editBirthday(@Field("birthday") String birthday);

    /**
     * Height is a String rather than a number, so any unit or numeric formatting is the caller's
     * job.
     */
    @FormUrlEncoded
    @POST("/app/user/userinfo/edit")
    Flowable<BaseResponseWrapper<Object>> editHeight(@Field("height") String height);

    /**
     * Education, like income, job, buyCar and buyHouse below it, is sent as one free-form string
     * under its own key.
     */
    @FormUrlEncoded
    @POST("/app/user/userinfo/edit")
    Flowable<BaseResponseWrapper<Object>> editEducation(@Field("education") String education);

    @FormUrlEncoded
    @POST("/app/user/userinfo/edit")
    Flowable<BaseResponseWrapper<Object>> editIncome(@Field("income") String income);

    @FormUrlEncoded
    @POST("/app/user/userinfo/edit")
    Flowable<BaseResponseWrapper<Object>> editJob(@Field("job") String job);

    @FormUrlEncoded
    @POST("/app/user/userinfo/edit")
    Flowable<BaseResponseWrapper<Object>> editBuyCar(@Field("buyCar") String buyCar);

    @FormUrlEncoded
    @POST("/app/user/userinfo/edit")
    Flowable<BaseResponseWrapper<Object>> editBuyHouse(@Field("buyHouse") String buyHouse);

    /**
     * The sign text goes out as typed; the form encoder only URL-encodes it.
     */
    @FormUrlEncoded
    @POST("/app/user/userinfo/edit")
    Flowable<BaseResponseWrapper<Object>> editSign(@Field("sign") String sign);

    /**
     * The only profile edit that sends two fields in one request, so the voice file id and its
     * length in seconds arrive together. The length is passed as a String, not a number.
     */
    @FormUrlEncoded
    @POST("/app/user/userinfo/edit")
    Flowable<BaseResponseWrapper<Object>> editVoiceSign(
            @Field("voiceSignFileId") String voiceSignFileId,
            @Field("voiceSignSec") String voiceSignSec);

    /**
     * Uses a different path from the edit calls and sends only the placeholder. Through Defaults
     * with bit 1 set, the placeholder is sent as an empty string.
     */
    @FormUrlEncoded
    @POST("/app/user/userinfo/config/items")
    Flowable<BaseResponseWrapper<UserConfigBean>> getUserConfigItems(@Field("none") String none);

    /**
     * Shares the profile edit path even though it follows the config lookup, so it behaves like
     * the other single-field edits.
     */
    @FormUrlEncoded
    @POST("/app/user/userinfo/edit")
    Flowable<BaseResponseWrapper<Object>> editLiveState(@Field("liveState") String liveState);






    //profile album
    @FormUrlEncoded
    @POST("/app/user/show/photo/add")
    Flowable<BaseResponseWrapper<Object>> addUserPhotos(
            @Field("addFileIds") String addFileIds,
            @Field("delFileIds") String delFileIds);

    /**
     * Takes the same addFileIds and delFileIds pair as addUserPhotos but targets the album path,
     * so one request can both add and remove. Each side is a single string, so several ids must be
     * packed into it; the separator is not set here.
     */
    @FormUrlEncoded
    @POST("/app/user/album/add")
    Flowable<BaseResponseWrapper<Object>> addUserAlbum(
            @Field("addFileIds") String addFileIds,
            @Field("delFileIds") String delFileIds);


    /**
     * Pairs an uploaded video file id with its cover image id. addUserVideoIntro below sends the
     * same two fields to the intro path.
     */
    @FormUrlEncoded
    @POST("/app/user/video/add")
    Flowable<BaseResponseWrapper<Object>> addUserVideo(
            @Field("fileId") String fileId,
            @Field("coverFileId") String coverFileId);

    @FormUrlEncoded
    @POST("/app/user/videointr/add")
    Flowable<BaseResponseWrapper<Object>> addUserVideoIntro(
            @Field("fileId") String fileId,
            @Field("coverFileId") String coverFileId);

    /**
     * All ids to delete travel in one string field, so a batch delete is still one request.
     */
    @FormUrlEncoded
    @POST("/app/user/video/delete")
    Flowable<BaseResponseWrapper<Object>> deleteUserVideos(@Field("fileIds") String fileIds);

    /**
     * Shares its path with getUserAlbumList, but its result is parsed as UserPhotoListBean.
     * Through Defaults a masked type becomes 1L, while getUserAlbumList defaults type to 0L.
     */
    @FormUrlEncoded
    @POST("/app/user/show/photo/list")
    Flowable<BaseResponseWrapper<List<UserPhotoListBean>>> getUserAlbumEditList(
            @Field("toUserid") long toUserid,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize,
            @Field("type") long type);

    /**
     * Same request shape as getUserAlbumEditList. Only the result bean and the Defaults fallback
     * for type differ: 0L here, 1L there.
     */
    @FormUrlEncoded
    @POST("/app/user/show/photo/list")
    Flowable<BaseResponseWrapper<List<UserAlbumListBean>>> getUserAlbumList(
            @Field("toUserid") long toUserid,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize,
            @Field("type") long type);

    /**
     * Album listing on its own path, with no type field, so the only filter is the target user
     * plus paging.
     */
    @FormUrlEncoded
    @POST("/app/user/album/list")
    Flowable<BaseResponseWrapper<List<UserPhotoListBean>>> getUserPhotoAlbumList(
            @Field("toUserid") long toUserid,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Pages through the target user's videos. pageNo and pageSize are passed through as given,
     * with no clamping here.
     */
    @FormUrlEncoded
    @POST("/app/user/video/list")
    Flowable<BaseResponseWrapper<List<UserVideoListBean>>> getUserVideoList(
            @Field("toUserid") long toUserid,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);






    //relation list
    @FormUrlEncoded
    @POST("/app/relation/get/focus/list")
    Flowable<BaseResponseWrapper<List<UserInfoBean>>> getFocusList(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Like the other relation lists, the request carries only paging, so whose list comes back is
     * not named in the body.
     */
    @FormUrlEncoded
    @POST("/app/relation/get/fans/list")
    Flowable<BaseResponseWrapper<List<UserInfoBean>>> getFansList(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Same paging-only request as the focus and fans lists, sent to the friend path.
     */
    @FormUrlEncoded
    @POST("/app/relation/get/friend/list")
    Flowable<BaseResponseWrapper<List<UserInfoBean>>> getFriendList(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Paging-only request on the sweet path, returning the same UserInfoBean list type as the
     * other relation calls.
     */
    @FormUrlEncoded
    @POST("/app/relation/get/sweet/list")
    Flowable<BaseResponseWrapper<List<UserInfoBean>>> getSweetList(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Sets the caller's own label for another user, keyed by that user's id.
     */
    @FormUrlEncoded
    @POST("/app/user/remarkName/edit")
    Flowable<BaseResponseWrapper<Object>> editRemarkName(
            @Field("toUserid") long toUserid,
            @Field("remarkName") String remarkName);


    //visitor list
    @FormUrlEncoded
    @POST("/app/see/my/user/list")
    Flowable<BaseResponseWrapper<List<UserInfoBean>>> getSeeMyUserList(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Mirrors getSeeMyUserList on a different path; both send only paging and return UserInfoBean
     * lists.
     */
    @FormUrlEncoded
    @POST("/app/see/user/list")
    Flowable<BaseResponseWrapper<List<UserInfoBean>>> getSeeUserList(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Records a view of the given user and returns no typed data, so success shows only in the
     * wrapper.
     */
    @FormUrlEncoded
    @POST("/app/see/view")
    Flowable<BaseResponseWrapper<Object>> addSeeView(@Field("toUserid") long toUserid);

    //ranking contibution
    @FormUrlEncoded
    @POST("/app/rank/contri/list")
    Flowable<BaseResponseWrapper<List<RankListBean>>> getRankContribList(
            @Field("type") int type,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Returns a single RankListBean rather than a list, for the same type value that
     * getRankContribList pages through.
     */
    @FormUrlEncoded
    @POST("/app/rank/contri/ranking")
    Flowable<BaseResponseWrapper<RankListBean>> getRankContribRanking(
            @Field("type") int type);

    /**
     * VIP ranking takes no type field, unlike the contribution lists.
     */
    @FormUrlEncoded
    @POST("/app/rank/vip/list")
    Flowable<BaseResponseWrapper<List<RankListBean>>> getVipRankList(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Through Defaults, a masked pageSize becomes 3, which is smaller than any other paging
     * default in this file.
     */
    @FormUrlEncoded
    @POST("/app/user/contribute/list")
    Flowable<BaseResponseWrapper<List<RankListBean>>> getRankProfileList(
            @Field("toUserid") long toUserid,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    //ranking contribution ends



    //user and homepage actions
    @FormUrlEncoded
    @POST("/app/cash/order/add")
    Flowable<BaseResponseWrapper<Object>> addCashOrder(
            @Field("bankCode") String bankCode,
            @Field("mobile") String mobile,
            @Field("rmb") long rmb,
            @Field("type") int type);

    /**
     * Pages through past cash orders of the kind created by addCashOrder.
     */
    @FormUrlEncoded
    @POST("/app/cash/list/get")
    Flowable<BaseResponseWrapper<List<WithdrawListBean>>> getWithdrawList(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * The Java parameter is named code, but it goes out under the form key valicode; the key, not
     * the parameter name, is what the server sees.
     */
    @FormUrlEncoded
    @POST("/app/user/binding/mobile")
    Flowable<BaseResponseWrapper<Object>> bindMobile(@Field("mobile") String mobile, @Field("valicode") String code);


    //gift
    @FormUrlEncoded
    @POST("/app/gift/packlist/get")
    Flowable<BaseResponseWrapper<List<GiftPackageBean>>> getGiftPackageList(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Same paging fields as getGiftPackageList, but sent to the detail path.
     */
    @FormUrlEncoded
    @POST("/app/gift/packlist/detail")
    Flowable<BaseResponseWrapper<List<GiftPackageBean>>> getGiftPackageDetailList(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Through Defaults, paging falls back to page 1 with 4 items. getUserReceiveGiftList uses the
     * same fallback.
     */
    @FormUrlEncoded
    @POST("/app/gift/list/send/get")
    Flowable<BaseResponseWrapper<List<UserProfileGiftListBean>>> getUserSendGiftList(
            @Field("toUserid") long toUserid,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Mirror of getUserSendGiftList on the receive path, with the same UserProfileGiftListBean
     * element type.
     */
    @FormUrlEncoded
    @POST("/app/gift/list/receive/get")
    Flowable<BaseResponseWrapper<List<UserProfileGiftListBean>>> getUserReceiveGiftList(
            @Field("toUserid") long toUserid,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    //profile gift details
    @FormUrlEncoded
    @POST("/app/gift/list/send/details")
    Flowable<BaseResponseWrapper<List<GiftListBean>>> getGiftSendDetails(
            @Field("toUserid") long toUserid,
            @Field("type") int type,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Adds a type field to the receive details request, in the same order as getGiftSendDetails:
     * toUserid, type, then paging.
     */
    @FormUrlEncoded
    @POST("/app/gift/list/receive/details")
    Flowable<BaseResponseWrapper<List<GiftListBean>>> getGiftReceiveDetails(
            @Field("toUserid") long toUserid,
            @Field("type") int type,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Returns one GiftListInfoBean even though it takes paging fields, unlike the list-returning
     * detail calls.
     */
    @FormUrlEncoded
    @POST("/app/gift/list/send/info")
    Flowable<BaseResponseWrapper<GiftListInfoBean>> getGiftSendInfo(
            @Field("toUserid") long toUserid,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Receive-side counterpart of getGiftSendInfo, with identical fields.
     */
    @FormUrlEncoded
    @POST("/app/gift/list/receive/info")
    Flowable<BaseResponseWrapper<GiftListInfoBean>> getGiftReceiveInfo(
            @Field("toUserid") long toUserid,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    //profile gift details ends


    //male female earnings
    @FormUrlEncoded
    @POST("/app/user/income/gift/reward")
    Flowable<BaseResponseWrapper<GiftAllowanceBean>> getGiftAllowanceInfo(@Field("none") String none);

    /**
     * Needs only the placeholder. The today report comes back as one bean, while the history call
     * below returns a list of the same bean type.
     */
    @FormUrlEncoded
    @POST("/app/user/income/today/report")
    Flowable<BaseResponseWrapper<EarningsReportBean>> getEarningsTodayReport(@Field("none") String none);

    /**
     * No paging fields are sent, so the whole history list comes back in one reply.
     */
    @FormUrlEncoded
    @POST("/app/user/income/history/report/list")
    Flowable<BaseResponseWrapper<List<EarningsReportBean>>> getEarningsHistoryReportList(@Field("none") String none);


    //diamond
    @FormUrlEncoded
    @POST("/app/cash/get/info")
    Flowable<BaseResponseWrapper<DiamondWithdrawBean>> getDiamondWithdrawInfo(@Field("none") String none);

    /**
     * Lists the cash options as DiamondMoneyBean entries; the path is under the cash prefix like
     * getDiamondWithdrawInfo.
     */
    @FormUrlEncoded
    @POST("/app/cash/config/list")
    Flowable<BaseResponseWrapper<List<DiamondMoneyBean>>> getDiamondMoneyList(@Field("none") String none);

    //tasks
    @FormUrlEncoded
    @POST("/app/task/unfinished/list")
    Flowable<BaseResponseWrapper<List<TaskUnFinishedListBean>>> getTaskUnFinishedList(@Field("none") String none);

    /**
     * Same placeholder-only shape and result type as getTaskUnFinishedList, but on the
     * man-specific path.
     */
    @FormUrlEncoded
    @POST("/app/task/man/unfinished/list")
    Flowable<BaseResponseWrapper<List<TaskUnFinishedListBean>>> getTaskManUnFinishedList(@Field("none") String none);


    // wealth
    @FormUrlEncoded
    @POST("/app/user/wealth/list/get")
    Flowable<BaseResponseWrapper<List<BillListBean>>> getWealthList(
            @Field("wealthType") int wealthType,
            @Field("type") int type,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Takes only wealthType, matching the first field of getWealthList, so the categories fetched
     * here line up with that list's type filter.
     */
    @FormUrlEncoded
    @POST("/app/user/wealth/typelist/get")
    Flowable<BaseResponseWrapper<List<BillCateListBean>>> getWealthTypeList(@Field("wealthType") int wealthType);

    // guard
    @FormUrlEncoded
    @POST("/app/guard/desc")
    Flowable<BaseResponseWrapper<GuardIntroBean>> getGuardInfo(@Field("none") String none);

    /**
     * Paging-only request; getGuardMyList below has the same shape on a different path.
     */
    @FormUrlEncoded
    @POST("/app/guard/me/list")
    Flowable<BaseResponseWrapper<List<GuardListBean>>> getGuardMeList(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Same fields and GuardListBean result as getGuardMeList; only the path differs.
     */
    @FormUrlEncoded
    @POST("/app/guard/my/list")
    Flowable<BaseResponseWrapper<List<GuardListBean>>> getGuardMyList(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    // user true love
    @FormUrlEncoded
    @POST("/app/love/house/info")
    Flowable<BaseResponseWrapper<TrueLoveBean>> getTrueLoveInfo(@Field("toUserid") long toUserid);

    /**
     * Through Defaults, masked paging becomes page 1 with 20 items, while toUserid is always
     * passed through.
     */
    @FormUrlEncoded
    @POST("/app/love/house/gift/info")
    Flowable<BaseResponseWrapper<TrueLoveGiftBean>> getTrueHouseGiftData(
            @Field("toUserid") long toUserid,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    //user accosting templates
    @FormUrlEncoded
    @POST("/app/accost/template/remark/set")
    Flowable<BaseResponseWrapper<Object>> setTemplateRemark(
            @Field("templateId") long templateId,
            @Field("remark") String remark);

    /**
     * Changes a template's state by id. The int values the server accepts are not defined here.
     */
    @FormUrlEncoded
    @POST("/app/accost/template/state/set")
    Flowable<BaseResponseWrapper<Object>> setAccostTemplateState(
            @Field("templateId") long templateId,
            @Field("state") int state);

    /**
     * All three content fields are always sent, so a template with only text still carries the
     * other two keys with whatever the caller passes.
     */
    @FormUrlEncoded
    @POST("/app/accost/template/add")
    Flowable<BaseResponseWrapper<Object>> addAccostTemplate(
            @Field("textContent") String textContent,
            @Field("picContent") String picContent,
            @Field("voiceContent") String voiceContent);

    /**
     * Although named for several templates, it takes one long, so each request carries a single
     * id.
     */
    @FormUrlEncoded
    @POST("/app/accost/template/del")
    Flowable<BaseResponseWrapper<Object>> deleteAccostTemplates(@Field("templateIds") long templateIds);

    /**
     * Paging-only listing of the caller's templates as ChatUpTemplateBean entries.
     */
    @FormUrlEncoded
    @POST("/app/accost/template/list")
    Flowable<BaseResponseWrapper<List<ChatUpTemplateBean>>> getAccostTemplateList(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    // user verification

    @FormUrlEncoded
    @POST("/app/user/cer/cover/add")
    Flowable<BaseResponseWrapper<VerifyVideoAlbumBean>> addVerifyCover(
            @Field("coverPicFileId") String coverPicFileId);

    /**
     * Seven fields go out in one request. Through Defaults, mask bits 0x10, 0x20 and 0x40 blank
     * the three picture ids, while type, realName, idcard and cardImage always pass through.
     */
    @FormUrlEncoded
    @POST("/app/user/cer/add")
    Flowable<BaseResponseWrapper<VerifySuccessBean>> submitVerifyInfo(
            @Field("type") int type,
            @Field("realName") String realName,
            @Field("idcard") String idcard,
            @Field("cardImage") String cardImage,
            @Field("cardProsPicFileId") String cardProsPicFileId,
            @Field("cardConsPicFileId") String cardConsPicFileId,
            @Field("cardHandPicFileId") String cardHandPicFileId);

    // default argument helpers: each bit of mask marks a parameter to be replaced by its default
    final class Defaults {
        /**
         * Bit n of mask stands for parameter n in declaration order, counting from 0, so 1 is the
         * first parameter, 2 the second, 4 the third and so on. Each helper has the same
         * structure: reject a non-null superCall, apply the mask, then call the interface.
         */
        public static Flowable getDiamondMoneyListWithDefaults(AppApi api, String none, int mask, Object superCall) {
            // A non-null superCall always throws, so these helpers only ever dispatch to the given
            // api instance.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: diamondMoneyList");
            }
            // With mask 1 the placeholder becomes an empty string, and with mask 0 the caller's
            // value is sent. Any other bits are ignored because only bit 1 is tested.
            return api.getDiamondMoneyList((mask & 1) != 0 ? "" : none);
        }

        /**
         * Same single-bit pattern: mask & 1 selects the empty string for the one placeholder.
         */
        public static Flowable getDiamondWithdrawInfoWithDefaults(AppApi api, String none, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: diamondWithdrawInfo");
            }
            return api.getDiamondWithdrawInfo((mask & 1) != 0 ? "" : none);
        }

        /**
         * Only the lowest bit matters here. For example, mask 3 still sends an empty string,
         * because bit 2 is never read.
         */
        public static Flowable getEarningsHistoryReportListWithDefaults(AppApi api, String none, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: earningsReportList");
            }
            return api.getEarningsHistoryReportList((mask & 1) != 0 ? "" : none);
        }

        /**
         * Identical defaulting to the history helper above, delegating to the today report
         * instead.
         */
        public static Flowable getEarningsTodayReportWithDefaults(AppApi api, String none, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: earningsReportToday");
            }
            return api.getEarningsTodayReport((mask & 1) != 0 ? "" : none);
        }

        /**
         * Falls back to an empty placeholder when bit 1 is set; otherwise none is forwarded
         * unchanged.
         */
        public static Flowable getTaskUnFinishedListWithDefaults(AppApi api, String none, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: femaleTaskUnFinished");
            }
            return api.getTaskUnFinishedList((mask & 1) != 0 ? "" : none);
        }

        /**
         * Same placeholder rule, delegating to getGuardInfo.
         */
        public static Flowable getGuardInfoWithDefaults(AppApi api, String none, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGuardInfo");
            }
            return api.getGuardInfo((mask & 1) != 0 ? "" : none);
        }

        /**
         * Bit 1 is not tested, so toUserid is always forwarded. Bit 2 replaces pageNo with 1 and
         * bit 4 replaces pageSize with 20; for example, mask 6 with pageNo 3 and pageSize 50 sends
         * 1 and 20.
         */
        public static Flowable getTrueHouseGiftDataWithDefaults(AppApi api, long toUserid, int pageNo, int pageSize, int mask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTrueHouseGiftData");
            }
            return api.getTrueHouseGiftData(toUserid, (mask & 2) != 0 ? 1 : pageNo, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Bit 2 gives pageNo 1, bit 4 gives pageSize 6 and bit 8 gives type 1L. For example, mask
         * 12 keeps the caller's page but sends size 6 and type 1.
         */
        public static Flowable getUserAlbumEditListWithDefaults(AppApi api, long toUserid, int pageNo, int pageSize, long type,
                int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserAlbumEditList");
            }
            return api.getUserAlbumEditList(toUserid, (mask & 2) != 0 ? 1 : pageNo, (mask & 4) != 0 ? 6 : pageSize,
                    (mask & 8) != 0 ? 1L : type);
        }

        /**
         * Same bits as the edit-list helper, but a masked type becomes 0L instead of 1L, so the
         * two calls differ by default even though they post to one path.
         */
        public static Flowable getUserAlbumListWithDefaults(AppApi api, long toUserid, int pageNo, int pageSize, long type,
                int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserAlbumList");
            }
            return api.getUserAlbumList(toUserid, (mask & 2) != 0 ? 1 : pageNo, (mask & 4) != 0 ? 6 : pageSize,
                    (mask & 8) != 0 ? 0L : type);
        }

        /**
         * Mask 4 alone keeps the caller's pageNo and sends pageSize 4; mask 2 alone resets only
         * pageNo to 1.
         */
        public static Flowable getUserReceiveGiftListWithDefaults(AppApi api, long toUserid, int pageNo, int pageSize, int mask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserReceiveGiftList");
            }
            return api.getUserReceiveGiftList(toUserid, (mask & 2) != 0 ? 1 : pageNo, (mask & 4) != 0 ? 4 : pageSize);
        }

        /**
         * Uses the same page-1, size-4 fallback as the receive helper, delegating to the send
         * list.
         */
        public static Flowable getUserSendGiftListWithDefaults(AppApi api, long toUserid, int pageNo, int pageSize, int mask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserSendGiftList");
            }
            return api.getUserSendGiftList(toUserid, (mask & 2) != 0 ? 1 : pageNo, (mask & 4) != 0 ? 4 : pageSize);
        }

        /**
         * The placeholder is blanked only when bit 1 is set.
         */
        public static Flowable getGiftAllowanceInfoWithDefaults(AppApi api, String none, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: giftAllowanceInfo");
            }
            return api.getGiftAllowanceInfo((mask & 1) != 0 ? "" : none);
        }

        /**
         * Mirror of the woman-task helper but calling the man-specific list.
         */
        public static Flowable getTaskManUnFinishedListWithDefaults(AppApi api, String none, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: maleTaskUnFinished");
            }
            return api.getTaskManUnFinishedList((mask & 1) != 0 ? "" : none);
        }

        /**
         * Bit 2 resets pageNo to 1 and bit 4 sets pageSize to 3. For example, mask 6 fetches the
         * first three entries for toUserid.
         */
        public static Flowable getRankProfileListWithDefaults(AppApi api, long toUserid, int pageNo, int pageSize, int mask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: rankProfileList");
            }
            return api.getRankProfileList(toUserid, (mask & 2) != 0 ? 1 : pageNo, (mask & 4) != 0 ? 3 : pageSize);
        }

        /**
         * The mask counts positions across all seven parameters, so the three picture ids sit at
         * bits 0x10, 0x20 and 0x40. Lower bits are not tested, so the first four values always
         * pass through.
         */
        public static Flowable submitVerifyInfoWithDefaults(AppApi api, int type, String realName, String idcard,
                String cardImage, String cardProsPicFileId, String cardConsPicFileId, String cardHandPicFileId, int mask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: submitVerifyInfo");
            }
            // For example, mask 0x30 blanks the front and back picture ids to empty strings but
            // keeps cardHandPicFileId as given.
            return api.submitVerifyInfo(type, realName, idcard, cardImage, (mask & 0x10) != 0 ? "" : cardProsPicFileId,
                    (mask & 0x20) != 0 ? "" : cardConsPicFileId, (mask & 0x40) != 0 ? "" : cardHandPicFileId);
        }

        /**
         * Same single-bit placeholder rule as the other no-input helpers, delegating to
         * getUserConfigItems.
         */
        public static Flowable getUserConfigItemsWithDefaults(AppApi api, String none, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userConfigInfo");
            }
            return api.getUserConfigItems((mask & 1) != 0 ? "" : none);
        }
    }
}
