package app.api;

import io.reactivex.rxjava3.core.Flowable;

import com.lib.common.bean.OssConfig;
import com.lib.network.entity.BaseResponseWrapper;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * OSS 相关 API 接口。
 *
 * <p>提供 OSS 上传 token 信息的获取。</p>
 */
public interface OssApi {

    /**
     * 获取 OSS 上传相关配置信息。
     *
     * <p>接口路径：/app/file/sdk/getOssTokenInfo</p>
     *
     * @param type 上传类型。
     * @param name 文件名。
     * @return OSS 配置信息。
     */
    @GET("/app/file/sdk/getOssTokenInfo")
    Flowable<BaseResponseWrapper<OssConfig>> getOssTokenInfo(@Query("type") int type, @Query("fileNames") String name);
}
