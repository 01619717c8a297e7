package app.api;

import io.reactivex.rxjava3.core.Flowable;

import com.lib.common.bean.ChatSendBean;
import com.lib.common.bean.UserChatCardInfo;
import com.lib.network.entity.BaseResponseWrapper;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 聊天相关接口。
 *
 * <p>包含发送聊天消息、发送卡片消息与获取聊天卡片用户信息。</p>
 */
public interface ChatApi2 {

    /**
     * 发送聊天消息。
     *
     * <p>接口路径：/app/chat/send/message</p>
     *
     * @param touserid 接收方用户 ID。
     * @param chatType 聊天类型。
     * @param body 消息内容。
     * @param isCommon 是否通用消息标记。
     * @return 聊天发送结果响应。
     */
    @POST("/app/chat/send/message")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<ChatSendBean>> sendChatMessage(
            @Field("touserid") long touserid,
            @Field("chatType") int chatType,
            @Field("body") String body,
            @Field("isCommon") int isCommon
    );

    /**
     * 发送卡片消息。
     *
     * <p>接口路径：/app/chat/send/card/message</p>
     *
     * @param touserid 接收方用户 ID。
     * @return 通用响应对象。
     */
    @POST("/app/chat/send/card/message")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<Object>> sendCardMessage(
            @Field("touserid") long touserid
    );

    /**
     * 获取聊天卡片用户信息。
     *
     * <p>接口路径：/app/chat/card/userinfo/get</p>
     *
     * @param touserid 目标用户 ID。
     * @return 聊天卡片用户信息响应。
     */
    @POST("/app/chat/card/userinfo/get")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<UserChatCardInfo>> getChatCardInfo(
            @Field("touserid") long touserid
    );
}
