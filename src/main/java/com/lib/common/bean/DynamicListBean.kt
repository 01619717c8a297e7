/*
 * Carries one feed post as received, keeping images and video as JSON text that getPhotoList and
 * getVideoInfo parse again on each call. It also holds two pieces of mutable view state: the like
 * flag, set by changeZanState, and the expanded or folded status read and written through
 * Expandable.
 */
package com.lib.common.bean

import com.lib.base.utils.JSONUtils
import com.lib.expand.app.StatusType
import g7.Expandable
import java.io.Serializable

/*
 *  动态列表数据bean
 */
data class DynamicListBean constructor(
    //动态id
    val dynamicId: String? = null,
    //类型 1 图片类型
    val dynamicType: Int? = 1,
    //动态内容
    val content: String? = null,
    //点赞状态 0 取消点赞 1 点赞
    var isPraise: Int? = 0,
    //评论数
    var commentCount: String? = null,
    //点赞数
    var praiseCount: String? = null,
    //城市
    val city: String? = null,
    //创建时间
    val createTime: String? = null,
    //用户信息
    val userInfo: UserInfoBean? = null,
    //图片列表（JSON）
    val picInfos: String? = null,
    //视频信息（JSON）
    val videoInfo: String? = null,
    //记录动态的展开状态
    private var expandStatus: StatusType? = null
) : Expandable, Serializable {

    override fun getStatus(): StatusType {
        // A record with no stored state, such as one freshly parsed, starts folded.
        return expandStatus ?: StatusType.STATUS_CONTRACT
    }

    override fun setStatus(status: StatusType) {
        expandStatus = status
    }

    /**
     * Stores 1 for liked and 0 otherwise, the codes isZan reads back; praiseCount is not adjusted
     * here.
     */
    fun changeZanState(isZan: Boolean) {
        if (isZan) {
            isPraise = 1
        } else {
            isPraise = 0
        }
    }

    /**
     * 解析图片列表，picInfos 为空时返回 null
     */
    fun getPhotoList(): List<DynamicImgBean>? {
        // Null or empty JSON yields null rather than an empty list, so callers must check for
        // null.
        if (picInfos == null || picInfos.isEmpty())
            return null
        return JSONUtils.jsonToList(picInfos, DynamicImgBean::class.java)
    }

    fun isPhotoDynamic(): Boolean {
        // A null type is not a photo post, although an omitted type defaults to 1.
        return dynamicType != null && dynamicType == 1
    }

    fun isZan(): Boolean {
        return isPraise != null && isPraise == 1
    }


    /**
     * 解析视频实体类，videoInfo 为空时返回 null
     */
    fun getVideoInfo(): DynamicVideoBean? {
        if (videoInfo == null || videoInfo.isEmpty())
            return null
        return JSONUtils.jsonToObj(videoInfo, DynamicVideoBean::class.java)
    }


}
