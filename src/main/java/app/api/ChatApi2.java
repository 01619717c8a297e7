package app.api;

import com.lib.common.bean.ChatSendBean;
import com.lib.common.bean.UserChatCardInfo;
import com.lib.network.entity.BaseResponseWrapper;

import se.c_2;
import se.e_2;
import se.o_2;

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
    @o_2("/app/chat/send/message")
    @e_2
    dc.e_2<BaseResponseWrapper<ChatSendBean>> sendChatMessage(
            @c_2("touserid") long touserid,
            @c_2("chatType") int chatType,
            @c_2("body") String body,
            @c_2("isCommon") int isCommon
    );

    /**
     * 发送卡片消息。
     *
     * <p>接口路径：/app/chat/send/card/message</p>
     *
     * @param touserid 接收方用户 ID。
     * @return 通用响应对象。
     */
    @o_2("/app/chat/send/card/message")
    @e_2
    dc.e_2<BaseResponseWrapper<Object>> sendCardMessage(
            @c_2("touserid") long touserid
    );

    /**
     * 获取聊天卡片用户信息。
     *
     * <p>接口路径：/app/chat/card/userinfo/get</p>
     *
     * @param touserid 目标用户 ID。
     * @return 聊天卡片用户信息响应。
     */
    @o_2("/app/chat/card/userinfo/get")
    @e_2
    dc.e_2<BaseResponseWrapper<UserChatCardInfo>> getChatCardInfo(
            @c_2("touserid") long touserid
    );
}
