package app.api;

import io.reactivex.rxjava3.core.Flowable;

import com.lib.common.bean.UserInfoBean;
import com.lib.network.entity.BaseResponseWrapper;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 黑名单相关API接口。
 *
 * <p>包含黑名单列表查询、加入黑名单与移出黑名单等能力。</p>
 */
public interface BlacklistApi {

    /**
     * 获取黑名单列表。
     *
     * <p>接口路径：/app/relation/get/black/list</p>
     *
     * @param pageNo 页码。
     * @param pageSize 每页数量。
     * @return 黑名单列表响应。
     */
    @POST("/app/relation/get/black/list")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<List<UserInfoBean>>> getBlacklist(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize
    );

    /**
     * 将用户加入黑名单。
     *
     * <p>接口路径：/app/relation/add/black</p>
     *
     * @param reluserid 目标用户 ID。
     * @return 通用响应对象。
     */
    @POST("/app/relation/add/black")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<Object>> addToBlacklist(@Field("reluserid") long reluserid);

    /**
     * 将用户移出黑名单。
     *
     * <p>接口路径：/app/relation/cancel/black</p>
     *
     * @param reluserid 目标用户 ID。
     * @return 通用响应对象。
     */
    @POST("/app/relation/cancel/black")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<Object>> removeFromBlacklist(@Field("reluserid") long reluserid);
}
