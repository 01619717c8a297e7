package app.api2;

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

import se.c_2;
import se.e_2;
import se.o_2;

/**
 * Each method maps to one path. Many profile edits share the same path and differ only in the
 * single field they send. Paged methods take pageNo and pageSize; the defaults in Defaults start
 * pageNo at 1.
 */
public interface AppApi {

    //guild actions
    @e_2
    @o_2("/app/guild/join")
    dc.e_2<BaseResponseWrapper<Object>> joinGuild(@c_2("ghId") String ghId);

    @e_2
    @o_2("/app/guild/search")
    dc.e_2<BaseResponseWrapper<GuildBean>> searchGuild(@c_2("ghId") String ghId);




    //profile modify
    @e_2
    @o_2("/app/user/userinfo/edit")
    dc.e_2<BaseResponseWrapper<Object>> editAvatar(@c_2("fileId") String fileId);

    /**
     * This uses the same edit path as editAvatar and the edits below. Each call carries exactly
     * one field, so changing several profile fields takes one call per field.
     */
    @e_2
    @o_2("/app/user/userinfo/edit")
    dc.e_2<BaseResponseWrapper<Object>> editNickName(@c_2("nickName") String nickName);

    @e_2
    @o_2("/app/user/userinfo/edit")
    dc.e_2<BaseResponseWrapper<Object>> editBirthday(@c_2("birthday") String birthday);

    @e_2
    @o_2("/app/user/userinfo/edit")
    dc.e_2<BaseResponseWrapper<Object>> editHeight(@c_2("height") String height);

    @e_2
    @o_2("/app/user/userinfo/edit")
    dc.e_2<BaseResponseWrapper<Object>> editEducation(@c_2("education") String education);

    @e_2
    @o_2("/app/user/userinfo/edit")
    dc.e_2<BaseResponseWrapper<Object>> editIncome(@c_2("income") String income);

    @e_2
    @o_2("/app/user/userinfo/edit")
    dc.e_2<BaseResponseWrapper<Object>> editJob(@c_2("job") String job);

    @e_2
    @o_2("/app/user/userinfo/edit")
    dc.e_2<BaseResponseWrapper<Object>> editBuyCar(@c_2("buyCar") String buyCar);

    @e_2
    @o_2("/app/user/userinfo/edit")
    dc.e_2<BaseResponseWrapper<Object>> editBuyHouse(@c_2("buyHouse") String buyHouse);

    @e_2
    @o_2("/app/user/userinfo/edit")
    dc.e_2<BaseResponseWrapper<Object>> editSign(@c_2("sign") String sign);

    /**
     * This is the only edit that sends two fields in one call. The file id and its length in
     * seconds travel together.
     */
    @e_2
    @o_2("/app/user/userinfo/edit")
    dc.e_2<BaseResponseWrapper<Object>> editVoiceSign(
            @c_2("voiceSignFileId") String voiceSignFileId,
            @c_2("voiceSignSec") String voiceSignSec);

    /**
     * The none field carries no data of its own. Defaults passes an empty string for it when bit 1
     * is set.
     */
    @e_2
    @o_2("/app/user/userinfo/config/items")
    dc.e_2<BaseResponseWrapper<UserConfigBean>> getUserConfigItems(@c_2("none") String none);

    /**
     * This is another single-field edit on the shared profile path.
     */
    @e_2
    @o_2("/app/user/userinfo/edit")
    dc.e_2<BaseResponseWrapper<Object>> editLiveState(@c_2("liveState") String liveState);






    //profile album
    @e_2
    @o_2("/app/user/show/photo/add")
    dc.e_2<BaseResponseWrapper<Object>> addUserPhotos(
            @c_2("addFileIds") String addFileIds,
            @c_2("delFileIds") String delFileIds);

    /**
     * A single request both adds and removes files, as addUserPhotos does, but on the album path
     * rather than the photo path.
     */
    @e_2
    @o_2("/app/user/album/add")
    dc.e_2<BaseResponseWrapper<Object>> addUserAlbum(
            @c_2("addFileIds") String addFileIds,
            @c_2("delFileIds") String delFileIds);


    /**
     * The video file and its cover go out together. addUserVideoIntro below takes the same pair on
     * a separate path.
     */
    @e_2
    @o_2("/app/user/video/add")
    dc.e_2<BaseResponseWrapper<Object>> addUserVideo(
            @c_2("fileId") String fileId,
            @c_2("coverFileId") String coverFileId);

    @e_2
    @o_2("/app/user/videointr/add")
    dc.e_2<BaseResponseWrapper<Object>> addUserVideoIntro(
            @c_2("fileId") String fileId,
            @c_2("coverFileId") String coverFileId);

