package app.api;

import io.reactivex.rxjava3.core.Flowable;

import com.lib.common.bean.FollowBean;
import com.lib.network.entity.BaseResponseWrapper;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 榜单相关API接口。
 *
 * <p>包含推荐榜、新人榜与优质推荐榜等能力。</p>
 */
public interface RankApi {

    /**
     * 获取推荐榜列表。
     *
     * <p>接口路径：/app/rank/rec/list</p>
     *
     * @param pageNo 页码。
     * @param pageSize 每页数量。
     * @return 推荐榜列表响应。
     */
    @POST("/app/rank/rec/list")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<List<FollowBean>>> getRecRankList(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize
    );

    /**
     * 获取新人榜列表。
     *
     * <p>接口路径：/app/rank/new/list</p>
     *
     * @param pageNo 页码。
     * @param pageSize 每页数量。
     * @return 新人榜列表响应。
     */
    @POST("/app/rank/new/list")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<List<FollowBean>>> getNewRankList(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize
    );

    /**
     * 获取优质推荐榜列表。
     *
     * <p>接口路径：/app/rank/rec/quality/list</p>
     *
     * @param pageNo 页码。
     * @param pageSize 每页数量。
     * @return 优质推荐榜列表响应。
     */
    @POST("/app/rank/rec/quality/list")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<List<FollowBean>>> getQualityRecList(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize
    );
}
