/*
 * Declares Retrofit endpoints for the home user lists and pinned conversations: the new-user and
 * recommended lists, the pinned friends list, and setting or clearing a pin for one user id. Each
 * one is a form-encoded POST returning a Flowable of BaseResponseWrapper.
 */
package app.api;

import com.lib.common.bean.UserInfoBean;
import com.lib.common.bean.entity.UserTopInfo;
import com.lib.network.entity.BaseResponseWrapper;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 首页新人 / 推荐列表（与 RankApi 的 new / rec 同一接口），会话置顶。
 */
public interface FriendApi {

    /**
     * Paged by pageNo and pageSize, which are passed through unchanged.
     */
    @FormUrlEncoded
    @POST("/app/rank/new/list")
    Flowable<BaseResponseWrapper<List<UserInfoBean>>> getNewList(@Field("pageNo") int pageNo,
                                                                @Field("pageSize") int pageSize);

    /**
     * Uses the same paging fields and item type as getNewList; only the path differs.
     */
    @FormUrlEncoded
    @POST("/app/rank/rec/list")
    Flowable<BaseResponseWrapper<List<UserInfoBean>>> getRecommendList(@Field("pageNo") int pageNo,
                                                                      @Field("pageSize") int pageSize);

    /** 置顶的好友 */
    @FormUrlEncoded
    @POST("/app/relation/get/top/list")
    Flowable<BaseResponseWrapper<List<UserTopInfo>>> topFriendList(@Field("pageNo") int pageNo,
                                                                  @Field("pageSize") int pageSize);

    /** 置顶：top 1 置顶，0 取消 */
    @FormUrlEncoded
    @POST("/app/relation/top/set")
    Flowable<BaseResponseWrapper<Object>> setUserAtTop(@Field("reluserid") long reluserid,
                                                      @Field("top") int top);
}
