package app.api;

import com.lib.common.bean.UserInfoBean;
import com.lib.network.entity.BaseResponseWrapper;

import java.util.List;

import se.c_2;
import se.e_2;
import se.o_2;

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
    @o_2("/app/relation/get/black/list")
    @e_2
    dc.e_2<BaseResponseWrapper<List<UserInfoBean>>> getBlacklist(
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize
    );

    /**
     * 将用户加入黑名单。
     *
     * <p>接口路径：/app/relation/add/black</p>
     *
     * @param reluserid 目标用户 ID。
     * @return 通用响应对象。
     */
    @o_2("/app/relation/add/black")
    @e_2
    dc.e_2<BaseResponseWrapper<Object>> addToBlacklist(@c_2("reluserid") long reluserid);

    /**
     * 将用户移出黑名单。
     *
     * <p>接口路径：/app/relation/cancel/black</p>
     *
     * @param reluserid 目标用户 ID。
     * @return 通用响应对象。
     */
    @o_2("/app/relation/cancel/black")
    @e_2
    dc.e_2<BaseResponseWrapper<Object>> removeFromBlacklist(@c_2("reluserid") long reluserid);
}