    /**
     * fileIds is one string, matching the string form used by addFileIds and delFileIds.
     */
    @e_2
    @o_2("/app/user/video/delete")
    dc.e_2<BaseResponseWrapper<Object>> deleteUserVideos(@c_2("fileIds") String fileIds);

    /**
     * This shares its path with getUserAlbumList and parses the reply as UserPhotoListBean rather
     * than UserAlbumListBean. type is a long in both.
     */
    @e_2
    @o_2("/app/user/show/photo/list")
    dc.e_2<BaseResponseWrapper<List<UserPhotoListBean>>> getUserAlbumEditList(
            @c_2("toUserid") long toUserid,
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize,
            @c_2("type") long type);

    @e_2
    @o_2("/app/user/show/photo/list")
    dc.e_2<BaseResponseWrapper<List<UserAlbumListBean>>> getUserAlbumList(
            @c_2("toUserid") long toUserid,
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize,
            @c_2("type") long type);

    /**
     * This is the album path, separate from the show/photo path used above, and it takes no type
     * field.
     */
    @e_2
    @o_2("/app/user/album/list")
    dc.e_2<BaseResponseWrapper<List<UserPhotoListBean>>> getUserPhotoAlbumList(
            @c_2("toUserid") long toUserid,
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    @e_2
    @o_2("/app/user/video/list")
    dc.e_2<BaseResponseWrapper<List<UserVideoListBean>>> getUserVideoList(
            @c_2("toUserid") long toUserid,
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);






    //relation list
    @e_2
    @o_2("/app/relation/get/focus/list")
    dc.e_2<BaseResponseWrapper<List<UserInfoBean>>> getFocusList(
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    @e_2
    @o_2("/app/relation/get/fans/list")
    dc.e_2<BaseResponseWrapper<List<UserInfoBean>>> getFansList(
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    @e_2
    @o_2("/app/relation/get/friend/list")
    dc.e_2<BaseResponseWrapper<List<UserInfoBean>>> getFriendList(
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    @e_2
    @o_2("/app/relation/get/sweet/list")
    dc.e_2<BaseResponseWrapper<List<UserInfoBean>>> getSweetList(
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    /**
     * The remark name is set per target user, identified by toUserid.
     */
    @e_2
    @o_2("/app/user/remarkName/edit")
    dc.e_2<BaseResponseWrapper<Object>> editRemarkName(
            @c_2("toUserid") long toUserid,
            @c_2("remarkName") String remarkName);


    //visitor list
    @e_2
    @o_2("/app/see/my/user/list")
    dc.e_2<BaseResponseWrapper<List<UserInfoBean>>> getSeeMyUserList(
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    @e_2
    @o_2("/app/see/user/list")
    dc.e_2<BaseResponseWrapper<List<UserInfoBean>>> getSeeUserList(
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    /**
     * This takes only the viewed user's id and returns no typed body.
     */
    @e_2
    @o_2("/app/see/view")
    dc.e_2<BaseResponseWrapper<Object>> addSeeView(@c_2("toUserid") long toUserid);

    //ranking contibution
    @e_2
    @o_2("/app/rank/contri/list")
    dc.e_2<BaseResponseWrapper<List<RankListBean>>> getRankContribList(
            @c_2("type") int type,
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    /**
     * This returns a single RankListBean, not a list, for the given type.
     */
    @e_2
    @o_2("/app/rank/contri/ranking")
    dc.e_2<BaseResponseWrapper<RankListBean>> getRankContribRanking(
            @c_2("type") int type);

    @e_2
    @o_2("/app/rank/vip/list")
    dc.e_2<BaseResponseWrapper<List<RankListBean>>> getVipRankList(
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    /**
     * Defaults for this method live in getRankProfileListWithDefaults.
     */
    @e_2
    @o_2("/app/user/contribute/list")
    dc.e_2<BaseResponseWrapper<List<RankListBean>>> getRankProfileList(
            @c_2("toUserid") long toUserid,
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    //ranking contribution ends



    //user and homepage actions
    @e_2
    @o_2("/app/cash/order/add")
    dc.e_2<BaseResponseWrapper<Object>> addCashOrder(
            @c_2("bankCode") String bankCode,
            @c_2("mobile") String mobile,
            @c_2("rmb") long rmb,
            @c_2("type") int type);

    /**
     * This pages through withdrawals, not the orders placed by addCashOrder.
     */
    @e_2
    @o_2("/app/cash/list/get")
    dc.e_2<BaseResponseWrapper<List<WithdrawListBean>>> getWithdrawList(
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    /**
     * The Java name code and the annotated name valicode differ. Renaming the parameter leaves the
     * annotation string unchanged.
     */
    @e_2
    @o_2("/app/user/binding/mobile")
    dc.e_2<BaseResponseWrapper<Object>> bindMobile(@c_2("mobile") String mobile, @c_2("valicode") String code);


    //gift
    @e_2
    @o_2("/app/gift/packlist/get")
    dc.e_2<BaseResponseWrapper<List<GiftPackageBean>>> getGiftPackageList(
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    /**
     * The parameters match getGiftPackageList but the path differs.
     */
    @e_2
    @o_2("/app/gift/packlist/detail")
    dc.e_2<BaseResponseWrapper<List<GiftPackageBean>>> getGiftPackageDetailList(
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    @e_2
    @o_2("/app/gift/list/send/get")
    dc.e_2<BaseResponseWrapper<List<UserProfileGiftListBean>>> getUserSendGiftList(
            @c_2("toUserid") long toUserid,
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    @e_2
    @o_2("/app/gift/list/receive/get")
    dc.e_2<BaseResponseWrapper<List<UserProfileGiftListBean>>> getUserReceiveGiftList(
            @c_2("toUserid") long toUserid,
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    //profile gift details
    @e_2
    @o_2("/app/gift/list/send/details")
    dc.e_2<BaseResponseWrapper<List<GiftListBean>>> getGiftSendDetails(
            @c_2("toUserid") long toUserid,
            @c_2("type") int type,
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    /**
     * type sits between toUserid and the paging fields, as in getGiftSendDetails.
     */
    @e_2
    @o_2("/app/gift/list/receive/details")
    dc.e_2<BaseResponseWrapper<List<GiftListBean>>> getGiftReceiveDetails(
            @c_2("toUserid") long toUserid,
            @c_2("type") int type,
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    /**
     * This returns one GiftListInfoBean although it takes paging fields.
     */
    @e_2
    @o_2("/app/gift/list/send/info")
    dc.e_2<BaseResponseWrapper<GiftListInfoBean>> getGiftSendInfo(
            @c_2("toUserid") long toUserid,
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    @e_2
    @o_2("/app/gift/list/receive/info")
    dc.e_2<BaseResponseWrapper<GiftListInfoBean>> getGiftReceiveInfo(
            @c_2("toUserid") long toUserid,
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    //profile gift details ends


    //male female earnings
    @e_2
    @o_2("/app/user/income/gift/reward")
    dc.e_2<BaseResponseWrapper<GiftAllowanceBean>> getGiftAllowanceInfo(@c_2("none") String none);

    @e_2
    @o_2("/app/user/income/today/report")
    dc.e_2<BaseResponseWrapper<EarningsReportBean>> getEarningsTodayReport(@c_2("none") String none);

    @e_2
    @o_2("/app/user/income/history/report/list")
    dc.e_2<BaseResponseWrapper<List<EarningsReportBean>>> getEarningsHistoryReportList(@c_2("none") String none);


    //diamond
    @e_2
    @o_2("/app/cash/get/info")
    dc.e_2<BaseResponseWrapper<DiamondWithdrawBean>> getDiamondWithdrawInfo(@c_2("none") String none);

    @e_2
    @o_2("/app/cash/config/list")
    dc.e_2<BaseResponseWrapper<List<DiamondMoneyBean>>> getDiamondMoneyList(@c_2("none") String none);

    //tasks
    @e_2
    @o_2("/app/task/unfinished/list")
    dc.e_2<BaseResponseWrapper<List<TaskUnFinishedListBean>>> getTaskUnFinishedList(@c_2("none") String none);

    @e_2
    @o_2("/app/task/man/unfinished/list")
    dc.e_2<BaseResponseWrapper<List<TaskUnFinishedListBean>>> getTaskManUnFinishedList(@c_2("none") String none);


    // wealth
    @e_2
    @o_2("/app/user/wealth/list/get")
    dc.e_2<BaseResponseWrapper<List<BillListBean>>> getWealthList(
            @c_2("wealthType") int wealthType,
            @c_2("type") int type,
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    /**
     * wealthType is the only field. getWealthList takes the same wealthType plus type and paging.
     */
    @e_2
    @o_2("/app/user/wealth/typelist/get")
    dc.e_2<BaseResponseWrapper<List<BillCateListBean>>> getWealthTypeList(@c_2("wealthType") int wealthType);

    // guard
    @e_2
    @o_2("/app/guard/desc")
    dc.e_2<BaseResponseWrapper<GuardIntroBean>> getGuardInfo(@c_2("none") String none);

    @e_2
    @o_2("/app/guard/me/list")
    dc.e_2<BaseResponseWrapper<List<GuardListBean>>> getGuardMeList(
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    @e_2
    @o_2("/app/guard/my/list")
    dc.e_2<BaseResponseWrapper<List<GuardListBean>>> getGuardMyList(
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    // user true love
    @e_2
    @o_2("/app/love/house/info")
    dc.e_2<BaseResponseWrapper<TrueLoveBean>> getTrueLoveInfo(@c_2("toUserid") long toUserid);

    /**
     * Defaults are page 1 and 20 per page, via getTrueHouseGiftDataWithDefaults.
     */
    @e_2
    @o_2("/app/love/house/gift/info")
    dc.e_2<BaseResponseWrapper<TrueLoveGiftBean>> getTrueHouseGiftData(
            @c_2("toUserid") long toUserid,
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    //user accosting templates
    @e_2
    @o_2("/app/accost/template/remark/set")
    dc.e_2<BaseResponseWrapper<Object>> setTemplateRemark(
            @c_2("templateId") long templateId,
            @c_2("remark") String remark);

    @e_2
    @o_2("/app/accost/template/state/set")
    dc.e_2<BaseResponseWrapper<Object>> setAccostTemplateState(
            @c_2("templateId") long templateId,
            @c_2("state") int state);

    @e_2
    @o_2("/app/accost/template/add")
    dc.e_2<BaseResponseWrapper<Object>> addAccostTemplate(
            @c_2("textContent") String textContent,
            @c_2("picContent") String picContent,
            @c_2("voiceContent") String voiceContent);

    /**
     * templateIds is a single long here.
     */
    @e_2
    @o_2("/app/accost/template/del")
    dc.e_2<BaseResponseWrapper<Object>> deleteAccostTemplates(@c_2("templateIds") long templateIds);

    @e_2
    @o_2("/app/accost/template/list")
    dc.e_2<BaseResponseWrapper<List<ChatUpTemplateBean>>> getAccostTemplateList(
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize);

    // user verification

    @e_2
    @o_2("/app/user/cer/cover/add")
    dc.e_2<BaseResponseWrapper<VerifyVideoAlbumBean>> addVerifyCover(
            @c_2("coverPicFileId") String coverPicFileId);

    /**
     * Defaults can blank only the three picture ids. See submitVerifyInfoWithDefaults.
     */
    @e_2
    @o_2("/app/user/cer/add")
    dc.e_2<BaseResponseWrapper<VerifySuccessBean>> submitVerifyInfo(
            @c_2("type") int type,
            @c_2("realName") String realName,
            @c_2("idcard") String idcard,
            @c_2("cardImage") String cardImage,
            @c_2("cardProsPicFileId") String cardProsPicFileId,
            @c_2("cardConsPicFileId") String cardConsPicFileId,
            @c_2("cardHandPicFileId") String cardHandPicFileId);

    // default argument helpers: each bit of mask marks a parameter to be replaced by its default
    final class Defaults {
        /**
         * Each helper here takes the parameters of one AppApi method, a mask and a superCall slot.
         * For each parameter that has a default, a set bit replaces the caller's value with that
         * default; parameters without a default ignore their bit. For single-parameter methods
         * like this one only bit 1 matters, and with it set an empty string goes out in place of
         * none.
         */
        public static dc.e_2 getDiamondMoneyListWithDefaults(AppApi api, String none, int mask, Object superCall) {
            // superCall must be null. Any non-null value throws before api is called, so no
            // request is made.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: diamondMoneyList");
            }
            return api.getDiamondMoneyList((mask & 1) != 0 ? "" : none);
        }

        public static dc.e_2 getDiamondWithdrawInfoWithDefaults(AppApi api, String none, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: diamondWithdrawInfo");
            }
            return api.getDiamondWithdrawInfo((mask & 1) != 0 ? "" : none);
        }

        public static dc.e_2 getEarningsHistoryReportListWithDefaults(AppApi api, String none, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: earningsReportList");
            }
            return api.getEarningsHistoryReportList((mask & 1) != 0 ? "" : none);
        }

        public static dc.e_2 getEarningsTodayReportWithDefaults(AppApi api, String none, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: earningsReportToday");
            }
            return api.getEarningsTodayReport((mask & 1) != 0 ? "" : none);
        }

        public static dc.e_2 getTaskUnFinishedListWithDefaults(AppApi api, String none, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: femaleTaskUnFinished");
            }
            return api.getTaskUnFinishedList((mask & 1) != 0 ? "" : none);
        }

        public static dc.e_2 getGuardInfoWithDefaults(AppApi api, String none, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGuardInfo");
            }
            return api.getGuardInfo((mask & 1) != 0 ? "" : none);
        }

        public static dc.e_2 getTrueHouseGiftDataWithDefaults(AppApi api, long toUserid, int pageNo, int pageSize, int mask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTrueHouseGiftData");
            }
            // Only the bit values 2 (pageNo) and 4 (pageSize) are read. Bit 1 would stand for
            // toUserid, which has no default, so it is ignored and toUserid always passes through.
            // For example, mask 6 sends page 1 with 20 per page, and mask 2 sends page 1 with the
            // caller's pageSize.
            return api.getTrueHouseGiftData(toUserid, (mask & 2) != 0 ? 1 : pageNo, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static dc.e_2 getUserAlbumEditListWithDefaults(AppApi api, long toUserid, int pageNo, int pageSize, long type,
                int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserAlbumEditList");
            }
            // This shares its path with getUserAlbumList. The two methods differ in result type
            // and in the default type, which is 1 here and 0 there. Keep the two defaults apart if
            // either changes.
            return api.getUserAlbumEditList(toUserid, (mask & 2) != 0 ? 1 : pageNo, (mask & 4) != 0 ? 6 : pageSize,
                    (mask & 8) != 0 ? 1L : type);
        }

        public static dc.e_2 getUserAlbumListWithDefaults(AppApi api, long toUserid, int pageNo, int pageSize, long type,
                int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserAlbumList");
            }
            // The default type here is 0, unlike the edit list's 1. The default pageSize of 6
            // matches the edit list.
            return api.getUserAlbumList(toUserid, (mask & 2) != 0 ? 1 : pageNo, (mask & 4) != 0 ? 6 : pageSize,
                    (mask & 8) != 0 ? 0L : type);
        }

        public static dc.e_2 getUserReceiveGiftListWithDefaults(AppApi api, long toUserid, int pageNo, int pageSize, int mask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserReceiveGiftList");
            }
            // Gift lists default to page 1 with 4 entries per page. The send variant below uses
            // the same numbers.
            return api.getUserReceiveGiftList(toUserid, (mask & 2) != 0 ? 1 : pageNo, (mask & 4) != 0 ? 4 : pageSize);
        }

        public static dc.e_2 getUserSendGiftListWithDefaults(AppApi api, long toUserid, int pageNo, int pageSize, int mask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserSendGiftList");
            }
            // Mirrors the receive helper above: page 1 and 4 per page when bits 2 and 4 are set.
            return api.getUserSendGiftList(toUserid, (mask & 2) != 0 ? 1 : pageNo, (mask & 4) != 0 ? 4 : pageSize);
        }

        public static dc.e_2 getGiftAllowanceInfoWithDefaults(AppApi api, String none, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: giftAllowanceInfo");
            }
            return api.getGiftAllowanceInfo((mask & 1) != 0 ? "" : none);
        }

        public static dc.e_2 getTaskManUnFinishedListWithDefaults(AppApi api, String none, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: maleTaskUnFinished");
            }
            return api.getTaskManUnFinishedList((mask & 1) != 0 ? "" : none);
        }

        public static dc.e_2 getRankProfileListWithDefaults(AppApi api, long toUserid, int pageNo, int pageSize, int mask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: rankProfileList");
            }
            // The contribution list defaults to only 3 entries per page, which is smaller than any
            // other paged default here.
            return api.getRankProfileList(toUserid, (mask & 2) != 0 ? 1 : pageNo, (mask & 4) != 0 ? 3 : pageSize);
        }

        public static dc.e_2 submitVerifyInfoWithDefaults(AppApi api, int type, String realName, String idcard,
                String cardImage, String cardProsPicFileId, String cardConsPicFileId, String cardHandPicFileId, int mask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: submitVerifyInfo");
            }
            // Bits count parameter positions from type, which takes bit 1, so the three picture
            // ids sit at 0x10, 0x20 and 0x40. Type, realName, idcard and cardImage have no default
            // and are always sent as given. For example, mask 0x30 blanks the front and back ids
            // and keeps the hand-held one.
            return api.submitVerifyInfo(type, realName, idcard, cardImage, (mask & 0x10) != 0 ? "" : cardProsPicFileId,
                    (mask & 0x20) != 0 ? "" : cardConsPicFileId, (mask & 0x40) != 0 ? "" : cardHandPicFileId);
        }

        public static dc.e_2 getUserConfigItemsWithDefaults(AppApi api, String none, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userConfigInfo");
            }
            return api.getUserConfigItems((mask & 1) != 0 ? "" : none);
        }
    }
}
