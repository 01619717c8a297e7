package mineapi;

import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.FemaleNeophyteListBean;
import com.module.mine.bean.RankListBean;
import com.module.mine.bean.UserAlbumListBean;
import com.module.mine.bean.UserPhotoListBean;
import com.module.mine.bean.UserProfileGiftListBean;
import com.module.mine.bean.UserVideoListBean;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The profile page's and the female award center's calls. The profile lists take the paths (and
 * fields) of AppApi's lists; the female tasks sit beside ChatApi's guide paths for men.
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

    @FormUrlEncoded
    @POST("/app/user/show/photo/list")
    Flowable<BaseResponseWrapper<List<UserAlbumListBean>>> getAlbumList(@Field("toUserid") long toUserid,
                                                                       @Field("pageNo") int pageNo,
                                                                       @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("/app/user/album/list")
    Flowable<BaseResponseWrapper<List<UserPhotoListBean>>> getPhotoList(@Field("toUserid") long toUserid,
                                                                       @Field("pageNo") int pageNo,
                                                                       @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("/app/user/video/list")
    Flowable<BaseResponseWrapper<List<UserVideoListBean>>> getVideoList(@Field("toUserid") long toUserid,
                                                                       @Field("pageNo") int pageNo,
                                                                       @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("/app/user/contribute/list")
    Flowable<BaseResponseWrapper<List<RankListBean>>> getRankList(@Field("toUserid") long toUserid,
                                                                 @Field("pageNo") int pageNo,
                                                                 @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("/app/gift/list/receive/get")
    Flowable<BaseResponseWrapper<List<UserProfileGiftListBean>>> getReceivedGifts(@Field("toUserid") long toUserid,
                                                                                 @Field("pageNo") int pageNo,
                                                                                 @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("/app/gift/list/send/get")
    Flowable<BaseResponseWrapper<List<UserProfileGiftListBean>>> getSentGifts(@Field("toUserid") long toUserid,
                                                                             @Field("pageNo") int pageNo,
                                                                             @Field("pageSize") int pageSize);

    /** Unlocks another user's private photo (the profile's pay dialog); the gold is paid. */
    @FormUrlEncoded
    @POST("/app/user/album/unlock")
    Flowable<BaseResponseWrapper<Object>> deletePhoto(@Field("toUserid") long toUserid, @Field("fileId") String fileId);

    /** Unlocks another user's private video, as deletePhoto does for a photo. */
    @FormUrlEncoded
    @POST("/app/user/video/unlock")
    Flowable<BaseResponseWrapper<Object>> deleteVideo(@Field("toUserid") long toUserid, @Field("fileId") String fileId);

    // Default-argument helpers: a set bit in mask selects the default for that parameter (the
    // placeholder "none" is sent as ""; lists start at page 1 with 6 entries, as on the profile).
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

        public static Flowable getAlbumList$default(MineApi api, long toUserid, int pageNo, int pageSize, int mask, Object handler) {
            noSuper(handler, "getAlbumList");
            return api.getAlbumList(toUserid, (mask & 2) != 0 ? 1 : pageNo, (mask & 4) != 0 ? 6 : pageSize);
        }

        public static Flowable getVideoList$default(MineApi api, long toUserid, int pageNo, int pageSize, int mask, Object handler) {
            noSuper(handler, "getVideoList");
            return api.getVideoList(toUserid, (mask & 2) != 0 ? 1 : pageNo, (mask & 4) != 0 ? 6 : pageSize);
        }

        public static Flowable getRankList$default(MineApi api, long toUserid, int pageNo, int pageSize, int mask, Object handler) {
            noSuper(handler, "getRankList");
            return api.getRankList(toUserid, (mask & 2) != 0 ? 1 : pageNo, (mask & 4) != 0 ? 6 : pageSize);
        }

        public static Flowable getReceivedGifts$default(MineApi api, long toUserid, int pageNo, int pageSize, int mask, Object handler) {
            noSuper(handler, "getReceivedGifts");
            return api.getReceivedGifts(toUserid, (mask & 2) != 0 ? 1 : pageNo, (mask & 4) != 0 ? 6 : pageSize);
        }

        public static Flowable getSentGifts$default(MineApi api, long toUserid, int pageNo, int pageSize, int mask, Object handler) {
            noSuper(handler, "getSentGifts");
            return api.getSentGifts(toUserid, (mask & 2) != 0 ? 1 : pageNo, (mask & 4) != 0 ? 6 : pageSize);
        }
    }
}
