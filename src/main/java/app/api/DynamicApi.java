/*
 * Declares Retrofit endpoints for the feed of user posts: recommended, sweet and nearby lists, a
 * single post and its comments, publishing and deleting posts, likes, and the list of feed
 * messages. List calls page with the pageNo and pageSize form fields. Posts are named by a string
 * dynamicId, while comments and replied-to users use long ids. Every method is a form-encoded POST
 * whose Flowable emits one BaseResponseWrapper. Nothing here sets page defaults or converts
 * values, so callers choose the numbering and size.
 */
package app.api;

import com.lib.common.bean.DynamicCommentBean;
import com.lib.common.bean.DynamicListBean;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.dynamic.bean.DynamicMsgBean;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 动态：列表、详情、评论、发布、删除、动态消息。
 */
public interface DynamicApi {

    /**
     * pageNo and pageSize are sent unchanged. This interface sets no starting page, size limit or
     * check.
     */
    @FormUrlEncoded
    @POST("/app/dynamic/recommend/list")
    Flowable<BaseResponseWrapper<List<DynamicListBean>>> getRecommendList(@Field("pageNo") int pageNo,
                                                                         @Field("pageSize") int pageSize);

    /** 甜蜜（密友）动态 */
    @FormUrlEncoded
    @POST("/app/dynamic/sweet/list")
    Flowable<BaseResponseWrapper<List<DynamicListBean>>> getSweetList(@Field("pageNo") int pageNo,
                                                                     @Field("pageSize") int pageSize);

    /** 附近动态 */
    @FormUrlEncoded
    @POST("/app/dynamic/near/list")
    Flowable<BaseResponseWrapper<List<DynamicListBean>>> getNearList(@Field("lat") String lat,
                                                                    @Field("lng") String lng,
                                                                    @Field("pageNo") int pageNo,
                                                                    @Field("pageSize") int pageSize);

    /**
     * Fetches one post by its string dynamicId. The result is a single DynamicListBean, not a
     * list.
     */
    @FormUrlEncoded
    @POST("/app/dynamic/detail")
    Flowable<BaseResponseWrapper<DynamicListBean>> getDynamicDetail(@Field("dynamicId") String dynamicId);

    /**
     * Comments of one post, paged with the same pageNo and pageSize pair as the feeds.
     */
    @FormUrlEncoded
    @POST("/app/dynamic/comment/list")
    Flowable<BaseResponseWrapper<List<DynamicCommentBean>>> getCommentList(@Field("dynamicId") String dynamicId,
                                                                          @Field("pageNo") int pageNo,
                                                                          @Field("pageSize") int pageSize);

    /**
     * Deletes a post by dynamicId. The payload is declared as Object, so only the wrapper carries
     * typed data.
     */
    @FormUrlEncoded
    @POST("/app/dynamic/delete")
    Flowable<BaseResponseWrapper<Object>> deleteDynamic(@Field("dynamicId") String dynamicId);

    /** 发布：type 1 图片，2 视频 */
    @FormUrlEncoded
    @POST("/app/dynamic/add")
    Flowable<BaseResponseWrapper<Object>> postDynamic(@Field("type") int type,
                                                     @Field("content") String content,
                                                     @Field("imgs") String imgs,
                                                     @Field("video") String video,
                                                     @Field("city") String city,
                                                     @Field("lat") String lat,
                                                     @Field("lng") String lng);

    /**
     * Paged messages about the user's posts. deleteMsg later removes them by ids joined into one
     * comma-separated string, for example "3,7,9".
     */
    @FormUrlEncoded
    @POST("/app/dynamic/msg/list")
    Flowable<BaseResponseWrapper<List<DynamicMsgBean>>> getMsgList(@Field("pageNo") int pageNo,
                                                                  @Field("pageSize") int pageSize);

    /** ids：逗号分隔 */
    @FormUrlEncoded
    @POST("/app/dynamic/msg/delete")
    Flowable<BaseResponseWrapper<Object>> deleteMsg(@Field("ids") String ids);

    /**
     * Adds a top-level comment and returns it as a DynamicCommentBean. Replies use sendComment
     * instead, which also sends the replied-to user id and comment id.
     */
    @FormUrlEncoded
    @POST("/app/dynamic/comment/add")
    Flowable<BaseResponseWrapper<DynamicCommentBean>> addComment(@Field("dynamicId") String dynamicId,
                                                                 @Field("content") String content);

    /** 回复评论 */
    @FormUrlEncoded
    @POST("/app/dynamic/comment/reply")
    Flowable<BaseResponseWrapper<DynamicCommentBean>> sendComment(@Field("dynamicId") String dynamicId,
                                                                  @Field("content") String content,
                                                                  @Field("replyUserid") long replyUserId,
                                                                  @Field("commentId") long commentId);

    /**
     * Deleting a comment needs both the post's dynamicId and the comment's long commentId.
     */
    @FormUrlEncoded
    @POST("/app/dynamic/comment/delete")
    Flowable<BaseResponseWrapper<Object>> deleteComment(@Field("dynamicId") String dynamicId,
                                                       @Field("commentId") long commentId);

    /** 点赞 */
    @FormUrlEncoded
    @POST("/app/dynamic/praise")
    Flowable<BaseResponseWrapper<Object>> praise(@Field("dynamicId") String dynamicId);

    /** 取消点赞 */
    @FormUrlEncoded
    @POST("/app/dynamic/praise/cancel")
    Flowable<BaseResponseWrapper<Object>> cancelPraise(@Field("dynamicId") String dynamicId);
}
