package app.api;

import com.lib.common.bean.OssConfig;
import com.lib.network.entity.BaseResponseWrapper;

import se.f_2;
import se.t_2;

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
    @f_2("/app/file/sdk/getOssTokenInfo")
    dc.e_2<BaseResponseWrapper<OssConfig>> getOssTokenInfo(@t_2("type") int type, @t_2("fileNames") String name);
}
