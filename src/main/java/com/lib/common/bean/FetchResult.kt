package com.lib.common.bean

import com.lib.base.enums.message.LoadStatus

/*
 * 加载数据状态
 */
data class FetchResult<T>(
        /**
         * 请求成功后返回的数据
         */
        var data : T? = null,
        /**
         * 请求失败返回的错误信息
         */
        var error : ErrorMsg? = null,
        /**
         * 请求状态
         */
        var loadStatus : LoadStatus = LoadStatus.Finish,
        /**
         * 请求类型
         */
        var type : FetchType = FetchType.Init,
        /**
         * 数据来源
         */
        var typeIndex : Int = 0

)
