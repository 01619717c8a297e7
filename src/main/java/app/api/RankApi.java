package app.api;

import com.lib.common.bean.FollowBean;
import com.lib.network.entity.BaseResponseWrapper;

import java.util.List;

import se.c_2;
import se.e_2;
import se.o_2;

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
    @o_2("/app/rank/rec/list")
    @e_2
    dc.e_2<BaseResponseWrapper<List<FollowBean>>> getRecRankList(
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize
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
    @o_2("/app/rank/new/list")
    @e_2
    dc.e_2<BaseResponseWrapper<List<FollowBean>>> getNewRankList(
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize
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
    @o_2("/app/rank/rec/quality/list")
    @e_2
    dc.e_2<BaseResponseWrapper<List<FollowBean>>> getQualityRecList(
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize
    );
}
